package com.lorsatix;

/**
 * A placeholder class that doesn't do anything.
 */
public final class Placeholder {
}
