/*
 * A vertical LinearLayout that wraps a PrefixEditText inside a TextInputLayout and puts a message
 * TextView below it for error or success text. Construction reads the etHint and shadow
 * attributes, builds the input layout, then the message view, and that order sets their stacking.
 * Most public methods forward to the inner edit text and rely on init having run, since they
 * dereference it with !!. Error state lives in three places that move together: hasError, the
 * input layout's selected flag and the message view's visibility. Every text change resets all
 * three through a watcher, so an error must be set after the text it describes.
 */
package com.lorsatix.mfecore.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.appdynamics.eumagent.runtime.b
import com.lorsatix.Logger6
import com.lorsatix.PrefixEditText
import com.lorsatix.digiRM.R
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import com.google.android.material.textfield.TextInputLayout

class DBSTextInputLayout : LinearLayout {
    /**
     * Read from the shadow attribute, false by default; when true the input layout gets an
     * elevation of dimen_1.
     */
    private var shadow = false
    var inputLayout: TextInputLayout? = null
        private set
    private var editText: PrefixEditText? = null
    /**
     * Placeholder from etHint, shown inside the field only while it has focus; null or empty skips
     * the focus listener entirely.
     */
    private var hint: String? = ""
    /**
     * One view serves both error and success messages; only its text color tells them apart.
     */
    var errorTextView: DBSTextView? = null
        private set
    /**
     * Written by setError, setErrorEnabled and the text watcher.
     */
    private var hasError = false

