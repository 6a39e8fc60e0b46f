/*
 * A final class with no members, so it holds no constants and declares no methods.
 */
package com.lorsatix;

public final class AppConstants6 {
}
