/*
 * Attaches the card-entry fragment's fields and its two click handlers to views in the inflated
 * layout, after the base fragment bindings, and undoes all of it in unbind. The forgot-PIN view is
 * both a bound field and a click target, so it is found once and then cast; the continue button is
 * only a click target. Both clicks go through DebouncedClickListener to onForgotCardPin and
 * onContinueClicked. The two clickable views are kept in view and view2 so unbind can detach their
 * listeners before clearing them and calling super.unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.casa_transactionhistory_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;

public class ExistingCardRegistrationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ExistingCardRegistrationFragment target;

  private View view;

  private View view2;

  @UiThread
  public ExistingCardRegistrationFragment_ViewBinding(final ExistingCardRegistrationFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mFooterTextHyperLink = ViewFinder.findRequiredViewAsType(source, R.id.footer_text, "field 'mFooterTextHyperLink'", DBSTextView.class);
    target.mEtCardNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_et_card_number, "field 'mEtCardNumber'", DBSTextInputLayout.class);
    target.txtHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'txtHeader'", DBSPageHeaderView.class);
    target.txtOtpDesc = ViewFinder.findRequiredViewAsType(source, R.id.dbid_tv_give_card_header, "field 'txtOtpDesc'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_tv_forgot_card_pin, "field 'txtForgotCardpin' and method 'onForgotCardPin'");
    // Casting the view already found lets one lookup serve both the field and the click handler.
    target.txtForgotCardpin = ViewFinder.castView(view, R.id.dbid_tv_forgot_card_pin, "field 'txtForgotCardpin'", RoundedTextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onForgotCardPin();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_ec_continue, "method 'onContinueClicked'");
    // view2 holds the continue button; view still holds the forgot-PIN link.
    view2 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExistingCardRegistrationFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooterTextHyperLink = null;
    target.mEtCardNumber = null;
    target.txtHeader = null;
    target.txtOtpDesc = null;
    target.txtForgotCardpin = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;

    super.unbind();
  }
}
