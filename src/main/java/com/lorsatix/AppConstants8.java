package com.lorsatix;

/**
 * Has no fields or methods; nothing can be read from it.
 */
public final class AppConstants8 {
}
