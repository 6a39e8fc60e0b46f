/*
 * Connects ChangeDeviceSuccessFragment to its layout. The Done button and the FAQ text are
 * required views, and their debounced clicks call verify() and showFaq(). The back button is
 * looked up as optional and gets no listener, so mCloseButton may be null when the layout lacks
 * it. unbind() clears all three fields, detaches both listeners and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ChangeDeviceSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ChangeDeviceSuccessFragment target;

  /**
   * The raw views are kept only so unbind can remove their listeners.
   */
  private View doneButtonView;

  private View faqView;

  @UiThread
  public ChangeDeviceSuccessFragment_ViewBinding(final ChangeDeviceSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_done, "field 'mDoneButton' and method 'verify'");
    target.mDoneButton = ViewFinder.castView(view, R.id.btn_done, "field 'mDoneButton'", DBSButton.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.verify();
      }
    });
    // The optional lookup returns the ImageView or null and attaches no click handler. Closing is
    // therefore not wired through this binding.
    target.mCloseButton = ViewFinder.findOptionalViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mCloseButton'", ImageView.class);
    // A click on the FAQ text opens the browser fragment with the FAQ URL.
    view = ViewFinder.findRequiredView(source, R.id.change_device_faq, "field 'mFaqTextView' and method 'showFaq'");
    target.mFaqTextView = ViewFinder.castView(view, R.id.change_device_faq, "field 'mFaqTextView'", DBSTextView.class);
    faqView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.showFaq();
      }
    });
  }

  @Override public void unbind() {
    ChangeDeviceSuccessFragment target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoneButton = null;
    target.mCloseButton = null;
    target.mFaqTextView = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    faqView.setOnClickListener(null);
    faqView = null;

    super.unbind();
  }
}
