package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DimenIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.BaseLayoutView;

/**
 * This class represent a single line display title text + left/right drawable
 * Extend this class to use its method like setLeftImage() , setRightImage()
 */
public class DBSSingleLineActionView extends BaseLayoutView {

    protected View divider;
    protected DBSTextView title;
    protected AppCompatImageView leftDrawable;
    protected AppCompatImageView rightDrawable;

    public DBSSingleLineActionView(@NonNull Context context) {
        super(context);
    }

    public DBSSingleLineActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSSingleLineActionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Writes into the subviews, so viewInflated must have bound them first.
     */
    private void init(AttributeSet attributes) {
        Context ctx = getContext();
        TypedArray array = ctx.obtainStyledAttributes(attributes,StyleableAttrs.singleLineActionAttrs);
        String titleInfo = array.getString(StyleableAttrs.actionTitle);
        // -1 means the attribute is absent. That image is then hidden with GONE instead of being
        // set.
        int leftDrawableInfo = array.getResourceId(StyleableAttrs.actionLeftImage, -1);
        int rightDrawableInfo = array.getResourceId(StyleableAttrs.actionRightImage, -1);
        // Divider types: 0 hides it, 1 shows a full divider, 2 shows a half divider. Any other
        // value leaves the divider as the layout defines it.
        int dividerInfo = array.getInt(StyleableAttrs.actionDividerType, 1); // default = full divider

        // Safe to recycle here because every value has already been copied into locals.
        array.recycle();

        // An absent or empty title keeps whatever text the layout gives.
        if (StringUtils2.isNotEmpty(titleInfo)) setTitle(titleInfo);
        if (leftDrawableInfo != -1){ setLeftImage(leftDrawableInfo); }
        else{ getLeftDrawable().setVisibility(View.GONE); }
        if (rightDrawableInfo != -1){ setRightImage(rightDrawableInfo); }
        else{ getRightDrawable().setVisibility(View.GONE); }
        if (dividerInfo == 0){divider.setVisibility(View.GONE);}
        else if (dividerInfo == 1){divider.setVisibility(View.VISIBLE); showFullDivider();}
        else if (dividerInfo == 2){divider.setVisibility(View.VISIBLE); showHalfDivider();}
    }

    public AppCompatImageView getLeftDrawable() {
        return leftDrawable;
    }

    public AppCompatImageView getRightDrawable() {
        return rightDrawable;
    }

    public DBSTextView getTitle() {
        return title;
    }

    @Override
    protected int provideLayoutId(String currentTheme) {
        return LayoutIds6.singleLineActionLayout;
    }

    /**
     * Set the view clickable.
     * @param l a click listener used for entire parent view not doing any sub component
     */
    public DBSSingleLineActionView setClickListener(View.OnClickListener l) {
        b.B(this, l);
        return this;
    }

    /**
     * Set up image for left drawable
     * @param res image resource id
     */
    public DBSSingleLineActionView setLeftImage(int res) {
        return setLeftImage(getContext().getResources().getDrawable(res));
    }

    /**
     * Set up image for left drawable
     * @param drawable actual image drawable
     */
    public DBSSingleLineActionView setLeftImage(Drawable drawable) {
        // Made visible because init hides an image that is absent from the attributes.
        leftDrawable.setVisibility(View.VISIBLE);
        leftDrawable.setImageDrawable(drawable);
        return this;
    }

    /**
     * Set up image for right drawable
     * @param res image resource id
     */
    public DBSSingleLineActionView setRightImage(int res) {
        return setRightImage(getContext().getResources().getDrawable(res));
    }

    /**
     * Set up image for right drawable
     * @param drawable actual image drawable
     */
    public DBSSingleLineActionView setRightImage(Drawable drawable) {
        rightDrawable.setVisibility(View.VISIBLE);
        rightDrawable.setImageDrawable(drawable);
        return this;
    }

    /**
     * Set a text for main title text
     * @param title text
     */
    public DBSSingleLineActionView setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    /**
     * Set a full divider at bottom of the component
     */
    public DBSSingleLineActionView showFullDivider() {
        // Full width; the params are set again so the new width is applied.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin);
        divider.setLayoutParams(params);
        return this;
    }

    /**
     * Set a half divider at bottom of the component
     */
    public DBSSingleLineActionView showHalfDivider() {
        // Same full width as the full divider, but indented at the start by dividerHalfMargin.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) divider.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getDimension returns pixels as a float, and the cast truncates: 16.5px becomes 16.
        int marginStart = (int) getResources().getDimension(DimenIds.dividerHalfMargin);
        params.setMargins(marginStart, 0, 0, 0);
        divider.setLayoutParams(params);
        return this;
    }

    @Override
    protected void viewInflated(View view, String currentTheme, AttributeSet attributeSet) {
        // Views are bound before init, which reads and writes them.
        title = view.findViewById(ResourceIds.actionTitle);
        leftDrawable = view.findViewById(ResourceIds.leftImage);
        rightDrawable = view.findViewById(ResourceIds.rightImage);
        divider = view.findViewById(ResourceIds.divider);

        init(attributeSet);
    }
}
