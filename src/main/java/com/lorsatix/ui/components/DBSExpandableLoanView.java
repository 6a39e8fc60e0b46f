/*
 * Shows a loan summary (balance, installments, start and end dates, account title and number) with
 * a Group of extra rows that is revealed or hidden by a tap on the layout or on the arrow.
 * viewInflated first binds the views by id and then attaches the listeners, so the listeners work
 * on fields that are already bound. Both input paths end in onNavigationArrowCheckedChanged, which
 * sets the Group's visibility from the arrow state. Each setter writes one text view and returns
 * this, so calls can be chained once inflation has run.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.ui.BaseLayoutView;

public class DBSExpandableLoanView extends BaseLayoutView {
  protected AppCompatTextView availableBalanceAmount;
  protected AppCompatTextView availableBalanceCurrency;
  protected AppCompatTextView availableBalanceText;
  protected ConstraintLayout constraintLayout;
  protected AppCompatTextView loanAccountNumber;
  protected AppCompatTextView loanAccountTitle;
  protected AppCompatTextView loanEndDate;
  protected AppCompatTextView loanEndText;
  /**
   * ConstraintLayout Group holding the rows that appear only while expanded; a visibility change
   * on the Group applies to every view it references.
   */
  protected Group loanExtraViews;
  protected AppCompatTextView loanStartDate;
  protected AppCompatTextView loanStartText;
  protected ToggleButton navigationArrow;
  protected AppCompatTextView totalInstallmentsCurrency;
  protected AppCompatTextView totalInstallmentsInfo;
  protected AppCompatTextView totalInstallmentsText;

  public AppCompatTextView getAvailableBalanceAmount() {
    return this.availableBalanceAmount;
  }

  public AppCompatTextView getAvailableBalanceCurrency() {
    return this.availableBalanceCurrency;
  }

  public AppCompatTextView getAvailableBalanceText() {
    return this.availableBalanceText;
  }

  public ConstraintLayout getConstraintLayout() {
    return this.constraintLayout;
  }

  public AppCompatTextView getLoanAccountNumber() {
    return this.loanAccountNumber;
  }

  public AppCompatTextView getLoanAccountTitle() {
    return this.loanAccountTitle;
  }

  public AppCompatTextView getLoanEndDate() {
    return this.loanEndDate;
  }

  public AppCompatTextView getLoanEndText() {
    return this.loanEndText;
  }

  public Group getLoanExtraViews() {
    return this.loanExtraViews;
  }

  public AppCompatTextView getLoanStartDate() {
    return this.loanStartDate;
  }

  public AppCompatTextView getLoanStartText() {
    return this.loanStartText;
  }

  public ToggleButton getNavigationArrow() {
    return this.navigationArrow;
  }

  public AppCompatTextView getTotalInstallmentsCurrency() {
    return this.totalInstallmentsCurrency;
  }

  public AppCompatTextView getTotalInstallmentsInfo() {
    return this.totalInstallmentsInfo;
  }

  public AppCompatTextView getTotalInstallmentsText() {
    return this.totalInstallmentsText;
  }

  /**
   * layoutType is ignored, so every value gets the same layout.
   */
  @Override
  protected int provideLayoutId(String layoutType) {
    return LayoutIds6.expandableLoanView;
  }

  @Override
  protected void viewInflated(View view, String layoutType, AttributeSet attributeSet) {
    bindViews(view);
    addListeners();
  }

  /**
   * Each id must name a view of the cast type in the inflated layout, or the cast throws
   * ClassCastException. An id missing from the layout leaves its field null, and the later setter
   * or listener that uses it throws NullPointerException.
   */
  private void bindViews(View view) {
    this.availableBalanceText = (AppCompatTextView) view.findViewById(ResourceIds.availableBalanceText);
    this.availableBalanceCurrency = (AppCompatTextView) view.findViewById(ResourceIds.availableBalanceCurrency);
    this.availableBalanceAmount = (AppCompatTextView) view.findViewById(ResourceIds.availableBalanceAmount);
    this.totalInstallmentsText = (AppCompatTextView) view.findViewById(ResourceIds.totalInstallmentsText);
    this.totalInstallmentsInfo = (AppCompatTextView) view.findViewById(ResourceIds.totalInstallmentsInfo);
    this.totalInstallmentsCurrency = (AppCompatTextView) view.findViewById(ResourceIds.totalInstallmentsCurrency);
    this.loanStartText = (AppCompatTextView) view.findViewById(ResourceIds.loanStartText);
    this.loanStartDate = (AppCompatTextView) view.findViewById(ResourceIds.loanStartDate);
    this.loanEndText = (AppCompatTextView) view.findViewById(ResourceIds.loanEndText);
    this.loanEndDate = (AppCompatTextView) view.findViewById(ResourceIds.loanEndDate);
    this.loanAccountTitle = (AppCompatTextView) view.findViewById(ResourceIds.loanAccountTitle);
    this.loanAccountNumber = (AppCompatTextView) view.findViewById(ResourceIds.loanAccountNumber);
    this.navigationArrow = (ToggleButton) view.findViewById(ResourceIds.navigationArrow);
    this.constraintLayout = (ConstraintLayout) view.findViewById(ResourceIds.constraintLayout);
    this.loanExtraViews = (Group) view.findViewById(ResourceIds.loanExtraViews);
  }

  /**
   * Must run after bindViews, because both lines dereference constraintLayout and navigationArrow.
   */
  private void addListeners() {
    b.B(this.constraintLayout, view -> onLayoutClicked(view));
    this.navigationArrow.setOnCheckedChangeListener((compoundButton, isChecked) -> onNavigationArrowCheckedChanged(compoundButton, isChecked));
  }

  private void onLayoutClicked(View view) {
    // Tapping the layout flips the current arrow state.
    // Visibility is set first, then setChecked runs onNavigationArrowCheckedChanged, which applies
    // the same value, so the group and the arrow agree.
    if (this.navigationArrow.isChecked()) {
      this.loanExtraViews.setVisibility(View.GONE);
      this.navigationArrow.setChecked(false);
      return;
    }
    this.loanExtraViews.setVisibility(View.VISIBLE);
    this.navigationArrow.setChecked(true);
  }

  /**
   * Visibility follows the arrow's new state directly, so a caller who flips the arrow through
   * getNavigationArrow also expands or collapses the rows. setChecked with the value the arrow
   * already has does not reach this method.
   */
  private void onNavigationArrowCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      this.loanExtraViews.setVisibility(View.VISIBLE);
    } else {
      this.loanExtraViews.setVisibility(View.GONE);
    }
  }

  /**
   * Setters write straight into the bound views and return this for chaining, for example
   * setLoanAccountTitle(a).setLoanAccountNumber(b); they throw NullPointerException if
   * viewInflated has not bound the views yet.
   */
  public DBSExpandableLoanView setAvailableBalanceText(String text) {
    this.availableBalanceText.setText(text);
    return this;
  }

  public DBSExpandableLoanView setAvailableBalanceCurrency(String text) {
    this.availableBalanceCurrency.setText(text);
    return this;
  }

  public DBSExpandableLoanView setAvailableBalanceAmount(String text) {
    this.availableBalanceAmount.setText(text);
    return this;
  }

  public DBSExpandableLoanView setTotalInstallmentsText(String text) {
    this.totalInstallmentsText.setText(text);
    return this;
  }

  public DBSExpandableLoanView setTotalInstallmentsInfo(String text) {
    this.totalInstallmentsInfo.setText(text);
    return this;
  }

  /**
   * Writes totalInstallmentsCurrency, although the method name differs from the field's.
   */
  public DBSExpandableLoanView setTotalInstallmentInCurrency(String text) {
    this.totalInstallmentsCurrency.setText(text);
    return this;
  }

  /**
   * Writes loanStartText, while setLoanStartDate writes loanStartDate; the two end-date setters
   * split between loanEndText and loanEndDate in the same way.
   */
  public DBSExpandableLoanView setLoanStartDateText(String text) {
    this.loanStartText.setText(text);
    return this;
  }

  public DBSExpandableLoanView setLoanStartDate(String text) {
    this.loanStartDate.setText(text);
    return this;
  }

  public DBSExpandableLoanView setLoanEndDateText(String text) {
    this.loanEndText.setText(text);
    return this;
  }

  public DBSExpandableLoanView setLoanEndDate(String text) {
    this.loanEndDate.setText(text);
    return this;
  }

  public DBSExpandableLoanView setLoanAccountTitle(String text) {
    this.loanAccountTitle.setText(text);
    return this;
  }

  public DBSExpandableLoanView setLoanAccountNumber(String text) {
    this.loanAccountNumber.setText(text);
    return this;
  }

  public DBSExpandableLoanView(@NonNull Context context) {
    super(context);
  }

  public DBSExpandableLoanView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public DBSExpandableLoanView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }
}
