/*
 * Empty final class that declares nothing: no fields and no methods.
 */
package com.lorsatix;

public final class ReservedStub5 {
}
