/*
 * Binds the upgrade welcome activity's fields to views in its inflated layout and routes skip
 * clicks to goToWelcomeScreen. After the base binding runs, the constructor looks up each required
 * view by id and casts it to the field's type. unbind reverses this by nulling the fields and the
 * skip listener, and it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.qris.R;

public class WelcomeScreensOnUpgradeFromBAUActivity_ViewBinding extends AppBaseActivity_ViewBinding {
 private WelcomeScreensOnUpgradeFromBAUActivity target;

 /**
  * Kept so unbind can detach the skip click listener.
  */
 private android.view.View skipButtonView;

 @UiThread
 public WelcomeScreensOnUpgradeFromBAUActivity_ViewBinding(WelcomeScreensOnUpgradeFromBAUActivity target, View source) {
  super(target, source);

  this.target = target;

  View view;
  target.viewpager = ViewFinder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  target.linearLayout = ViewFinder.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
  target.next = ViewFinder.findRequiredViewAsType(source, R.id.next, "field 'next'", RoundedTextView.class);
  // The skip view is looked up once, then cast into skipBtn and given the click listener, which is
  // why its description names both the field and the method.
  view = ViewFinder.findRequiredView(source, R.id.skip, "field 'skipBtn' and method 'goToWelcomeScreen'");
  target.skipBtn = ViewFinder.castView(view, R.id.skip, "field 'skipBtn'", DBSTextView.class);
  skipButtonView = view;
  // Taps reach onDebouncedClick, which calls the activity's skip handler.
  view.setOnClickListener(new DebouncedClickListener() {
   @Override
   public void onDebouncedClick(View v) {
    target.goToWelcomeScreen();
   }
  });
  target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", DBSTextView.class);
  target.desc = ViewFinder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", DBSTextView.class);
  target.scrollView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
 }

 @Override
 public void unbind() {
  WelcomeScreensOnUpgradeFromBAUActivity target = this.target;
  // A null target means unbind has already run, so a second call throws instead of clearing again.
  if (target == null) {
   throw new IllegalStateException("Bindings already cleared.");
  }
  this.target = null;

  target.viewpager = null;
  target.linearLayout = null;
  target.next = null;
  target.skipBtn = null;
  target.header = null;
  target.desc = null;
  target.scrollView = null;

  skipButtonView.setOnClickListener(null);
  skipButtonView = null;

  // The base bindings are cleared last, after this class's own fields and listener.
  super.unbind();
 }
}
