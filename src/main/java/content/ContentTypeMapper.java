package content;

/**
 * The types of a lesson's info items, numbered from 1 in this order (as the lesson views switch on
 * their position, see com.airbnb.lottie.e0_2): a header, an image, a GIF, a video, code, code
 * output, text with highlights, a bullet list, a numbered list, a text screen, an image screen and
 * none. The first item of a screen decides how the screen is shown: a text or image screen gets its
 * own view, any other type the full info renderer, "NONE" nothing.
 */
public final class ContentTypeMapper {
    private static final String[] NAMES = {"HEADER", "IMG", "GIF", "VIDEO", "CODE", "OUTPUT", "HIGHLIGHT",
            "TXTPBULLETS", "TXTPNUMBERS", "TEXTSCREEN", "IMAGESCREEN", "NONE"};

    private ContentTypeMapper() {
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
