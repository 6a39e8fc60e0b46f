/*
 * Looks up the banner sheet's close icon, banner image and continue button in a source view and
 * stores them in the dialog's fields. Each view gets a DebouncedClickListener that calls the
 * matching dialog method. unbind reverses this and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.casa_transactiondetail_extn.R;

public class DashboardBannerBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private DashboardBannerBottomSheet target;

  /**
   * The bound views are kept so unbind can detach their click listeners.
   */
  private View closeView;
  private View bannerImageView;
  private View continueView;

  @UiThread
  public DashboardBannerBottomSheet_ViewBinding(DashboardBannerBottomSheet target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.close, "field 'close' and method 'btnClose'");
    target.close = ViewFinder.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.btnClose();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.banner_image, "field 'bannerImage' and method 'imgClick'");
    target.bannerImage = ViewFinder.castView(view, R.id.banner_image, "field 'bannerImage'", ImageView.class);
    bannerImageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.imgClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.buttonContinue, "field 'buttonContinue' and method 'btnContinue'");
    target.buttonContinue = ViewFinder.castView(view, R.id.buttonContinue, "field 'buttonContinue'", DBSButton.class);
    continueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.btnContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind can still reach the
    // dialog. A second call throws.
    DashboardBannerBottomSheet target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.close = null;
    target.bannerImage = null;
    target.buttonContinue = null;

    // Removing the listeners drops the anonymous classes' references to the dialog, so the views
    // no longer hold it.
    closeView.setOnClickListener(null);
    closeView = null;
    bannerImageView.setOnClickListener(null);
    bannerImageView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
