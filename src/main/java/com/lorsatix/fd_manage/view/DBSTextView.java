/*
 * Text view that takes its typeface from FontCache, keyed by the fontName attribute or by an int
 * passed to setFontName. Only the constructors that take attributes read the attribute. The
 * context-only one keeps the default typeface, and that is the one DBSTextInputLayout uses for its
 * message view.
 */
package com.lorsatix.fd_manage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.fd_manage.R;
import com.lorsatix.fd_manage.utils.FontCache;

public class DBSTextView extends AppCompatTextView {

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

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);
        // fontName defaults to 0 when the attribute is absent, and that 0 is still passed to
        // FontCache.
        int fontName = typedArray.getInt(R.styleable.FontStyle_fontName, 0);
        setTypeface(FontCache.getTypeface(getContext(), fontName));
        typedArray.recycle();
    }

    @Override
    public Typeface getTypeface() {
        return super.getTypeface();
    }

    public void setFontName(int fontName) {
        setTypeface(FontCache.getTypeface(getContext(), fontName));
    }
}
