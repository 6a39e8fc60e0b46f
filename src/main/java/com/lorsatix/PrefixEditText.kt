/*
 * Edit text that reads a prefix from the TextStyle XML attributes, shows it as the starting text
 * and attaches a PrefixTextWatcher2 built with it. Setup runs in init, which also turns any
 * password-variation input into masked text input. Pre-IME key events get the default handling.
 */
package com.lorsatix

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.lorsatix.digiRM.R

class PrefixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatEditText(context, attrs) {
    var prefix: String? = null
        private set

    private fun init(context: Context, attrs: AttributeSet?) {
        // The typed array is read only inside this method and is recycled at its end.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextStyle)
        array.getInt(R.styleable.TextStyle_digirm_fontName, 0)
        prefix = array.getString(R.styleable.TextStyle_prefix)
        // With textPassword in the layout, the variation bit is set, so the input becomes text
        // class plus password variation with dot masking.
        if (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD > 0) {
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // With a null or empty prefix the field starts empty and no watcher is added, so the
        // non-null assertion below runs only for a set prefix.
        if (!TextUtils.isEmpty(prefix)) {
            setText(prefix)
            addTextChangedListener(PrefixTextWatcher2(this@PrefixEditText, prefix!!))
        }
        array.recycle()
    }

    /**
     * Runs after the prefix initializer above, so the value read here is not overwritten by the
     * null default.
     */
    init {
        init(context, attrs)
    }

    /**
     * Every key, back included, gets the default pre-IME handling.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            event.action
        }
        return super.onKeyPreIme(keyCode, event)
    }

    // The listener is not kept.
    fun setOnEditTextImeBackListener(listener: OnImeBackListener) {}
    interface OnImeBackListener
}
