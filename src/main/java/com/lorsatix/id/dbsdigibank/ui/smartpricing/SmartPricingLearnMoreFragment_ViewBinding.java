/*
 * Binds SmartPricingLearnMoreFragment's eight view fields and its back button on top of the base
 * fragment binding. The constructor runs the base binding first, then assigns each field from
 * source and gives the back button a listener that calls onBackCLick. unbind clears this class's
 * fields and listener before calling super.unbind, and throws IllegalStateException if called a
 * second time.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;
import com.google.android.material.tabs.TabLayout;

public class SmartPricingLearnMoreFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SmartPricingLearnMoreFragment target;

  /**
   * The back button has no field on the fragment; this reference exists only so unbind can remove
   * its listener.
   */
  private View backButtonView;

  @UiThread
  public SmartPricingLearnMoreFragment_ViewBinding(final SmartPricingLearnMoreFragment target,
      View source) {
    // The base binding runs before any of this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.rcLearnMoreInfo = ViewFinder.findRequiredViewAsType(source, R.id.rc_learn_more_info, "field 'rcLearnMoreInfo'", RecyclerView.class);
    target.hyperlink = ViewFinder.findRequiredViewAsType(source, R.id.hyperlink, "field 'hyperlink'", TextView.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.moreInfo = ViewFinder.findRequiredViewAsType(source, R.id.more_info, "field 'moreInfo'", TextView.class);
    // tab_layout and group are resolved from other modules' R classes, while the other ids come
    // from this file's imported R.
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.subHeader = ViewFinder.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", TextView.class);
    target.group = ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien_extn.R.id.group, "field 'group'", Group.class);
    target.emptyData = ViewFinder.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", TextView.class);
    View view;
    // Only the method is named because the back button binds a click handler and no field.
    view = ViewFinder.findRequiredView(source, R.id.back_button, "method 'onBackCLick'");
    backButtonView = view;
    // The listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackCLick();
      }
    });
  }

  @Override
  public void unbind() {
    SmartPricingLearnMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rcLearnMoreInfo = null;
    target.hyperlink = null;
    target.header = null;
    target.moreInfo = null;
    target.tabLayout = null;
    target.subHeader = null;
    target.group = null;
    target.emptyData = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base class is cleaned up last, after this class's own fields and listener.
    super.unbind();
  }
}
