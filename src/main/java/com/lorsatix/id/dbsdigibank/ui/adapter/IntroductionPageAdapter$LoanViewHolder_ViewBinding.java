/*
 * Binds the title text view of an IntroductionPageAdapter row holder from its item view and clears
 * it again on unbind, keeping the holder it was given until then.
 */
package com.lorsatix.id.dbsdigibank.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class IntroductionPageAdapter$LoanViewHolder_ViewBinding implements Unbinder {
  private IntroductionPageAdapter.LoanViewHolder target;

  @UiThread
  public IntroductionPageAdapter$LoanViewHolder_ViewBinding(
      IntroductionPageAdapter.LoanViewHolder target, View source) {
    this.target = target;

    // Finds the view with id tv_title under source as a DBSTextView; the quoted string names the
    // field being filled.
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionPageAdapter.LoanViewHolder target = this.target;
    // A second unbind call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
