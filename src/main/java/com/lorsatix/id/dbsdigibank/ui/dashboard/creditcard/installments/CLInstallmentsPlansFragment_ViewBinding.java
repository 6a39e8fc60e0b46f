/*
 * Binds the four view fields of CLInstallmentsPlansFragment to views found by id and class when
 * constructed, and sets them back to null on unbind, which may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CLInstallmentsPlansFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  private CLInstallmentsPlansFragment target;

  @UiThread
  public CLInstallmentsPlansFragment_ViewBinding(CLInstallmentsPlansFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.cclSelectedTransAmount = ViewFinder.findRequiredViewAsType(source, 2131362542, "field 'cclSelectedTransAmount'", DBSTextView.class);
    target.ccInstallementsPlansListView = ViewFinder.findRequiredViewAsType(source, 2131362535, "field 'ccInstallementsPlansListView'", RecyclerView.class);
    target.tvListLabel = ViewFinder.findRequiredViewAsType(source, 2131366965, "field 'tvListLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CLInstallmentsPlansFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are released before the base class clears its own bindings.
    target.toolBarTitle = null;
    target.cclSelectedTransAmount = null;
    target.ccInstallementsPlansListView = null;
    target.tvListLabel = null;

    super.unbind();
  }
}
