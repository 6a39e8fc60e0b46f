/*
 * A button that, when its XML tag attribute matches the secondary call-to-action string, darkens
 * its text while pressed and restores the primary text color when the touch ends. The tag is read
 * once from styled attributes during construction and then checked on every touch event.
 */
package com.lorsatix.fd_manage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.lorsatix.fd_manage.R;

/**
 * A button that changes its text color on touch when tagged as a secondary call to action
 */
public class DBSButton extends AppCompatButton {
    /**
     * Read from the DBSButton tag attribute. It stays null when the attribute is absent or when
     * the single-argument constructor is used, and then touches never change the color.
     */
    private String tag = null;

    public DBSButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DBSButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Skips init, so a button built in code has no tag.
     */
    public DBSButton(Context context) {
        super(context);
    }

    private void init(final Context context, final AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DBSButton);
        // The TypedArray is recycled right after reading, so it must not be used after this point.
        tag = ta.getString(R.styleable.DBSButton_tag);
        ta.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tag != null) {
            if (tag.equalsIgnoreCase(getResources().getString(R.string.secondaryCta))) {
                // Press sets the tinted color. Release, cancel or a touch outside puts back the
                // primary text color, so the button does not stay dark.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setTextColor(getResources().getColor(R.color.black_tint));
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL
                        || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    setTextColor(getResources().getColor(R.color.colorPrimaryText));
                }
            }
        }

        // The color change never consumes the event, so normal click handling still runs.
        return super.onTouchEvent(event);

    }
}
