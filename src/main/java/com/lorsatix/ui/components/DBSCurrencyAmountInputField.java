/*
 * Builds a currency amount input from a left title, a right title, a currency label and an amount
 * edit field inside a relative layout. provideLayoutId names the layout, and viewInflated looks up
 * the five children in the view it is given and stores them in fields. The getters expose those
 * views directly, and the setters write text into them, so both only work after viewInflated has
 * run.
 */
package com.lorsatix.ui.components;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSCurrencyAmountInputField extends BaseLayoutView {

    /**
     * Null until viewInflated assigns it, and protected so subclasses can reach it.
     */
    protected DBSTextView leftTitleTextView;
    protected DBSTextView rightTitleTextView;
    protected DBSTextView currencyTextView;
    protected DBSEditTextView amountInputField;
    protected RelativeLayout parentLayout;

    public DBSCurrencyAmountInputField(@NonNull Context context) {
        super(context);
    }

    public DBSCurrencyAmountInputField(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSCurrencyAmountInputField(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the edit view itself, not its text.
     */
    public DBSEditTextView getAmountInputField() {
        return amountInputField;
    }

    public DBSTextView getCurrencyTextView() {
        return currencyTextView;
    }

    public DBSTextView getLeftTitleTextView() {
        return leftTitleTextView;
    }

    public RelativeLayout getParentLayout() {
        return parentLayout;
    }

    public DBSTextView getRightTitleTextView() {
        return rightTitleTextView;
    }

    /**
     * Ignores layoutIdName and returns the same layout for any name.
     */
    @Override
    protected int provideLayoutId(String layoutIdName) {
        return LayoutIds6.currencyAmountLayout;
    }

    /**
     * Replaces whatever the amount field currently holds, including text the user typed.
     */
    public void setAmountFieldText(String text) {
        amountInputField.setText(text);
    }

    public void setCurrencyFieldText(String text) {
        currencyTextView.setText(text);
    }

    public void setLeftTitleText(String text) {
        leftTitleTextView.setText(text);
    }

    public void setRightTitleText(String text) {
        rightTitleTextView.setText(text);
    }

    /**
     * The casts require these IDs to be views of the matching types. An ID missing from the layout
     * leaves its field null, and the setter that uses it then throws.
     */
    @Override
    protected void viewInflated(View view, String layoutIdName, AttributeSet attrs) {
        leftTitleTextView = (DBSTextView) view.findViewById(ResourceIds.leftTitleTextView);
        currencyTextView = (DBSTextView) view.findViewById(ResourceIds.currencyTextView);
        rightTitleTextView = (DBSTextView) view.findViewById(ResourceIds.rightTitleTextView);
        amountInputField = (DBSEditTextView) view.findViewById(ResourceIds.amountInputField);
        parentLayout = (RelativeLayout) view.findViewById(ResourceIds.parentLayout);
    }
}
