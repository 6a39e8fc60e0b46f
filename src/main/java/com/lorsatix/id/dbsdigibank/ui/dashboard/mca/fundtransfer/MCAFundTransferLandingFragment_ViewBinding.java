/*
 * Wires the fund-transfer landing fragment's layout into its view fields once the base binding has
 * run. The constructor looks up each view by resource id and stores it on the fragment. It also
 * attaches click listeners to six of those views, and each listener calls one of the fragment's
 * action methods. Those six views are also kept in this binding's own fields so that unbind can
 * detach their listeners later. unbind clears the fragment's view fields, removes the listeners
 * and then runs the superclass unbind. A second call to unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class MCAFundTransferLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * This is the fragment being bound. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MCAFundTransferLandingFragment target;

  /**
   * Each of the six View fields holds a view that got a click listener in the constructor. unbind
   * needs them to remove those listeners, because by then the fragment's own fields are already
   * cleared.
   */
  private View layoutSendingCurrencyView;

  private View layoutReceivingCurrencyView;

  private View btnLanjutView;

  private View purposeOfTransferView;

  private View layoutFromAccountView;

  private View layoutToAccountView;

  @UiThread
  public MCAFundTransferLandingFragment_ViewBinding(MCAFundTransferLandingFragment target,
      View source) {
    // Java runs the superclass binding first, so anything it binds on the base fragment is in
    // place before these subclass fields are assigned.
    super(target, source);

    this.target = target;

    // This local is reused for each clickable view as it goes through lookup, cast and listener
    // attachment.
    View view;
    // For views with click handlers, the lookup and the cast are separate steps. That lets the
    // untyped View be stored in a binding field and given a listener, and the description string
    // names both the field and the method it serves.
    view = ViewFinder.findRequiredView(source, R.id.layout_sending_currency, "field 'mLayoutSendingCurrency' and method 'doSelectSendingCurrencyAction'");
    target.mLayoutSendingCurrency = ViewFinder.castView(view, R.id.layout_sending_currency, "field 'mLayoutSendingCurrency'", RelativeLayout.class);
    layoutSendingCurrencyView = view;
    // The anonymous listener captures the constructor parameter target, not this.target. Clicks
    // would still reach the fragment after unbind nulls this.target, so unbind has to remove the
    // listener explicitly.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doSelectSendingCurrencyAction();
      }
    });
    // Display-only views are looked up and cast to their expected type in one call, and they get
    // no listener.
    target.mTxtSendingCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_sending_currency, "field 'mTxtSendingCurrency'", DBSTextView.class);
    target.mImageSendingCurrencyIndicator = ViewFinder.findRequiredViewAsType(source, R.id.image_sending_currency_indicator, "field 'mImageSendingCurrencyIndicator'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.layout_receiving_currency, "field 'mLayoutReceivingCurrency' and method 'doSelectReceivingCurrencyAction'");
    target.mLayoutReceivingCurrency = ViewFinder.castView(view, R.id.layout_receiving_currency, "field 'mLayoutReceivingCurrency'", RelativeLayout.class);
    layoutReceivingCurrencyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doSelectReceivingCurrencyAction();
      }
    });
    target.mTxtReceivingCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_receiving_currency, "field 'mTxtReceivingCurrency'", DBSTextView.class);
    target.mImageReceivingCurrencyIndicator = ViewFinder.findRequiredViewAsType(source, R.id.image_receiving_currency_indicator, "field 'mImageReceivingCurrencyIndicator'", ImageView.class);
    target.mTxtForexFromCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_forex_from_currency, "field 'mTxtForexFromCurrency'", DBSTextView.class);
    target.mTxtForexToCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_forex_to_currency, "field 'mTxtForexToCurrency'", DBSTextView.class);
    target.mTxtCurrencyRate = ViewFinder.findRequiredViewAsType(source, R.id.txt_currency_rate, "field 'mTxtCurrencyRate'", DBSTextView.class);
    // The dbid_btn_lanjut view is cast to DBSButton, and its click runs doLanjutButtonAction.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "field 'mBtnLanjut' and method 'doLanjutButtonAction'");
    target.mBtnLanjut = ViewFinder.castView(view, R.id.dbid_btn_lanjut, "field 'mBtnLanjut'", DBSButton.class);
    btnLanjutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doLanjutButtonAction();
      }
    });
    target.mTextEditSendingAmount = ViewFinder.findRequiredViewAsType(source, R.id.text_edit_sending_amount, "field 'mTextEditSendingAmount'", DBSEditText.class);
    // The click listener goes on the DBSTextInputLayout container found by this id, not on any
    // child inside it.
    view = ViewFinder.findRequiredView(source, R.id.text_purpose_of_transfer, "field 'mTextPurposeOfTransfer' and method 'doPurposeOfTransferAction'");
    target.mTextPurposeOfTransfer = ViewFinder.castView(view, R.id.text_purpose_of_transfer, "field 'mTextPurposeOfTransfer'", DBSTextInputLayout.class);
    purposeOfTransferView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doPurposeOfTransferAction();
      }
    });
    target.mTextEditReceivingAmount = ViewFinder.findRequiredViewAsType(source, R.id.text_edit_receiving_amount, "field 'mTextEditReceivingAmount'", DBSEditText.class);
    // The from-account block follows the clickable-container pattern, and the to-account block at
    // the next container repeats it. The container comes first, then its image, name, prompt,
    // currency, balance, number, arrow and details views.
    view = ViewFinder.findRequiredView(source, R.id.layout_from_account, "field 'mLayoutFromAccount' and method 'doSelectFromAccount'");
    target.mLayoutFromAccount = ViewFinder.castView(view, R.id.layout_from_account, "field 'mLayoutFromAccount'", RelativeLayout.class);
    layoutFromAccountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doSelectFromAccount();
      }
    });
    target.mImageFromAccount = ViewFinder.findRequiredViewAsType(source, R.id.image_from_account, "field 'mImageFromAccount'", ImageView.class);
    target.mTextFromAccountName = ViewFinder.findRequiredViewAsType(source, R.id.text_from_account_name, "field 'mTextFromAccountName'", DBSTextView.class);
    target.mTextSelectFromAccount = ViewFinder.findRequiredViewAsType(source, R.id.text_select_from_account, "field 'mTextSelectFromAccount'", DBSTextView.class);
    target.mTextFromAccountCurrency = ViewFinder.findRequiredViewAsType(source, R.id.text_from_account_currency, "field 'mTextFromAccountCurrency'", DBSTextView.class);
    target.mTextFromAccountBalance = ViewFinder.findRequiredViewAsType(source, R.id.text_from_account_balance, "field 'mTextFromAccountBalance'", DBSTextView.class);
    target.mTextFromAccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.text_from_account_number, "field 'mTextFromAccountNumber'", DBSTextView.class);
    target.mImageFromAccountArrow = ViewFinder.findRequiredViewAsType(source, R.id.image_from_account_arrow, "field 'mImageFromAccountArrow'", ImageView.class);
    target.mLayoutFromAccountDetails = ViewFinder.findRequiredViewAsType(source, R.id.layout_from_account_details, "field 'mLayoutFromAccountDetails'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.layout_to_account, "field 'mLayoutToAccount' and method 'doSelectToAccount'");
    target.mLayoutToAccount = ViewFinder.castView(view, R.id.layout_to_account, "field 'mLayoutToAccount'", RelativeLayout.class);
    layoutToAccountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doSelectToAccount();
      }
    });
    target.mImageToAccount = ViewFinder.findRequiredViewAsType(source, R.id.image_to_account, "field 'mImageToAccount'", ImageView.class);
    target.mTextToAccountName = ViewFinder.findRequiredViewAsType(source, R.id.text_to_account_name, "field 'mTextToAccountName'", DBSTextView.class);
    target.mTextSelectToAccount = ViewFinder.findRequiredViewAsType(source, R.id.text_select_to_account, "field 'mTextSelectToAccount'", DBSTextView.class);
    target.mTextToAccountCurrency = ViewFinder.findRequiredViewAsType(source, R.id.text_to_account_currency, "field 'mTextToAccountCurrency'", DBSTextView.class);
    target.mTextToAccountBalance = ViewFinder.findRequiredViewAsType(source, R.id.text_to_account_balance, "field 'mTextToAccountBalance'", DBSTextView.class);
    target.mTextToAccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.text_to_account_number, "field 'mTextToAccountNumber'", DBSTextView.class);
    target.mImageToAccountArrow = ViewFinder.findRequiredViewAsType(source, R.id.image_to_account_arrow, "field 'mImageToAccountArrow'", ImageView.class);
    target.mLayoutToAccountDetails = ViewFinder.findRequiredViewAsType(source, R.id.layout_to_account_details, "field 'mLayoutToAccountDetails'", RelativeLayout.class);
    // The two error texts, the limit text and the note end the binding, and none of them is
    // clickable. The note is cast to DBSTextInputLayout, unlike the three DBSTextView fields
    // before it.
    target.mTextReceivingAmountError = ViewFinder.findRequiredViewAsType(source, R.id.text_receiving_amount_error, "field 'mTextReceivingAmountError'", DBSTextView.class);
    target.mTextSendingAmountError = ViewFinder.findRequiredViewAsType(source, R.id.text_sending_amount_error, "field 'mTextSendingAmountError'", DBSTextView.class);
    target.mTextTransferLimit = ViewFinder.findRequiredViewAsType(source, R.id.text_transfer_limit, "field 'mTextTransferLimit'", DBSTextView.class);
    target.mTextTransferNote = ViewFinder.findRequiredViewAsType(source, R.id.text_transfer_note, "field 'mTextTransferNote'", DBSTextInputLayout.class);
  }

  @Override
  public void unbind() {
    MCAFundTransferLandingFragment target = this.target;
    // A null target means unbind already ran. The check throws before any field is touched, so a
    // double unbind never reaches the already-nulled clickable views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the field resets, so the binding stops holding the fragment before it
    // starts releasing views.
    this.target = null;

    // All 35 view fields assigned in the constructor are nulled here, so the fragment no longer
    // holds references to the layout's views.
    target.mLayoutSendingCurrency = null;
    target.mTxtSendingCurrency = null;
    target.mImageSendingCurrencyIndicator = null;
    target.mLayoutReceivingCurrency = null;
    target.mTxtReceivingCurrency = null;
    target.mImageReceivingCurrencyIndicator = null;
    target.mTxtForexFromCurrency = null;
    target.mTxtForexToCurrency = null;
    target.mTxtCurrencyRate = null;
    target.mBtnLanjut = null;
    target.mTextEditSendingAmount = null;
    target.mTextPurposeOfTransfer = null;
    target.mTextEditReceivingAmount = null;
    target.mLayoutFromAccount = null;
    target.mImageFromAccount = null;
    target.mTextFromAccountName = null;
    target.mTextSelectFromAccount = null;
    target.mTextFromAccountCurrency = null;
    target.mTextFromAccountBalance = null;
    target.mTextFromAccountNumber = null;
    target.mImageFromAccountArrow = null;
    target.mLayoutFromAccountDetails = null;
    target.mLayoutToAccount = null;
    target.mImageToAccount = null;
    target.mTextToAccountName = null;
    target.mTextSelectToAccount = null;
    target.mTextToAccountCurrency = null;
    target.mTextToAccountBalance = null;
    target.mTextToAccountNumber = null;
    target.mImageToAccountArrow = null;
    target.mLayoutToAccountDetails = null;
    target.mTextReceivingAmountError = null;
    target.mTextSendingAmountError = null;
    target.mTextTransferLimit = null;
    target.mTextTransferNote = null;

    // Listeners are removed before their views are dropped. Otherwise those views would keep
    // calling the fragment's action methods through the captured target.
    layoutSendingCurrencyView.setOnClickListener(null);
    layoutSendingCurrencyView = null;
    layoutReceivingCurrencyView.setOnClickListener(null);
    layoutReceivingCurrencyView = null;
    btnLanjutView.setOnClickListener(null);
    btnLanjutView = null;
    purposeOfTransferView.setOnClickListener(null);
    purposeOfTransferView = null;
    layoutFromAccountView.setOnClickListener(null);
    layoutFromAccountView = null;
    layoutToAccountView.setOnClickListener(null);
    layoutToAccountView = null;

    // The base binding is unbound last, after this subclass has released everything it set up.
    super.unbind();
  }
}
