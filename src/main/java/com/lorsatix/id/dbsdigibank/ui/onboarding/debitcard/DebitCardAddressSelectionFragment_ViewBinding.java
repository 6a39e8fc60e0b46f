/*
 * Binds the fragment's four input layouts from the inflated view and routes debounced clicks on
 * the city field to selectCity and on the submit button to submit. unbind clears those fields and
 * both click listeners and may run only once, since a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class DebitCardAddressSelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DebitCardAddressSelectionFragment target;

  private View selectCityView;

  private View submitView;

  @UiThread
  public DebitCardAddressSelectionFragment_ViewBinding(DebitCardAddressSelectionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mDebitCardAddressEditText = ViewFinder.findRequiredViewAsType(source, R.id.debitCardAddressEditText, "field 'mDebitCardAddressEditText'", DBSTextInputLayout.class);
    target.mDebitCardNoteEditText = ViewFinder.findRequiredViewAsType(source, R.id.debitCardAddressNoteEditText, "field 'mDebitCardNoteEditText'", DBSTextInputLayout.class);
    View view;
    // The city view is looked up once and serves both as the mDebitCardCityEditText field and as
    // the click source that calls selectCity.
    view = ViewFinder.findRequiredView(source, R.id.debitCardCityEditText, "field 'mDebitCardCityEditText' and method 'selectCity'");
    target.mDebitCardCityEditText = ViewFinder.castView(view, R.id.debitCardCityEditText, "field 'mDebitCardCityEditText'", DBSTextInputLayout.class);
    selectCityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.selectCity();
      }
    });
    target.mDebitCardPostalCodeEditText = ViewFinder.findRequiredViewAsType(source, R.id.debitCardPostalCodeEditText, "field 'mDebitCardPostalCodeEditText'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.debitCardSubmitBtn, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DebitCardAddressSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above detects a repeated unbind.
    this.target = null;

    target.mDebitCardAddressEditText = null;
    target.mDebitCardNoteEditText = null;
    target.mDebitCardCityEditText = null;
    target.mDebitCardPostalCodeEditText = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
