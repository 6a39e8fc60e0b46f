/*
 * Binds CertificateFragment's tab layout, pager and title views from the root. It wires the back
 * button to OnClickViewAdapter through a DebouncedClickListener, and unbind reverses both steps.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

public class CertificateFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CertificateFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public CertificateFragment_ViewBinding(final CertificateFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.view_pager, "field 'viewPager'", DBSViewPager.class);
    target.title = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
    backView = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'OnClickViewAdapter'");
    // onDebouncedClick forwards the click to the fragment's handler.
    backView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  public void unbind() {
    CertificateFragment target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment before
    // the view reference is released.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
