package content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.banner.BannerItem;

/**
 * The types of a lesson's info items, numbered from 1 in this order (as the lesson views switch on
 * their position, see com.airbnb.lottie.IntEnums): a header, an image, a GIF, a video, code, code
 * output, text with highlights, a bullet list, a numbered list, a text screen, an image screen and
 * none. The first item of a screen decides how the screen is shown: a text or image screen gets its
 * own view, any other type the full info renderer, "NONE" nothing.
 */
public final class ContentTypeMapper {
    private static final String[] NAMES = {"HEADER", "IMG", "GIF", "VIDEO", "CODE", "OUTPUT", "TXT",
            "TXTPBULLETS", "TXTPNUMBERS", "TEXTSCREEN", "IMAGESCREEN", "NONE"};

    private ContentTypeMapper() {
    }

    /** Inflates the layout with the inflater of the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Adds a top-banner page with the picture, title and text to the list. */
    public static void addBanner(int imageRes, String title, String description, List<BannerItem> banners) {
        banners.add(new BannerItem(imageRes, title, description));
    }

    /** The two strings one after the other. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The type's number; an unknown or missing name counts as "NONE". */
    public static int fromInfoType(String type) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(type)) {
                return i + 1;
            }
        }
        return NAMES.length;
    }
}
