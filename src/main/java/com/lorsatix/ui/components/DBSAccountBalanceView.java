/*
 * Shows available balance, account balance and overdraft limit, each as a label, currency and
 * amount text view from one fixed layout. The base constructor inflates the layout, then
 * viewInflated binds the twelve child views by id and wires the listeners. Tapping the container
 * or toggling the arrow shows or hides overLimitGroup, and the arrow's checked state tracks that
 * visibility. Setters write text and return this for chaining. Getters expose the bound views so
 * callers can style them.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.LayoutIds;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

/**
 * <pre>
 *     View is to display account balances.
 * </pre>
 */
public class DBSAccountBalanceView extends BaseLayoutView {

    /**
     * Like every view field here, this is assigned in viewInflated during the base constructor. It
     * must keep no initializer, or it would be reset to that value after the super call.
     */
    protected AppCompatTextView availableBalanceText;


    protected AppCompatTextView availableBalanceCurrency;


    protected AppCompatTextView availableBalanceAmount;


    protected AppCompatTextView accountBalanceText;

    protected AppCompatTextView accountBalanceCurrency;


    protected AppCompatTextView accountBalanceAmount;


    protected AppCompatTextView overDraftLimitText;


    protected AppCompatTextView overDraftLimitCurrency;


    protected AppCompatTextView overDraftLimitAmount;


    /**
     * Its checked state mirrors whether overLimitGroup is visible: checked means shown.
     */
    protected ToggleButton navigationArrow;


    /**
     * A Group changes the visibility of every view it references at once, which is how the
     * overdraft rows appear and disappear together.
     */
    protected Group overLimitGroup;


    protected ConstraintLayout containerLayout;

    public DBSAccountBalanceView(@NonNull Context context) {
        super(context);
    }

    public DBSAccountBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSAccountBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binding must happen before addListeners, because the listeners dereference the bound fields.
     */
    @Override
    protected void viewInflated(View view, String attrs, AttributeSet attrsArray) {

        bindViews(view);

        addListeners();

    }

    private void addListeners() {
        // A container tap flips the state. setChecked also fires the checked-change listener below
        // whenever the state changes, and that listener applies the same visibility. For example,
        // with the arrow unchecked and the group gone, a tap sets the group VISIBLE, and
        // setChecked(true) then sets VISIBLE again.
        b.B(containerLayout, v -> {
            if (navigationArrow.isChecked()) {
                overLimitGroup.setVisibility(GONE);
                navigationArrow.setChecked(false);
            } else {
                overLimitGroup.setVisibility(VISIBLE);
                navigationArrow.setChecked(true);
            }
        });

        // Direct taps on the ToggleButton flip its checked state. This listener keeps the group's
        // visibility in step with that state.
        navigationArrow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                overLimitGroup.setVisibility(VISIBLE);
            } else {
                overLimitGroup.setVisibility(GONE);
            }
        });
    }

    /**
     * The layout must contain every id used here. findViewById returns null for a missing id, and
     * the later setters or listeners would then fail on that field.
     */
    private void bindViews(View view) {
        availableBalanceText = view.findViewById(ResourceIds.availableBalanceText);
        availableBalanceCurrency = view.findViewById(ResourceIds.availableBalanceCurrency);
        availableBalanceAmount = view.findViewById(ResourceIds.availableBalanceAmount);
        accountBalanceText = view.findViewById(ResourceIds.accountBalanceText);
        accountBalanceCurrency = view.findViewById(ResourceIds.accountBalanceCurrency);
        accountBalanceAmount = view.findViewById(ResourceIds.accountBalanceAmount);
        overDraftLimitText = view.findViewById(ResourceIds.overDraftLimitText);
        overDraftLimitCurrency = view.findViewById(ResourceIds.overDraftLimitCurrency);
        overDraftLimitAmount = view.findViewById(ResourceIds.overDraftLimitAmount);
        navigationArrow = view.findViewById(ResourceIds.navigationArrow);
        overLimitGroup = view.findViewById(ResourceIds.overLimitGroup);
        containerLayout = view.findViewById(ResourceIds.containerLayout);
    }

    @Override
    protected int provideLayoutId(String orientation) {
        return LayoutIds.dbsAccountBalanceView;
    }

    /**
     * Returns the bound view, or null if the layout lacks the id.
     */
    public AppCompatTextView getAvailableBalanceText() {
        return availableBalanceText;
    }

    public AppCompatTextView getAvailableBalanceCurrency() {
        return availableBalanceCurrency;
    }

    public AppCompatTextView getAvailableBalanceAmount() {
        return availableBalanceAmount;
    }

    public AppCompatTextView getAccountBalanceText() {
        return accountBalanceText;
    }

    public AppCompatTextView getAccountBalanceCurrency() {
        return accountBalanceCurrency;
    }

    public AppCompatTextView getAccountBalanceAmount() {
        return accountBalanceAmount;
    }

    public AppCompatTextView getOverDraftLimitText() {
        return overDraftLimitText;
    }

    public AppCompatTextView getOverDraftLimitCurrency() {
        return overDraftLimitCurrency;
    }

    public AppCompatTextView getOverDraftLimitAmount() {
        return overDraftLimitAmount;
    }

    public ToggleButton getNavigationArrow() {
        return navigationArrow;
    }

    public Group getOverLimitGroup() {
        return overLimitGroup;
    }

    public ConstraintLayout getContainerLayout() {
        return containerLayout;
    }

    /**
     * Each setter writes text to the bound view and returns this so calls can chain, for example
     * setAvailableBalanceCurrency("USD").setAvailableBalanceAmount("100.00").
     */
    public DBSAccountBalanceView setAvailableBalanceText(String availableBalanceText) {
        this.availableBalanceText.setText(availableBalanceText);
        return this;
    }

    public DBSAccountBalanceView setAvailableBalanceCurrency(String availableBalanceCurrency) {
        this.availableBalanceCurrency.setText(availableBalanceCurrency);
        return this;
    }

    public DBSAccountBalanceView setAvailableBalanceAmount(String availableBalanceAmount) {
        this.availableBalanceAmount.setText(availableBalanceAmount);
        return this;
    }

    public DBSAccountBalanceView setAccountBalanceText(String accountBalanceText) {
        this.accountBalanceText.setText(accountBalanceText);
        return this;
    }

    public DBSAccountBalanceView setAccountBalanceCurrency(String accountBalanceCurrency) {
        this.accountBalanceCurrency.setText(accountBalanceCurrency);
        return this;
    }

    public DBSAccountBalanceView setAccountBalanceAmount(String accountBalanceAmount) {
        this.accountBalanceAmount.setText(accountBalanceAmount);
        return this;
    }

    public DBSAccountBalanceView setOverDraftLimitText(String overDraftLimitText) {
        this.overDraftLimitText.setText(overDraftLimitText);
        return this;
    }

    public DBSAccountBalanceView setOverDraftLimitCurrency(String overDraftLimitCurrency) {
        this.overDraftLimitCurrency.setText(overDraftLimitCurrency);
        return this;
    }

    public DBSAccountBalanceView setOverDraftLimitAmount(String overDraftLimitAmount) {
        this.overDraftLimitAmount.setText(overDraftLimitAmount);
        return this;
    }
}
