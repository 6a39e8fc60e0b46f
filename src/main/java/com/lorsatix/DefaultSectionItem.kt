/*
 * Open internal subclass of DefaultSectionItemBase that adds no members.
 */
package com.lorsatix

internal open class DefaultSectionItem : DefaultSectionItemBase()
