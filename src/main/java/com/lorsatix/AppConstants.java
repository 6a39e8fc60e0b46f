package com.lorsatix;

/**
 * Final, with no members; there is nothing to read from it or extend.
 */
public final class AppConstants {
}
