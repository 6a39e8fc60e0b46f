/*
 * Binds the summary fragment's list and button, and routes the button's clicks to onClickNewBtn
 * through a DebouncedClickListener. unbind undoes this: it clears the fields and removes the
 * listener, then hands off to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SpendingSummaryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SpendingSummaryFragment target;

  private View newBtnView;

  @UiThread
  public SpendingSummaryFragment_ViewBinding(final SpendingSummaryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvSummary = ViewFinder.findRequiredViewAsType(source, R.id.rv_summary, "field 'mRvSummary'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the view is then cast for the
    // field.
    view = ViewFinder.findRequiredView(source, R.id.tv_new_btn, "field 'newBtn' and method 'onClickNewBtn'");
    target.newBtn = ViewFinder.castView(view, R.id.tv_new_btn, "field 'newBtn'", DBSTextView.class);
    // The button is kept so unbind can remove its click listener.
    newBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.onClickNewBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SpendingSummaryFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSummary = null;
    target.newBtn = null;

    newBtnView.setOnClickListener(null);
    newBtnView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
