/*
 * Stateless static helpers: Euclidean distance between two points from float or int coordinates,
 * rounding a float to an int, and summing an int array.
 */
package com.lorsatix;

public final class GeometryUtils {
    public GeometryUtils() {
    }

    public static float distanceFloat(float xc1, float yc1, float xc2, float yc2) {
        float dx = xc1 - xc2;
        float dy = yc1 - yc2;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float distanceInt(int xc1, int yc1, int xc2, int yc2) {
        int dx = xc1 - xc2;
        int dy = yc1 - yc2;
        // The sum of squares is computed in int arithmetic before sqrt, so it wraps once it passes
        // Integer.MAX_VALUE.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    // Rounds half away from zero
    public static int roundToInt(float x) {
        // Worked example: -2.5 becomes -3.0 and truncates to -3, while 2.4 becomes 2.9 and
        // truncates to 2.
        return (int) (x + (x < 0.0F ? -0.5F : 0.5F));
    }

    public static int sum(int[] ints) {
        int count = 0;
        for (int value : ints) {
            count += value;
        }
        return count;
    }
}
