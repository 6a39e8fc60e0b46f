/*
 * Binds the views of an inflated layout into fields of a RetrieveBondDetailsFragment and routes
 * taps on three of them to fragment methods through DebouncedClickListener callbacks. The
 * constructor looks up each view by id and casts it to the type the field expects. It keeps the
 * three clickable views so that unbind can detach their listeners. unbind clears every bound field
 * and listener, then lets the superclass clear its own bindings; because it nulls the target
 * first, a second call fails instead of running again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_sbi_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RetrieveBondDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The fragment being bound; it stays set from construction until the first unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private RetrieveBondDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same applies to the two view fields
   * below.
   */
  private View termSheetView;

  private View btnBuyView;

  private View termsCheckBoxView;

  @UiThread
  public RetrieveBondDetailsFragment_ViewBinding(final RetrieveBondDetailsFragment target,
      View source) {
    // The base binding runs first, so fields declared in AppBaseFragment_ViewBinding are bound
    // before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup passes a description string naming the field, and for clickable views also the
    // handler method, that depends on the view.
    target.tvBondName = ViewFinder.findRequiredViewAsType(source, R.id.tv_bond_name, "field 'tvBondName'", DBSTextView.class);
    target.couponRate = ViewFinder.findRequiredViewAsType(source, R.id.coupon_rate, "field 'couponRate'", DBSTextView.class);
    target.unitPrice = ViewFinder.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", DBSTextView.class);
    target.offeringPeriod = ViewFinder.findRequiredViewAsType(source, R.id.offering_period, "field 'offeringPeriod'", DBSTextView.class);
    target.periodLeft = ViewFinder.findRequiredViewAsType(source, R.id.period_left, "field 'periodLeft'", DBSTextView.class);
    target.govtBond = ViewFinder.findRequiredViewAsType(source, R.id.govt_bond, "field 'govtBond'", DBSTextView.class);
    target.minOrder = ViewFinder.findRequiredViewAsType(source, R.id.min_order, "field 'minOrder'", DBSTextView.class);
    target.settlementDate = ViewFinder.findRequiredViewAsType(source, R.id.settlement_date, "field 'settlementDate'", DBSTextView.class);
    target.matuarityDate = ViewFinder.findRequiredViewAsType(source, R.id.maturity_date, "field 'matuarityDate'", DBSTextView.class);
    target.couponPaymentDate = ViewFinder.findRequiredViewAsType(source, R.id.coupon_payment_date, "field 'couponPaymentDate'", DBSTextView.class);
    target.issuer = ViewFinder.findRequiredViewAsType(source, R.id.issuer, "field 'issuer'", DBSTextView.class);
    // For the clickable views, the view is fetched untyped first so the same instance can be cast
    // into the field, stored for unbind, and given a listener.
    view = ViewFinder.findRequiredView(source, R.id.term_sheet, "field 'termSheet' and method 'sbnTermSheetClick'");
    target.termSheet = ViewFinder.castView(view, R.id.term_sheet, "field 'termSheet'", DBSTextView.class);
    termSheetView = view;
    // The anonymous listener captures the final target parameter, so it keeps a reference to the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.sbnTermSheetClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onPrimaryBondBuyClicked'");
    target.btnBuy = ViewFinder.castView(view, R.id.btn_buy, "field 'btnBuy'", DBSButton.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.onPrimaryBondBuyClicked();
      }
    });
    target.primaryBondErrorSnippet = ViewFinder.findRequiredViewAsType(source, R.id.llErrorContainer, "field 'primaryBondErrorSnippet'", RelativeLayout.class);
    // The checkbox gets a click listener, not a checked-change listener, so onCheckBoxSelected
    // runs only on a tap and not when the checked state is set in code.
    view = ViewFinder.findRequiredView(source, R.id.cb_term_condition, "field 'cbTermsAndConditions' and method 'onCheckBoxSelected'");
    target.cbTermsAndConditions = ViewFinder.castView(view, R.id.cb_term_condition, "field 'cbTermsAndConditions'", CheckBox.class);
    termsCheckBoxView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.onCheckBoxSelected();
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveBondDetailsFragment target = this.target;
    // This guard is what makes a second unbind throw, since the line after it nulls the stored
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBondName = null;
    target.couponRate = null;
    target.unitPrice = null;
    target.offeringPeriod = null;
    target.periodLeft = null;
    target.govtBond = null;
    target.minOrder = null;
    target.settlementDate = null;
    target.matuarityDate = null;
    target.couponPaymentDate = null;
    target.issuer = null;
    target.termSheet = null;
    target.btnBuy = null;
    target.primaryBondErrorSnippet = null;
    target.cbTermsAndConditions = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to the fragment.
    termSheetView.setOnClickListener(null);
    termSheetView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    termsCheckBoxView.setOnClickListener(null);
    termsCheckBoxView = null;

    // The superclass is unbound last, mirroring the constructor, which bound the superclass first.
    super.unbind();
  }
}
