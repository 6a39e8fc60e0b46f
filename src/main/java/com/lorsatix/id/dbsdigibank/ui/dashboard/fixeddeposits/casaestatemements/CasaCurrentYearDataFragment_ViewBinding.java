/*
 * Wires the four views of a statement-list page into CasaCurrentYearDataFragment. The base binding
 * runs first, then each required view is looked up by id, and two are checked against a type.
 * unbind may run only once: it drops the target, nulls every bound field and then releases the
 * base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CasaCurrentYearDataFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CasaCurrentYearDataFragment target;

  @UiThread
  public CasaCurrentYearDataFragment_ViewBinding(CasaCurrentYearDataFragment target, View source) {
    super(target, source);

    this.target = target;

    // noListError and bottomLine are bound as plain View, so their layouts may use any view class;
    // the other two must match RecyclerView and DBSTextView.
    target.eStatementList = ViewFinder.findRequiredViewAsType(source, 2131362652, "field 'eStatementList'", RecyclerView.class);
    target.noListError = ViewFinder.findRequiredView(source, 2131365246, "field 'noListError'");
    target.no_data = ViewFinder.findRequiredViewAsType(source, 2131365245, "field 'no_data'", DBSTextView.class);
    target.bottomLine = ViewFinder.findRequiredView(source, 2131362178, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    CasaCurrentYearDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the guard instead of nulling fields
    // twice.
    this.target = null;

    target.eStatementList = null;
    target.noListError = null;
    target.no_data = null;
    target.bottomLine = null;

    super.unbind();
  }
}
