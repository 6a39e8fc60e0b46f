/*
 * Button with emoji support whose background styling is handled by a ButtonBackgroundHelper bound
 * to this view. The constructors pass -1 to mean that no explicit style attribute was given. In
 * that case the superclass uses ColorIds.defaultButtonStyle and the helper reads the XML
 * attributes.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.emoji.widget.EmojiAppCompatButton;

import com.lorsatix.ButtonBackgroundHelper;
import com.lorsatix.ColorIds;
import com.lorsatix.StyleableAttrs;

public class DBSEmojiButton extends EmojiAppCompatButton {
    private ButtonBackgroundHelper buttonBuilder = new ButtonBackgroundHelper(this);
    public void applyStyle(int resId) {
        // The helper reads the array before it is recycled, so recycle has to stay last.
        TypedArray array = getContext().obtainStyledAttributes(resId, StyleableAttrs.buttonAttributes);
        buttonBuilder.applyAttributes(array);
        array.recycle();
    }
    public DBSEmojiButton(Context context) {
        this(context, null);
    }

    public DBSEmojiButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DBSEmojiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, -1 == defStyleAttr ? ColorIds.defaultButtonStyle : defStyleAttr);
        if (defStyleAttr == -1) {
            buttonBuilder.initialize(attrs);
        }
    }
}
