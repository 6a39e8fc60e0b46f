/*
 * Binds a CasaRecentYearDataFragment's list, error, empty-text and divider views from the inflated
 * root once the base binding has run. It clears them again on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CasaRecentYearDataFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CasaRecentYearDataFragment target;

  @UiThread
  public CasaRecentYearDataFragment_ViewBinding(CasaRecentYearDataFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup finds a view by resource id under source and stores it on the fragment. The
    // quoted label names the member being filled, and the typed variant returns the view as the
    // given class.
    target.eStatementList = ViewFinder.findRequiredViewAsType(source, 2131362652, "field 'eStatementList'", RecyclerView.class);
    target.noListError = ViewFinder.findRequiredView(source, 2131365246, "field 'noListError'");
    target.no_data = ViewFinder.findRequiredViewAsType(source, 2131365245, "field 'no_data'", DBSTextView.class);
    target.bottomLine = ViewFinder.findRequiredView(source, 2131362178, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    CasaRecentYearDataFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eStatementList = null;
    target.noListError = null;
    target.no_data = null;
    target.bottomLine = null;

    // This class's fields are cleared first, then the base class releases its own bindings.
    super.unbind();
  }
}
