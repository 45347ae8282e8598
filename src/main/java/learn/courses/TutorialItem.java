/*
 * Holds one tutorial page's image, title and button resource ids.
 */
package learn.courses;

public final class TutorialItem {
    public int imageRes;
    public int titleRes;
    public int buttonRes;
}
