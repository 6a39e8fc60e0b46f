/*
 * Binds the fragment's five view fields to views in its layout after the base binding handles its
 * own, and clears them on unbind. unbind() runs at most once: a second call finds the target null
 * and throws IllegalStateException before the base class is reached.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class InvestmentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private InvestmentFragment target;

  @UiThread
  public InvestmentFragment_ViewBinding(InvestmentFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.tvToolbarSubTitle = ViewFinder.findViewAsType(source, R.id.tv_toolbar_sub_title, "field 'tvToolbarSubTitle'", DBSTextView.class);
    // recycler_view resolves through a different module's R class than the other IDs, which come
    // from the imported ut_landing_extn R.
    target.recyclerView = ViewFinder.findViewAsType(source, com.lorsatix.digiprime.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalTxt = ViewFinder.findViewAsType(source, R.id.tv_total_txt, "field 'tvTotalTxt'", DBSTextView.class);
    target.tvTotal = ViewFinder.findViewAsType(source, R.id.tv_total, "field 'tvTotal'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    InvestmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarSubTitle = null;
    target.recyclerView = null;
    target.tvTotalTxt = null;
    target.tvTotal = null;

    // The base bindings are released last, after this class's own fields are nulled.
    super.unbind();
  }
}
