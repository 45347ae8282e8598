package com.airbnb.lottie;

/**
 * Helpers for the app's enums that are kept as plain ints numbered from 1 (the content, subtopic
 * and highlight types): the values of an enum, a value's position in them, and equality.
 */
public final class IntEnums {
    private IntEnums() {
    }

    /** Whether two values of such an enum are the same value. */
    public static boolean areEqual(int value, int other) {
        return value == other;
    }

    /** The position of the value among the enum's values: 1 gives 0. 0 means no value. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The values of an enum with count values: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
