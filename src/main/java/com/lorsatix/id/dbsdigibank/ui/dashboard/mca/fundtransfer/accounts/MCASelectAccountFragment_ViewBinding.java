/*
 * Binds the fragment's account list and title views from the inflated layout, and unbind sets both
 * to null. Because target is cleared first, a second unbind call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.UiThread;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MCASelectAccountFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MCASelectAccountFragment target;

  @UiThread
  public MCASelectAccountFragment_ViewBinding(MCASelectAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mListAccounts = ViewFinder.findView(source, R.id.dbid_list_accounts, "field 'mListAccounts'", ExpandableListView.class);
    // The title view id comes from a different module's R class than the list view id.
    target.mTextTitle = ViewFinder.findView(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'mTextTitle'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    MCASelectAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListAccounts = null;
    target.mTextTitle = null;

    // The base binding is released only after this class's own fields are set to null.
    super.unbind();
  }
}
