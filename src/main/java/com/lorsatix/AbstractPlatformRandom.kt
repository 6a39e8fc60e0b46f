package com.lorsatix

import java.util.Random

/**
 * A [kotlin.random.Random] that draws every value from the platform [Random] that [platformRandom] returns
 * (ThreadLocalRandomProvider's, one per thread).
 */
abstract class AbstractPlatformRandom : kotlin.random.Random() {

    abstract fun platformRandom(): Random

    // The upper bitCount bits of a random int, as the platform Random's own next(bits) takes them.
    override fun nextBits(bitCount: Int): Int =
        platformRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = platformRandom().nextInt()

    override fun nextInt(until: Int): Int = platformRandom().nextInt(until)

    override fun nextLong(): Long = platformRandom().nextLong()

    override fun nextBoolean(): Boolean = platformRandom().nextBoolean()

    override fun nextDouble(): Double = platformRandom().nextDouble()

    override fun nextFloat(): Float = platformRandom().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray = array.also { platformRandom().nextBytes(it) }
}
