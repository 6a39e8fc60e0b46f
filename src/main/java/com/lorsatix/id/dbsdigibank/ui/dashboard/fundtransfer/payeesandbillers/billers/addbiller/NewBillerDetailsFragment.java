/*
 * Collects the details for one new payee on a single screen: a biller, a credit card or cash line
 * card, or a recurring biller paid by the customer's own card. The fragment arguments "flowType"
 * and "IsCashLine" choose the flow. setUpFragmentUI adds input rows at run time. These are either
 * one row per auth detail of the chosen biller, tagged 0 to n-1, or a single card-number row
 * tagged 101 or 102. On submit, each validator may clear the shared inputValid flag, and valid
 * data goes to the presenter, the recurring-biller confirm screen, or back down the back stack.
 * The presenter callbacks onCardRetrieved and onBillerSaved pack the result into a Bundle and pop
 * to the bill payment or payees screen with a request code.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.CardRules;
import com.lorsatix.CreateBillPayeeRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.Logger5;
import com.lorsatix.NewBillerView;
import com.lorsatix.PaymentDetails;
import com.lorsatix.RetrievePartyByCardRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ViewActionsExtended;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.CCListAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerSelectCreditCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AuthDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ui.components.DBSToggleView;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements NewBillerView to receive presenter results and OnFocusChangeListener to validate the
 * dynamic rows. It implements OnCardSelectedListener so the card picker can report the chosen card
 * back here.
 */
public class NewBillerDetailsFragment extends AppBaseFragment<ViewActionsExtended> implements NewBillerView, View.OnFocusChangeListener, CCListAdapter.OnCardSelectedListener {

    @BindView(R.id.et_payee_nickname)
    DBSTextInputLayout payeeNickName;

    @BindView(R.id.bill_details_view)
    LinearLayout newBillerDetailsView;

    @BindView(R.id.bill_payment_txt_title)
    DBSTextView header;

    @BindView(R.id.tv_biller_name)
    DBSTextView billerName;

    @BindView(R.id.tv_provider_name)
    DBSTextView providerLabel;

    @BindView(R.id.bt_toggle_header)
    DBSTextView mToggleHeader;

    /**
     * The citizen and residence toggles, like the category field below, are shown only when adding
     * a card of a bank other than "046". Their checked states are copied into BillerCardInfo by
     * submitNewBiller.
     */
    @BindView(R.id.dbsToggleView_citizen)
    DBSToggleView mToggleCitizen;

    @BindView(R.id.dbsToggleView_residence)
    DBSToggleView mToggleresidence;

    /**
     * Holds the chosen category label. It starts with the first option and is changed by the
     * bottom sheet in onCategoryClicked.
     */
    @BindView(R.id.til_transaction)
    DBSTextInputLayout mTilCategory;

    @BindView(R.id.btn_procced_payment)
    DBSButton btnSubmit;

    @BindView(R.id.ll_biller_name_title)
    LinearLayout mBillerNameTitle;

    /**
     * The card picker row, visible only in the recurring-biller flow. Tapping it opens the card
     * selection screen.
     */
    @BindView(R.id.et_credit_card)
    DBSTextInputLayout creditCardView;

    /**
     * The customer's own credit cards, read from preferences in the recurring flow. The picker
     * opens only when this list is non-empty.
     */
    List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards = null;

    /**
     * The saved card payee matching the entered number, set by validateCardNumber. onClose2
     * returns it to the calling screen.
     */
    private PayeesListResponse.CcList selectedOtherCc;
    /**
     * The digits typed in the card-number row, captured by validateCardNumber. They are read later
     * by the card lookup request and by submitNewBiller.
     */
    private String cardNumber;
    /**
     * Must be non-null before a recurring biller can be submitted. It is set by onCardSelected,
     * either from the picker or from the "REC_BILLER_SELECTED_CC" argument.
     */
    RetrievePartyProductsLiteResponse.CreditCardDetl selectedCreditCard = null;

    /**
     * Field definitions of the selected biller. The list index equals the tag of the matching
     * input row, so a row's tag finds its rule, message and field id.
     */
    List<AuthDetlResponse> authDetlList;

