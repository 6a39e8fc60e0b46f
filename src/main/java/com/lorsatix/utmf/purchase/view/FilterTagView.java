/*
 * Renders a filter tag as a text view whose background is a selector drawable. changeState keeps
 * the selected state and the text color in step: white when selected, colorB5 otherwise.
 */
package com.lorsatix.utmf.purchase.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;

public class FilterTagView extends DBSTextView {
    /**
     * Kept only to resolve colors in changeState.
     */
    Context context;


    public FilterTagView(Context context) {
        super(context);
        this.context = context;
        initTheme(context, null);
    }

    public FilterTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTheme(context, attrs);
    }

    public FilterTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTheme(context, attrs);
    }

    private void initTheme(Context context, AttributeSet attrs) {
        final Drawable selectorDrawable = ContextCompat.getDrawable(context, R.drawable.greytheme_filter_tag_selector);
        // Mutating gives this view its own drawable state, so changing it does not affect other
        // views built from the same resource.
        selectorDrawable.mutate();
        setBackgroundDrawable(selectorDrawable);
    }

    public void changeState(boolean selected) {
        // Call this instead of setSelected alone; otherwise the text color no longer matches the
        // background state.
        setSelected(selected);
        if (selected) {
            setTextColor(context.getResources().getColor(R.color.white));
        } else {
            setTextColor(context.getResources().getColor(R.color.colorB5));
        }
    }


}
