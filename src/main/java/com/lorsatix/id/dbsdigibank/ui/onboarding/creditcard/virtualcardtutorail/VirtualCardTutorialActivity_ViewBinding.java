/*
 * Binds the activity's pager, dot tabs and next arrow into its fields, and sends arrow clicks to
 * onNextArrowClick. unbind clears those fields and the listener, and throws IllegalStateException
 * if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.id.dbsdigibank.util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class VirtualCardTutorialActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private VirtualCardTutorialActivity target;

  /**
   * Kept so unbind can detach the arrow's click listener.
   */
  private View nextArrowView;

  @UiThread
  public VirtualCardTutorialActivity_ViewBinding(final VirtualCardTutorialActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabDots = ViewFinder.findRequiredViewAsType(source, R.id.tab_dots, "field 'mTabDots'", TabLayout.class);
    // The arrow is both the mNext field and the click target, so a single lookup serves both,
    // followed by a cast to ImageView.
    View nextArrowViewLocal = ViewFinder.findRequiredView(source, R.id.boarding_txt_next, "field 'mNext' and method 'onNextArrowClick'");
    target.mNext = ViewFinder.castView(nextArrowViewLocal, R.id.boarding_txt_next, "field 'mNext'", ImageView.class);
    nextArrowView = nextArrowViewLocal;
    nextArrowViewLocal.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onNextArrowClick();
      }
    });
  }

  @Override
  public void unbind() {
    VirtualCardTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTabDots = null;
    target.mNext = null;

    // The listener is removed before the reference is dropped, so the arrow stops calling into the
    // activity.
    nextArrowView.setOnClickListener(null);
    nextArrowView = null;

    super.unbind();
  }
}
