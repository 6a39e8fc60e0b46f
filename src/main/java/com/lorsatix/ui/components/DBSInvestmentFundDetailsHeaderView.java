/*
 * Builds a fund details header from one inflated layout and fills it with fund data. The base
 * class uses provideLayoutId to choose the layout and calls viewInflated, which looks up every
 * child view into the fields and then applies XML attributes and default theme borders. Every
 * other method uses those fields, so all of them assume viewInflated has already run. setData
 * copies a FundDetailsData into the text views, the show/hide pairs toggle each label, currency
 * and amount row as one unit, and the getters let callers restyle individual children.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorsatix.FundDetailsData;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ThemeUtils;
import com.lorsatix.ColorIds;
import com.lorsatix.StringUtils2;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.BaseLayoutView;

public class DBSInvestmentFundDetailsHeaderView extends BaseLayoutView {

  protected AppCompatTextView fundNameTextView;
  protected AppCompatTextView fundHouseNameTextView;
  protected AppCompatTextView preferredTextView;
  protected AppCompatTextView fundCodeTextView;
  protected AppCompatTextView fundTypeTextView;
  protected AppCompatTextView productRiskLevelTextView;
  /**
   * Each value row is three views (label, currency, amount) that the matching show and hide
   * methods always toggle together, so a row is never left half visible.
   */
  protected AppCompatTextView unitValueTextView;
  protected AppCompatTextView unitValueCurrencyTextView;
  protected AppCompatTextView unitValueAmountTextView;
  protected AppCompatTextView singleMinPurchaseTextView;
  protected AppCompatTextView singleMinPurchaseCurrencyTextView;
  protected AppCompatTextView singleMinPurchaseAmountTextView;
  protected AppCompatTextView regularFixedMinPurchaseTextView;
  protected AppCompatTextView regularFixedMinPurchaseCurrencyTextView;
  protected AppCompatTextView regularFixedMinPurchaseAmountTextView;
  protected AppCompatTextView availableUnitMarketValueTextView;
  protected AppCompatTextView availableUnitMarketValueCurrencyTextView;
  protected AppCompatTextView availableUnitMarketValueAmountTextView;
  protected AppCompatTextView availableUnitTextView;
  protected AppCompatTextView availableUnitCurrencyTextView;
  protected AppCompatTextView availableUnitAmountTextView;

  /**
   * Only made visible by setRightImageView; nothing in this class sets it back to hidden.
   */
  protected ImageView rightImageView;
  /**
   * Both dividers are only bound and handed out through getters; this class never changes their
   * visibility itself.
   */
  protected View halfDivider;
  protected View fullDivider;

  /**
   * Code-only construction: no XML attributes, so applyAttributes finds no label strings and the
   * label views get null text.
   */
  public DBSInvestmentFundDetailsHeaderView(@NonNull Context context) {
    this(context, null);
  }

  public DBSInvestmentFundDetailsHeaderView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    // Chains to the three-argument constructor, so all three entry points share one setup path.
    this(context, attrs, -1);
  }

  public DBSInvestmentFundDetailsHeaderView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    // Inflation, binding and attribute handling all start in the superclass from here; this class
    // adds no work of its own after the call.
    super(context, attrs, defStyleAttr);
  }

  /**
   * The accessors below return the bound children directly, so callers can change text, style or
   * visibility without going through setData. Each returns null if called before bindViews.
   */
  public View getFullDivider() {
    return fullDivider;
  }

  public AppCompatTextView getFundCodeTextView() {
    return fundCodeTextView;
  }

  public AppCompatTextView getFundHouseNameTextView() {
    return fundHouseNameTextView;
  }

  public AppCompatTextView getFundNameTextView() {
    return fundNameTextView;
  }

  public AppCompatTextView getFundTypeTextView() {
    return fundTypeTextView;
  }

  public View getHalfDivider() {
    return halfDivider;
  }

  public AppCompatTextView getPreferredTextView() {
    return preferredTextView;
  }

  public AppCompatTextView getProductRiskLevelTextView() {
    return productRiskLevelTextView;
  }

  public AppCompatTextView getRegularFixedMinPurchaseAmountTextView() {
    return regularFixedMinPurchaseAmountTextView;
  }

  public AppCompatTextView getRegularFixedMinPurchaseCurrencyTextView() {
    return regularFixedMinPurchaseCurrencyTextView;
  }

  public AppCompatTextView getRegularFixedMinPurchaseTextView() {
    return regularFixedMinPurchaseTextView;
  }

  public AppCompatTextView getSingleMinPurchaseAmountTextView() {
    return singleMinPurchaseAmountTextView;
  }

  public AppCompatTextView getSingleMinPurchaseCurrencyTextView() {
    return singleMinPurchaseCurrencyTextView;
  }

  public AppCompatTextView getSingleMinPurchaseTextView() {
    return singleMinPurchaseTextView;
  }

  public AppCompatTextView getUnitValueAmountTextView() {
    return unitValueAmountTextView;
  }

  public AppCompatTextView getUnitValueCurrencyTextView() {
    return unitValueCurrencyTextView;
  }

  public AppCompatTextView getUnitValueTextView() {
    return unitValueTextView;
  }

  /**
   * GONE, not INVISIBLE, so the row takes no space and the views below it move up.
   */
  public void hideAvailableUnitFields() {
    availableUnitTextView.setVisibility(GONE);
    availableUnitCurrencyTextView.setVisibility(GONE);
    availableUnitAmountTextView.setVisibility(GONE);
  }

  public void hideAvailableUnitMarketValueFields() {
    availableUnitMarketValueAmountTextView.setVisibility(GONE);
    availableUnitMarketValueCurrencyTextView.setVisibility(GONE);
    availableUnitMarketValueTextView.setVisibility(GONE);
  }

  public void hideRegularFixedMinPurchaseFields() {
    regularFixedMinPurchaseTextView.setVisibility(GONE);
    regularFixedMinPurchaseCurrencyTextView.setVisibility(GONE);
    regularFixedMinPurchaseAmountTextView.setVisibility(GONE);
  }

  public void hideSingleMinPurchaseFields() {
    singleMinPurchaseTextView.setVisibility(GONE);
    singleMinPurchaseCurrencyTextView.setVisibility(GONE);
    singleMinPurchaseAmountTextView.setVisibility(GONE);
  }

  public void hideUnitValueFields() {
    unitValueTextView.setVisibility(GONE);
    unitValueCurrencyTextView.setVisibility(GONE);
    unitValueAmountTextView.setVisibility(GONE);
  }

  /**
   * Ignores rId, so every instance inflates the same header layout whatever id the base class
   * passes.
   */
  @Override protected int provideLayoutId(String rId) {
    return LayoutIds6.fundDetailsHeaderLayout;
  }

  /**
   * Needs a non-null data object and bound views. Name, house, code, type and risk text are always
   * overwritten, and the same holds for every currency and amount view, even when the value is
   * empty.
   */
  public void setData(FundDetailsData data) {
    fundNameTextView.setText(data.getFundName());
    fundHouseNameTextView.setText(data.getFundHouseName());
    // Only shows the badge. An empty value leaves its visibility and text unchanged, so a view
    // reused after a non-empty value keeps showing the old badge.
    if (StringUtils2.isNotEmpty(data.getPreferred())) {
      preferredTextView.setVisibility(View.VISIBLE);
      preferredTextView.setText(data.getPreferred());
    }
    fundCodeTextView.setText(data.getFundCode());
    fundTypeTextView.setText(data.getFundType());
    productRiskLevelTextView.setText(data.getProductRiskLevel());
    // Labels are replaced only by non-empty values. For example, if getUnitValue() returns "", the
    // label keeps whatever text applyAttributes gave it from XML. The same rule applies to the
    // single, regular, available unit and market value labels below.
    if (StringUtils2.isNotEmpty(data.getUnitValue())) {
      unitValueTextView.setText(data.getUnitValue());
    }
    unitValueCurrencyTextView.setText(data.getUnitValueCurrency());
    unitValueAmountTextView.setText(data.getUnitValueAmount());
    if (StringUtils2.isNotEmpty(data.getSingleMinPurchase())) {
      singleMinPurchaseTextView.setText(data.getSingleMinPurchase());
    }
    singleMinPurchaseCurrencyTextView.setText(data.getSingleMinPurchaseCurrency());
    singleMinPurchaseAmountTextView.setText(data.getSingleMinPurchaseAmount());
    if (StringUtils2.isNotEmpty(data.getRegularFixedMinPurchase())) {
      regularFixedMinPurchaseTextView.setText(data.getRegularFixedMinPurchase());
    }
    regularFixedMinPurchaseCurrencyTextView.setText(data.getRegularFixedMinPurchaseCurrency());
    regularFixedMinPurchaseAmountTextView.setText(data.getRegularFixedMinPurchaseAmount());
    if (StringUtils2.isNotEmpty(data.getAvailableUnit())) {
      availableUnitTextView.setText(data.getAvailableUnit());
    }
    // The amount is set before the currency here and in the market value row, unlike the other
    // rows; these are separate views, so the order has no effect.
    availableUnitAmountTextView.setText(data.getAvailableUnitAmount());
    availableUnitCurrencyTextView.setText(data.getAvailableUnitCurrency());
    if (StringUtils2.isNotEmpty(data.getAvailableUnitMarketValue())) {
      availableUnitMarketValueTextView.setText(data.getAvailableUnitMarketValue());
    }
    availableUnitMarketValueAmountTextView.setText(data.getAvailableUnitMarketValueAmount());
    availableUnitMarketValueCurrencyTextView.setText(data.getAvailableUnitMarketValueCurrency());

    // A colour resource id of 0 means no override. The risk badge then keeps the theme-coloured
    // border set in applyAttributes and its existing text colour.
    if (data.getColorResId() != 0) {
      // Replaces the theme border with one in the fund's own colour, built from the same two dp
      // sizes (2 and 1) as the defaults, so only the colour changes.
      productRiskLevelTextView.setBackground(ViewUtils2.createRoundedStrokeDrawable(ContextCompat.getColor(getContext(), data.getColorResId()),
          ViewUtils2.dpToPxInt(getContext(), 2), ViewUtils2.dpToPxInt(getContext(), 1)));
      // The text takes the same colour resource as the border, so the badge reads as one colour.
      productRiskLevelTextView.setTextColor(getContext().getResources().getColor(data.getColorResId()));
    }
  }

  /**
   * Calling this makes the image visible, even if resId is the same as before.
   */
  public void setRightImageView(int resId) {
    rightImageView.setVisibility(VISIBLE);
    rightImageView.setImageResource(resId);
  }

  public void showAvailableUnitFields() {
    availableUnitTextView.setVisibility(VISIBLE);
    availableUnitCurrencyTextView.setVisibility(VISIBLE);
    availableUnitAmountTextView.setVisibility(VISIBLE);
  }

  public void showAvailableUnitMarketValueFields() {
    availableUnitMarketValueAmountTextView.setVisibility(VISIBLE);
    availableUnitMarketValueCurrencyTextView.setVisibility(VISIBLE);
    availableUnitMarketValueTextView.setVisibility(VISIBLE);
  }

  public void showRegularFixedMinPurchaseFields() {
    regularFixedMinPurchaseTextView.setVisibility(VISIBLE);
    regularFixedMinPurchaseCurrencyTextView.setVisibility(VISIBLE);
    regularFixedMinPurchaseAmountTextView.setVisibility(VISIBLE);
  }

  public void showSingleMinPurchaseFields() {
    singleMinPurchaseTextView.setVisibility(VISIBLE);
    singleMinPurchaseCurrencyTextView.setVisibility(VISIBLE);
    singleMinPurchaseAmountTextView.setVisibility(VISIBLE);
  }

  public void showUnitValueFields() {
    unitValueTextView.setVisibility(VISIBLE);
    unitValueCurrencyTextView.setVisibility(VISIBLE);
    unitValueAmountTextView.setVisibility(VISIBLE);
  }

  /**
   * Binding must come first, because applyAttributes writes into the bound views and would throw
   * on null fields otherwise; rId is not used.
   */
  @Override protected void viewInflated(View rootView, String rId, AttributeSet attrs) {
    bindViews();
    applyAttributes(attrs);
  }

  /**
   * Reads the three row labels that can be set in XML and draws the default outlined backgrounds
   * for the type and risk badges.
   */
  private void applyAttributes(AttributeSet attrs) {
    TypedArray typedArray =
        getContext().obtainStyledAttributes(attrs, StyleableAttrs.styleableIds);

    // getString returns null when an attribute is absent, and setText(null) then shows an empty
    // label until setData supplies non-empty text.
    String unitValue = typedArray.getString(StyleableAttrs.unitValueAttr);
    String singleMinPurchase = typedArray.getString(StyleableAttrs.singleMinPurchaseAttr);
    String regularFixedMinPurchase =
        typedArray.getString(StyleableAttrs.regularFixedMinPurchaseAttr);

    // The strings are already copied out, so the array can be recycled before they are used.
    typedArray.recycle();

    unitValueTextView.setText(unitValue);
    singleMinPurchaseTextView.setText(singleMinPurchase);
    regularFixedMinPurchaseTextView.setText(regularFixedMinPurchase);

    // The border colour comes from a theme attribute, so each theme controls it. The risk badge
    // gets the same treatment, which setData may later override with a per-fund colour.
    fundTypeTextView.setBackground(ViewUtils2.createRoundedStrokeDrawable(ThemeUtils.getThemeAttributeValue(getContext(),
        ColorIds.fundTypeBorderColor), ViewUtils2.dpToPxInt(getContext(), 2),
        ViewUtils2.dpToPxInt(getContext(), 1)));
    productRiskLevelTextView.setBackground(ViewUtils2.createRoundedStrokeDrawable(ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.productRiskLevelBorderColor),
        ViewUtils2.dpToPxInt(getContext(), 2), ViewUtils2.dpToPxInt(getContext(), 1)));
  }

  /**
   * Every field is looked up inside this view's own hierarchy. An id missing from the layout
   * leaves its field null, and the first method that touches it will then throw.
   */
  private void bindViews() {
    fundNameTextView = findViewById(ResourceIds.fundNameTextView);
    fundHouseNameTextView = findViewById(ResourceIds.fundHouseNameTextView);
    fundCodeTextView = findViewById(ResourceIds.fundCodeTextView);
    preferredTextView = findViewById(ResourceIds.preferredTextView);
    fundTypeTextView = findViewById(ResourceIds.fundTypeTextView);
    productRiskLevelTextView = findViewById(ResourceIds.productRiskLevelTextView);
    unitValueTextView = findViewById(ResourceIds.unitValueTextView);
    unitValueAmountTextView = findViewById(ResourceIds.unitValueAmountTextView);
    unitValueCurrencyTextView = findViewById(ResourceIds.unitValueCurrencyTextView);
    singleMinPurchaseTextView = findViewById(ResourceIds.singleMinPurchaseTextView);
    singleMinPurchaseAmountTextView = findViewById(ResourceIds.singleMinPurchaseAmountTextView);
    singleMinPurchaseCurrencyTextView = findViewById(ResourceIds.singleMinPurchaseCurrencyTextView);
    regularFixedMinPurchaseTextView = findViewById(ResourceIds.regularFixedMinPurchaseTextView);
    regularFixedMinPurchaseAmountTextView = findViewById(ResourceIds.regularFixedMinPurchaseAmountTextView);
    regularFixedMinPurchaseCurrencyTextView = findViewById(ResourceIds.regularFixedMinPurchaseCurrencyTextView);
    availableUnitMarketValueTextView = findViewById(ResourceIds.availableUnitMarketValueTextView);
    availableUnitMarketValueAmountTextView = findViewById(ResourceIds.availableUnitMarketValueAmountTextView);
    availableUnitMarketValueCurrencyTextView = findViewById(ResourceIds.availableUnitMarketValueCurrencyTextView);
    availableUnitTextView = findViewById(ResourceIds.availableUnitTextView);
    availableUnitAmountTextView = findViewById(ResourceIds.availableUnitAmountTextView);
    availableUnitCurrencyTextView = findViewById(ResourceIds.availableUnitCurrencyTextView);

    // The image and dividers are looked up in the same pass, so the getters and setRightImageView
    // also need viewInflated to have run.
    rightImageView = findViewById(ResourceIds.rightImageView);

    halfDivider = findViewById(ResourceIds.halfDivider);
    fullDivider = findViewById(ResourceIds.fullDivider);
  }
}
