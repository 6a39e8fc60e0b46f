/*
 * Base FrameLayout for custom views. During construction it reads the type attribute, asks the
 * subclass for a layout id for that type, and inflates that layout as its only child. It then
 * hands the inflated view to the subclass through viewInflated so the subclass can bind children.
 * Click listeners set on the view are wrapped in DBSClickListener.
 */
package com.lorsatix.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.widgets.DBSClickListener;

/**
 * <pre>
 *     Base layout view for all custom view classes
 * </pre>
 */
public abstract class BaseLayoutView extends FrameLayout {

    /**
     * Stays "default" only when no AttributeSet is given. When attrs exist but lack the attribute,
     * getString returns null, so subclasses receive null as the type.
     */
    protected String type = "default";

    public View getView() {
        return view;
    }

    protected View view;

    public BaseLayoutView(@NonNull Context context) {
        this(context, null);
    }

    public BaseLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the superclass.
        super(context, attrs, -1);
        init(context, attrs);
    }

    public BaseLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * Method contains the base functionality of initializing the type attribute and other logic which
     * is same across all the view classes.
     *
     * @param context View Context
     * @param attrs   AttributeSet
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {

        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.BASE_LAYOUT_ATTRS, 0, 0);
            type = typedArray.getString(StyleableAttrs.TYPE);
            typedArray.recycle();
        }
        // Runs inside the superclass constructor, before subclass field initializers execute. Any
        // subclass field assigned in viewInflated must have no initializer, or Java resets it
        // after this constructor returns.
        initUI(type);

        viewInflated(view, type, attrs);
    }

    protected void initUI(String type) {
        int layoutId = provideLayoutId(type);
        // A layout id of -1 skips inflation. In that case view stays null and viewInflated
        // receives null.
        if (layoutId != -1) {
            removeAllViews();
            // Inflating with a null root ignores the layout's root layout_ attributes, so addView
            // applies FrameLayout's default parameters.
            view = LayoutInflater.from(getContext()).inflate(layoutId, null);

            addView(view);
        }
    }

    protected abstract void viewInflated(View view, String attrs, AttributeSet attrsArray);

    protected abstract int provideLayoutId(String orientation);

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Every listener passes through DBSClickListener, including listeners set by subclasses
        // through this method.
        super.setOnClickListener(new DBSClickListener(l));
    }
}
