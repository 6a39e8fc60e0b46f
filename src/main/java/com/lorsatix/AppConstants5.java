/*
 * Final class that declares no members of any kind.
 */
package com.lorsatix;

public final class AppConstants5 {
}
