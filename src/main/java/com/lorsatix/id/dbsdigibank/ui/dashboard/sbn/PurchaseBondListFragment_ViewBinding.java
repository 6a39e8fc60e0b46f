/*
 * Attaches fourteen view fields of PurchaseBondListFragment to the inflated layout. It routes
 * clicks on five of those views to the fragment methods continueToRegistration, onSearchCancel,
 * clearSearchView, filter and sort through DebouncedClickListener. Each clickable view is also
 * kept in a private field of this class. unbind nulls the fragment's fields, removes the five
 * listeners, then releases the base binding, and a second unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSSnippetView;

public class PurchaseBondListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PurchaseBondListFragment target;

  /**
   * These private copies of the clickable views let unbind reach them after the fragment's own
   * fields have been set to null.
   */
  private View continueToRegistrationView;

  private View cancelView;

  private View searchClearView;

  private View filterViewContainer;

  private View sortViewContainer;

  @UiThread
  public PurchaseBondListFragment_ViewBinding(final PurchaseBondListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvBondPurchase = ViewFinder.findRequiredView(source, 2131365897, "field 'rvBondPurchase'", RecyclerView.class);
    target.tvEmptyMsg = ViewFinder.findRequiredView(source, 2131366832, "field 'tvEmptyMsg'", DBSTextView.class);
    target.viewEmptyProduct = ViewFinder.findView(source, 2131363657, "field 'viewEmptyProduct'");
    View view;
    // The same View object becomes the fragment field through castView, is stored in
    // continueToRegistrationView, and receives the click listener. The description string names
    // both the field and the method it serves.
    view = ViewFinder.findView(source, 2131362807, "field 'continueToRegistration' and method 'continueToRegistration'");
    target.continueToRegistration = ViewFinder.castView(view, 2131362807, "field 'continueToRegistration'", DBSTextView.class);
    continueToRegistrationView = view;
    // target is declared final in the constructor so these anonymous listeners can capture it.
    // Each one calls one fragment method when onDebouncedClick fires.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.continueToRegistration();
      }
    });
    target.enableRegisterCardView = ViewFinder.findRequiredView(source, 2131363682, "field 'enableRegisterCardView'", CardView.class);
    target.sbnCardSubtitle = ViewFinder.findRequiredView(source, 2131365722, "field 'sbnCardSubtitle'", DBSTextView.class);
    target.sbnCardtitle = ViewFinder.findRequiredView(source, 2131366437, "field 'sbnCardtitle'", DBSTextView.class);
    view = ViewFinder.findView(source, 2131362150, "field 'mBondsCancel' and method 'onSearchCancel'");
    target.mBondsCancel = ViewFinder.castView(view, 2131362150, "field 'mBondsCancel'", DBSTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onSearchCancel();
      }
    });
    target.svPendingSID = ViewFinder.findRequiredView(source, 2131366285, "field 'svPendingSID'", DBSSnippetView.class);
    view = ViewFinder.findView(source, 2131366014, "field 'mSearchClear' and method 'clearSearchView'");
    // mSearchClear is stored as a plain View, so no castView step is needed, unlike the other
    // clickable fields.
    target.mSearchClear = view;
    searchClearView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.clearSearchView();
      }
    });
    target.searchBar = ViewFinder.findRequiredView(source, 2131363242, "field 'searchBar'", DBSEditText.class);
    view = ViewFinder.findView(source, 2131363856, "field 'filterView' and method 'filter'");
    target.filterView = ViewFinder.castView(view, 2131363856, "field 'filterView'", ConstraintLayout.class);
    filterViewContainer = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.filter();
      }
    });
    view = ViewFinder.findView(source, 2131366162, "field 'sortView' and method 'sort'");
    target.sortView = ViewFinder.castView(view, 2131366162, "field 'sortView'", ConstraintLayout.class);
    sortViewContainer = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.sort();
      }
    });
    target.bondSearchView = ViewFinder.findRequiredView(source, 2131362152, "field 'bondSearchView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseBondListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else, so a repeated unbind stops at the check above.
    this.target = null;

    target.rvBondPurchase = null;
    target.tvEmptyMsg = null;
    target.viewEmptyProduct = null;
    target.continueToRegistration = null;
    target.enableRegisterCardView = null;
    target.sbnCardSubtitle = null;
    target.sbnCardtitle = null;
    target.mBondsCancel = null;
    target.svPendingSID = null;
    target.mSearchClear = null;
    target.searchBar = null;
    target.filterView = null;
    target.sortView = null;
    target.bondSearchView = null;

    // Each listener captures the fragment. Clearing the listeners stops these views from keeping
    // the fragment reachable after unbind.
    continueToRegistrationView.setOnClickListener(null);
    continueToRegistrationView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    searchClearView.setOnClickListener(null);
    searchClearView = null;
    filterViewContainer.setOnClickListener(null);
    filterViewContainer = null;
    sortViewContainer.setOnClickListener(null);
    sortViewContainer = null;


    // The base binding is released after this class's own fields and listeners.
    super.unbind();
  }
}
