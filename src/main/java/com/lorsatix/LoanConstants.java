/*
 * A final class with no members, so it holds no constants and no state.
 */
package com.lorsatix;

public final class LoanConstants {
}
