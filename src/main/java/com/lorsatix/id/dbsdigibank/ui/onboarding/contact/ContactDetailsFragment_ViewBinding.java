/*
 * Binds a ContactDetailsFragment to its four input layouts and its Next button. The constructor
 * stores each layout on the fragment and gives all four a focus listener that forwards to
 * doFocusChangeAction. It also wires the Next button through a debounced click listener to
 * onNextClicked. unbind clears the fragment fields, detaches every listener it set and then
 * releases the parent binding, and it throws if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.contact;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class ContactDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ContactDetailsFragment fragment;

  private View viewUsername;

  private View mobileNumbViewView;

  private View emailView;

  private View referralCodeView;

  private View nextButtonView;

  /**
   * Each view is kept in its own field so that unbind can remove exactly the listener set here.
   */
  @UiThread
  public ContactDetailsFragment_ViewBinding(final ContactDetailsFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.edt_username, "field 'mEUsername' and method 'doFocusChangeAction'");
    fragment.mEUsername = ViewFinder.castView(view, R.id.edt_username, "field 'mEUsername'", DBSTextInputLayout.class);
    viewUsername = view;
    // Focus changes on any of the four layouts reach the fragment together with the view that
    // changed, which is how it knows which single field to validate.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edt_mobile_number, "field 'mEtMobileNum' and method 'doFocusChangeAction'");
    fragment.mEtMobileNum = ViewFinder.castView(view, R.id.edt_mobile_number, "field 'mEtMobileNum'", DBSTextInputLayout.class);
    mobileNumbViewView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.edt_email_address, "field 'mEtEmailAddress' and method 'doFocusChangeAction'");
    fragment.mEtEmailAddress = ViewFinder.castView(view, R.id.edt_email_address, "field 'mEtEmailAddress'", DBSTextInputLayout.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.et_referral_code, "field 'mEtReferralCode' and method 'doFocusChangeAction'");
    fragment.mEtReferralCode = ViewFinder.castView(view, R.id.et_referral_code, "field 'mEtReferralCode'", DBSTextInputLayout.class);
    referralCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        fragment.doFocusChangeAction(v, hasFocus);
      }
    });
    // The Next button has no fragment field; only its click is bound, and the view is kept just so
    // it can be unbound.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onNextClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactDetailsFragment fragment = this.fragment;
    // Stops a second unbind before it reaches the view references that were already set to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mEUsername = null;
    fragment.mEtMobileNum = null;
    fragment.mEtEmailAddress = null;
    fragment.mEtReferralCode = null;

    // Listeners are set to null so the released views no longer call into the fragment.
    viewUsername.setOnFocusChangeListener(null);
    viewUsername = null;
    mobileNumbViewView.setOnFocusChangeListener(null);
    mobileNumbViewView = null;
    emailView.setOnFocusChangeListener(null);
    emailView = null;
    referralCodeView.setOnFocusChangeListener(null);
    referralCodeView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // Parent cleanup runs last, mirroring the constructor, which called the parent first.
    super.unbind();
  }
}
