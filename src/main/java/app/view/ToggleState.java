/*
 * Three toggle-state constants; their names are mixed-case, so valueOf needs exact spelling.
 */
package app.view;

public enum ToggleState {
    On,
    Off,
    Auto,
}
