/*
 * Static helpers that map int codes to labels and back, turn a code into a Paint.Join, and build
 * strings, lists and formatted messages. interactionTypeFromName searches the codes from
 * interactionTypes, naming each with interactionTypeName, and falls back to 6. The other label
 * tables return "null" for unknown codes.
 */
package android.support.v4.media;

import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.IntEnums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class d_2 {
    public static int interactionTypeFromName(String target) {
        for (int i : interactionTypes()) {
            // A null target matches nothing, so it falls through to 6, the code whose label is
            // "MCQSS".
            if (interactionTypeName(i).equals(target)) {
                return i;
            }
        }
        return 6;
    }

    public static final Paint.Join b(int i) {
        // Code 0 throws NullPointerException; other codes are shifted to start at zero, so 1 gives
        // MITER, 2 gives ROUND, 3 gives BEVEL and any other code returns null.
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return Paint.Join.MITER;
        }
        if (i2 != 1) {
            return i2 != 2 ? null : Paint.Join.BEVEL;
        }
        return Paint.Join.ROUND;
    }

    public static int[] interactionTypes() {
        // If IntEnums.values(9) yields a code outside 1 to 9, interactionTypeName throws on it
        // during a lookup.
        return IntEnums.values(9);
    }

    /**
     * Codes 1 to 9 map to labels; any other code throws NullPointerException.
     */
    public static String interactionTypeName(int i) {
        switch (i) {
            case 1:
                return "PS_INTRO";
            case 2:
                return "FIB";
            case 3:
                return "FIBRUN";
            case 4:
                return "MCQ2OPTIONS";
            case 5:
                return "MTF";
            case 6:
                return "MCQSS";
            case 7:
                return "MCQMS";
            case 8:
                return "MCQREARRANGE";
            case 9:
                return "PSCODEOUTPUT";
            default:
                throw null;
        }
    }

    public static String appendAndToString(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        return sb.toString();
    }

    public static String f(Object[] args, int n, String format, String tag) {
        // Only the first n arguments are used; if n is larger than args.length, Arrays.copyOf pads
        // with nulls, which format as "null", and a negative n throws.
        String msg = String.format(format, Arrays.copyOf(args, n));
        // tag serves only as the expression name in the message if the check fails.
        Intrinsics.checkNotNullExpressionValue(msg, tag);
        return msg;
    }

    public static StringBuilder g(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Adds item to list and stores value under the boxed key, then returns a new empty list presized
     * to capacity.
     */
    public static ArrayList h(ArrayList list, String item, int key, HashMap map, ArrayList value, int capacity) {
        list.add(item);
        map.put(key, value);
        return new ArrayList(capacity);
    }

    /**
     * Codes 1 to 5 map to labels; any other code returns the string "null".
     */
    public static String i(int i) {
        switch (i) {
            case 1:
                return "FROM_NUMBER_WITH_PLUS_SIGN";
            case 2:
                return "FROM_NUMBER_WITH_IDD";
            case 3:
                return "FROM_NUMBER_WITHOUT_PLUS_SIGN";
            case 4:
                return "FROM_DEFAULT_COUNTRY";
            case 5:
                return "UNSPECIFIED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 5 map to labels; any other code returns the string "null".
     */
    public static String j(int i) {
        switch (i) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 map to labels; any other code returns the string "null".
     */
    public static String k(int i) {
        switch (i) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 have labels; any other code returns the string "null".
     */
    public static String l(int i) {
        if (i == 1) {
            return "FULL";
        }
        return i == 2 ? "MEM_ONLY" : "null";
    }
}
