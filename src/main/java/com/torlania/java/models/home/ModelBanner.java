package com.torlania.java.models.home;

/**
 * One page of the home banner pager: its title, picture and background resources, and the
 * page type that BannerPagerAdapter switches on.
 */
public class ModelBanner {
    private final String title;
    private final int imgResId;
    private final int bgResId;
    private final int pageType;

    public ModelBanner(String title, int imgResId) {
        this(title, imgResId, 0, 0);
    }

    public ModelBanner(String title, int imgResId, int bgResId) {
        this(title, imgResId, bgResId, 0);
    }

    public ModelBanner(String title, int imgResId, int bgResId, int pageType) {
        this.title = title;
        this.imgResId = imgResId;
        this.bgResId = bgResId;
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public int getImgResId() {
        return imgResId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getPageType() {
        return pageType;
    }
}
