/*
 * Two orientation constants, with no fields or methods beyond the enum defaults.
 */
package app.view;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