    /**
     * The biller chosen on the previous screen. It is never assigned in the addNewCC flow, so it
     * stays null there.
     */
    BillerDeltResponse biller;
    /**
     * Marks that validation runs from the submit button rather than from focus changes.
     * onClickSubmit sets it true and onFocusChange sets it false.
     */
    boolean submitted;
    /**
     * Result of the latest validation pass. It is set true at the start of onClickSubmit, and each
     * failing check only sets it false, so one failure blocks submission.
     */
    boolean inputValid;
    boolean isCashLine;

    /**
     * The bank picked for a new credit card, read only in the addNewCC flow. Bank id "046" selects
     * the card lookup path; any other bank submits directly.
     */
    private CreditCardBankListResponse.BanksList selectedBank;
    /**
     * One of "retriveRecBillers", "addNewCC" or other values from the arguments. It defaults to
     * the empty string, so the equals calls on it never see null once setUpFragmentUI has run.
     */
    private String flowType;

    /**
     * Category labels for the bottom sheet. They are filled only when adding a card of a bank
     * other than "046".
     */
    private String[] categoryOptions;

    @Override
    public <E extends BaseResponse> void onSuccess2(E response) {
        // Shows a snackbar only when the error description contains the cannot-connect text,
        // compared in lower case on both sides. Any other response is ignored here.
        if (response.getErrDesc().toLowerCase().contains(getString(R.string.cannot_connect_to_server).toLowerCase()))
            showSnackbarMessage(getString(R.string.cannot_connect_to_server));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A focus change is not a submit, so the submitted flag is cleared.
        submitted = false;
        DBSTextInputLayout inputLayout = (DBSTextInputLayout) v;
        // The tag is the auth-detail index assigned by addInputField. Only auth-field rows
        // register this listener, so the 101 and 102 card rows never reach this lookup.
        int pos = (int) inputLayout.getTag();
        String regex = authDetlList.get(pos).getValidationRule();
        // Checks only when the field loses focus and a rule exists. matches() needs the whole text
        // to fit the pattern, not just a part of it.
        if (!hasFocus && StringUtils2.isNotBlankOrNull(regex) && !Pattern.compile(regex).matcher(inputLayout.getText()).matches()) {
            inputValid = false;
            inputLayout.setError(authDetlList.get(pos).getFieldMessage());
        }
    }

