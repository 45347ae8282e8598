/*
 * Carries search text over EventBus to ProgramListFragment, which ignores null text.
 */
package app.dispatch;

public final class SearchEvent {

    public final String text;

    public SearchEvent(String text) {
        this.text = text;
    }
}
