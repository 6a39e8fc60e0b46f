/*
 * Renders one account transaction row from a single layout: title, signed and colored amount,
 * currency, an optional exchange rate and id, and a navigation indicator. provideLayoutId names
 * the layout, and viewInflated binds its children into the fields. Each fluent setter writes into
 * those bound children and returns this, so calls can be chained. The amount color comes from
 * theme attributes that are looked up on first need and kept in static fields shared by every row.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.ThemeUtils;
import com.lorsatix.ColorIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSAccountTransactionItem extends BaseLayoutView {
    // Resolved once and shared by all instances
    private static int negativeTextColor = 0;
    /**
     * A stored value of 0 means "not looked up yet", so a theme color that really is 0 is looked
     * up again on every call.
     */
    private static int positiveTextColor = 0;

    protected AppCompatTextView transactionAmount;

    protected AppCompatTextView transactionCurrency;

    protected AppCompatTextView transactionId;

    protected AppCompatImageView transactionNavigationImage;

    protected AppCompatTextView transactionTitle;

    protected AppCompatTextView transactionExchangeRate;
    /**
     * Kept from the three-argument constructor, which the other two constructors chain to, and
     * used only to look up the theme colors for the amount.
     */
    private Context context;

    /**
     * A null or blank rate hides the view without clearing its text; any other value is shown as
     * given.
     */
    public DBSAccountTransactionItem setTransactionExchangeRate(String exchangeRate) {
        if (StringUtils2.isBlankOrNull(exchangeRate)) {
            this.transactionExchangeRate.setVisibility(View.GONE);
        } else {
            this.transactionExchangeRate.setText(exchangeRate);
            this.transactionExchangeRate.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    protected void viewInflated(View view, String str, AttributeSet attributeSet) {
        bindView(view);
    }

    public DBSAccountTransactionItem(@NonNull Context context) {
        this(context, null);
    }

    public DBSAccountTransactionItem(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DBSAccountTransactionItem(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }

    /**
     * The cast types must match the layout's widgets. Every setter dereferences these fields, so
     * setters can only be called once binding has run.
     */
    private void bindView(View view) {
        this.transactionTitle = (AppCompatTextView) view.findViewById(ResourceIds.transactionTitle);
        this.transactionAmount = (AppCompatTextView) view.findViewById(ResourceIds.transactionAmount);
        this.transactionCurrency = (AppCompatTextView) view.findViewById(ResourceIds.transactionCurrency);
        this.transactionExchangeRate = (AppCompatTextView) view.findViewById(ResourceIds.transactionExchangeRate);
        this.transactionId = (AppCompatTextView) view.findViewById(ResourceIds.transactionId);
        this.transactionNavigationImage = (AppCompatImageView) view.findViewById(ResourceIds.transactionNavigationImage);
    }

    @Override
    protected int provideLayoutId(String str) {
        return LayoutIds6.layoutTransactionItem;
    }

    public DBSAccountTransactionItem setClickListener(OnClickListener onClickListener) {
        b.B(this, onClickListener);
        return this;
    }

    public DBSAccountTransactionItem setTransactionTitle(String title) {
        this.transactionTitle.setText(title);
        return this;
    }

    public DBSAccountTransactionItem setTransactionCurrency(String currency) {
        this.transactionCurrency.setText(currency);
        return this;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden indicator frees its space in the row.
     */
    public DBSAccountTransactionItem showTransactionIndicator(boolean isVisible) {
        this.transactionNavigationImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Same rule as the exchange rate: null or blank hides the id and keeps the old text.
     */
    public DBSAccountTransactionItem setTransactionId(String id) {
        if (StringUtils2.isBlankOrNull(id)) {
            this.transactionId.setVisibility(View.GONE);
        } else {
            this.transactionId.setText(id);
            this.transactionId.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Only strictly positive amounts count as positive. For example, 25 shows "+25" in the
     * positive color, while 0 shows "0" and -7 shows "-7", both in the negative color.
     */
    public DBSAccountTransactionItem setTransactionAmount(int amount) {
        if (amount > 0) {
            int color = positiveTextColor;
            if (color == 0) {
                color = ThemeUtils.getThemeAttributeValue(this.context, ColorIds.colorPositive);
            }
            positiveTextColor = color;
            this.transactionAmount.setTextColor(color);
            AppCompatTextView appCompatTextView = this.transactionAmount;
            StringBuilder sb = new StringBuilder();
            sb.append("+");
            sb.append(amount);
            appCompatTextView.setText(sb.toString());
        } else {
            int color = negativeTextColor;
            if (color == 0) {
                color = ThemeUtils.getThemeAttributeValue(this.context, ColorIds.colorNegative);
            }
            negativeTextColor = color;
            this.transactionAmount.setTextColor(color);
            this.transactionAmount.setText(String.valueOf(amount));
        }
        return this;
    }

    /**
     * The text is shown as given, and only its first character chooses the color. For example,
     * "+12.50" is positive, but "12.50" and "-3" both get the negative color. A null amount throws
     * at startsWith.
     */
    public DBSAccountTransactionItem setTransactionAmount(String amount) {
        if (amount.startsWith("+")) {
            int color = positiveTextColor;
            if (color == 0) {
                color = ThemeUtils.getThemeAttributeValue(this.context, ColorIds.colorPositive);
            }
            positiveTextColor = color;
            this.transactionAmount.setTextColor(color);
        } else {
            int color = negativeTextColor;
            if (color == 0) {
                color = ThemeUtils.getThemeAttributeValue(this.context, ColorIds.colorNegative);
            }
            negativeTextColor = color;
            this.transactionAmount.setTextColor(color);
        }
        this.transactionAmount.setText(amount);
        return this;
    }

    /**
     * The getters return the bound children themselves, so callers can restyle them directly.
     * These are null until binding has run.
     */
    public AppCompatTextView getTransactionAmount() {
        return this.transactionAmount;
    }

    public AppCompatTextView getTransactionCurrency() {
        return this.transactionCurrency;
    }

    public AppCompatTextView getTransactionExchangeRate() {
        return this.transactionExchangeRate;
    }

    public AppCompatTextView getTransactionId() {
        return this.transactionId;
    }

    public AppCompatImageView getTransactionNavigationImage() {
        return this.transactionNavigationImage;
    }

    public AppCompatTextView getTransactionTitle() {
        return this.transactionTitle;
    }
}
