package format;

/**
 * The names of a question's types, numbered from 1 in this order: text, image (the question is
 * the image's address), code, header text and text with highlights.
 */
public final class StringFormatUtils {
    private static final String[] TYPE_NAMES = {"TXT", "IMG", "CODE", "HEADER", "HIGHLIGHT"};

    private StringFormatUtils() {
    }

    /** The name of question type 1 to 5. */
    public static String getTypeName(int type) {
        return TYPE_NAMES[type - 1];
    }
}
