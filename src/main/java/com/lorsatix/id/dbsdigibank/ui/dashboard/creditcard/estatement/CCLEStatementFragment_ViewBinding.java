/*
 * Binds the statement fragment's toolbar title, list, empty view and tab layout after the base
 * fragment binding has bound its own views. unbind clears these four fields first and then lets
 * the base class clear its part. A second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

public class CCLEStatementFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CCLEStatementFragment target;

  @UiThread
  public CCLEStatementFragment_ViewBinding(CCLEStatementFragment target, View source) {
    // The base class binds first, so inherited views exist before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvToolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlEmpty = ViewFinder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The tab layout id comes from a different module's R class than the other three views.
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CCLEStatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.recyclerView = null;
    target.rlEmpty = null;
    target.tabLayout = null;

    // The base class clears its own bindings after this class has cleared its four fields.
    super.unbind();
  }
}
