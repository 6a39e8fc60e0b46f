package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;

/**
 * Two line component with a first row title, a second row text and an optional bottom line.
 */
public class DBSTwoLineView extends ConstraintLayout {

    /**
     * These are inflated and bound by init, which every constructor runs.
     */
    private TextView firstRowTitle, secondRowTitle;
    private View lineView;

    /**
     * Inflates the layout and runs init with no attributes, so the setters have their views.
     */
    public DBSTwoLineView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public DBSTwoLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DBSTwoLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout must be inflated into this view before the findViewById calls can find the
        // children.
        inflate(getContext(), LayoutIds6.layoutTwoLineView, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.styleableTwoLineView);
        firstRowTitle = findViewById(ResourceIds.firstRowTitle);
        secondRowTitle = findViewById(ResourceIds.secondRowTitle);
        lineView = findViewById(ResourceIds.lineView);
        // The early return comes after the lookups, so the fields are bound either way.
        if (typedArray == null)
            return;
        String firstReqText = typedArray.getString(StyleableAttrs.firstRowTitle);
        String secondRowText = typedArray.getString(StyleableAttrs.secondRowTitle);
        boolean lineVisible = typedArray.getBoolean(StyleableAttrs.bottomLineVisible, false);
        int firsRowStyle = typedArray.getResourceId(StyleableAttrs.firstRowTitleStyle, -1);
        int secondRowStyle = typedArray.getResourceId(StyleableAttrs.secondRowValue1Style, -1);

        // -1 is the fallback when no style attribute is given. Styles are applied before the text.
        setFirstRowTitleStyle(firsRowStyle);
        setSecondRowValue1Style(secondRowStyle);

        setFirstRowTitle(firstReqText);
        // This always runs, even with the attribute absent, so the second row ends up visible.
        setSecondRowTitle(secondRowText);
        setBottomLineVisible(lineVisible);
        typedArray.recycle();
    }

    /**
     * @param visible this boolean flag determines the visibility of line view.
     */
    public void setBottomLineVisible(boolean visible) {
        if (visible) {
            lineView.setVisibility(View.VISIBLE);
        } else
            lineView.setVisibility(View.GONE);
    }

    /**
     * @param firstRowText sets text on first row
     */
    public void setFirstRowTitle(String firstRowText) {
        firstRowTitle.setText(firstRowText);
    }

    /**
     * @param styleId sets generic style on first row
     */
    public void setFirstRowTitleStyle(int styleId) {
        TextViewCompat.setTextAppearance(firstRowTitle, styleId);
    }

    /**
     * @param secondRowText sets text on second row
     */
    public void setSecondRowTitle(String secondRowText) {
        secondRowTitle.setVisibility(View.VISIBLE);
        secondRowTitle.setText(secondRowText);
    }

    /**
     * @param secondRowText sets text on second row
     */
    public void setSecondRowTitle(CharSequence secondRowText) {
        secondRowTitle.setVisibility(View.VISIBLE);
        secondRowTitle.setText(secondRowText);
    }

    /**
     * @param styleId sets generic style on second row
     */
    public void setSecondRowValue1Style(int styleId) {
        TextViewCompat.setTextAppearance(secondRowTitle, styleId);
    }
}
