/*
 * Binds the details fragment's views on top of the base fragment's bindings. The constructor first
 * lets the parent bind the base views, then fills each field of this fragment from the root view.
 * unbind() does the reverse: it nulls this fragment's fields and then calls the parent to clear
 * the base ones. Most ids come from the imported R class, but tv_currency comes from another
 * module's R class. These ids must match the @BindView annotations on the fragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class NonUnitLinkedDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private NonUnitLinkedDetailsFragment target;

  @UiThread
  public NonUnitLinkedDetailsFragment_ViewBinding(NonUnitLinkedDetailsFragment target, View source) {
    // The parent constructor runs first, so the base fragment's views are already bound when this
    // class fills its own.
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.tv_prod_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", DBSTextView.class);
    target.tv_mkt_val_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_val_txt, "field 'tv_mkt_val_txt'", DBSTextView.class);
    target.tv_mkt_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_mkt_val, "field 'tv_mkt_val'", DBSTextView.class);
    target.tv_premium_txt = ViewFinder.findRequiredViewAsType(source, R.id.tv_premium_txt, "field 'tv_premium_txt'", DBSTextView.class);
    target.tv_premium_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_premium_val, "field 'tv_premium_val'", DBSTextView.class);
    target.tv_basic_sum_assured_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_basic_sum_assured_val, "field 'tv_basic_sum_assured_val'", DBSTextView.class);
    target.tv_policy_assuance_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_policy_assuance_val, "field 'tv_policy_assuance_val'", DBSTextView.class);
    target.tv_premium_type_val = ViewFinder.findRequiredViewAsType(source, R.id.tv_premium_type_val, "field 'tv_premium_type_val'", DBSTextView.class);
    target.tv_currency = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_currency, "field 'tv_currency'", DBSTextView.class);
    target.tvPolicyNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_policy_number, "field 'tvPolicyNumber'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    NonUnitLinkedDetailsFragment target = this.target;
    // Clearing twice throws. The own target reference is nulled before the fields, so the check
    // sees a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tv_prod_name = null;
    target.tv_mkt_val_txt = null;
    target.tv_mkt_val = null;
    target.tv_premium_txt = null;
    target.tv_premium_val = null;
    target.tv_basic_sum_assured_val = null;
    target.tv_policy_assuance_val = null;
    target.tv_premium_type_val = null;
    target.tv_currency = null;
    target.tvPolicyNumber = null;

    // The parent is cleared last, after this class has released its fields, which mirrors the
    // binding order.
    super.unbind();
  }
}
