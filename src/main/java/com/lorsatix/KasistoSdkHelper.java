/*
 * Final class with no declared members beyond the implicit constructor.
 */
package com.lorsatix;

public final class KasistoSdkHelper {
}
