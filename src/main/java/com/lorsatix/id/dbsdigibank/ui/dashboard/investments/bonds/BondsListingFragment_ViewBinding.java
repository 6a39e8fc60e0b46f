/*
 * Looks up the fragment's views by id and assigns them to its fields. It also routes clicks on
 * buyLayout and pendingLayout through DebouncedClickListener to buyNewProduct and viewPendingList.
 * unbind nulls those fields, detaches both listeners and then calls the parent unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

/**
 * The constructor must run before unbind, and unbind may run only once.
 */
public class BondsListingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private BondsListingFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View buyLayoutView;

  private View pendingLayoutView;

  @UiThread
  public BondsListingFragment_ViewBinding(final BondsListingFragment fragment, View source) {
    super(fragment, source);
    this.target = fragment;

    View view;
    fragment.tvTotalTxt = ViewFinder.findRequiredViewAsType(source, 2131367265, "field 'tvTotalTxt'", DBSTextView.class);
    fragment.tvTotal = ViewFinder.findRequiredViewAsType(source, 2131367260, "field 'tvTotal'", DBSTextView.class);
    fragment.recyclerView = ViewFinder.findRequiredViewAsType(source, 2131365896, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View first so the same instance is cast into the field and also gets
    // the listener.
    view = ViewFinder.findRequiredView(source, 2131362395, "field 'buyLayout' and method 'buyNewProduct'");
    fragment.buyLayout = ViewFinder.castView(view, 2131362395, "field 'buyLayout'", ConstraintLayout.class);
    buyLayoutView = view;
    // The debounced listener forwards clicks to the fragment's buyNewProduct.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        fragment.buyNewProduct();
      }
    });
    fragment.tvPriceDate = ViewFinder.findRequiredViewAsType(source, 2131363737, "field 'tvPriceDate'", DBSTextView.class);
    fragment.viewSeparator = ViewFinder.findRequiredView(source, 2131367552, "field 'viewSeparator'");
    fragment.pendingCount = ViewFinder.findRequiredViewAsType(source, 2131365478, "field 'pendingCount'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, 2131365479, "field 'pendingLayout' and method 'viewPendingList'");
    fragment.pendingLayout = ViewFinder.castView(view, 2131365479, "field 'pendingLayout'", LinearLayout.class);
    pendingLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        fragment.viewPendingList();
      }
    });
    fragment.lineSeparator = ViewFinder.findRequiredView(source, 2131364676, "field 'lineSeparator'");
    fragment.sIDLayout = ViewFinder.findRequiredViewAsType(source, 2131361816, "field 'sIDLayout'", RelativeLayout.class);
    fragment.tvSIDValue = ViewFinder.findRequiredViewAsType(source, 2131366650, "field 'tvSIDValue'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    BondsListingFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalTxt = null;
    target.tvTotal = null;
    target.recyclerView = null;
    target.buyLayout = null;
    target.tvPriceDate = null;
    target.viewSeparator = null;
    target.pendingCount = null;
    target.pendingLayout = null;
    target.lineSeparator = null;
    target.sIDLayout = null;
    target.tvSIDValue = null;

    // Removing the listeners stops detached views from calling into the fragment.
    buyLayoutView.setOnClickListener(null);
    buyLayoutView = null;
    pendingLayoutView.setOnClickListener(null);
    pendingLayoutView = null;

    // The parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
