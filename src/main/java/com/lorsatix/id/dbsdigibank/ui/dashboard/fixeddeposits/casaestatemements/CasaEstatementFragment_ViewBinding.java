/*
 * Wires CasaEstatementFragment's six views: the tab layout, pager, title, nav bar, back button and
 * Kasisto button. The base binding runs first, then each view is looked up as a required view of a
 * fixed type. unbind clears all six fields once; a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

public class CasaEstatementFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CasaEstatementFragment target;

  @UiThread
  public CasaEstatementFragment_ViewBinding(CasaEstatementFragment target, View source) {
    super(target, source);

    this.target = target;

    // Ids come from several modules' R classes. tab_layout and btn_kasisto use the imported R, and
    // the others are fully qualified, so each must exist in the module named.
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.view_pager, "field 'viewPager'", DBSViewPager.class);
    target.title = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
    target.navbar = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_manage.R.id.main_navbar, "field 'navbar'", RelativeLayout.class);
    target.backButton = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'backButton'", ImageButton.class);
    target.btn_kasisto = ViewFinder.findRequiredViewAsType(source, R.id.btn_kasisto, "field 'btn_kasisto'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CasaEstatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeated unbind fails at the guard rather than re-clearing
    // fields.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;
    target.navbar = null;
    target.backButton = null;
    target.btn_kasisto = null;

    super.unbind();
  }
}
