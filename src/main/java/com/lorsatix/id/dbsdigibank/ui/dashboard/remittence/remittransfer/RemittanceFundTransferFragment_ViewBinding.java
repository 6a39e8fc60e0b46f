/*
 * Binds the remittance fund-transfer screen's views to fields of a RemittanceFundTransferFragment
 * and routes clicks on six views to fragment methods. The constructor looks up each view by id in
 * the inflated root and assigns it straight into the fragment. It then attaches
 * DebouncedClickListener handlers that forward to fragment actions such as choosing a payee, a
 * currency or a transfer purpose. Calling unbind reverses all of this: it clears the fragment
 * fields, detaches the listeners, drops its own references and then hands off to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris_extn.R;

/**
 * Keeps a reference to the fragment and one reference per click target, so unbind can later detach
 * exactly the listeners this constructor attached.
 */
public class RemittanceFundTransferFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind, which sets it to null and treats null as "already
   * cleared", so a second unbind throws.
   */
  private RemittanceFundTransferFragment fragment;

  /**
   * Points at the same view as fragment.mTextTransferPurpose. It is stored as a plain View so the
   * listener can be removed without going through the fragment.
   */
  private View transferPurposeView;

  /**
   * Unlike the transfer-purpose view, this and the remaining click targets have no fragment field,
   * so these fields are their only references in this class.
   */
  private View addInvoiceButton;

  private View lanjutButton;

  private View payeeLayout;

  private View lldCodeButton;

  private View currencyLayout;

  /**
   * Must be called on the UI thread. Every lookup uses a required-view call, so the layout passed
   * as view must contain each id used below. super runs first so the base binding's fields are set
   * before this subclass adds its own.
   */
  @UiThread
  public RemittanceFundTransferFragment_ViewBinding(final RemittanceFundTransferFragment fragment,
      View view) {
    super(fragment, view);
    // Stored before any lookup so that unbind has the fragment to clear.
    this.fragment = fragment;
    // Writes go directly to fragment fields, so those fields cannot be private and must be
    // reachable from this package.
    fragment.mTextAccntName = ViewFinder.findRequiredViewAsType(view, R.id.text_acnt_name, "field 'mTextAccntName'", DBSTextView.class);
    fragment.mTextBal = ViewFinder.findRequiredViewAsType(view, R.id.text_bal, "field 'mTextBal'", DBSTextView.class);
    fragment.mTextAcntNumber = ViewFinder.findRequiredViewAsType(view, R.id.text_acnt_no, "field 'mTextAcntNumber'", DBSTextView.class);
    fragment.mTextPayeeName = ViewFinder.findRequiredViewAsType(view, R.id.text_payee_name, "field 'mTextPayeeName'", DBSTextView.class);
    fragment.mTextBankName = ViewFinder.findRequiredViewAsType(view, R.id.text_bank_name, "field 'mTextBankName'", DBSTextView.class);
    fragment.mTextAccountNumber = ViewFinder.findRequiredViewAsType(view, R.id.text_payee_ac_no, "field 'mTextAccountNumber'", DBSTextView.class);
    fragment.tncText = ViewFinder.findRequiredViewAsType(view, R.id.text_calculate_tnc, "field 'tncText'", DBSTextView.class);
    fragment.rpmtnc2 = ViewFinder.findRequiredViewAsType(view, R.id.rpmtnc2, "field 'rpmtnc2'", DBSTextView.class);
    fragment.rpmtnc3 = ViewFinder.findRequiredViewAsType(view, R.id.rpmtnc3, "field 'rpmtnc3'", DBSTextView.class);
    fragment.rpmtnc4 = ViewFinder.findRequiredViewAsType(view, R.id.rpmtnc4, "field 'rpmtnc4'", DBSTextView.class);
    fragment.rpmtnc5 = ViewFinder.findRequiredViewAsType(view, R.id.rpmtnc5, "field 'rpmtnc5'", DBSTextView.class);
    // The two amount inputs are DBSEditText rather than DBSTextView, so the fragment can read
    // typed values from the source and recipient amount fields.
    fragment.mTextEnteredAmount = ViewFinder.findRequiredViewAsType(view, R.id.text_input_from, "field 'mTextEnteredAmount'", DBSEditText.class);
    fragment.mTextRecipientAmount = ViewFinder.findRequiredViewAsType(view, R.id.text_input_to, "field 'mTextRecipientAmount'", DBSEditText.class);
    fragment.mTextToCurrency = ViewFinder.findRequiredViewAsType(view, R.id.text_to_currency, "field 'mTextToCurrency'", DBSTextView.class);
    fragment.mTextRecipientCurrency = ViewFinder.findRequiredViewAsType(view, R.id.text_recipient_currency, "field 'mTextRecipientCurrency'", DBSTextView.class);
    fragment.mTextCurrentRate = ViewFinder.findRequiredViewAsType(view, R.id.text_current_rate, "field 'mTextCurrentRate'", DBSTextView.class);
    fragment.mTextCorriderFee = ViewFinder.findRequiredViewAsType(view, R.id.text_value_fee, "field 'mTextCorriderFee'", DBSTextView.class);
    // A single lookup serves both as a typed field and as a click target. The raw View is fetched
    // once and then cast, so the field and the listener share the same view instance.
    View clickView = ViewFinder.findRequiredView(view, R.id.transfer_purpose, "field 'mTextTransferPurpose' and method 'onCallTransferPurpose'");
    fragment.mTextTransferPurpose = ViewFinder.castView(clickView, R.id.transfer_purpose, "field 'mTextTransferPurpose'", DBSTextInputLayout.class);
    transferPurposeView = clickView;
    // The handler ignores v and calls the captured constructor parameter, not this.fragment. It
    // would keep reaching the fragment even after this.fragment is nulled, which is why unbind
    // must remove it.
    transferPurposeView.setOnClickListener(new com.lorsatix.DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onCallTransferPurpose();
      }
    });
    fragment.mTextPaymentDetails1 = ViewFinder.findRequiredViewAsType(view, R.id.payment_detail1, "field 'mTextPaymentDetails1'", DBSTextInputLayout.class);
    fragment.mTextPaymentDetails2 = ViewFinder.findRequiredViewAsType(view, R.id.payment_detail2, "field 'mTextPaymentDetails2'", DBSTextInputLayout.class);
    fragment.mTextPaymentDetails3 = ViewFinder.findRequiredViewAsType(view, R.id.payment_detail3, "field 'mTextPaymentDetails3'", DBSTextInputLayout.class);
    fragment.mTextLLdCode = ViewFinder.findRequiredViewAsType(view, R.id.text_input_llg, "field 'mTextLLdCode'", DBSTextInputLayout.class);
    fragment.mTextEottServiceFee = ViewFinder.findRequiredViewAsType(view, R.id.eott_service_fee, "field 'mTextEottServiceFee'", DBSTextView.class);
    fragment.mTextEottSpeedDays = ViewFinder.findRequiredViewAsType(view, R.id.eott_speed_sla_days, "field 'mTextEottSpeedDays'", DBSTextView.class);
    fragment.mTextEottAgentFee = ViewFinder.findRequiredViewAsType(view, R.id.eott_agent_fee, "field 'mTextEottAgentFee'", DBSTextView.class);
    fragment.mEottLayout = ViewFinder.findRequiredViewAsType(view, R.id.layout_eott_fee, "field 'mEottLayout'", LinearLayout.class);
    fragment.mCorridorLayout = ViewFinder.findRequiredViewAsType(view, R.id.layout_corridor_fee, "field 'mCorridorLayout'", LinearLayout.class);
    fragment.mTextErrorMsg = ViewFinder.findRequiredViewAsType(view, R.id.text_input_llg_error, "field 'mTextErrorMsg'", DBSTextView.class);
    fragment.mTextInputAmtErrMsg = ViewFinder.findRequiredViewAsType(view, R.id.text_input_amt_error, "field 'mTextInputAmtErrMsg'", DBSTextView.class);
    fragment.mTextSelectedCurrency = ViewFinder.findRequiredViewAsType(view, R.id.text_from_currency, "field 'mTextSelectedCurrency'", DBSTextView.class);
    fragment.mTextPromoCode = ViewFinder.findRequiredViewAsType(view, R.id.promo_code, "field 'mTextPromoCode'", DBSTextInputLayout.class);
    fragment.mButtonToImage = ViewFinder.findRequiredViewAsType(view, R.id.image_to, "field 'mButtonToImage'", DBSButton.class);
    // This id comes from com.lorsatix.digiRM.R, not the R imported for the other ids. The inflated
    // layout must contain a view with that id.
    fragment.mTextLimit = ViewFinder.findRequiredViewAsType(view, com.lorsatix.digiRM.R.id.tv_desc, "field 'mTextLimit'", DBSTextView.class);
    fragment.mTextCorriderSpeedLimit = ViewFinder.findRequiredViewAsType(view, R.id.text_current_limit, "field 'mTextCorriderSpeedLimit'", DBSTextView.class);
    // The radio group and its two buttons are bound separately, so the fragment can read the
    // checked fee option from the group or set a button directly.
    fragment.mRgFeeType = ViewFinder.findRequiredViewAsType(view, R.id.fee_type, "field 'mRgFeeType'", RadioGroup.class);
    fragment.rbPaidByMe = ViewFinder.findRequiredViewAsType(view, R.id.transfer_radioBtn_fee_paid_by_me, "field 'rbPaidByMe'", RadioButton.class);
    fragment.rbPaidByAgent = ViewFinder.findRequiredViewAsType(view, R.id.transfer_radioBtn_fee_paid_by_agent, "field 'rbPaidByAgent'", RadioButton.class);
    fragment.imgDropDown = ViewFinder.findRequiredViewAsType(view, R.id.img_accnt_spinner, "field 'imgDropDown'", ImageView.class);
    fragment.mCommonTextFieldLayout = ViewFinder.findRequiredViewAsType(view, R.id.common_text_field_layout, "field 'mCommonTextFieldLayout'", LinearLayout.class);
    fragment.invoiceRecycler = ViewFinder.findRequiredViewAsType(view, R.id.invoice_list_recycler, "field 'invoiceRecycler'", RecyclerView.class);
    fragment.invoiceLayout = ViewFinder.findRequiredViewAsType(view, R.id.layout_invoice, "field 'invoiceLayout'", LinearLayout.class);
    // clickView is reused for each click-only lookup. Only the listener reaches the fragment; no
    // field is assigned.
    clickView = ViewFinder.findRequiredView(view, R.id.btn_add_invoice, "method 'onClickAddInvoice'");
    addInvoiceButton = clickView;
    addInvoiceButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onClickAddInvoice();
      }
    });
    // Forwards to doLanjutButtonAction, the screen's proceed action.
    clickView = ViewFinder.findRequiredView(view, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    lanjutButton = clickView;
    lanjutButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doLanjutButtonAction();
      }
    });
    // The whole layout_to container is the click target for choosing a payee, not a child button.
    clickView = ViewFinder.findRequiredView(view, R.id.layout_to, "method 'doSelectPayeeAction'");
    payeeLayout = clickView;
    payeeLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doSelectPayeeAction();
      }
    });
    // Clicking btn_lld_code asks the fragment to fetch the LLD code. The result is shown through
    // mTextLLdCode and mTextErrorMsg, bound above.
    clickView = ViewFinder.findRequiredView(view, R.id.btn_lld_code, "method 'retrieveLLDCode'");
    lldCodeButton = clickView;
    lldCodeButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.retrieveLLDCode();
      }
    });
    // The layout_select_currency container, not a single view inside it, opens the fragment's
    // currency action.
    clickView = ViewFinder.findRequiredView(view, R.id.layout_select_currency, "method 'currencyClickAction'");
    currencyLayout = clickView;
    currencyLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.currencyClickAction();
      }
    });
  }

  /**
   * Order matters here. The fragment reference is cleared first so a repeated call fails fast,
   * then the fragment's fields, then the listeners, and the base binding last.
   */
  @Override
  public void unbind() {
    // A local copy is needed because this.fragment is nulled before the fragment's fields are
    // cleared below.
    RemittanceFundTransferFragment fragment = this.fragment;
    // A second unbind, or an unbind after a constructor that never finished, finds null and throws
    // IllegalStateException without touching any view.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
    }
    // Mirrors each fragment assignment in the constructor. A field added there must be nulled here
    // too, or the fragment keeps holding a view of the discarded layout.
    fragment.mTextAccntName = null;
    fragment.mTextBal = null;
    fragment.mTextAcntNumber = null;
    fragment.mTextPayeeName = null;
    fragment.mTextBankName = null;
    fragment.mTextAccountNumber = null;
    fragment.tncText = null;
    fragment.rpmtnc2 = null;
    fragment.rpmtnc3 = null;
    fragment.rpmtnc4 = null;
    fragment.rpmtnc5 = null;
    fragment.mTextEnteredAmount = null;
    fragment.mTextRecipientAmount = null;
    fragment.mTextToCurrency = null;
    fragment.mTextRecipientCurrency = null;
    fragment.mTextCurrentRate = null;
    fragment.mTextCorriderFee = null;
    fragment.mTextTransferPurpose = null;
    fragment.mTextPaymentDetails1 = null;
    fragment.mTextPaymentDetails2 = null;
    fragment.mTextPaymentDetails3 = null;
    fragment.mTextLLdCode = null;
    fragment.mTextEottServiceFee = null;
    fragment.mTextEottSpeedDays = null;
    fragment.mTextEottAgentFee = null;
    fragment.mEottLayout = null;
    fragment.mCorridorLayout = null;
    fragment.mTextErrorMsg = null;
    fragment.mTextInputAmtErrMsg = null;
    fragment.mTextSelectedCurrency = null;
    fragment.mTextPromoCode = null;
    fragment.mButtonToImage = null;
    fragment.mTextLimit = null;
    fragment.mTextCorriderSpeedLimit = null;
    fragment.mRgFeeType = null;
    fragment.rbPaidByMe = null;
    fragment.rbPaidByAgent = null;
    fragment.imgDropDown = null;
    fragment.mCommonTextFieldLayout = null;
    fragment.invoiceRecycler = null;
    fragment.invoiceLayout = null;

    // The listener is removed before the reference is dropped. Otherwise the view would still hold
    // an anonymous listener that captures the fragment.
    transferPurposeView.setOnClickListener(null);
    transferPurposeView = null;
    addInvoiceButton.setOnClickListener(null);
    addInvoiceButton = null;
    lanjutButton.setOnClickListener(null);
    lanjutButton = null;
    payeeLayout.setOnClickListener(null);
    payeeLayout = null;
    lldCodeButton.setOnClickListener(null);
    lldCodeButton = null;
    currencyLayout.setOnClickListener(null);
    currencyLayout = null;

    // Called last so the base binding clears its own fields only after this subclass has finished
    // with the shared fragment.
    super.unbind();
  }
}
