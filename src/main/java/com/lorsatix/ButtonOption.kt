package com.lorsatix

import android.graphics.Rect
import androidx.annotation.DrawableRes

/**
 * How one chat item is shown: the side it is on (sender), its background drawable, its id (the
 * message time), whether it takes input, its label and text, and its margin. The margin is one
 * mutable Rect: the items change it in place.
 */
class ButtonOption(
    private val sender: Int = 0,
    @DrawableRes private var iconDrawableRes: Int = 0,
    private val timestamp: Long = 0L,
    private val isInter: Boolean = false,
    private val icon: String? = null,
    private val shouldDisplayLabel: Boolean = false,
    margin: Rect = Rect(),
    private val text: String? = null
) {

    private var inset: Rect = margin

    /** The side of the conversation the item shows on. */
    val viewType: Int
        get() = sender

    fun itemId(): Long = timestamp

    fun getItemId(): Long = timestamp

    @DrawableRes
    fun getBackgroundRes(): Int = iconDrawableRes

    fun setIcon(@DrawableRes res: Int) {
        iconDrawableRes = res
    }

    fun getInset(): Rect = inset

    fun insetRect(): Rect = inset

    fun insets(): Rect = inset

    fun margin(): Rect = inset

    fun setMargin(margin: Rect) {
        inset = margin
    }
}

/** The item id, as the items read it. */
val ButtonOption.id: Long
    get() = itemId()

/** The margin, as the items read it. */
val ButtonOption.inset: Rect
    get() = getInset()
