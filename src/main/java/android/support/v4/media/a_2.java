/*
 * Static helpers that turn int codes into label strings, build StringBuilders and log lines, and
 * return a one-element exception-handler iterator. The shared instance `a` implements the f_2.c_2
 * interface: given a UUID it builds a g_2, and if that construction fails it logs the UUID and
 * returns a d_2 instead.
 */
package android.support.v4.media;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.drm.f_2;
import com.google.android.exoplayer2.drm.g_2;

import handlers.ExceptionHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import logging.Logger;

import org.json.JSONException;

public final class a_2 implements f_2.c_2 {
    public static final a_2 a = new a_2();

    /**
     * Codes 1 to 4 each map to one label; any other code reaches `throw null`, which throws
     * NullPointerException, unlike h, which returns "null".
     */
    public static String b(int layerType) {
        switch (layerType) {
            case 1:
                return "TXTLPOPUP";
            case 2:
                return "HTEXTCODE";
            case 3:
                return "HTEXTMAIN";
            case 4:
                return "TXTLBROWSER";
            default:
                throw null;
        }
    }

    /**
     * Nothing is placed between the parts, so c("id=", 5, " done") yields a builder holding "id=5
     * done" that the caller can keep appending to.
     */
    public static StringBuilder c(String tag, int number, String message) {
        return new StringBuilder().append(tag).append(number).append(message);
    }

    public static StringBuilder d(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Returns the shape a ServiceLoader lookup returns, holding one AndroidExceptionPreHandler;
     * any Throwable from construction is rethrown as ServiceConfigurationError with the same
     * message and cause.
     */
    public static Iterator e() {
        try {
            return Arrays.asList((ExceptionHandler) new AndroidExceptionPreHandler()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void f(String message, int value, String tag) {
        // No separator is added, so f("count=", 3, tag) logs "count=3" at warning level.
        Log.w(tag, message + value);
    }

    public static void g(JSONException exception, StringBuilder builder) {
        // Appends to the caller's own builder, so the builder still holds the exception text after
        // the call.
        builder.append(exception.getLocalizedMessage());
        Logger.log(builder.toString());
    }

    /**
     * Codes 1 to 7 map to labels; any other code returns the string "null" rather than throwing.
     */
    public static String h(int layerType) {
        switch (layerType) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    // Falls back to a placeholder DRM instance when the framework one cannot be created.
    @Override
    public f_2 a(UUID drmSchemeUuid) {
        try {
            return new g_2(drmSchemeUuid);
        } catch (UnsupportedSchemeException e) {
            // Each wrapper exception is thrown and caught at once, so for any Exception control
            // falls through to the log line and the method returns d_2 instead of throwing.
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException unused) {
            }
        } catch (Exception e2) {
            try {
                throw new UnsupportedDrmException(e2);
            } catch (UnsupportedDrmException unused) {
            }
        }
        // The log names the UUID, because the caller receives no exception to tell the failure
        // apart.
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + drmSchemeUuid + ".");
        return new com.google.android.exoplayer2.drm.d_2();
    }
}
