/*
 * Connects MeetAgentLaterFragment to its layout. It looks up the four input layouts and the
 * continue button, stores the layouts in the fragment's fields, and routes clicks and focus
 * changes to the fragment's handler methods. Views that carry listeners are kept in fields, so
 * unbind can detach those listeners and clear the fragment's references before handing over to the
 * base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class MeetAgentLaterFragment_ViewBinding extends com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding {
  private MeetAgentLaterFragment target;

  /**
   * Kept only so unbind can remove the listeners set on this view.
   */
  private View addressView;

  private View cityView;

  private View postalCodeView;

  private View continueView;

  @UiThread
  public MeetAgentLaterFragment_ViewBinding(MeetAgentLaterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // requireView fails with this description if the id is missing from the layout; the text names
    // every field and method tied to the view.
    view = ViewFinder.requireView(source, R.id.edittext_layout_address, "field 'mEditTextAddress', method 'doEditAddressSearch', and method 'doFocusChangeAction'");
    target.mEditTextAddress = ViewFinder.castView(view, R.id.edittext_layout_address, "field 'mEditTextAddress'", DBSTextInputLayout.class);
    addressView = view;
    // Clicks are delivered through DebouncedClickListener's onDebouncedClick rather than a plain
    // onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditAddressSearch();
      }
    });
    // The address, city and postal-code layouts all share doFocusChangeAction, which receives the
    // view whose focus changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    view = ViewFinder.requireView(source, R.id.edittext_layout_city, "field 'mEditTextCity', method 'doEditCitySearch', and method 'doFocusChangeAction'");
    target.mEditTextCity = ViewFinder.castView(view, R.id.edittext_layout_city, "field 'mEditTextCity'", DBSTextInputLayout.class);
    cityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doEditCitySearch();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // The postal-code layout gets only a focus listener and no click handler, so it is typed in
    // rather than picked.
    view = ViewFinder.requireView(source, R.id.edittext_layout_postal_code, "field 'mEditTextPostalCode' and method 'doFocusChangeAction'");
    target.mEditTextPostalCode = ViewFinder.castView(view, R.id.edittext_layout_postal_code, "field 'mEditTextPostalCode'", DBSTextInputLayout.class);
    postalCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.doFocusChangeAction(p0, p1);
      }
    });
    // Location details is bound as a field only; it has no listeners, so no view reference needs
    // to be kept.
    target.mEditTextLocationDetails = ViewFinder.requireViewAsType(source, R.id.edittext_layout_location_details, "field 'mEditTextLocationDetails'", DBSTextInputLayout.class);
    view = ViewFinder.requireView(source, R.id.button_continue, "method 'onContinueButtonClick'");
    continueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onContinueButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeetAgentLaterFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextAddress = null;
    target.mEditTextCity = null;
    target.mEditTextPostalCode = null;
    target.mEditTextLocationDetails = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    addressView.setOnClickListener(null);
    addressView.setOnFocusChangeListener(null);
    addressView = null;
    cityView.setOnClickListener(null);
    cityView.setOnFocusChangeListener(null);
    cityView = null;
    postalCodeView.setOnFocusChangeListener(null);
    postalCodeView = null;
    continueView.setOnClickListener(null);
    continueView = null;

    // The base binding is released last, after this class's own bindings.
    super.unbind();
  }
}
