/*
 * A button that reads an optional tag attribute from XML and, when it matches the secondary
 * call-to-action string (ignoring case), darkens its text while pressed and restores the primary
 * text color on release, cancel or outside touch. Every event is still passed to the superclass,
 * so clicks behave as for a normal button.
 */
package com.lorsatix.fd_create.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lorsatix.fd_create.R;

public class DBSButton extends AppCompatButton {

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DBSButton);
        // Null when the attribute is absent, which turns off the color handling in onTouchEvent.
        tag = array.getString(R.styleable.DBSButton_tag);
        array.recycle();
    }

    /**
     * The null initializer runs before the constructor body calls init, so it does not overwrite
     * the value read there.
     */
    private String tag = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(tag!=null && tag.equalsIgnoreCase(getResources().getString(R.string.secondaryCta))) {
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                this.setTextColor(getResources().getColor(R.color.black_tint));
            }
            if (event.getAction() == android.view.MotionEvent.ACTION_UP || event.getAction() == android.view.MotionEvent.ACTION_CANCEL || event.getAction() == android.view.MotionEvent.ACTION_OUTSIDE) {
                this.setTextColor(getResources().getColor(R.color.colorPrimaryText));
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Skips init, so tag stays null and the press colors are never applied.
     */
    public DBSButton(Context context) {
        super(context);
    }

    public DBSButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
