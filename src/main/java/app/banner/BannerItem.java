package app.banner;

/**
 * One page of the top-banner screens: a picture with its title and text.
 */
public final class BannerItem {
    public final int imageRes;
    public final String title;
    public final String description;

    public BannerItem(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
