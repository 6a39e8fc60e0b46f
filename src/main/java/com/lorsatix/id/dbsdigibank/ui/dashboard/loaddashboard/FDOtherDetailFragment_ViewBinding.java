/*
 * Binds the views of an FDOtherDetailFragment layout into the fragment's fields and later clears
 * them. The constructor runs the base binding first, then looks up each view in the source view
 * and stores it on the fragment. unbind() reverses this: it nulls every field it set, then calls
 * the base unbind. A second unbind() on the same object throws, so each binding can be cleared
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.google.android.material.tabs.TabLayout;

public class FDOtherDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to mean the bindings are
   * already cleared.
   */
  private FDOtherDetailFragment fragment;

  @UiThread
  public FDOtherDetailFragment_ViewBinding(FDOtherDetailFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // Each lookup passes the resource id, a text naming the target field and the expected view
    // class, so the field receives a view already typed as DBSTextView, TabLayout or ImageButton.
    fragment.tvPrincipleAmtVal = ViewFinder.findRequiredView(source, R.id.tv_principle_amt_val, "field 'tvPrincipleAmtVal'", DBSTextView.class);
    fragment.tvAccName = ViewFinder.findRequiredView(source, R.id.tv_acc_name, "field 'tvAccName'", DBSTextView.class);
    fragment.tvMaturityAmtVal = ViewFinder.findRequiredView(source, R.id.tv_maturity_amt_val, "field 'tvMaturityAmtVal'", DBSTextView.class);
    fragment.tvMaturityAmtFycVal = ViewFinder.findRequiredView(source, R.id.tv_maturity_amt_fyc_val, "field 'tvMaturityAmtFycVal'", DBSTextView.class);
    fragment.tvIntAccruedVal = ViewFinder.findRequiredView(source, R.id.tv_int_accrued_val, "field 'tvIntAccruedVal'", DBSTextView.class);
    fragment.tvIntRatesVal = ViewFinder.findRequiredView(source, R.id.tv_int_rates_val, "field 'tvIntRatesVal'", DBSTextView.class);
    fragment.tvMaturityDateVal = ViewFinder.findRequiredView(source, R.id.tv_maturity_date_val, "field 'tvMaturityDateVal'", DBSTextView.class);
    fragment.tabLayout = ViewFinder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // This id comes from a different R class than the other lookups, so the back button's id lives
    // in another resource set.
    fragment.btn_back = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    FDOtherDetailFragment fragment = this.fragment;
    // A second call finds the field already null and throws IllegalStateException instead of
    // clearing anything twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the views means a later unbind() fails at the
    // check above.
    this.fragment = null;

    // These nulls mirror the assignments in the constructor field for field, so the fragment keeps
    // no view references after unbinding.
    fragment.tvPrincipleAmtVal = null;
    fragment.tvAccName = null;
    fragment.tvMaturityAmtVal = null;
    fragment.tvMaturityAmtFycVal = null;
    fragment.tvIntAccruedVal = null;
    fragment.tvIntRatesVal = null;
    fragment.tvMaturityDateVal = null;
    fragment.tabLayout = null;
    fragment.btn_back = null;

    // The base class is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
