/*
 * Implements the chat input bar, an EditText plus buttons, which reports to a ComposeMessageHost
 * that the owner supplies through attachHost. onFinishInflate wires the parts. Text changes go to
 * onTextChanged, which toggles the clear button, and focus changes expand or collapse the field.
 * The clear button's click sends the trimmed message, and the send button's click opens or closes
 * the host's menu. Because that menu path dereferences the host with !!, attachHost has to run
 * before the user can tap it.
 */
package com.lorsatix.chatui.ui.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorsatix.ChatIds
import com.lorsatix.ViewUtils3

class ComposeMessageView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), TextWatcher {

    private var inputField: EditText? = null
    private var clearButton: ImageButton? = null
    private var host: ComposeMessageHost? = null
    private var sendButton: ImageButton? = null
    private var endIcon: ImageView? = null
    /**
     * Records whether the field was non-empty at the last change, so visibility is only touched
     * when the text switches between empty and non-empty.
     */
    private var hasText = false

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    fun attachHost(host: ComposeMessageHost) {
        this.host = host
    }

    /**
     * Views are resolved here because the children exist only once inflation finishes. The field's
     * watcher is this view itself, so typing calls onTextChanged below.
     */
    override fun onFinishInflate() {
        inputField = findViewById<EditText>(ChatIds.inputField)?.apply {
            this.addTextChangedListener(this@ComposeMessageView)
            setMovementMethod(ScrollingMovementMethod())
            setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
                this@ComposeMessageView.onInputFocusChange(
                    v, hasFocus
                )
            }
        }
        clearButton = findViewById<ImageButton>(ChatIds.clearButton)
        // The clear button is required, since !! throws if the layout lacks it, and its click
        // leads to sending the message.
        clearButton!!.setOnClickListener { v: View? -> onSendButtonClick(v) }
        sendButton = findViewById<ImageButton>(ChatIds.sendButton)
        endIcon = findViewById(ChatIds.endIcon)
        sendButton?.setOnClickListener { view: View? -> onExpandClick(view) }
        super.onFinishInflate()
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (!hasText) {
            if (s.isNotEmpty()) {
                hasText = true
                setClearButtonVisible(true)
            }
        } else if (s.isEmpty()) {
            hasText = false
            setClearButtonVisible(false)
        }
    }

    private fun onInputFocusChange(view: View?, hasFocus: Boolean) {
        // Gaining focus lets the field grow to ViewUtils3.getMaxButtons() lines and moves the
        // cursor to the end of any existing text. Any other case collapses the field to one line
        // with the cursor at the start, so the single visible line shows the beginning.
        if (view === inputField && hasFocus) {
            inputField?.maxLines = ViewUtils3.getMaxButtons()
            host?.onInputFocused()
            if (!inputField?.text.isNullOrEmpty()) {
                inputField?.let { it.setSelection(it.text!!.length) }
            }
        } else {
            inputField?.setSelection(0)
            inputField?.maxLines = 1
        }
    }

    private fun onSendButtonClick(view: View?) {
        sendMessage()
    }

    private fun onExpandClick(view: View?) {
        // Does nothing when the host reports the menu as disabled. Opening first drops focus and
        // hides the keyboard, so the field collapses before the menu appears.
        if (host!!.isMenuEnabled()) {
            if (!host!!.isMenuOpen()) {
                clearInputFocus(true)
                host!!.onMenuOpened()
            } else {
                host!!.onMenuClosed()
            }
        }
    }

    // Sends the trimmed text with line breaks turned into HTML breaks.
    private fun sendMessage() {
        val text: String = inputField!!.getText().toString()
        // Whitespace-only text is not sent, but the keyboard is hidden either way. For example,
        // "hi", two newlines and "there " become "hi<br/>there". The field is not cleared here;
        // clearInput does that.
        if (text.isNotEmpty() && !text.isBlank()) {
            host?.onMessageSent(
                text.trim().replace("\\n+".toRegex(), "<br/>")
            )
        }
        hideKeyboard()
    }

    /**
     * Clearing focus also runs onInputFocusChange, which collapses the field to one line, and the
     * keyboard is then hidden in every case.
     */
    fun clearInputFocus(hideKeyboard: Boolean) {
        inputField!!.clearFocus()
        this.hideKeyboard()
    }

    private fun hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the input field's window token, and !! throws if the field was never found.
        inputMethodManager.hideSoftInputFromWindow(inputField!!.windowToken, 0)
    }

    private fun setClearButtonVisible(isVisible: Boolean) {
        if (isVisible) {
            clearButton?.visibility = VISIBLE
        } else {
            clearButton?.visibility =
                GONE
        }
    }

    fun setEndIconVisible(isVisible: Boolean) {
        endIcon?.visibility =
            if (isVisible) VISIBLE else GONE
    }

    /**
     * Returns an empty string when the field is missing or holds no text.
     */
    val lastInputText: String
        get() = inputField?.text?.toString() ?: ""

    fun setLastInputText(text: String) {
        inputField?.setText(text)
    }

    fun clearInput() {
        inputField?.text?.clear()
    }

    // Odd color codes tint the icon with the primary text color, all others black.
    fun tintSendIcon(colorCode: Int) {
        // API 24 and later expect a framework VectorDrawable, while older versions expect the
        // support-library VectorDrawableCompat, and any other drawable type makes the cast throw.
        // For example, colorCode 3 gives the primary text color, while -1 gives -1 % 2 = -1 and
        // therefore black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val sendIcon = sendButton?.drawable as VectorDrawable?
            sendIcon?.setTint(if (colorCode % 2 == 1) ViewUtils3.getPrimaryTextColor() else Color.BLACK)
        } else {
            val sendIcon = sendButton?.drawable as VectorDrawableCompat?
            sendIcon?.setTint(if (colorCode % 2 == 1) ViewUtils3.getPrimaryTextColor() else Color.BLACK)
        }
    }

    /**
     * Callbacks the bar needs from its owner: receiving sent text, a focus notice, and queries and
     * changes of the menu state.
     */
    interface ComposeMessageHost {
        fun onMessageSent(message: String)
        fun onInputFocused()
        fun onMenuOpened()
        fun onMenuClosed()
        fun isMenuEnabled(): Boolean
        fun isMenuOpen(): Boolean
    }
}
