/*
 * Connects MeetAgentNowFragment to its layout. The constructor looks up each required view, casts
 * it into the fragment's field, and attaches debounced click handlers and focus handlers that call
 * the fragment's action methods. unbind reverses this: it clears the fields and listeners and
 * forgets the target, after which a second unbind throws.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris_extn.R;

public class MeetAgentNowFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MeetAgentNowFragment target;

  /**
   * The bound views are kept so unbind can detach exactly the listeners set in the constructor.
   */
  private View addressView;

  private View cityView;

  private View codeView;

  private View lanjutView;

  @UiThread
  public MeetAgentNowFragment_ViewBinding(final MeetAgentNowFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = ViewFinder.findRequiredView(source, R.id.et_address, "field 'mEditTextAddress', method 'doEditAddressAction', and method 'doFocusChangeAction'");
    target.mEditTextAddress = ViewFinder.castView(view, R.id.et_address, "field 'mEditTextAddress'", DBSTextInputLayout.class);
    addressView = view;
    // Debounced wrapper around the click, so rapid repeated taps do not open the address search
    // several times.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditAddressAction();
      }
    });
    // Address, city and code share one focus handler, which validates or clears errors based on
    // the view passed in.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_city, "field 'mEditTextCity', method 'doEditCityAction', and method 'doFocusChangeAction'");
    target.mEditTextCity = ViewFinder.castView(view, R.id.et_city, "field 'mEditTextCity'", DBSTextInputLayout.class);
    cityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditCityAction();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_code, "field 'mEditTextCode' and method 'doFocusChangeAction'");
    target.mEditTextCode = ViewFinder.castView(view, R.id.et_code, "field 'mEditTextCode'", DBSTextInputLayout.class);
    codeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // The note field is bound without any listener, so it neither opens a picker nor validates on
    // focus change.
    target.mEditTexNote = ViewFinder.findRequiredViewAsType(source, R.id.et_note, "field 'mEditTexNote'", DBSTextInputLayout.class);
    // The Lanjut button is not stored in a fragment field; only its debounced click is wired.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    lanjutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before its fields are nulled, so a second call reaches the exception
    // instead of touching stale views.
    MeetAgentNowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextAddress = null;
    target.mEditTextCity = null;
    target.mEditTextCode = null;
    target.mEditTexNote = null;

    // Each listener is removed from the same view it was attached to, and only the listener types
    // set in the constructor are removed.
    addressView.setOnClickListener(null);
    addressView.setOnFocusChangeListener(null);
    addressView = null;
    cityView.setOnClickListener(null);
    cityView.setOnFocusChangeListener(null);
    cityView = null;
    codeView.setOnFocusChangeListener(null);
    codeView = null;
    lanjutView.setOnClickListener(null);
    lanjutView = null;

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
