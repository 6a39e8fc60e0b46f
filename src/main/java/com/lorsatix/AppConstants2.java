/*
 * Two public static mutable strings that any code can read or assign; each stays null until
 * assigned.
 */
package com.lorsatix;

public class AppConstants2 {

    public static String cacheKey;

    public static String cacheValue;
}
