/*
 * Connects DcNewCardDeliveryAddressFragment to its layout. The constructor looks up each required
 * view in the source view and assigns it to the fragment's matching field. It then attaches click
 * listeners that forward the back, continue and cancel buttons to the fragment's handlers. The
 * three button views are kept so unbind can detach those listeners, and unbind clears every
 * assigned field and listener before the base class's unbind runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class DcNewCardDeliveryAddressFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null once unbind has run, so a second unbind is rejected through this check.
   */
  private DcNewCardDeliveryAddressFragment target;

  private View backButtonView;

  private View continueButtonView;

  private View cancelButtonView;

  @UiThread
  public DcNewCardDeliveryAddressFragment_ViewBinding(final DcNewCardDeliveryAddressFragment target,
      View source) {
    // The base binding runs first, before this class's own views are bound.
    super(target, source);

    this.target = target;

    View view;
    target.dbid_text_title_textview = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbid_text_title_textview'", DBSTextView.class);
    target.fullNametext = ViewFinder.findRequiredViewAsType(source, R.id.full_name_text, "field 'fullNametext'", DBSTextView.class);
    target.addressText = ViewFinder.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", DBSTextView.class);
    target.address2Text = ViewFinder.findRequiredViewAsType(source, R.id.address2_text, "field 'address2Text'", DBSTextView.class);
    target.address3Text = ViewFinder.findRequiredViewAsType(source, R.id.address3_text, "field 'address3Text'", DBSTextView.class);
    target.cityText = ViewFinder.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", DBSTextView.class);
    target.postalCodeText = ViewFinder.findRequiredViewAsType(source, R.id.postalCode_text, "field 'postalCodeText'", DBSTextView.class);
    target.countryText = ViewFinder.findRequiredViewAsType(source, R.id.country_text, "field 'countryText'", DBSTextView.class);
    // The back button lookup serves both the btnBack field and the click handler, so the found
    // view is cast to ImageButton and also kept for unbind.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack' and method 'buttonBackClick'");
    target.btnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'btnBack'", ImageButton.class);
    backButtonView = view;
    // Each listener is a DebouncedClickListener whose onDebouncedClick calls the fragment method
    // for that button.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.buttonBackClick();
      }
    });
    // Continue and cancel have no fields on the fragment, only click handlers, so the view is kept
    // only in this binding.
    view = ViewFinder.findRequiredView(source, R.id.btnContinue, "method 'buttonContinueClick'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.buttonContinueClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btnCancel, "method 'buttonCancelClick'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.buttonCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    DcNewCardDeliveryAddressFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dbid_text_title_textview = null;
    target.fullNametext = null;
    target.addressText = null;
    target.address2Text = null;
    target.address3Text = null;
    target.cityText = null;
    target.postalCodeText = null;
    target.countryText = null;
    target.btnBack = null;

    // Removing the listeners drops their references to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    super.unbind();
  }
}
