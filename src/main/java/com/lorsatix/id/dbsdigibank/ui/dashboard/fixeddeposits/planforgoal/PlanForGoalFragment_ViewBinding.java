/*
 * Binds the fragment's views by id when created and clears them in unbind. Among the bound views,
 * only the end date field gets a click handler. It uses a debounced listener, which calls
 * onViewClicked to open the period picker.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class PlanForGoalFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PlanForGoalFragment fragment;

  /**
   * Kept so unbind can detach the click listener it set on this view.
   */
  private View endDateView;

  @UiThread
  public PlanForGoalFragment_ViewBinding(final PlanForGoalFragment target, View source) {
    super(target, source);

    this.fragment = target;

    View view;
    target.mInputAmount = ViewFinder.findRequiredViewAsType(source, R.id.til_fd_amount_entry, "field 'mInputAmount'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.til_select_endDate, "field 'mInputEndDate' and method 'onViewClicked'");
    target.mInputEndDate = ViewFinder.castView(view, R.id.til_select_endDate, "field 'mInputEndDate'", DBSTextInputLayout.class);
    endDateView = view;
    // The debounced listener guards against repeat taps opening the picker more than once.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvInvestmentSuggestions = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_suggestions, "field 'mTvInvestmentSuggestions'", DBSTextView.class);
    target.mRvPlanList = ViewFinder.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'mRvPlanList'", RecyclerView.class);
    target.selectPlanLabel = ViewFinder.findRequiredViewAsType(source, R.id.plan_for_my_goal_title, "field 'selectPlanLabel'", DBSTextView.class);
    target.separator1 = ViewFinder.findRequiredView(source, R.id.separator1, "field 'separator1'");
    target.separator2 = ViewFinder.findRequiredView(source, R.id.separator2, "field 'separator2'");
  }

  @Override
  public void unbind() {
    PlanForGoalFragment target = fragment;
    // A second unbind call throws, because the first one sets fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.mInputAmount = null;
    target.mInputEndDate = null;
    target.mTvInvestmentSuggestions = null;
    target.mRvPlanList = null;
    target.selectPlanLabel = null;
    target.separator1 = null;
    target.separator2 = null;

    // Removing the listener drops its reference to the target fragment once bindings are cleared.
    endDateView.setOnClickListener(null);
    endDateView = null;

    super.unbind();
  }
}
