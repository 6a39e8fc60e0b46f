/*
 * Binds RegisterChangeAddressFragment's four input layouts and wires the city field, back button
 * and submit button to selectCity, doBackButtonAction and submit through DebouncedClickListener.
 * Each lookup uses the required variant, so a layout missing any of these ids fails during
 * binding. The clicked views are kept in fields so unbind can detach their listeners. unbind nulls
 * the fragment's fields, releases the views and then calls the parent unbind; a second call
 * throws.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class RegisterChangeAddressFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private RegisterChangeAddressFragment target;

  private View cityView;

  private View backView;

  private View submitView;

  @UiThread
  public RegisterChangeAddressFragment_ViewBinding(RegisterChangeAddressFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDebitCardAddressEditText = ViewFinder.findRequiredViewAsType(source, R.id.debit_card_address_edt_txt, "field 'mDebitCardAddressEditText'", DBSTextInputLayout.class);
    target.mDebitCardNoteEditText = ViewFinder.findRequiredViewAsType(source, R.id.debit_card_note_edt_txt, "field 'mDebitCardNoteEditText'", DBSTextInputLayout.class);
    // The city layout is looked up once, then both stored in the fragment field and given the
    // click handler, so one view is the input and also opens the picker.
    view = ViewFinder.findRequiredView(source, R.id.debit_card_city_edt_txt, "field 'mDebitCardCityEditText' and method 'selectCity'");
    target.mDebitCardCityEditText = ViewFinder.castView(view, R.id.debit_card_city_edt_txt, "field 'mDebitCardCityEditText'", DBSTextInputLayout.class);
    cityView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.selectCity();
      }
    });
    target.mDebitCardPostalCodeEditText = ViewFinder.findRequiredViewAsType(source, R.id.debit_card_pincode_edt_txt, "field 'mDebitCardPostalCodeEditText'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doBackButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterChangeAddressFragment target = this.target;
    // Rejects a second unbind instead of repeating the listener removal on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDebitCardAddressEditText = null;
    target.mDebitCardNoteEditText = null;
    target.mDebitCardCityEditText = null;
    target.mDebitCardPostalCodeEditText = null;

    cityView.setOnClickListener(null);
    cityView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
