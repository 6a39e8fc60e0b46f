/*
 * Binds the fragment's viewPager, tabLayout and backBtn fields to views found by id in the source
 * view, after the base binding runs. unbind nulls all three fields before calling the base unbind,
 * and a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.google.android.material.tabs.TabLayout;

public class OfferMainFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private OfferMainFragment target;

  /**
   * Each lookup passes a field description along with the id and expected view class, and the
   * result is typed to match the field.
   */
  @UiThread
  public OfferMainFragment_ViewBinding(OfferMainFragment target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.adrm_offers_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.backBtn = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
  }

  /**
   * The target reference is cleared first, so any later unbind hits the "Bindings already
   * cleared." check.
   */
  @Override
  public void unbind() {
    OfferMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.backBtn = null;

    super.unbind();
  }
}
