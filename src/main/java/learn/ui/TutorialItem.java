/*
 * Holds the image, title and button-label resource ids for one tutorial page.
 */
package learn.ui;

public final class TutorialItem {
    public int imageRes;
    public int titleRes;
    public int descriptionRes;

}
