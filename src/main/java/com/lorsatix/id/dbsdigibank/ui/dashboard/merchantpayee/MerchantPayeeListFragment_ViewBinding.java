/*
 * Copies the list fragment's views into fields of MerchantPayeeListFragment after the base binding
 * runs, and clears them in unbind before the base clears its own. No click listeners are attached
 * here, so unbind only has fields to null. The fragment's fields are package-private, which lets
 * this class in the same package assign them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MerchantPayeeListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MerchantPayeeListFragment target;

  @UiThread
  public MerchantPayeeListFragment_ViewBinding(MerchantPayeeListFragment target, View source) {
    // Base binding runs first; unbind calls super last, mirroring this order.
    super(target, source);

    this.target = target;

    // Several views are bound as plain View because the fragment only changes their visibility or
    // keeps them as references.
    target.merchantPayeeListView = ViewFinder.findRequiredViewAsType(source, 2131365447, "field 'merchantPayeeListView'", RecyclerView.class);
    target.merchantPayeeListViewParent = ViewFinder.findRequiredViewAsType(source, 2131365448, "field 'merchantPayeeListViewParent'", LinearLayout.class);
    target.emptyResults = ViewFinder.findRequiredViewAsType(source, 2131363657, "field 'emptyResults'", ScrollView.class);
    target.seperator1 = ViewFinder.findRequiredView(source, 2131366085, "field 'seperator1'");
    target.seperator2 = ViewFinder.findRequiredView(source, 2131366086, "field 'seperator2'");
    // Ids for newSeparator2, newBillerTitle and mStatusBarTitle come from other modules' R
    // classes, so the layout must contain views with those ids.
    target.newSeparator2 = ViewFinder.findRequiredView(source, R.id.new_separator2, "field 'newSeparator2'");
    target.seperator3 = ViewFinder.findRequiredView(source, 2131366087, "field 'seperator3'");
    target.errorMessage = ViewFinder.findRequiredViewAsType(source, 2131366832, "field 'errorMessage'", DBSTextView.class);
    target.newMerchantView = ViewFinder.findRequiredView(source, 2131365223, "field 'newMerchantView'");
    target.newBillerTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_new, "field 'newBillerTitle'", DBSTextView.class);
    target.mStatusBarLayout = ViewFinder.findRequiredView(source, 2131364051, "field 'mStatusBarLayout'");
    target.mStatusBarTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mStatusBarTitle'", DBSTextView.class);
    target.mOtherBillersTitle = ViewFinder.findRequiredViewAsType(source, 2131367059, "field 'mOtherBillersTitle'", DBSTextView.class);
    target.mSearchBillerLayout = ViewFinder.findRequiredViewAsType(source, 2131363883, "field 'mSearchBillerLayout'", FrameLayout.class);
    target.mSearchBillerEditText = ViewFinder.findRequiredViewAsType(source, 2131363733, "field 'mSearchBillerEditText'", DBSEditText.class);
  }

  @Override
  public void unbind() {
    MerchantPayeeListFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantPayeeListView = null;
    target.merchantPayeeListViewParent = null;
    target.emptyResults = null;
    target.seperator1 = null;
    target.seperator2 = null;
    target.newSeparator2 = null;
    target.seperator3 = null;
    target.errorMessage = null;
    target.newMerchantView = null;
    target.newBillerTitle = null;
    target.mStatusBarLayout = null;
    target.mStatusBarTitle = null;
    target.mOtherBillersTitle = null;
    target.mSearchBillerLayout = null;
    target.mSearchBillerEditText = null;

    // Called after this class's fields are cleared, so the base binding tears down last.
    super.unbind();
  }
}
