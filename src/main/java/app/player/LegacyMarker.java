/*
 * Deprecated interface with no members; implementing it adds no behavior.
 */
package app.player;

@Deprecated
public interface LegacyMarker {

}