    /**
     * The same attrs feed both this layout's styled attributes and the inner PrefixEditText.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * The message view starts GONE and is added after the input layout, so it sits beneath it.
     */
    private fun initErrorTextView(context: Context) {
        errorTextView = DBSTextView(context)
        errorTextView!!.id = generateViewId()

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 5, 0)
        // The size is given in pixels, so the dimension's pixel value is used as is.
        errorTextView!!.setTextSize(  TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.textsize_12))
        errorTextView!!.layoutParams = layoutParams
        val topMargin = getDimenPixels(R.dimen.dimen_4)
        val leftMargin = getDimenPixels(R.dimen.dimen_10)
        errorTextView!!.setPadding(leftMargin, topMargin, 0, 0)
        errorTextView!!.gravity = Gravity.LEFT
        errorTextView!!.setTextColor(Color.parseColor("#ED2D23"))
        errorTextView!!.visibility = View.GONE
        addView(errorTextView, layoutParams)
    }

    private fun initInputLayout(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DBSTextInputLayout)
        hint = typedArray.getString(R.styleable.DBSTextInputLayout_etHint)
        shadow = typedArray.getBoolean(R.styleable.DBSTextInputLayout_shadow, false)
        typedArray.recycle()
        inputLayout = TextInputLayout(getContext())
        inputLayout!!.id = generateViewId()
        inputLayout!!.setHintTextAppearance(R.style.TextAppearance_App_TextInputLayout)
        inputLayout!!.setBackgroundResource(R.drawable.bg_textinputlayout)
        val padding = getDimenPixels(R.dimen.dimen_5)
        val paddingTop = getDimenPixels(R.dimen.dimen_10)
        val paddingBottom = getDimenPixels(R.dimen.dimen_15)
        inputLayout!!.setPadding(0, paddingTop, 0, 0)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val margin = context.resources.getDimension(R.dimen.dimen_1).toInt()
        layoutParams.setMargins(margin, margin, margin, margin)
        // Passing attrs lets XML attributes such as android:hint reach the edit text.
        editText = PrefixEditText(context, attrs)
        editText!!.id = generateViewId()
        // The edit text's XML hint becomes the floating label and is then blanked on the edit
        // text, so the same text isn't drawn twice.
        inputLayout!!.hint = editText!!.hint
        editText!!.hint = ""
        if (!TextUtils.isEmpty(hint)) {
            // The placeholder hint is only shown inside the field while it has focus
            b.C(editText!!, View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    getEditText()!!.hint = hint
                } else {
                    getEditText()!!.hint = ""
                }
            })
        }
        // Any edit, including one from setText, hides the message and clears the error state, and
        // a success message is hidden the same way.
        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                hasError = false
                inputLayout!!.isSelected = false
                errorTextView!!.visibility = View.GONE
            }
        })
        // Horizontal padding reuses paddingTop (dimen_10), while the top uses dimen_5 and the
        // bottom dimen_15.
        editText!!.setPadding(paddingTop, padding, paddingTop, paddingBottom)
        val editTextLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // A transparent edit text lets the input layout's bg_textinputlayout background show
        // through.
        editText!!.setBackgroundColor(0)
        editText!!.layoutParams = editTextLayoutParams
        inputLayout!!.typeface = editText!!.typeface
        inputLayout!!.addView(editText, editTextLayoutParams)
        if (shadow) {
            inputLayout!!.elevation = context.resources.getDimension(R.dimen.dimen_1)
        }
        addView(inputLayout, layoutParams)
    }

    private fun getDimenPixels(id: Int): Int {
        var pixels = resources.getDimension(id).toInt()
        // With COMPLEX_UNIT_PX this conversion returns its input unchanged, so the result is the
        // dimension truncated toward zero; 10.7px gives 10.
        pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                pixels.toFloat(), resources.displayMetrics).toInt()
        return pixels
    }

    /**
     * The input layout must be built before the message view so the message appears below the
     * field.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        Logger6.log( "init Add")
        orientation = VERTICAL
        setPadding(0, 0, 0, 0)
        initInputLayout(context, attrs)
        initErrorTextView(context)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText!!.addTextChangedListener(watcher)
    }

    override fun clearFocus() {
        editText!!.clearFocus()
    }

    fun getCompoundDrawables(): Array<Drawable> {
        return editText!!.compoundDrawables
    }

    fun getEditText(): PrefixEditText? {
        return editText
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener {
        return editText!!.onFocusChangeListener
    }

    fun getPrefix(): String? {
        return editText!!.prefix
    }

    val text: Editable?
        get() = editText!!.text

    val textView: DBSTextView?
        get() = errorTextView

    /**
     * Besides setting the flag, the lambda passed here calls this layout's performClick, so click
     * handling on the wrapper also runs for taps on the field.
     */
    override fun setClickable(clickable: Boolean) {
        editText!!.isClickable = clickable
        b.B(editText!!, View.OnClickListener { v: View? -> performClick() })
    }

    fun setCursorVisible(show: Boolean) {
        editText!!.isCursorVisible = show
    }

    /**
     * A non-empty message shows it and marks the error state; setError("Required") shows
     * "Required", while setError("") hides the message but keeps its old text.
     */
    fun setError(error: String) {
        if (!TextUtils.isEmpty(error)) {
            hasError = true
            errorTextView!!.setTextColor(Color.parseColor("#ED2D23"))
            inputLayout!!.isSelected = true
            errorTextView!!.text = error
            errorTextView!!.visibility = View.VISIBLE
        } else {
            hasError = false
            inputLayout!!.isSelected = false
            errorTextView!!.visibility = View.GONE
        }
    }

    /**
     * true only sets the flag and shows nothing; false also empties the message text.
     */
    fun setErrorEnabled(b: Boolean) {
        hasError = b
        if (!b) {
            inputLayout!!.isSelected = false
            errorTextView!!.text = ""
            errorTextView!!.visibility = View.GONE
        }
    }

    override fun setFocusable(b: Boolean) {
        editText!!.isFocusable = b
    }

    /**
     * This and setHintForTextInputLayout both set the floating label, not the in-field
     * placeholder.
     */
    fun setHint(text: String) {
        inputLayout!!.hint = text
    }

    fun setHintForTextInputLayout(text: String) {
        inputLayout!!.hint = text
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        editText!!.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Targets the edit text, the same view that received the placeholder focus listener during
     * construction.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        b.C(editText!!, onFocusChangeListener)
    }

    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        editText!!.setOnTouchListener(onTouchListener)
    }

    /**
     * EditText throws if end lies outside the current text length.
     */
    fun setSelection(end: Int) {
        editText!!.setSelection(end)
    }

    /**
     * Changes neither hasError nor the selected flag, and the next edit hides it again.
     */
    fun setSuccessMessage(successMsg: String) {
        errorTextView!!.setTextColor(context.resources.getColor(R.color.colorSecondaryText))
        errorTextView!!.text = successMsg
        errorTextView!!.visibility = View.VISIBLE
    }

    /**
     * The watcher has already cleared the error by the time setError("") runs, so this call only
     * repeats that reset.
     */
    fun setText(string: String) {
        if (editText != null) {
            editText!!.setText(string)
        }
        setError("")
    }
}
