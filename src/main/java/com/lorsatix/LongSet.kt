/*
 * Set of Long values kept as HashMap keys; only key presence is checked.
 */
package com.lorsatix

class LongSet {
    private val map = HashMap<Long, Any>()

    fun clear() {
        map.clear()
    }

    fun add(l: Long) {
        map.put(l, true)
    }

    operator fun contains(l: Long): Boolean {
        return map.containsKey(l)
    }
}
