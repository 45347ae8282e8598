package android.support.v4.media;

import com.airbnb.lottie.e0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

import app.ui.PrefsUtils;

public final class b implements com.google.android.exoplayer2.mediacodec.MediaCodecSelector {
    public static final b a = new b();

    /**
     * Returns 4, whose name is "NONE", when no value's name equals codecName.
     */
    public static int b(String codecName) {
        for (int i : e0_2.c(4)) {
            if (c(i).equals(codecName)) {
                return i;
            }
        }
        return 4;
    }

    public static String c(int i) {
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

    /**
     * Computes (start - end) * fraction + min, e.g. (10, 2, 0.5, 1) gives 5.
     */
    public static float d(float start, float end, float fraction, float min) {
        return (start - end) * fraction + min;
    }

    public static String f(String prefix, int num) {
        return prefix + num;
    }

    public static String g(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    /**
     * apply() queues the write without waiting for disk, so a read right after sees the new value
     * only in memory.
     */
    public static void h(String key, boolean value) {
        PrefsUtils.getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void i(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Any value other than 1 or 2 gives the string "null".
     */
    public static String j(int i) {
        if (i == 1) {
            return "OK";
        }
        return i == 2 ? "BAD_CONFIG" : "null";
    }

    /**
     * Any value other than 1 to 3 gives the string "null".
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
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
