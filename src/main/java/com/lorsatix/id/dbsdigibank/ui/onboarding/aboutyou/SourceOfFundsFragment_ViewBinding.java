/*
 * Binds the fragment's RecyclerView on top of the base fragment's bindings: the base constructor
 * runs first, then mListOccupations is found by its id. unbind clears that field before delegating
 * to the base class.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class SourceOfFundsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SourceOfFundsFragment target;

  @UiThread
  public SourceOfFundsFragment_ViewBinding(SourceOfFundsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mListOccupations = ViewFinder.findRequiredViewAsType(source, 2131363169, "field 'mListOccupations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SourceOfFundsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mListOccupations = null;
      super.unbind();
    }
  }
}
