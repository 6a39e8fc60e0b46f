/*
 * Stores up to ten ints by slot index. A bitmask records which slots were set, so an explicit zero
 * is not the same as absent. Getters return fixed defaults for unset slots. mergeFrom copies every
 * set slot from a parent, overwriting any local values.
 */
package com.lorsatix

class IntSlotMap {

    companion object {
        private const val OPACITY_KEY = 7
        private const val BG_KEY = 1
        private const val SHAPE_KEY = 4
        private const val RADIUS_KEY = 5

        private const val LENGTH = 10
    }

    private var presentMask = 0
    private val values = IntArray(LENGTH)

    /**
     * Reads raw storage whether the slot is set or not, returning 0 for an unset slot, and throws
     * for an index outside 0..9.
     */
    fun getValue(index: Int) = values[index]

    fun getSlot1(): Int {
        return if (this.hasSlot(BG_KEY)) values[BG_KEY] else -1
    }

    fun getSlot7(): Int {
        return if (this.hasSlot(OPACITY_KEY)) values[OPACITY_KEY] else 65535
    }

    fun getSlot4(): Int {
        return if (this.hasSlot(SHAPE_KEY)) values[SHAPE_KEY] else Int.MAX_VALUE
    }

    fun getSlot5(defaultRadius : Int): Int {
        return if (this.hasSlot(RADIUS_KEY)) values[RADIUS_KEY] else defaultRadius
    }

    fun hasSlot(key: Int): Boolean {
        // For example, key 4 tests the mask bit worth 16.
        val bits = 1 shl key
        return bits.and(presentMask) != 0
    }

    fun mergeFrom(parent: IntSlotMap) {
        for (k in 0 until LENGTH) {
            if (parent.hasSlot(k)) {
                // acquire value first from parent
                val keyValue = parent.getValue(k)
                this.setValue(k, keyValue)
            }
        }
    }

    fun setValue(key: Int, value: Int): IntSlotMap {
        // Out-of-range keys are ignored and leave both the mask and the values unchanged;
        // returning this allows chained calls.
        if (key >= 0 && key < values.size) {
            presentMask = presentMask or (1 shl key)
            values[key] = value
        }
        return this
    }

    fun size(): Int {
        // This counts slots that were set, not nonzero values.
        return presentMask.countOneBits()
    }
}
