/*
 * Binds views from a fragment's layout into the fragment's fields, and routes focus changes on the
 * amount field and clicks on the next button to the fragment's methods. The constructor runs the
 * base binding first, then looks up each view inside the given source view and assigns it to the
 * fragment. unbind reverses this: it clears those fields, detaches both listeners and then calls
 * the base unbind. The stored fragment reference tells whether the binding is still live, so
 * unbind may be called only once per instance.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class MerchantUpdateLimitFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held until unbind, which sets it to null to mark the binding as cleared; a second unbind then
   * finds null and throws.
   */
  private MerchantUpdateLimitFragment fragment;

  /**
   * Kept so unbind can remove the focus listener from the same view it was added to.
   */
  private View amountValueView;

  /**
   * Kept so unbind can remove the click listener from the next button.
   */
  private View nextButtonView;

  @UiThread
  public MerchantUpdateLimitFragment_ViewBinding(final MerchantUpdateLimitFragment fragment,
      View source) {
    super(fragment, source);
    this.fragment = fragment;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.field_amount_value_editText, "field 'amountValue' and method 'doFocusChangeAction'");
    fragment.amountValue= ViewFinder.castView(view, R.id.field_amount_value_editText, "field 'amountValue'", DBSTextInputLayout.class);
    amountValueView = view;
    // Both gaining and losing focus reach the fragment, together with the view that changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
    @Override
    public void onFocusChange(View focusedView, boolean hasFocus) {
        fragment.doFocusChangeAction(focusedView,hasFocus);
      }
    });

    fragment.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_base_next_button, "field 'nextBTN' and method 'nextClick'");
    fragment.nextBTN = ViewFinder.castView(view, R.id.dbid_base_next_button, "field 'nextBTN'", DBSButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
    @Override
    public void onDebouncedClick(View clickedView) {
        fragment.nextClick();
      }
    });

    fragment.mHyperLinkTxt = ViewFinder.findRequiredViewAsType(source, R.id.dbid_internet_banking_activate_view, "field 'mHyperLinkTxt'", DBSTextView.class);

    fragment.accountName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_account_reduced_txt, "field 'accountName'", DBSTextView.class);
    fragment.accountNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_account_no_account_number_txt, "field 'accountNumber'", DBSTextView.class);
    fragment.accountOwner = ViewFinder.findRequiredViewAsType(source, R.id.dbid_account_owner, "field 'accountOwner'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    MerchantUpdateLimitFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.amountValue = null;
    fragment.toolBarTitle = null;
    fragment.nextBTN = null;
    fragment.mHyperLinkTxt = null;
    fragment.accountName = null;
    fragment.accountNumber = null;
    fragment.accountOwner = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the fragment once it is unbound.
    amountValueView.setOnFocusChangeListener(null);
    amountValueView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
