/*
 * Publishes one shared, fixed-size list of negative integer codes built with Arrays.asList, so set
 * works but add or remove throws.
 */
package com.caldefen.android.vtap;

import java.util.Arrays;
import java.util.List;

public final class ErrorCodes {

    public static final List errorCodes = Arrays.asList(new Integer[]{-1100, -1101, -1102, -1103, -1104, -1105, -1106, -1107,
            -1108, -1109, -1110, -1111, -10301, -10302, -10303, -10304, -10305, -10306, -10307});

}
