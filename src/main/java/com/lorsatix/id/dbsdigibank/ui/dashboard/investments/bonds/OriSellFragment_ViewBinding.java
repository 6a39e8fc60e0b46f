/*
 * Connects OriSellFragment's sell-screen fields and click handlers to views inside an inflated
 * layout, then undoes both in unbind. The constructor looks views up by id through ViewFinder and
 * stores most of them straight into fragment fields. Four views also get a DebouncedClickListener
 * that forwards to a fragment method, and those four are remembered in fields of this class. Ids
 * come from this module's R and from two other modules' R classes, so the layout must contain all
 * of them. unbind nulls every fragment field, detaches the four listeners, then lets the
 * superclass unbind, and it works only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ut_landing_extn.R;

public class OriSellFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private OriSellFragment fragment;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the three view
   * fields below.
   */
  private View breakDownLayoutView;

  private View sellButtonView;

  private View tieringAmountView;

  private View accountToView;

  /**
   * Must run on the UI thread, after the layout holding every listed id exists, because each
   * lookup is by id within source.
   */
  @UiThread
  public OriSellFragment_ViewBinding(final OriSellFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // The bond name is shown in the shared title view id, not in a sell-specific one.
    fragment.tvOriSellBondName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvOriSellBondName'", DBSTextView.class);
    View view;
    // The view is looked up once, with a description naming both the field and the method. It is
    // then cast to RelativeLayout for the field, while the untyped reference carries the listener.
    view = ViewFinder.findRequiredView(source, R.id.rl_break_down_layout, "field 'rlBreakDownLayout' and method 'setBreakDownLayout'");
    fragment.rlBreakDownLayout = ViewFinder.castView(view, R.id.rl_break_down_layout, "field 'rlBreakDownLayout'", RelativeLayout.class);
    breakDownLayoutView = view;
    // Each listener captures the constructor's fragment parameter, not this.fragment, so nulling
    // that field in unbind does not stop it; the listener must be detached there explicitly.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        fragment.setBreakDownLayout();
      }
    });
    fragment.rlBreakDownLayoutExpand = ViewFinder.findRequiredViewAsType(source, R.id.rl_break_down_layout_expand, "field 'rlBreakDownLayoutExpand'", ConstraintLayout.class);
    fragment.ivArrowDown = ViewFinder.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
    // The sell button id comes from com.lorsatix.qris_extn.R, not this module's R, so the inflated
    // layout must carry that module's id.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'tvSellButton' and method 'doSellBondAction'");
    fragment.tvSellButton = ViewFinder.castView(view, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "field 'tvSellButton'", DBSButton.class);
    sellButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        fragment.doSellBondAction();
      }
    });
    // Bound as a DBSEditText, the only editable view in this binding, even though the field name
    // reads like a text view.
    fragment.tvSellingAmount = ViewFinder.findRequiredViewAsType(source, R.id.et_amount, "field 'tvSellingAmount'", DBSEditText.class);
    fragment.tvCurrencyLable = ViewFinder.findRequiredViewAsType(source, R.id.tv_currency_lable, "field 'tvCurrencyLable'", DBSTextView.class);
    fragment.multiplierValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_multiplier_value, "field 'multiplierValue'", DBSTextView.class);
    // The destination logo id also comes from com.lorsatix.qris_extn.R, while the matching source logo
    // uses this module's R.
    fragment.ivToAccountLogo = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.image_to, "field 'ivToAccountLogo'", ImageView.class);
    fragment.ivFromAccountLogo = ViewFinder.findRequiredViewAsType(source, R.id.image_from, "field 'ivFromAccountLogo'", ImageView.class);
    fragment.tvFromAccNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_acc_number_from, "field 'tvFromAccNumber'", DBSTextView.class);
    fragment.tvFromAccName = ViewFinder.findRequiredViewAsType(source, R.id.tv_acc_name_from, "field 'tvFromAccName'", DBSTextView.class);
    fragment.tvToAccName = ViewFinder.findRequiredViewAsType(source, R.id.tv_acc_name_to, "field 'tvToAccName'", DBSTextView.class);
    fragment.tvToAccNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_acc_number_to, "field 'tvToAccNumber'", DBSTextView.class);
    fragment.ivFromAccountArrow = ViewFinder.findRequiredViewAsType(source, R.id.image_from_arrow, "field 'ivFromAccountArrow'", ImageView.class);
    fragment.ivToAccountArrow = ViewFinder.findRequiredViewAsType(source, R.id.image_to_arrow, "field 'ivToAccountArrow'", ImageView.class);
    fragment.tvVatAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_vat_value, "field 'tvVatAmount'", DBSTextView.class);
    // This id is resolved from a third module's R class, unlike the neighbouring value views.
    fragment.tvInvestmentIdValue = ViewFinder.findRequiredViewAsType(source, dbs.android.ut_purchase_extn.R.id.investment_id_value, "field 'tvInvestmentIdValue'", DBSTextView.class);
    fragment.tvFeeAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_fee_value, "field 'tvFeeAmount'", DBSTextView.class);
    fragment.tvBondCurrency = ViewFinder.findRequiredViewAsType(source, R.id.currency_lable, "field 'tvBondCurrency'", DBSTextView.class);
    fragment.tvCurrentSellingPriceValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_current_selling_price_value, "field 'tvCurrentSellingPriceValue'", DBSTextView.class);
    fragment.tvInterestAccuredValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_interest_accured_value, "field 'tvInterestAccuredValue'", DBSTextView.class);
    fragment.tvSellPriceValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_sell_price_value, "field 'tvSellPriceValue'", DBSTextView.class);
    fragment.tvErrorSelectAccountTo = ViewFinder.findRequiredViewAsType(source, R.id.tv_error_select_account_to, "field 'tvErrorSelectAccountTo'", DBSTextView.class);
    fragment.tvSellingPriceLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_selling_price_label, "field 'tvSellingPriceLabel'", DBSTextView.class);
    // Tapping the tiering badge calls showPricingInfo; the view is stored as a DBSImageBadgeView
    // field and also kept for unbind.
    view = ViewFinder.findRequiredView(source, R.id.iv_tiering_amount, "field 'tieringAmountIcon' and method 'showPricingInfo'");
    fragment.tieringAmountIcon = ViewFinder.castView(view, R.id.iv_tiering_amount, "field 'tieringAmountIcon'", DBSImageBadgeView.class);
    tieringAmountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        fragment.showPricingInfo();
      }
    });
    fragment.tvSellPriceCurrency = ViewFinder.findRequiredViewAsType(source, R.id.tv_sell_price_currency, "field 'tvSellPriceCurrency'", DBSTextView.class);
    fragment.tvCurrentSellingPriceRange = ViewFinder.findRequiredViewAsType(source, R.id.tv_current_selling_price_range, "field 'tvCurrentSellingPriceRange'", DBSTextView.class);
    // This view is bound to a handler only and no fragment field receives it, so unbind only has
    // its listener to remove.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.layout_to, "method 'OnClickOfAccountSelectView'");
    accountToView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        fragment.OnClickOfAccountSelectView();
      }
    });
  }

  @Override
  public void unbind() {
    OriSellFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulled first, so a second unbind throws at the guard rather than running the clean-up
      // again.
      this.fragment = null;

      fragment.tvOriSellBondName = null;
      fragment.rlBreakDownLayout = null;
      fragment.rlBreakDownLayoutExpand = null;
      fragment.ivArrowDown = null;
      fragment.tvSellButton = null;
      fragment.tvSellingAmount = null;
      fragment.tvCurrencyLable = null;
      fragment.multiplierValue = null;
      fragment.ivToAccountLogo = null;
      fragment.ivFromAccountLogo = null;
      fragment.tvFromAccNumber = null;
      fragment.tvFromAccName = null;
      fragment.tvToAccName = null;
      fragment.tvToAccNumber = null;
      fragment.ivFromAccountArrow = null;
      fragment.ivToAccountArrow = null;
      fragment.tvVatAmount = null;
      fragment.tvInvestmentIdValue = null;
      fragment.tvFeeAmount = null;
      fragment.tvBondCurrency = null;
      fragment.tvCurrentSellingPriceValue = null;
      fragment.tvInterestAccuredValue = null;
      fragment.tvSellPriceValue = null;
      fragment.tvErrorSelectAccountTo = null;
      fragment.tvSellingPriceLabel = null;
      fragment.tieringAmountIcon = null;
      fragment.tvSellPriceCurrency = null;
      fragment.tvCurrentSellingPriceRange = null;

      // Listeners are detached after the fields are nulled. Each listener holds the fragment, so
      // leaving one set would keep the fragment reachable through the view and let a late click
      // call into it.
      breakDownLayoutView.setOnClickListener(null);
      breakDownLayoutView = null;
      sellButtonView.setOnClickListener(null);
      sellButtonView = null;
      tieringAmountView.setOnClickListener(null);
      tieringAmountView = null;
      accountToView.setOnClickListener(null);
      accountToView = null;

      super.unbind();
    }
  }
}
