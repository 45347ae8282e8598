/*
 * Action with no arguments and no result, invoked through run.
 */
package app.push;

public interface Callback {

    void run();
}
