/*
 * Static helpers for subtopic type names, short label tables, string and Bundle building,
 * preference writes and filling maps with four entries. The shared instance `a` implements
 * MediaCodecSelector by passing each query straight to MediaCodecUtil. subtopicTypeFromName finds
 * a code by running each code from IntEnums.values(4) through subtopicTypeName.
 */
package android.support.v4.media;

import com.airbnb.lottie.IntEnums;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import app.ui.PrefsUtils;
import logging.Logger;

public final class b implements com.google.android.exoplayer2.mediacodec.MediaCodecSelector {
    public static final b a = new b();

    /**
     * Returns 4, whose name is "NONE", when no type's name equals name.
     */
    public static int subtopicTypeFromName(String name) {
        // Labels are compared with equals on the label, so a null name matches nothing and returns
        // 4.
        for (int i : IntEnums.values(4)) {
            if (subtopicTypeName(i).equals(name)) {
                return i;
            }
        }
        return 4;
    }

    /**
     * Codes 1 to 4 map to labels; any other code throws NullPointerException through `throw null`.
     */
    public static String subtopicTypeName(int i) {
        switch (i) {
            case 1:
                return "A";
            case 2:
                return "C";
            case 3:
                return "D";
            case 4:
                return "NONE";
            default:
                throw null;
        }
    }

    public static float d(float start, float end, float fraction, float min) {
        // For example d(10, 4, 0.5, 1) computes (10 - 4) * 0.5 + 1 = 4.
        return (start - end) * fraction + min;
    }

    public static String f(String prefix, int num) {
        return prefix + num;
    }

    public static String concat(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    public static void h(String key, boolean value) {
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so no write result is reported.
        PrefsUtils.getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void appendAll(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }

    /**
     * Only 1 and 2 have labels; every other code returns the string "null".
     */
    public static String j(int i) {
        if (i == 1) {
            return "OK";
        }
        return i == 2 ? "BAD_CONFIG" : "null";
    }

    /**
     * Codes 1 to 3 map to labels; any other code returns the string "null".
     */
    public static String k(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return i == 3 ? "DECODE_DATA" : "null";
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Passes the flags through unchanged, and a DecoderQueryException from MediaCodecUtil
        // reaches the caller.
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }

    public static int a(String text, int offset) {
        // String.valueOf turns a null text into "null", which counts as 4; a("abc", 2) returns 5.
        return offset + String.valueOf(text).length();
    }

    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String c(String prefix, Object value) {
        // A null value is joined as the text "null".
        return prefix + value;
    }

    public static String d(StringBuilder sb, String part1, String part2) {
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    public static StringBuilder e(String part1, int part2, String part3, int part4, String part5) {
        return new StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5);
    }

    public static void f(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // The int values are boxed to Integer. Puts happen in order, so a repeated key keeps the
        // later value.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static void g(StringBuilder sb, String part1, String part2, Logger logger, String tag) {
        // The finished text is passed with the tag to the logger instance given by the caller; the
        // builder keeps both parts afterwards.
        sb.append(part1);
        sb.append(part2);
        logger.log(sb.toString(), tag);
    }

    public static void h(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // Same order of puts as f, so a repeated key ends with the later value.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}
