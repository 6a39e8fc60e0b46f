/*
 * Assigns DigistoreFragment's four bound views by id from the source view, and sets them back to
 * null on unbind, after which the base binding clears the inherited fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.DBSViewPager;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.material.tabs.TabLayout;

public class DigistoreFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DigistoreFragment target;

  @UiThread
  public DigistoreFragment_ViewBinding(DigistoreFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_digistore, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.digistore_recent_deals_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewpager_digi_main, "field 'viewPager'", DBSViewPager.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    DigistoreFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;

    super.unbind();
  }
}
