/*
 * Connects TerminateBudgetCompleteFragment's title, description and OK button to views in the
 * inflated layout. Debounced OK clicks are routed to onButtonClick along with the clicked view.
 * unbind releases the fields and the listener and throws if it is called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TerminateBudgetCompleteFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null in unbind; null means the bindings are already cleared.
   */
  private TerminateBudgetCompleteFragment target;

  /**
   * Kept so that unbind can remove the OK button's listener.
   */
  private View viewBtnOk;

  @UiThread
  public TerminateBudgetCompleteFragment_ViewBinding(final TerminateBudgetCompleteFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", DBSTextView.class);
    target.mTvDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", DBSTextView.class);
    // The OK button is both a field and a click target, so it is found once as a View and then
    // cast to the button type.
    viewBtnOk = ViewFinder.findRequiredView(source, R.id.btnOk, "field 'mBtnOk' and method 'onButtonClick'");
    target.mBtnOk = ViewFinder.castView(viewBtnOk, R.id.btnOk, "field 'mBtnOk'", DBSButton.class);
    viewBtnOk.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // Passes the clicked view through to the fragment's handler.
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TerminateBudgetCompleteFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDescription = null;
    target.mBtnOk = null;

    // Detaching the listener releases the anonymous class's captured reference to the fragment.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    super.unbind();
  }
}
