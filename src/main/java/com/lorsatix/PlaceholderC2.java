package com.lorsatix;

/**
 * Final class that declares no fields, constructors or methods.
 */
public final class PlaceholderC2 {
}
