package com.lorsatix;

/**
 * An option in an OptionsSnapshot's list; the snapshot compares its lists with equals.
 */
final class Triplet {
}