    @OnFocusChange(R.id.et_payee_nickname)
    public void validatePayeeNickName() {
        String payeeName = payeeNickName.getText().toString();
        // The card flows need a letter first, no digits, address characters only, and a name
        // unused by any saved biller or card payee.
        if (isCashLine || flowType.equals("addNewCC")) {
            if (StringUtils4.isEmptyOrNull(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.cannot_be_empty));
            } else if (!ValidationUtils2.startsWithLetter(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.payee_cant_start_with_digits));
            } else if (!ValidationUtils2.containsNoDigit(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.payee_cant_have_digits));
            } else if (!ValidationUtils2.isValidAddressChars(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.payee_only_have_chars));
            } else if (isPayeeNickNameTaken(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.name_taken));
            }
        } else {
            // The biller flows allow letters, digits and spaces. Except in the recurring flow,
            // they check for duplicates against the cached payee list inline.
            if (StringUtils2.isBlankOrNull(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.cannot_be_empty));
            } else if (ValidationUtils2.containsNonAlnumOrSpace(payeeName)) {
                inputValid = false;
                payeeNickName.setError(getString(R.string.enter_alpha_num));
            } else if (!flowType.equals("retriveRecBillers")) {
                // A recurring biller's name is not a payee nickname, so it is not checked against
                // the saved payees.
                PayeesListResponse payeesListResponse = (PayeesListResponse) preferences2.getData("retrieveAllPayeesList");
                // With no cached payee list, no duplicate check is made and the name passes.
                if (payeesListResponse != null) {
                    for (PayeesListResponse.BillerList biller : payeesListResponse.getBillerList()) {
                        if (biller.getPayeeNickName().equals(payeeName)) {
                            inputValid = false;
                            payeeNickName.setError(getString(R.string.nickname_exists_already));
                            // Returning at the first match keeps the card list from being scanned
                            // as well.
                            return;
                        }
                    }
                    for (PayeesListResponse.CcList cc : payeesListResponse.getCcList()) {
                        if (cc.getPayeeNickName().equals(payeeName)) {
                            inputValid = false;
                            payeeNickName.setError(getString(R.string.nickname_exists_already));
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads and checks the single card-number row, then looks for a saved card payee with the same
     * number.
     */
    public void validateCardNumber() {
        // Tag 101 is the cash line row and 102 the new-card row. Only one of them is added per
        // screen, so the fallback finds whichever exists.
        DBSTextInputLayout cardNumberPart1 = (DBSTextInputLayout) newBillerDetailsView.findViewWithTag(101);
        if (cardNumberPart1 == null) {
            cardNumberPart1 = (DBSTextInputLayout) newBillerDetailsView.findViewWithTag(102);
        }
        // The number is stored in the field, not just checked, because submit paths later read
        // cardNumber.
        cardNumber = cardNumberPart1.getText().toString();
        if (StringUtils2.isBlankOrNull(cardNumber) || cardNumber.length() > 16) {
            inputValid = false;
            cardNumberPart1.setError(getString(R.string.cannot_be_empty));
        } else if (selectedBank != null) {
            PayeesListResponse payeesListResponse = (PayeesListResponse) preferences2.getData("retrieveAllPayeesList");
            if (payeesListResponse != null) {
                for (PayeesListResponse.CcList cc : payeesListResponse.getCcList()) {
                    // An exact string match on the card id counts as a duplicate. The match is
                    // kept in selectedOtherCc, and the dialog is shown instead of an inline error.
                    if (cc.getCccardId().equals(cardNumber)) {
                        inputValid = false;
                        selectedOtherCc = cc;
                        showErrorDialogWithRequestCode(getString(R.string.card_exists_already),
                                getString(R.string.card_exists_message),
                                getString(R.string.view_other_credit_card), 2, 5);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Used only in the recurring flow; it fails when no card has been chosen.
     */
    private void validateCreditCard() {
        if (selectedCreditCard == null) {
            inputValid = false;
            creditCardView.setError(getString(R.string.please_select_credit_card));
        }
    }

    @Override
    public void onClose2(int requestCode, int resultCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedBillerOtherCC", selectedOtherCc);
        bundle.putInt("selectedBillerIcon", R.drawable.group274);
        if (!popBackStackImmediate2(BillPaymentFragment.class.getSimpleName(), getFragmentManager(), 59, Activity.RESULT_OK, bundle)) {
            popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 59, Activity.RESULT_OK, bundle);
        }
    }

    @OnClick(R.id.btn_procced_payment)
    public void onClickSubmit() {
        // Both flags are reset before validation because the validators can only set inputValid to
        // false, never back to true.
        inputValid = true;
        submitted = true;
        validatePayeeNickName();
        // Card flows (cash line or new credit card) validate the number. Cash line leaves
        // selectedBank null, so it always takes the lookup branch below.
        if (isCashLine || flowType.equals("addNewCC")) {
            validateCardNumber();
            if (inputValid) {
                // Cards of bank "046" are looked up first; other banks go straight back with the entered data
                if (selectedBank != null && !selectedBank.getBankId().equals("046")) {
                    submitNewBiller("");
                } else {
                    RetrievePartyByCardRequest body = new RetrievePartyByCardRequest();
                    body.setCashLineCard(isCashLine);
                    body.setCardNumber(cardNumber);
                    // Starts the card lookup; the answer arrives in onCardRetrieved.
                    presenter.showSummary(body);
                }
            }
        } else {
            // Biller flows check every auth field. Errors are shown on each failing row because
            // submitted is true here.
            validateFieldValues();
            if (flowType.equals("retriveRecBillers")) {
                validateCreditCard();
            }
            if (inputValid) {
                if (flowType.equals("retriveRecBillers")) {
                    PaymentDetails paymentDetails = new PaymentDetails();
                    paymentDetails.setBillerDetails(biller);
                    paymentDetails.setCreditCardDetails(selectedCreditCard);
                    // The nickname text is sent as the customer id of the recurring biller.
                    paymentDetails.setCustomerId(payeeNickName.getText().toString());

                    // Copies up to five auth fields into numbered slots. Field i gets field id i +
                    // 1, so tag 0 gives "1". Rows past index 4 are not copied.
                    for (int i = 0; i < authDetlList.size(); i++) {
                        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) newBillerDetailsView.findViewWithTag(i);
                        if (textInputLayout != null) {
                            if (i == 0) {
                                // The first field fills both the reference number and the biller
                                // code.
                                paymentDetails.setReferenceNo(textInputLayout.getText().toString());
                                paymentDetails.setFieldIdOne(String.valueOf(i + 1));
                                paymentDetails.setBillerCode(textInputLayout.getText().toString());
                            } else if (i == 1) {
                                paymentDetails.setValueTwo(textInputLayout.getText().toString());
                                paymentDetails.setFieldIdTwo(String.valueOf(i + 1));
                            } else if (i == 2) {
                                paymentDetails.setValueThree(textInputLayout.getText().toString());
                                paymentDetails.setFieldIdThree(String.valueOf(i + 1));
                            } else if (i == 3) {
                                paymentDetails.setValueFour(textInputLayout.getText().toString());
                                paymentDetails.setFieldIdFour(String.valueOf(i + 1));
                            } else if (i == 4) {
                                paymentDetails.setValueFive(textInputLayout.getText().toString());
                                paymentDetails.setFieldIdFive(String.valueOf(i + 1));
                            }
                        }
                    }
                    final Bundle selectedRowBundle = new Bundle();
                    selectedRowBundle.putParcelable("SELECTED_ROW", paymentDetails);
                    // Replaces this screen with the confirm screen and passes the details under
                    // "SELECTED_ROW"; nothing is saved yet.
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RecBillerConfirmDetailsFragment.newInstance(selectedRowBundle), getFragmentManager(), true, false);
                } else {
                    CreateBillPayeeRequest body = new CreateBillPayeeRequest();
                    body.setPayeeNickName(payeeNickName.getText().toString());
                    body.setBillerName(biller.getBillerName());
                    body.setBillerCategory(biller.getCategory());
                    body.setBillerType(biller.getBillerType());
                    body.setBillerId(biller.getBillerId());

                    // Same slot mapping as the recurring branch, but into the create-payee request
                    // and without a biller code.
                    for (int i = 0; i < authDetlList.size(); i++) {
                        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) newBillerDetailsView.findViewWithTag(i);
                        if (textInputLayout != null) {
                            if (i == 0) {
                                body.setValueone(textInputLayout.getText().toString());
                                body.setFieldIdOne(String.valueOf(i + 1));
                            } else if (i == 1) {
                                body.setValueTwo(textInputLayout.getText().toString());
                                body.setFieldIdTwo(String.valueOf(i + 1));
                            } else if (i == 2) {
                                body.setValueThree(textInputLayout.getText().toString());
                                body.setFieldIdThree(String.valueOf(i + 1));
                            } else if (i == 3) {
                                body.setValueFour(textInputLayout.getText().toString());
                                body.setFieldIdFour(String.valueOf(i + 1));
                            } else if (i == 4) {
                                body.setValueFive(textInputLayout.getText().toString());
                                body.setFieldIdFive(String.valueOf(i + 1));
                            }
                        }
                    }
                    // Stores the biller category under "BillerType" before the save request is
                    // sent, so it is already in preferences when the result comes back.
                    preferences2.putString("BillerType", biller.getCategory());
                    // Sends the create request; a success comes back in onBillerSaved and a
                    // failure in showSaveError.
                    presenter.showItems(body);
                }
            }
        }
    }

    /**
     * Runs each auth field's rule against its row. It is called only from onClickSubmit after
     * submitted is set, so every failing row gets its error message.
     */
    private void validateFieldValues() {
        for (int i = 0; i < authDetlList.size(); i++) {
            DBSTextInputLayout textInputLayout = ((DBSTextInputLayout) newBillerDetailsView.findViewWithTag(i));
            String regex = authDetlList.get(i).getValidationRule();
            // Fields with a blank or null rule are not checked and always pass.
            if (StringUtils2.isNotBlankOrNull(regex) && !Pattern.compile(regex).matcher(textInputLayout.getText()).matches()) {
                inputValid = false;
                if (submitted) {
                    textInputLayout.setError(authDetlList.get(i).getFieldMessage());
                } else {
                    return;
                }
            }
        }
    }

    @OnClick(R.id.et_credit_card)
    public void selectCreditCard() {
        creditCardView.setErrorEnabled(false);
        if (creditCards != null && creditCards.size() > 0) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("retrievePartyBycard", getArguments().getBoolean("retrievePartyBycard"));
            bundle.putParcelable("SELECTED_ROW_BILLER", biller);
            // Adds the picker over this screen with this fragment as listener and request code
            // 102. The back stack keeps this screen so the picker can return to it.
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, RecBillerSelectCreditCardFragment.newInstance(this, 102, bundle), getFragmentManager(), true, false);
        }
    }

    /**
     * Factory that attaches the flow arguments, read later in setUpFragmentUI and submitNewBiller.
     */
    public static NewBillerDetailsFragment newInstance(Bundle bundle) {
        NewBillerDetailsFragment fragment = new NewBillerDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the window from resizing while the keyboard is up on this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores resize mode on destroy so other screens get their usual keyboard handling.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_new_biller_cl;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        isCashLine = getArguments().getBoolean("IsCashLine");
        flowType = getArguments().getString("flowType", "");

        header.setText(getString(R.string.add_payee_biller));
        if (flowType.equals("retriveRecBillers")) {
            // Recurring nicknames may have up to 50 characters; other flows start at 10.
            payeeNickName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            providerLabel.setText(getString(R.string.credit_card));
            payeeNickName.setHintForTextInputLayout(getString(R.string.recurring_biller_nick_name_hint));
            creditCardView.setVisibility(View.VISIBLE);
            // Loads the customer's cards from preferences for the picker.
            creditCards = CardRules.getCreditCardDetls2(preferences2);
            selectedCreditCard = getArguments().getParcelable("REC_BILLER_SELECTED_CC");
            if (selectedCreditCard != null) {
                // A card passed in the arguments is shown at once as if it had been picked.
                onCardSelected(selectedCreditCard);
            }
        } else {
            creditCardView.setVisibility(View.GONE);
            payeeNickName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }

        if (isCashLine) {
            mBillerNameTitle.setVisibility(View.GONE);
            biller = getArguments().getParcelable("SELECTED_ROW");
            billerName.setText(biller.getBillerType());
            // Cash line nicknames allow 12 characters, replacing the limit of 10 or 50 set above.
            payeeNickName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

            showBillerInfoDialog(getString(R.string.key_finserv_finserv));
            // Adds the single card-number row tagged 101; no auth-detail rows are built in this
            // flow.
            addInputField(101);
        } else {
            if (flowType.equals("addNewCC")) {
                mBillerNameTitle.setVisibility(View.GONE);
                selectedBank = getArguments().getParcelable("selected_bank");
                showBillerInfoDialog(getString(R.string.key_credit_card));
                // New card nicknames also allow 12 characters, replacing the earlier filter.
                payeeNickName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

                // Only non-"046" banks show the category and citizen/residence inputs, since those
                // values are sent back without a card lookup.
                if (selectedBank != null && !selectedBank.getBankId().equals("046")) {
                    mToggleHeader.setVisibility(View.VISIBLE);
                    mTilCategory.setVisibility(View.VISIBLE);
                    mToggleCitizen.setVisibility(View.VISIBLE);
                    mToggleresidence.setVisibility(View.VISIBLE);

                    mToggleCitizen.setChecked(true);
                    mToggleresidence.setChecked(true);

                    String categoryStr = getAppInitResponse().getFundTransferCategoryOptions();

                    // Options come as "key:~label|key:~label"; only the labels are shown
                    String[] category = categoryStr.split("\\|");
                    categoryOptions = new String[category.length];
                    for (int i = 0; i < category.length; i++) {
                        // Each entry must contain ":~", because the label is read from index 1 of
                        // the split. For example "a:~Family|b:~Business" gives the options
                        // "Family" and "Business".
                        categoryOptions[i] = category[i].split(":~")[1];
                    }
                    // The first label is shown by default, so a category is always set even if the
                    // sheet is never opened.
                    mTilCategory.setText(categoryOptions[0]);
                }
                // Adds the single card-number row tagged 102.
                addInputField(102);
            } else {
                biller = getArguments().getParcelable("SELECTED_ROW");
                // Without a biller, no rows are added and authDetlList stays null.
                if (biller == null) return;
                if (getArguments().getBoolean("IsCashLine")) {
                    showBillerInfoDialog(getString(R.string.key_finserv_finserv));
                } else {
                    showBillerInfoDialog(biller.getCategory());
                }
                billerName.setText(biller.getBillerName());
                authDetlList = biller.getAuthDetls();

                // One row per auth detail, tagged with its index so the validation and submit
                // loops can find it with findViewWithTag.
                for (int i = 0; i < authDetlList.size(); i++) {
                    addInputField(i);
                }
            }
        }
    }

    /**
     * Inflates one input row and appends it to the details container. The index serves as the view
     * tag.
     */
    private void addInputField(int index) {
        View rowView = getLayoutInflater().inflate(R.layout.fragment_view_biller_layout, null);
        DBSTextInputLayout inputLayout = rowView.findViewById(R.id.et_biller_detail);
        inputLayout.setTag(index);

        // Card rows take digits only, up to 16, and use no validation rule.
        if (index == 101 || index == 102) {
            inputLayout.setHintForTextInputLayout(getString(R.string.enter_card_number));
            inputLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            inputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        } else {
            // The biller's own field name is the hint unless the biller category matches the
            // tokopedia key outside the recurring flow. In that case a generic 25-character hint
            // is used.
            if (flowType.equals("retriveRecBillers") || !biller.getCategory().equalsIgnoreCase(getString(R.string.key_credit_card_tokopedia_of))) {
                inputLayout.setHintForTextInputLayout(authDetlList.get(index).getFieldName());
            } else {
                inputLayout.setHintForTextInputLayout(getString(R.string.enter_max_25_char));
            }

            // Makes onFocusChange validate this row when it loses focus.
            inputLayout.setOnFocusChangeListener(this);
            // 20 is the limit used when the rule has no usable upper bound.
            int maxLength = 20;
            String regex = authDetlList.get(index).getValidationRule();
            // The maximum length is the upper bound of the regex quantifier {min,max}
            if (regex != null && regex.indexOf('{') != -1 && regex.indexOf('}', regex.indexOf('{')) != -1) {
                // Only a pattern with a {...} quantifier sets the limit. "^[0-9]{6,12}$"
                // gives 12 and "{8}" gives 8. An open bound like "{6,}" leaves an empty string;
                // parsing it fails and the limit stays 20.
                String quantifier = regex.substring(regex.indexOf('{') + 1);
                quantifier = quantifier.substring(0, quantifier.indexOf('}'));
                try {
                    if (quantifier.indexOf(',') != -1)
                        quantifier = quantifier.substring(quantifier.indexOf(',') + 1);
                    maxLength = Integer.parseInt(quantifier);
                } catch (NumberFormatException e) {
                    Logger5.errorChunked(NewBillerDetailsFragment.class.getSimpleName(), "BillerDetails MaxLength: Failed" + e.getMessage());
                }
            }
            // Replaces any existing filters on the field with the computed length limit.
            inputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        newBillerDetailsView.addView(rowView);
    }

    @OnClick(R.id.rl_category)
    public void onCategoryClicked() {
        if (biller != null) {
            AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(R.string.event_billsbiller_category));
            String categoryName = DigibankUtils.getCategoryTranslation(biller.getCategory());
            analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.screen_billsbiller_category), categoryName));
            analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.screen_hierarchy_billsbiller_category), categoryName));
            trackWithVbOnly(getString(R.string.event_billsbiller_category), analyticsEvent);
        }
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), categoryOptions);
        dialog.setTitle(getResources().getString(R.string.select_category));
        dialog.setCancelButtonText(getResources().getString(R.string.cancel));
        dialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void optionClicked(String option, int position) {
                mTilCategory.setText(option);
            }

            @Override
            public void cancelButtonClicked() {

            }
        });
        dialog.show();
    }

    /**
     * Only records an analytics event whose screen name and hierarchy hold the translated
     * category; nothing is displayed.
     */
    private void showBillerInfoDialog(String billerCategory) {
        String categoryName = DigibankUtils.getCategoryTranslation(billerCategory);
        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(R.string.event_billsbiller_info));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.screen_billsbiller_info), categoryName));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.screen_hierarchy_billsbiller_info), categoryName));
        trackWithVbOnly(getString(R.string.event_billsbiller_info), analyticsEvent);
    }

    @Override
    public void onCardRetrieved(RetrievePartyByCardResponse response) {
        // A status code of "0" is taken as success; any other code shows a generic message.
        if (response.getStatusCode().equals("0")) {
            // The flow names are compared in different ways: "addNewCC" must match exactly, while
            // "addNewCl" is matched ignoring case. Both add the card with the full name from the
            // lookup.
            if (flowType.equals("addNewCC") || flowType.equalsIgnoreCase("addNewCl")) {
                submitNewBiller(response.getPartyFullName());
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_MENU", true);
                PayeesAndBillersFragment payeesBillersFragment = PayeesAndBillersFragment.newInstance(bundle);
                // Other flows clear the back stack down to the payees screen and replace the
                // content with a new instance in menu mode.
                clearBackStackByName(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager());
                final FragmentManager fragmentManager = getFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(com.lorsatix.fd_create.R.id.content_frame, payeesBillersFragment, payeesBillersFragment.getClass().getSimpleName());
                fragmentTransaction.addToBackStack(payeesBillersFragment.getClass().getSimpleName());
                fragmentTransaction.commit();
                // Runs the committed transaction at once instead of waiting for the next frame.
                fragmentManager.executePendingTransactions();
            }
        } else {
            showSnackbarMessage(getString(R.string.something_went_wrong));
        }
    }

    /**
     * Returns the entered card as a BillerCardInfo to the screen that started the flow. fullName
     * is the lookup result, or empty when the bank skips the lookup.
     */
    public void submitNewBiller(String fullName) {
        Bundle bundle = new Bundle();
        BillerCardInfo billerCardInfo = new BillerCardInfo();
        billerCardInfo.setFullName(fullName);
        billerCardInfo.setCardName(payeeNickName.getText().toString());
        billerCardInfo.setCardId(cardNumber);
        // New credit cards add the toggles, the category and the bank, and use request code 58.
        if (flowType.equals("addNewCC")) {
            billerCardInfo.setResident(mToggleresidence.isChecked());
            billerCardInfo.setCitizen(mToggleCitizen.isChecked());
            billerCardInfo.setCategory(mTilCategory.getText().toString());
            billerCardInfo.setCcBank((CreditCardBankListResponse.BanksList) getArguments().getParcelable("selected_bank"));

            bundle.putParcelable("newCcBiller", billerCardInfo);
            // The bill payment screen is tried first; the payees screen is used when that pop
            // returns false.
            if (!popBackStackImmediate2(BillPaymentFragment.class.getSimpleName(), getFragmentManager(), 58, Activity.RESULT_OK, bundle)) {
                popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 58, Activity.RESULT_OK, bundle);
            }
        } else {
            // Cash line cards use the "newClBiller" key and request code 63.
            bundle.putParcelable("newClBiller", billerCardInfo);
            if (!popBackStackImmediate2(BillPaymentFragment.class.getSimpleName(), getFragmentManager(), 63, Activity.RESULT_OK, bundle)) {
                popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 63, Activity.RESULT_OK, bundle);
            }
        }
    }

    @Override
    public void onBillerSaved(NewBillerDetailsResponse newBillerDetailsResponse) {
        Bundle bundle = new Bundle();
        PayeesListResponse.BillerList billerList = new PayeesListResponse.BillerList();
        billerList.setPayeeAcctId(newBillerDetailsResponse.getPayeeId());
        billerList.setBillerId(biller.getBillerId());
        billerList.setBillerName(newBillerDetailsResponse.getBillerName());
        billerList.setBillerType(newBillerDetailsResponse.getBillerType());
        billerList.setBillerCategory(newBillerDetailsResponse.getBillerCategory());
        billerList.setPayeeNickName(newBillerDetailsResponse.getPayeeNickName());
        List<PayeesListResponse.AuthDetl> authDetlList = billerList.getAuthDetls();

        // Adds one AuthDetl per auth detail. If a row is missing, an empty AuthDetl is still
        // added, so the list keeps one entry per field.
        for (int i = 0; i < this.authDetlList.size(); i++) {
            DBSTextInputLayout textInputLayout = (DBSTextInputLayout) newBillerDetailsView.findViewWithTag(i);
            PayeesListResponse.AuthDetl authDetl = new PayeesListResponse.AuthDetl();
            if (textInputLayout != null) {
                authDetl.setFieldId(this.authDetlList.get(i).getFieldId());
                authDetl.setFieldName(this.authDetlList.get(i).getFieldName());
                authDetl.setValue(textInputLayout.getText().toString());
            }
            authDetlList.add(authDetl);
        }

        // The destination depends on the "flowType" value stored in preferences, not on this
        // fragment's flowType field. Both destinations get request code 61.
        if (preferences2.getString("flowType", "").equals("billPayment")) {
            bundle.putParcelable("newBillerDetails", billerList);
            popBackStackImmediate2(BillPaymentFragment.class.getSimpleName(), getFragmentManager(), 61, Activity.RESULT_OK, bundle);
        } else {
            bundle.putBoolean("IS_MENU", true);
            bundle.putParcelable("newBillerDetails", billerList);
            popBackStackImmediate2(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager(), 61, Activity.RESULT_OK, bundle);
        }
    }

    @Override
    public void onCardSelected(RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl) {
        selectedCreditCard = creditCardDetl;
        creditCardView.setHintForTextInputLayout(getString(R.string.selected_card));
        creditCardView.setText(selectedCreditCard.getCardDisplayName());
    }

    @Override
    public void showFetchError(String message) {
        showSnackbarMessage(getString(R.string.something_went_wrong));
    }

    @Override
    public void showSaveError(String message) {
        showSnackbarMessage(getString(R.string.something_went_wrong));
    }

    /**
     * Returns true when any cached biller or card payee has exactly this nickname. The match is
     * case-sensitive, and the result is false when no payee list is cached.
     */
    public boolean isPayeeNickNameTaken(String nickName) {
        PayeesListResponse payeesListResponse = (PayeesListResponse) preferences2.getData("retrieveAllPayeesList");
        if (payeesListResponse != null) {
            for (PayeesListResponse.BillerList billerList : payeesListResponse.getBillerList()) {
                if (billerList.getPayeeNickName().equals(nickName)) {
                    return true;
                }
            }
            for (PayeesListResponse.CcList ccList : payeesListResponse.getCcList()) {
                if (ccList.getPayeeNickName().equals(nickName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (!isCashLine && biller != null) {
            String categoryName = DigibankUtils.getCategoryTranslation(biller.getCategory());
            event.setAppScreeninfoName(String.format(getString(R.string.screen_biller_detail), categoryName));
            event.setAppScreeninfoHierarchy(String.format(getString(R.string.screen_hierarchy_biller_detail), categoryName));
            event.setAppScreeninfoSubcategory(categoryName);
        }
        return event;
    }
}
