/*
 * Static helpers that read the session user id, join strings, fill maps and lists, snapshot a map,
 * and map int codes to labels. f returns a one-element iterator holding an
 * AndroidDispatcherFactory. The label tables j and k return the string "null" for unknown codes
 * instead of throwing.
 */
package android.support.v4.media;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import app.signup.UserSession;

public final class c_2 {
    public static String a() {
        // Reads through the session singleton on every call; nothing is cached here.
        return UserSession.getInstance().getLoginData().getUserid();
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String c(String prefix, Object value) {
        return prefix + value;
    }

    public static ArrayList e(
            int key, HashMap map, ArrayList value, int capacity, String initial) {
        // Stores value under the boxed key, then starts a separate new list whose only element is
        // initial; capacity only presizes it.
        map.put(key, value);
        ArrayList list = new ArrayList(capacity);
        list.add(initial);
        return list;
    }

    public static Iterator f() {
        // Any Throwable raised while building the factory is rethrown as ServiceConfigurationError
        // with the same message and cause.
        try {
            return Arrays.asList((MainDispatcherFactory) new AndroidDispatcherFactory()
).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static String b(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static Map g(HashMap map) {
        // The map is copied first, so later changes to the argument do not show in the result, and
        // the result rejects any change with UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static void h(int value, String message) {
        // Only a value of 0 passes null to checkNotNullParameter, which throws and names message
        // as the parameter; any other value does nothing.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, message);
        }
    }

    /**
     * Puts are done in this order, so if two keys are equal the later value wins, with value4
     * overriding all.
     */
    public static void i(
            int value1,
            HashMap map,
            String key1,
            int value2,
            String key2,
            int value3,
            String key3,
            int value4,
            String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * Codes 1 to 5 map to labels; any other code returns the string "null".
     */
    public static String j(int i) {
        switch (i) {
            case 1:
                return "INVALID_COUNTRY_CODE";
            case 2:
                return "NOT_A_NUMBER";
            case 3:
                return "TOO_SHORT_AFTER_IDD";
            case 4:
                return "TOO_SHORT_NSN";
            case 5:
                return "TOO_LONG";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 10 map to labels; any other code returns the string "null".
     */
    public static String k(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
