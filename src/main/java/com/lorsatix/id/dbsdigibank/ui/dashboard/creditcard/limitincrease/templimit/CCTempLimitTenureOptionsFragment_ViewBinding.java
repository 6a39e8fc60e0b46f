/*
 * Connects CCTempLimitTenureOptionsFragment's list field and back button after the base dialog
 * binding runs. The RecyclerView is assigned to creditCardTenureListView, and the back button gets
 * a listener whose onDebouncedClick calls doBackButtonAction. unbind reverses this by nulling the
 * field and detaching the listener, then unbinds the base.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class CCTempLimitTenureOptionsFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private CCTempLimitTenureOptionsFragment target;

  private View backButton;

  @UiThread
  public CCTempLimitTenureOptionsFragment_ViewBinding(final CCTempLimitTenureOptionsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.creditCardTenureListView = ViewFinder.findRequiredViewAsType(source, 2131362834, "field 'creditCardTenureListView'", RecyclerView.class);
    // The back button has no fragment field here; it is kept in backButton only so unbind can
    // remove its listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
    backButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View source) {
        target.doBackButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    CCTempLimitTenureOptionsFragment target = this.target;
    // A second unbind throws here because the first already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardTenureListView = null;

    backButton.setOnClickListener(null);
    backButton = null;

    super.unbind();
  }
}
