/*
 * Binds the evaluation dialog's views after the base binding runs. It looks up the accounts list,
 * the limit label and the total-limit text by id, and sends debounced back-button clicks to
 * doCloseButtonAction. unbind clears these fields and the listener, then calls the base unbind,
 * and it throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;

public class EvaluateFTFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * The fragment being bound; set to null by unbind, which is how a second call is detected.
   */
  private EvaluateFTFragment boundFragment;

  private View backButtonView;

  @UiThread
  public EvaluateFTFragment_ViewBinding(final EvaluateFTFragment target, View source) {
    super(target, source);

    boundFragment = target;
    View view;
    target.mMethodsAccounts = ViewFinder.findRequiredViewAsType(source, R.id.dbid_rv_accounts, "field 'mMethodsAccounts'", RecyclerView.class);
    target.mLimitLabel = ViewFinder.findRequiredViewAsType(source, R.id.dbid_limitLabel, "field 'mLimitLabel'", ConstraintLayout.class);
    target.tvTotalLimit = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_total_limit, "field 'tvTotalLimit'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doCloseButtonAction'");
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doCloseButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateFTFragment target = boundFragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundFragment = null;

    target.mMethodsAccounts = null;
    target.mLimitLabel = null;
    target.tvTotalLimit = null;

    // Removes the listener whose closure holds the fragment, before the base class unbinds its own
    // views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
