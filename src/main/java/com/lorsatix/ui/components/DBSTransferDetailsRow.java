/*
 * Shows one transfer-details row: a header, a primary line and an optional secondary line, all
 * inside an inner LinearLayout container. The base layout view inflates the layout that
 * provideLayoutId returns and then calls viewInflated, which binds the three TextViews and the
 * container and applies any XML attributes. Every setter needs that binding to have happened
 * first. Padding and visibility changes go to the container and to the secondary line, not to this
 * view itself.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.DimenIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.BaseLayoutView;

public class DBSTransferDetailsRow extends BaseLayoutView {
    protected TextView headerText;
    protected TextView primaryText;
    protected TextView secondaryText;
    protected LinearLayout linearLayout;

    public DBSTransferDetailsRow(Context context) {
        super(context);
    }

    public DBSTransferDetailsRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTransferDetailsRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayoutId(String customAttrInfo) {
        return LayoutIds6.transferDetailsRowLayout;
    }

    @Override
    protected void viewInflated(View view, String customAttrInfo, AttributeSet attrs) {
        // The TypedArray is recycled at the end of this method, so every attribute read must
        // happen before that call.
        TypedArray attributesArray = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.transferDetailsRowStyleable);

        linearLayout = view.findViewById(ResourceIds.transferDetailsRowContainer);
        headerText = view.findViewById(ResourceIds.transferDetailsHeaderText);
        primaryText = view.findViewById(ResourceIds.transferDetailsPrimaryText);
        secondaryText = view.findViewById(ResourceIds.transferDetailsSecondaryText);

        // The views are looked up before this guard, so the setters still work when no styled
        // attributes are available. On this early return, nothing is read and nothing is recycled.
        if (attributesArray == null) return;
        //Read attributes
        String headerTextAttr = attributesArray.getString(StyleableAttrs.headerTextAttr);
        String primaryTextAttr = attributesArray.getString(StyleableAttrs.primaryTextAttr);
        String secondaryTextAttr = attributesArray.getString(StyleableAttrs.secondaryTextAttr);
        // This defaults to true, so a row declared without the attribute still gets horizontal
        // padding.
        boolean horizontalPaddingAttr = attributesArray.getBoolean(StyleableAttrs.horizontalPaddingAttr, true);
        if (headerTextAttr != null) {
            headerText.setText(headerTextAttr);
        }

        if (primaryTextAttr != null) {
            primaryText.setText(primaryTextAttr);
        }

        if (horizontalPaddingAttr) {
            // getDimension returns pixels as a float and the cast drops the fraction, so 16.5
            // becomes 16. Only left and right are padded; top and bottom stay 0.
            int padding = (int) getResources().getDimension(DimenIds.horizontalPadding);
            setRootPadding(padding, 0, padding, 0);
        } else {
            setRootPadding(0, 0, 0, 0);
        }

        // This runs even when the attribute is absent, so the secondary line is set or cleared
        // either way. It is made visible only when the non-empty check passes; otherwise the
        // layout's own visibility is kept.
        setSecondaryText(secondaryTextAttr);
        attributesArray.recycle();
    }

    /**
     * Builds a new Rect from the inner container's padding, so changing the Rect does not change
     * the view.
     */
    public Rect getRootPadding() {
        return new Rect(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), linearLayout.getPaddingRight(),
                linearLayout.getPaddingBottom());
    }

    public void setHeaderText(int res) {
        this.headerText.setText(res);
    }

    public void setHeaderText(String headerText) {
        this.headerText.setText(headerText);
    }

    public void setPrimaryText(int res) {
        this.primaryText.setText(res);
    }

    public void setPrimaryText(String primaryText) {
        this.primaryText.setText(primaryText);
    }

    public void setRootPadding(int left, int top, int right, int bottom) {
        this.linearLayout.setPadding(left, top, right, bottom);
    }

    public void setRowInfo(int headerText, String primaryText) {
        setRowInfo(getContext().getString(headerText), primaryText);
    }

    public void setRowInfo(String headerText, String primaryText) {
        setRowInfo(headerText, primaryText, null);
    }

    public void setRowInfo(int headerText, String primaryText, String secondaryText) {
        setRowInfo(getContext().getString(headerText), primaryText, secondaryText);
    }

    public void setRowInfo(String headerText, String primaryText, String secondaryText) {
        this.headerText.setText(headerText);
        this.primaryText.setText(primaryText);
        this.secondaryText.setText(secondaryText);
        // Visibility depends only on null. An empty string leaves the secondary line visible,
        // while null hides it with GONE so it takes no space.
        setSecondaryTextVisibility(secondaryText != null);
    }

    public void setSecondaryText(int res) {
        this.secondaryText.setText(res);
        // Checks the text resolved from the resource. Like the String overload, this can only make
        // the line visible; hiding it needs setSecondaryTextVisibility(false).
        if (StringUtils2.isNotEmpty(this.secondaryText.getText().toString())) {
            secondaryText.setVisibility(View.VISIBLE);
        }
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText.setText(secondaryText);
        if (StringUtils2.isNotEmpty(secondaryText)) {
            this.secondaryText.setVisibility(View.VISIBLE);
        }
    }

    public void setSecondaryTextVisibility(boolean show) {
        this.secondaryText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
