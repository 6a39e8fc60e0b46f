package com.lorsatix;

/**
 * BACKSLASH holds the character code of '\\', and NONE is zero.
 */
public class Constants5 {

    public static final int NONE = 0x00000000;

    public static final int BACKSLASH = 0x0000005C;

}
