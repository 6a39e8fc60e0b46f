package com.lorsatix;

/**
 * Final class declaring no fields or methods, only the implicit constructor.
 */
public final class LayoutKeys {
}
