package com.lorsatix;

/**
 * A final class that declares nothing and cannot be extended.
 */
public final class ViewConstants {
}
