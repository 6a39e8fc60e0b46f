/*
 * Static helpers that create ic4-backed lists, finish them through build, and copy arrays into
 * Object[] form.
 */
package com.lorsatix

import java.util.Arrays
import java.util.Collections

internal object ListBuilders {
    @JvmStatic
    fun <T> build(builder: MutableList<T>): List<T> = (builder as ic4<T>).j()
    @JvmStatic
    fun <T> newList(): MutableList<T> = ic4<T>()
    @JvmStatic
    fun <T> newListWithCapacity(initialCapacity: Int): MutableList<T> = ic4(initialCapacity)
    @JvmStatic
    fun <T> copyToObjectArray(src: Array<out T>, isVarargs: Boolean): Array<Any?> =
                                                                                    when {
                                                                                        // An Object[] varargs array is returned as is and so
                                                                                        // is shared with the caller; other arrays, such as
                                                                                        // String[], get a fresh Object[] copy of the same
                                                                                        // length.
                                                                                        isVarargs && src::class.java == Array<Any?>::class.java -> src as Array<Any?>
                                                                                        else -> Arrays.copyOf(src, src.size, Array<Any?>::class.java)
                                                                                    }

    @JvmStatic
    fun <T> wrapSingle(then: T): List<T> = Collections.singletonList(then)
}
