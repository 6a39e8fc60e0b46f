/*
 * Static Java entry points over CoercionsKt. Each method forwards its arguments unchanged to the
 * function of the same name there and returns its result, adding no checks of its own.
 */
package com.lorsatix;

public final class MathOps {
    public static int maxInt(int a, int b) {
        return CoercionsKt.maxInt(a, b);
    }

    public static long maxLong(long a, long b) {
        return CoercionsKt.maxLong(a, b);
    }

    public static int minInt(int a, int b) {
        return CoercionsKt.minInt(a, b);
    }

    public static long minLong(long a, long b) {
        return CoercionsKt.minLong(a, b);
    }

    public static int coerceInInt(int value, int low, int high) {
        return CoercionsKt.coerceInInt(value, low, high);
    }

    public static long coerceInLong(long value, long low, long high) {
        return CoercionsKt.coerceInLong(value, low, high);
    }

    public static ProgressionBase downTo(int from, int to) {
        return CoercionsKt.downTo(from, to);
    }

    public static ProgressionBase step(ProgressionBase progression, int step) {
        return CoercionsKt.step(progression, step);
    }

    /**
     * until returns IntRange2, unlike downTo and step, which return ProgressionBase; step can only
     * be chained onto a ProgressionBase.
     */
    public static IntRange2 until(int from, int to) {
        return CoercionsKt.until(from, to);
    }
}
