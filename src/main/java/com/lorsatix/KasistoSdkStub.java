/*
 * Empty final class; it declares nothing and has no behavior.
 */
package com.lorsatix;

public final class KasistoSdkStub {
}
