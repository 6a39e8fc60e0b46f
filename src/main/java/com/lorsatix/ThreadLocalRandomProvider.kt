/*
 * Supplies the platform Random from thread-local storage and creates it on a thread's first
 * platformRandom call.
 */
package com.lorsatix

import java.util.Random

class ThreadLocalRandomProvider : AbstractPlatformRandom()
{
  // Each thread gets its own Random instance
  private val implStorage = RandomStorage()

  override fun platformRandom(): Random {
    return implStorage.get()
  }

  private class RandomStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random {
      return Random()
    }
  }
}
