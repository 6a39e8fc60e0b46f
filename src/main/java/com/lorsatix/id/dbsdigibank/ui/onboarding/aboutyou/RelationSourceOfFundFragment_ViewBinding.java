package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

/**
 * Binds the fragment's relation RecyclerView by its resource id, and clears it in unbind before
 * the base binding clears its own views. The lookup is required, so the layout must contain this
 * list. unbind may run only once.
 */
public class RelationSourceOfFundFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RelationSourceOfFundFragment target;

  @UiThread
  public RelationSourceOfFundFragment_ViewBinding(RelationSourceOfFundFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Only the list is bound; row taps are wired by the row holder's own binding.
    target.mRelationSourceOfFund = ViewFinder.findRequiredViewAsType(source, 2131363179, "field 'mRelationSourceOfFund'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelationSourceOfFundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelationSourceOfFund = null;

    super.unbind();
  }
}
