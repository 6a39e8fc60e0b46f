/*
 * Shows an exchange-rate box with a title, two currency names with their amounts, and an equals
 * sign drawn either as an image or as text. The base layout view inflates the layout from
 * provideLayoutId and then calls viewInflated, which binds every child view through init. Every
 * getter and setter uses those views, so none of them may run before inflation. The getters return
 * the current text of each TextView as a String.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSTransferExchangeRateView extends BaseLayoutView {
    protected TextView exchangeTitle;
    protected TextView currencyNameLeft;
    protected TextView currencyNameRight;
    protected TextView amountLeft;
    protected TextView amountRight;
    protected boolean equalsTypeIsImage = false;
    protected View equalsImage;
    protected View equalsText;

    public DBSTransferExchangeRateView(@NonNull Context context) {
        super(context);
    }

    public DBSTransferExchangeRateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTransferExchangeRateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each id looked up here must exist in the inflated layout, because the accessors use these
     * fields without null checks.
     */
    private void init(View view) {
        exchangeTitle = view.findViewById(ResourceIds.exchangeTitle);
        currencyNameLeft = view.findViewById(ResourceIds.currencyNameLeft);
        currencyNameRight = view.findViewById(ResourceIds.currencyNameRight);
        amountLeft = view.findViewById(ResourceIds.amountLeft);
        amountRight = view.findViewById(ResourceIds.amountRight);
        equalsImage = view.findViewById(ResourceIds.equalsImage);
        equalsText = view.findViewById(ResourceIds.equalsText);
    }

    public String getAmountLeft() {
        return amountLeft.getText().toString();
    }

    public String getAmountRight() {
        return amountRight.getText().toString();

    }

    public String getCurrencyNameLeft() {
        return currencyNameLeft.getText().toString();
    }

    public String getCurrencyNameRight() {
        return currencyNameRight.getText().toString();

    }

    public String getExchangeTitle() {
        return exchangeTitle.getText().toString();
    }

    /**
     * isShown also requires every ancestor to be visible. It can therefore return false even after
     * setEqualsType(true), while the whole view is hidden or detached.
     */
    public boolean isEqualImageShown() {
        return equalsImage.isShown();
    }

    public boolean isEqualTextShown() {
        return equalsText.isShown();
    }

    @Override
    protected int provideLayoutId(String customAttrInfo) {
        return LayoutIds6.exchangeRateViewLayout;
    }

    public void setAmountLeft(String amount) {
        amountLeft.setText(amount);
    }

    public void setAmountRight(String amount) {
        amountRight.setText(amount);
    }

    public void setCurrencyLeft(String currency) {
        currencyNameLeft.setText(currency);
    }

    public void setCurrencyRight(String currency) {
        currencyNameRight.setText(currency);
    }

    /**
     * Afterwards exactly one equals form is visible and the other is GONE, so it takes no room.
     * For example, true shows the image and removes the text.
     */
    public void setEqualsType(boolean equalsImage) {
        this.equalsTypeIsImage = equalsImage;

        if(equalsTypeIsImage) {
            this.equalsImage.setVisibility(View.VISIBLE);
            equalsText.setVisibility(View.GONE);
        } else {
            this.equalsImage.setVisibility(View.GONE);
            equalsText.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        exchangeTitle.setText(title);
    }

    public void setTitle(int title) {
        exchangeTitle.setText(title);
    }

    @Override
    protected void viewInflated(View view, String customAttrInfo, AttributeSet attrs) {
        init(view);
    }
}
