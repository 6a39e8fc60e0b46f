package com.lorsatix.ui.components;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ColorRes;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.BaseLayoutView;

/**
 * This class represent a view that includes 3 additional subcomponent : title, right sub header, right value
 * Extend this class to use its method like setTitle() , setRightValue(), setRightSubHeader()
 * Implement provideLayoutId() to return your custom layout
 */
public class DBSSingleLineInputValue extends BaseLayoutView {

    /**
     * Only the two-argument constructor sets this, so the other constructors leave it null.
     */
    private Context mContext;

    protected DBSTextView errorView;

    protected View mDivider;

    protected ImageView mRightDrawable;

    protected DBSTextView mRightSubHeader;

    protected DBSTextView mRightValue;

    protected DBSTextView mTitle;

    public DBSSingleLineInputValue(@NonNull Context context) {
        super(context);
    }

    public DBSSingleLineInputValue(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // XML attributes are applied only through this constructor. init writes to views bound in
        // viewInflated, so they must be bound by the time super(context, attrs) returns.
        init(context, attrs);
    }

    public DBSSingleLineInputValue(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs) {
        Context ctx = getContext();
        TypedArray array = ctx.obtainStyledAttributes(attrs,StyleableAttrs.inputValueAttrs);
        String titleText = array.getString(StyleableAttrs.inputValueTitle);
        String rightValueText = array.getString(StyleableAttrs.inputValueRightValue);
        // false by default, which keeps the divider margin from the layout.
        Boolean isFullSizeDivider = array.getBoolean(StyleableAttrs.inputValueFullDivider,false);
        array.recycle();

        // An absent attribute gives null, which TextView shows as empty text.
        setTitle(titleText);
        setRightValue(rightValueText);

        if(isFullSizeDivider) {
            setFullSizeDivider();
        }
    }

    public DBSTextView getErrorView() {
        return errorView;
    }

    public ImageView getRightDrawable() {
        return mRightDrawable;
    }

    public Context getmContext() {
        return mContext;
    }

    public View getmDivider() {
        return mDivider;
    }

    public DBSTextView getmRightSubHeader() {
        return mRightSubHeader;
    }

    public DBSTextView getmRightValue() {
        return mRightValue;
    }

    public DBSTextView getmTitle() {
        return mTitle;
    }

    /**
     * Use to hide error message display at the bottom of the input value
     */
    public DBSSingleLineInputValue hideErrorView() {
        // Restores the divider to colorDivider, undoing the colorError set by showErrorView.
        errorView.setText("");
        errorView.setVisibility(View.GONE);
        mDivider.setBackgroundColor(getResources().getColor(ColorRes.colorDivider));
        return this;
    }

    @Override
    protected int provideLayoutId(String currentTheme) {
        return LayoutIds6.singleLineInputLayout;
    }

    /**
     * Implement to setup click listener for view
     * @param l click listener for the whole view
     */
    public DBSSingleLineInputValue setClickListener(View.OnClickListener l) {
        b.B(this, l);
        return this;
    }

    /**
     * Set the divider margin
     * @param margin start margin of the divider
     */
    public DBSSingleLineInputValue setDividerMargin(int margin) {
        // The cast requires the divider's parent to be a RelativeLayout; any other parent throws
        // ClassCastException. The margin is in pixels.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDivider.getLayoutParams();
        params.setMarginStart(margin);
        mDivider.setLayoutParams(params);
        return this;
    }

    /**
     * Method call to setup full size divider.
     */
    public DBSSingleLineInputValue setFullSizeDivider() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDivider.getLayoutParams();
        // A full-size divider means a start margin of 0.
        params.setMarginStart(0);
        mDivider.setLayoutParams(params);
        return this;
    }

    /**
     * Change the visibility of the right drawable
     * @param visible : true to set visible, false to set gone
     */
    public void setRightDrawableVisibility(boolean visible) {
        mRightDrawable.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    /**
     * Set right sub header text
     * @param rightSubHeader sub header text, the sub header is made visible
     */
    public DBSSingleLineInputValue setRightSubHeader(String rightSubHeader) {
        // Shown on every call, even when the text is null or empty.
        mRightSubHeader.setVisibility(View.VISIBLE);
        mRightSubHeader.setText(rightSubHeader);
        return this;
    }

    /**
     * Set right value text
     * @param rightValue right value text
     */
    public DBSSingleLineInputValue setRightValue(String rightValue) {
        mRightValue.setText(rightValue);
        return this;
    }

    /**
     * Set the title text
     * @param title title text
     */
    public DBSSingleLineInputValue setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    /**
     * Set the margin of Title and error view
     * @param margin start margin of the title and the error view
     */
    public DBSSingleLineInputValue setTitleAndErrorMargin(int margin) {
        // Requires the title to sit in a LinearLayout and the error view in a RelativeLayout;
        // otherwise the casts throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        params.setMarginStart(margin);
        mTitle.setLayoutParams(params);
        RelativeLayout.LayoutParams errorParams = (RelativeLayout.LayoutParams) errorView.getLayoutParams();
        errorParams.setMarginStart(margin);
        errorView.setLayoutParams(errorParams);
        return this;
    }

    /**
     * Use to show input error, use hideErrorView() to hide the error view
     * @param errorMessage error text to show
     */
    public DBSSingleLineInputValue showErrorView(String errorMessage) {
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
        // The error colour on the divider marks the error state until hideErrorView is called.
        mDivider.setBackgroundColor(getResources().getColor(ColorRes.colorError));
        return this;
    }

    @Override
    protected void viewInflated(View view, String currentTheme, AttributeSet attributeSet) {
        mTitle = view.findViewById(ResourceIds.inputTitle);
        mRightValue = view.findViewById(ResourceIds.rightValue);
        mRightDrawable = view.findViewById(ResourceIds.rightDrawable);
        mDivider = view.findViewById(ResourceIds.divider);
        mRightSubHeader = view.findViewById(ResourceIds.rightSubHeader);
        errorView = view.findViewById(ResourceIds.errorView);
    }
}
