/*
 * Two constants telling whether a lower or a higher score ranks better.
 */
package app.metrics;

public enum ScoreDirection {
    LowerIsBetter,
    HigherIsBetter
}
