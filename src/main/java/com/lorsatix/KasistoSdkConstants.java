/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.lorsatix;

public final class KasistoSdkConstants {
}
