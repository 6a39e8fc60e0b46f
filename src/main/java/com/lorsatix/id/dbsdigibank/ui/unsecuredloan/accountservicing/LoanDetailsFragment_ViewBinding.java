/*
 * Binds the title text view, the loan list and the back button of LoanDetailsFragment from the
 * inflated view, and clears them again in unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class LoanDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LoanDetailsFragment target;

  @UiThread
  public LoanDetailsFragment_ViewBinding(LoanDetailsFragment target, View source) {
    super(target, source);
    this.target = target;

    target.dbid_text_title_textview = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbid_text_title_textview'", DBSTextView.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btn_back = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    LoanDetailsFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so unbind can run only once.
    // super.unbind runs last, so base bindings are released after this class's own views.
    this.target = null;

    target.dbid_text_title_textview = null;
    target.mRecyclerView = null;
    target.btn_back = null;

    super.unbind();
  }
}
