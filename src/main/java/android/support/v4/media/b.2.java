package android.support.v4.media;

import android.os.Bundle;

import java.util.HashMap;

import logging.Logger;

public final class b {
    public static int a(String text, int offset) {
        // String.valueOf turns a null text into "null", so a null adds 4. For example, a("abc", 2)
        // returns 5.
        return offset + String.valueOf(text).length();
    }

    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String c(String prefix, Object value) {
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
        // Ints are boxed to Integer. A repeated key keeps the later value, so key4 wins over key1
        // if they are equal.
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static void g(StringBuilder sb, String part1, String part2, Logger logger, String tag) {
        sb.append(part1);
        sb.append(part2);
        // Whatever sb already held is logged too, and sb stays extended afterwards.
        logger.log(sb.toString(), tag);
    }

    public static void h(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}
