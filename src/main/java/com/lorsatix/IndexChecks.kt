/*
 * Rejects an end index past size; a toIndex equal to size passes.
 */
package com.lorsatix

internal fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
