/*
 * Provides a button whose background is set up by ButtonBackgroundHelper and whose click listener
 * is always wrapped in DBSClickListener. The one- and two-argument constructors pass -1 down as a
 * marker for "no style".
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lorsatix.ButtonBackgroundHelper;
import com.lorsatix.ColorIds;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.widgets.DBSClickListener;

public class DBSButton extends AppCompatButton {

    /**
     * Field initializers run after the super constructor and before the rest of the constructor
     * body, so the helper exists when initialize is called.
     */
    private ButtonBackgroundHelper buttonBuilder = new ButtonBackgroundHelper(this);

    public DBSButton(Context context) {
        this(context, null);
    }

    public DBSButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DBSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // -1 means no style was given: use the default style and read the XML attributes
        super(context, attrs, defStyleAttr == -1
                ? ColorIds.DEFAULT_STYLE
                : defStyleAttr);
        // Only the no-style path reads layout attributes through the helper; an explicit
        // defStyleAttr skips them.
        if (defStyleAttr == -1) {
            buttonBuilder.initialize(attrs);
        }
    }

    /**
     * Reads button attributes from a style resource, hands the array to the helper, and then
     * recycles it.
     */
    public void applyStyle(int styleResID) {
        TypedArray typedArray = getContext().obtainStyledAttributes(styleResID, StyleableAttrs.buttonStyleable);
        buttonBuilder.applyAttributes(typedArray);
        typedArray.recycle();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener passed in, null included, is wrapped before it reaches the view.
        super.setOnClickListener(new DBSClickListener(l));
    }
}
