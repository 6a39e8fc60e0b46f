/*
 * Reaches dalvik.system.CloseGuard through reflection so that unclosed resources can be reported
 * where that class exists, and does nothing where it does not. create() looks the methods up once.
 * open() gets a guard and marks it open with a closer description, and warnIfOpen() is later
 * called with that guard. A failed lookup or call gives null or false instead of throwing.
 */
package com.lorsatix

import java.lang.reflect.Method

class CloseGuardWrapper(
  private val getMethod: Method?,
  private val openMethod: Method?,
  private val warnIfOpenMethod: Method?
) {
  /** Returns an opaque `CloseGuard` or null. */
  fun open(closer: String): Any? {
    // A null getMethod means the lookup in create() failed, so no guard can be made.
    if (getMethod != null) {
      try {
        val closeGuardInstance = getMethod.invoke(null)
        // When built by create(), openMethod is non-null whenever getMethod is, because a failure
        // clears both.
        openMethod!!.invoke(closeGuardInstance, closer)
        return closeGuardInstance
      } catch (ignored: Exception) {
        return null
      }
    }
    return null
  }

  /** Calls `warnIfOpen` on the given `CloseGuard`; returns true if the call succeeded. */
  fun warnIfOpen(closeGuardInstance: Any?): Boolean {
    try {
      if (closeGuardInstance != null) {
        warnIfOpenMethod!!.invoke(closeGuardInstance)
        return true
      }
    } catch (ignored: Exception) {
    }
    return false
  }

  companion object {
    fun create(): CloseGuardWrapper {
      var getMethod: Method? = null
      var printMethod: Method? = null
      var openMethod: Method? = null
      try {
        // On a plain JVM this throws ClassNotFoundException, and all three methods stay null.
        val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
        getMethod = closeGuardClass.getMethod("get")
        openMethod = closeGuardClass.getMethod("open", String::class.java)
        printMethod = closeGuardClass.getMethod("warnIfOpen")
      } catch (ignored: Exception) {
        getMethod = null
        openMethod = null
      }

      return CloseGuardWrapper(getMethod, openMethod, printMethod)
    }
  }
}
