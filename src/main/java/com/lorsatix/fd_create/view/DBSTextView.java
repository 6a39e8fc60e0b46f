/*
 * A text view that sets its typeface from an integer font code, read from the fontName XML
 * attribute or passed to setFontName, and resolved through FontCache.
 */
package com.lorsatix.fd_create.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.utils.FontCache;

public class DBSTextView extends AppCompatTextView {

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);
        // With no fontName attribute the code defaults to 0, which is still passed to FontCache.
        int fontName = array.getInt(R.styleable.FontStyle_fontName, 0);
        this.setTypeface(FontCache.getTypeface(getContext(), fontName));
        array.recycle();
    }

    @Override
    public Typeface getTypeface() {
        return super.getTypeface();
    }

    /**
     * Lets code change the font after inflation, using the same codes as the XML attribute.
     */
    public void setFontName(int fontName) {
        this.setTypeface(FontCache.getTypeface(getContext(), fontName));
    }

    /**
     * Skips init, so the stock typeface stays until setFontName is called.
     */
    public DBSTextView(Context context) {
        super(context);
    }

    public DBSTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DBSTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
