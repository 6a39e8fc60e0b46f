/*
 * Open internal subclass of PlainItemBase that adds no members.
 */
package com.lorsatix

internal open class PlainItem : PlainItemBase()
