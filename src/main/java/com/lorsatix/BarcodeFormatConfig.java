/*
 * Holds one public static array of two format values taken from DrawableIds3.
 */
package com.lorsatix;

public class BarcodeFormatConfig {

    public static int[] SUPPORTED_FORMATS = new int[]{DrawableIds3.primary,DrawableIds3.secondary};

}
