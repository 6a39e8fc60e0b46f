/*
 * Adaptive-card image element whose TAG is its type key in Element's factory.
 */
package com.lorsatix.adaptive;

public class Image extends Element {
    public static final String TAG = "Image";
}
