/*
 * Empty package-private final class; only code in com.lorsatix can name it.
 */
package com.lorsatix;

final class ReservedStub32 {
}
