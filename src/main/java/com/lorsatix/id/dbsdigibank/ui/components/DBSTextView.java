/*
 * Text view whose typeface is picked by an integer font code passed to FontCache3. The code comes
 * from the dbsTextView attribute at index 2 when the view is inflated, or from setFontName later.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.FontCache3;
import com.lorsatix.StyleableIds;

public class DBSTextView extends AppCompatTextView {

    /**
     * This constructor skips init, so the typeface stays the default until setFontName is called.
     */
    public DBSTextView(Context context) {
        super(context);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.dbsTextView);
        // Defaults to code 0 when the attribute is absent.
        int fontName = typedArray.getInt(2, 0);
        Typeface typeface = FontCache3.getTypeface(getContext(), fontName);
        setTypeface(typeface);
        typedArray.recycle();
    }

    @Override
    public Typeface getTypeface() {
        return super.getTypeface();
    }

    public void setFontName(int fontName) {
        Typeface typeface = FontCache3.getTypeface(getContext(), fontName);
        setTypeface(typeface);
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
