/*
 * Shows one row of an exchange-rate board: currency, sub-currency, buy rate and sell rate cells,
 * plus a top divider and a half and full divider pair. provideLayoutId names the layout, and
 * viewInflated looks up the child views in the view it is given and stores them in fields. Every
 * public method dereferences those fields, so they only work once viewInflated has run.
 * setHeaderStyle and setItemStyle switch the row between header and item looks, and the divider
 * methods toggle visibility.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorsatix.ColorRes;
import com.lorsatix.DBSThemeIds;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSBoardRatesView extends BaseLayoutView {

    /**
     * Null until viewInflated assigns it; a view ID missing from the layout leaves its field null.
     */
    protected View mTopDivider;
    protected AppCompatTextView mFxCurrency, mFxSubCurrency, mFxBuyRate, mFxSellRate;
    protected View mDivider;
    protected View mFullDivider;

    public DBSBoardRatesView(@NonNull Context context) {
        super(context);
    }

    public DBSBoardRatesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSBoardRatesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides both the half and the full divider and leaves the top divider as it is.
     */
    public void hideDivider() {
        mDivider.setVisibility(GONE);
        mFullDivider.setVisibility(GONE);
    }

    public void hideTopDivider() {
        mTopDivider.setVisibility(GONE);
    }

    /**
     * Ignores layoutIdName and returns the same layout for any name.
     */
    @Override
    protected int provideLayoutId(String layoutIdName) {
        return LayoutIds6.boardRatesLayout;
    }

    public void setBuyRateText(CharSequence mFxBuyRateText) {
        mFxBuyRate.setText(mFxBuyRateText);
    }

    /**
     * Sets the full and half dividers as a pair, so after setFullDivider or setHalfDivider exactly
     * one of them is visible.
     */
    public void setFullDivider() {
        mFullDivider.setVisibility(VISIBLE);
        mDivider.setVisibility(GONE);
    }

    public void setFxCurrencyText(CharSequence mFxCurrencyText) {
        mFxCurrency.setText(mFxCurrencyText);
    }

    public void setFxSubCurrencyText(CharSequence fxSubCurrencyText) {
        mFxSubCurrency.setText(fxSubCurrencyText);
    }

    public void setHalfDivider() {
        mFullDivider.setVisibility(GONE);
        mDivider.setVisibility(VISIBLE);
    }

    /**
     * Uses one text appearance and one color for all four cells and hides the sub-currency line.
     * The colors are set after setTextAppearance because an appearance that carries its own text
     * color would otherwise override them.
     */
    public void setHeaderStyle() {
        int color = ContextCompat.getColor(getContext(), ColorRes.headerColor);
        int textAppearance = DBSThemeIds.headerTextStyle;
        mFxCurrency.setTextAppearance(getContext(), textAppearance);
        mFxSubCurrency.setTextAppearance(getContext(), textAppearance);
        mFxBuyRate.setTextAppearance(getContext(), textAppearance);
        mFxSellRate.setTextAppearance(getContext(), textAppearance);
        mFxCurrency.setTextColor(color);
        mFxSubCurrency.setTextColor(color);
        mFxBuyRate.setTextColor(color);
        mFxSellRate.setTextColor(color);
        mFxSubCurrency.setVisibility(GONE);
    }

    /**
     * Currency cells get the currency style and color, and rate cells get the rate style and
     * color. The sub-currency is made visible again, so calling setItemStyle after setHeaderStyle
     * fully reverses it, and the other way round.
     */
    public void setItemStyle() {
        int color = ContextCompat.getColor(getContext(), ColorRes.rateColor);
        int textAppearance = DBSThemeIds.rateTextStyle;
        mFxCurrency.setTextAppearance(getContext(), DBSThemeIds.currencyTextStyle);
        mFxSubCurrency.setTextAppearance(getContext(), DBSThemeIds.currencyTextStyle);
        mFxBuyRate.setTextAppearance(getContext(), textAppearance);
        mFxSellRate.setTextAppearance(getContext(), textAppearance);
        mFxCurrency.setTextColor(ContextCompat.getColor(getContext(), ColorRes.currencyColor));
        mFxSubCurrency.setTextColor(ContextCompat.getColor(getContext(), ColorRes.currencyColor));
        mFxBuyRate.setTextColor(color);
        mFxSellRate.setTextColor(color);
        mFxSubCurrency.setVisibility(VISIBLE);
    }

    public void setSellRateText(CharSequence mFxSellRateText) {
        mFxSellRate.setText(mFxSellRateText);
    }

    public void setTopDivider() {
        mTopDivider.setVisibility(VISIBLE);
    }

    /**
     * The casts require these IDs to be AppCompatTextView instances in the inflated layout.
     */
    @Override
    protected void viewInflated(View view, String layoutIdName, AttributeSet attrs) {
        mTopDivider = view.findViewById(ResourceIds.topDivider);
        mFxCurrency = (AppCompatTextView) view.findViewById(ResourceIds.fxCurrency);
        mFxSubCurrency = (AppCompatTextView) view.findViewById(ResourceIds.fxSubCurrency);
        mFxBuyRate = (AppCompatTextView) view.findViewById(ResourceIds.fxBuyRate);
        mFxSellRate = (AppCompatTextView) view.findViewById(ResourceIds.fxSellRate);
        mDivider = view.findViewById(ResourceIds.divider);
        mFullDivider = view.findViewById(ResourceIds.fullDivider);
    }
}
