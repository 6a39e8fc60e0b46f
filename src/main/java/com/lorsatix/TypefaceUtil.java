package com.lorsatix;

/**
 * The app's font lookup by weight index (FontCache3): 2 medium, 3 bold, 4 the icon font, anything
 * else regular.
 */
public class TypefaceUtil extends FontCache3 {
}
