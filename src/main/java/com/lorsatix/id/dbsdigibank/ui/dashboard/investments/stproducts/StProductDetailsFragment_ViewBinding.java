/*
 * Wires StProductDetailsFragment's text views to the inflated layout and later releases them. The
 * constructor lets AppBaseFragment_ViewBinding bind the base fields, then looks up each view by id
 * in source and assigns it straight to the fragment's package-private fields. unbind clears those
 * same fields and then hands over to the base class. tv_currency comes from the cc_loc resource
 * class, and the rest come from ut_landing_extn.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class StProductDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private StProductDetailsFragment target;

  @UiThread
  public StProductDetailsFragment_ViewBinding(StProductDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted text names the fragment field that each lookup fills, and the class argument
    // gives the type the found view is returned as.
    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.tv_prod_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", DBSTextView.class);
    target.tv_mkt_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_val, "field 'tv_mkt_val'", DBSTextView.class);
    target.tv_indicative_exg_rate_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_indicative_exg_rate_txt, "field 'tv_indicative_exg_rate_txt'", DBSTextView.class);
    target.tv_indicative_exg_rate_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_indicative_exg_rate_val, "field 'tv_indicative_exg_rate_val'", DBSTextView.class);
    target.tv_strike_price_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_strike_price_txt, "field 'tv_strike_price_txt'", DBSTextView.class);
    target.tv_strike_price_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_strike_price_val, "field 'tv_strike_price_val'", DBSTextView.class);
    target.tv_alternate_currency_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_alternate_currency_txt, "field 'tv_alternate_currency_txt'", DBSTextView.class);
    target.tv_alternate_currency_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_alternate_currency_val, "field 'tv_alternate_currency_val'", DBSTextView.class);
    target.tv_start_date_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_start_date_val, "field 'tv_start_date_val'", DBSTextView.class);
    target.tv_maturity_date_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_maturity_date_val, "field 'tv_maturity_date_val'", DBSTextView.class);
    target.tv_tenor_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_tenor_val, "field 'tv_tenor_val'", DBSTextView.class);
    target.tv_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", DBSTextView.class);
    // Must stay on the same id as the fragment's @BindView for tv_currency so both refer to one
    // view.
    target.tv_currency = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_currency, "field 'tv_currency'", DBSTextView.class);
    target.tvYieldVal = ViewFinder.findRequiredViewAsType(source, R.id.tv_yield, "field 'tvYieldVal'", DBSTextView.class);
    target.tvYieldTxt = ViewFinder.findRequiredViewAsType(source, R.id.tv_yield_txt, "field 'tvYieldTxt'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    StProductDetailsFragment target = this.target;
    // Unbinding twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to views of the old layout; any later use
    // of them throws NullPointerException.
    target.tvToolbarTitle = null;
    target.tv_prod_name = null;
    target.tv_mkt_val = null;
    target.tv_indicative_exg_rate_txt = null;
    target.tv_indicative_exg_rate_val = null;
    target.tv_strike_price_txt = null;
    target.tv_strike_price_val = null;
    target.tv_alternate_currency_txt = null;
    target.tv_alternate_currency_val = null;
    target.tv_start_date_val = null;
    target.tv_maturity_date_val = null;
    target.tv_tenor_val = null;
    target.tv_date = null;
    target.tv_currency = null;
    target.tvYieldVal = null;
    target.tvYieldTxt = null;

    // The base class releases its own fields only after this class's fields are cleared.
    super.unbind();
  }
}
