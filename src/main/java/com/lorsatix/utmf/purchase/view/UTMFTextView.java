/*
 * Acts as an AppCompatTextView. The attribute constructors obtain and recycle the FontStyle
 * attributes without reading any value, and the single-argument constructor skips that step.
 */
package com.lorsatix.utmf.purchase.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.utmf.purchase.R;

public class UTMFTextView extends AppCompatTextView {

    public void setFontName(int fontName) {
    }

    public UTMFTextView(final Context context) {
        super(context);
    }

    public UTMFTextView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UTMFTextView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, @Nullable final AttributeSet attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.FontStyle).recycle();
    }
}
