/*
 * Holds one list row's data in four final fields that the constructor sets once, so an item never
 * changes after creation.
 */
package app.settings.screens;

public final class BetaItem {

    public final String title;
    public final String text;
    public final int imageRes;
    public final String link;

    public BetaItem(final String title, final String text, final int imageRes, final String link) {
        this.title = title;
        this.text = text;
        this.imageRes = imageRes;
        this.link = link;
    }
}
