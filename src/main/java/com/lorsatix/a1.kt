package com.lorsatix

import java.util.Random

/**
 * A [kotlin.random.Random] that draws every value from the platform [Random] that [c] returns
 * (ThreadLocalRandomProvider's, one per thread).
 */
abstract class a1 : kotlin.random.Random() {

    abstract fun c(): Random

    // The upper bitCount bits of a random int, as the platform Random's own next(bits) takes them.
    override fun nextBits(bitCount: Int): Int =
        c().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = c().nextInt()

    override fun nextInt(until: Int): Int = c().nextInt(until)

    override fun nextLong(): Long = c().nextLong()

    override fun nextBoolean(): Boolean = c().nextBoolean()

    override fun nextDouble(): Double = c().nextDouble()

    override fun nextFloat(): Float = c().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { c().nextBytes(it) }
}
