/*
 * Connects BillersTabFragment's view fields to the inflated layout and sends the new-biller row's
 * clicks to addNewBiller through a DebouncedClickListener. The constructor finds each view by id,
 * with typed lookups where the field's type is narrower than View. unbind reverses all of this
 * once: it clears the fields and the click listener, then calls the base unbind. A second unbind
 * throws IllegalStateException, because the fragment reference is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class BillersTabFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private BillersTabFragment fragment;

  /**
   * The clickable row is kept so that unbind can remove its listener after the fragment's own
   * field has been set to null.
   */
  private View newBillerClickTarget;

  @UiThread
  public BillersTabFragment_ViewBinding(final BillersTabFragment target, View source) {
    super(target, source);

    fragment = target;

    target.billersListView = ViewFinder.findTypedView(source, R.id.biller_list, "field 'billersListView'", RecyclerView.class);
    target.billersListViewParent = ViewFinder.findTypedView(source, R.id.biller_list_parent, "field 'billersListViewParent'", LinearLayout.class);
    target.emptyResults = ViewFinder.findView(source, R.id.empty_results, "field 'emptyResults'");
    target.seperator1 = ViewFinder.findView(source, R.id.seperator_1, "field 'seperator1'");
    target.seperator2 = ViewFinder.findView(source, R.id.seperator_2, "field 'seperator2'");
    target.newSeparator2 = ViewFinder.findView(source, R.id.new_separator2, "field 'newSeparator2'");
    target.seperator3 = ViewFinder.findView(source, R.id.seperator_3, "field 'seperator3'");
    target.errorMessage = ViewFinder.findTypedView(source, R.id.error_message, "field 'errorMessage'", DBSTextView.class);
    // The same view is both the newBillerView field and the click target.
    View view = ViewFinder.findView(source, R.id.new_biller, "field 'newBillerView' and method 'addNewBiller'");
    target.newBillerView = view;
    newBillerClickTarget = view;
    // The debounced listener calls addNewBiller only once for a burst of fast taps.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.addNewBiller();
      }
    });
    target.newBillerTitle = ViewFinder.findTypedView(source, R.id.dbid_text_new, "field 'newBillerTitle'", DBSTextView.class);
    target.mStatusBarLayout = ViewFinder.findView(source, R.id.layout_status_bar, "field 'mStatusBarLayout'");
    // This id comes from the ut_landing_extn resources, unlike the cc_loc_extn ids used everywhere
    // else.
    target.mStatusBarTitle = ViewFinder.findTypedView(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mStatusBarTitle'", DBSTextView.class);
    target.mOtherBillersTitle = ViewFinder.findTypedView(source, R.id.other_billers_title, "field 'mOtherBillersTitle'", DBSTextView.class);
    target.mSearchBillerLayout = ViewFinder.findTypedView(source, R.id.search_biller_frameLayout, "field 'mSearchBillerLayout'", FrameLayout.class);
    target.mSearchBillerEditText = ViewFinder.findTypedView(source, R.id.search_biller_editText, "field 'mSearchBillerEditText'", DBSEditText.class);
  }

  @Override
  public void unbind() {
    BillersTabFragment target = fragment;
    // A null fragment means unbind already ran, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    fragment = null;

    target.billersListView = null;
    target.billersListViewParent = null;
    target.emptyResults = null;
    target.seperator1 = null;
    target.seperator2 = null;
    target.newSeparator2 = null;
    target.seperator3 = null;
    target.errorMessage = null;
    target.newBillerView = null;
    target.newBillerTitle = null;
    target.mStatusBarLayout = null;
    target.mStatusBarTitle = null;
    target.mOtherBillersTitle = null;
    target.mSearchBillerLayout = null;
    target.mSearchBillerEditText = null;

    // Removing the listener stops later clicks from reaching a fragment whose views are now null.
    newBillerClickTarget.setOnClickListener(null);
    newBillerClickTarget = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
