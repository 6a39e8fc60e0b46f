/*
 * Binds the two entry-point layouts of SBNInvestmentHomeFragment and sends their clicks to
 * onClickBonds and onClickMutualFunds. The constructor looks up each layout by id, stores it both
 * in the fragment field and in a field here, then attaches a DebouncedClickListener. unbind nulls
 * the fragment fields, detaches both listeners through the saved views and finishes with the base
 * unbind. It throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class SBNInvestmentHomeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SBNInvestmentHomeFragment target;

  private View bondsLayoutView;

  private View mutualFundsLayoutView;

  @UiThread
  public SBNInvestmentHomeFragment_ViewBinding(final SBNInvestmentHomeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // One local is reused for both lookups. Each view is saved to its own field before the
    // variable is overwritten.
    View view;
    view = ViewFinder.findRequiredView(source, 2131362149, "field 'bondsLayout' and method 'onClickBonds'");
    target.bondsLayout = ViewFinder.castView(view, 2131362149, "field 'bondsLayout'", LinearLayout.class);
    bondsLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickBonds();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131365188, "field 'mutualFundsLayout' and method 'onClickMutualFunds'");
    target.mutualFundsLayout = ViewFinder.castView(view, 2131365188, "field 'mutualFundsLayout'", LinearLayout.class);
    mutualFundsLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickMutualFunds();
      }
    });
  }

  @Override
  public void unbind() {
    SBNInvestmentHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bondsLayout = null;
    target.mutualFundsLayout = null;
    
    // Listeners are removed through the saved views because the fragment fields were nulled just
    // above.
    bondsLayoutView.setOnClickListener(null);
    bondsLayoutView = null;
    mutualFundsLayoutView.setOnClickListener(null);
    mutualFundsLayoutView = null;

    super.unbind();
  }
}
