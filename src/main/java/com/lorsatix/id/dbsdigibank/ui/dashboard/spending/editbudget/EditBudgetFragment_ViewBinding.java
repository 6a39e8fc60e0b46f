/*
 * Binds EditBudgetFragment's row containers and click handlers for one inflated view, and undoes
 * the binding in unbind. The constructor looks up each required view by id and stores the four row
 * containers in the fragment's fields. It also attaches debounced click listeners that call the
 * fragment's update and terminate methods. unbind clears those fields and listeners and may run
 * only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class EditBudgetFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private EditBudgetFragment target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View viewBudgetLimit;

  private View viewBudgetFreq;

  private View viewTerminateBudget;

  private View viewBudgetNotify;

  @UiThread
  public EditBudgetFragment_ViewBinding(final EditBudgetFragment target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field or method that depends on this view.
    target.mClBudgetName = ViewFinder.findRequiredViewAsType(source, R.id.cl_budget_name, "field 'mClBudgetName'", ConstraintLayout.class);
    // The limit row is both a field and a click target, so it is found once as a View and then
    // cast for the field.
    viewBudgetLimit = ViewFinder.findRequiredView(source, R.id.cl_budget_limit, "field 'mClBudgetLimit' and method 'updateBudgetMaxLimit'");
    target.mClBudgetLimit = ViewFinder.castView(viewBudgetLimit, R.id.cl_budget_limit, "field 'mClBudgetLimit'", ConstraintLayout.class);
    // Clicks reach the fragment through onDebouncedClick of DebouncedClickListener, not a plain
    // onClick.
    viewBudgetLimit.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.updateBudgetMaxLimit();
      }
    });
    viewBudgetFreq = ViewFinder.findRequiredView(source, R.id.cl_budget_freq, "field 'mClBudgetFreq' and method 'updateBudgetFrequency'");
    target.mClBudgetFreq = ViewFinder.castView(viewBudgetFreq, R.id.cl_budget_freq, "field 'mClBudgetFreq'", ConstraintLayout.class);
    viewBudgetFreq.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.updateBudgetFrequency();
      }
    });
    viewBudgetNotify = ViewFinder.findRequiredView(source, R.id.cl_budget_notify, "field 'mClBudgetNotify' and method 'updateBudgetNotification'");
    target.mClBudgetNotify = ViewFinder.castView(viewBudgetNotify, R.id.cl_budget_notify, "field 'mClBudgetNotify'", ConstraintLayout.class);
    viewBudgetNotify.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.updateBudgetNotification();
      }
    });
    // The terminate button has no field in the fragment; only its click is bound.
    viewTerminateBudget = ViewFinder.findRequiredView(source, R.id.btn_terminate_budget, "method 'terminateBudget'");
    viewTerminateBudget.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.terminateBudget();
      }
    });
  }

  @Override
  public void unbind() {
    EditBudgetFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClBudgetName = null;
    target.mClBudgetLimit = null;
    target.mClBudgetFreq = null;
    target.mClBudgetNotify = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment.
    viewBudgetLimit.setOnClickListener(null);
    viewBudgetLimit = null;
    viewBudgetFreq.setOnClickListener(null);
    viewBudgetFreq = null;
    viewBudgetNotify.setOnClickListener(null);
    viewBudgetNotify = null;
    viewTerminateBudget.setOnClickListener(null);
    viewTerminateBudget = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
