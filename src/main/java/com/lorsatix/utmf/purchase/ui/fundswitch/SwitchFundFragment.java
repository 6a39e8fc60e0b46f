/*
 * Runs the fund switch form, where a user moves units of a held fund into another fund, paying
 * charges from a debit account. setupFragmentUI loads the held fund from the redeem model, binds
 * the views and their listeners, and then starts two asynchronous lookups: whether a full switch
 * is allowed and which debit accounts exist. The user picks a target fund and an account on child
 * screens, whose results come back through request codes 102 and 103 and are kept in fields.
 * Pressing continue validates units, account and target fund, fetches the transaction charges, and
 * then opens the review screen with a VerifySwitchModel built from that shared state.
 */
package com.lorsatix.utmf.purchase.ui.fundswitch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.UTPurchaseMFEProvider;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.RedeemModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.model.VerifySwitchModel;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.agreement.AgreementFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.document.DocumentFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseMFEDialog;
import com.lorsatix.utmf.purchase.ui.fundswitch.tofunds.SwitchToFundListFragment;
import com.lorsatix.utmf.purchase.ui.fundswitch.verify.VerifySwitchToFragment;
import com.lorsatix.utmf.purchase.ui.landing.ImportantNoteFragment;
import com.lorsatix.utmf.purchase.ui.pweb.PWEBFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.IConstants;
import com.lorsatix.utmf.purchase.utils.Logger;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.SwitchValidation;
import com.lorsatix.utmf.purchase.utils.ViewUtils;
import com.lorsatix.utmf.purchase.view.DBSButton;
import com.lorsatix.utmf.purchase.view.DBSInformationView;
import com.lorsatix.utmf.purchase.view.DBSTextInputLayout;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Form fragment for the switch flow. It listens to its own unit input as a TextWatcher and to app
 * foreground and background changes for analytics.
 */
public class SwitchFundFragment extends BaseFragment<SwitchFundViewModel> implements TextWatcher, LifecycleListener {

    public static final String TAG = "SwitchFundFragment";
    public ConstraintLayout layoutSelectDebitAccount;
    private ConstraintLayout layoutPartialSwitchNA;
    private FlexboxLayout layoutMinimumSwitchUnit, layoutMinimumUnitHolding;
    public DBSTextInputLayout editUnitToSwitch;
    private DBSTextView txtTermCondition, txtFundName, txtFundHouse, txtMinimumUnitHolding, txtMinimumSwitchUnit, txtFinalSwitchUnit, txtAvailableUnit, txtError, txtErrorSelectSwitchFund, txtDebitAccountName, txtDebitAccountId, txtDebitAccountBalance, txtAccountCurrency;
    public DBSRadioButton rbSwitchTypeFull, rbSwitchTypePartial;
    private LinearLayout layoutFundTag;
    public DBSInformationView layoutFundInfo;
    public DBSButton btnLanjut;
    private RedeemModel redeemModel;
    /**
     * selectedFund is the held fund being switched out, taken from the redeem model.
     * selectedSwitchToFund is the target fund, null until a valid choice comes back and reset to
     * null whenever the choice is rejected.
     */
    private Fund selectedFund,selectedSwitchToFund;
    private DBSTextView tvFeatureDisableInfo;
    private ImageView ivDebitArrow;
    public ImageView ivInputUnitCancel;
    /**
     * Null until the account lookup answers, so the account picker stays closed before that.
     */
    private List<AccountModel> debitAccountList;
    /**
     * Set automatically when exactly one account exists, otherwise by the account picker result.
     * Continuing is refused while it is null.
     */
    private AccountModel selectedDebitAccount;
    /**
     * Stored when the charges call answers and then passed to the review screen.
     */
    private TransactionChargesResponse transactionChargesResponse;
    private ConstraintLayout layoutErrorSelectDebitId, layoutEmptyAccountDetail, layoutAccountDetail;
    private DBSTextInputLayout layoutSelectFund;

    public static Fragment newInstance() {
        return new SwitchFundFragment();
    }

    /**
     * Lets other code inject the debit account directly. It does not refresh the account view, so
     * setDebitAccountView must run afterwards for the change to show.
     */
    public void setSelectedDebitAccount(AccountModel selectedDebitAccount) {
        this.selectedDebitAccount = selectedDebitAccount;
    }

    /**
     * Stores the target fund without touching the select-fund field's text or its error label.
     */
    public void setSelectedSwitchToFund(Fund selectedSwitchToFund) {
        this.selectedSwitchToFund = selectedSwitchToFund;
    }

    @Override
    public SwitchFundViewModel getViewModel() {
        // ViewModelProviders scopes the store to this fragment, so repeated calls get the same
        // SwitchFundViewModel instance rather than a new one. The factory passes in the context
        // and the provider.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider())).get(SwitchFundViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ut_purchase_fragment_switch_fund;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        //mark the analytics start;
        setLifecycleListener(this);
        trackTimedActionStart(getString(R.string.ut_purchase_aa_time_end_switch));
        setHeader(2,getString(R.string.ut_purchase_switch_fund_title), false,"");
        redeemModel = getRedeemModel();
        // Without a redeem model no view is bound and no listener is set, so the screen stays
        // blank rather than failing on the null.
        if(redeemModel == null){
            return;
        }
        selectedFund = redeemModel.getFundDetail();
        initView(view);
        initViewAction();
        setAgreementView();
        setupFundInfo();
        setInfovestaRating();
        // The answer may arrive later, so the initial radio selection is made inside the observer
        // when the eligibility feature flag is on.
        validateSwitchFullOption();
        // Accounts are requested for the currency of the fund being switched out.
        fetchDebitAccount(selectedFund.getDetails().getFundCurrency());
        //track the serial ID event for the switch flow
        trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event231));
    }

    /**
     * Reacts to the check result returned by the target fund list. A ready fund goes straight to
     * the important notes. A risk mismatch shows a warning that can still be accepted. Any other
     * value blocks the choice.
     */
    public void showValidationResult(SwitchValidation switchValidation) {
        if(switchValidation == SwitchValidation.READY_TO_SWITCH){
            navigateToImportantNotes();
        }else if(switchValidation == SwitchValidation.RISK_MISMATCH){
            // The mismatch is recorded on the shared provider as "Y" before the dialog opens, so
            // it is set whichever button the user then presses.
            UTPurchaseMFEProvider.getInstance().setIsRiskProfileMismatch("Y");
          //track for the screen high risk profile
            trackAdobeAnalytic(getString(R.string.ut_purchase_SwitchHighRiskProfileFundErrorFragment));
            showAlert(-1,getString(R.string.utpurchase_risk_profile_header),
                    getString(R.string.utpurchase_risk_profile_body),
                    getString(R.string.utpurchase_next),
                    getString(R.string.utpurchase_risk_profile_cancel),
                    getString(R.string.utpurchase_tnc_link),
                    new DBSDialogFragment.OnPopupCloseListener() {
                        @Override
                        public void negativeOnclick(DBSDialogFragment v) {
                            //track the screen and cta cancel
                            trackEvents(getString(R.string.ut_purchase_SwitchHighRiskProfileFundErrorFragment), "button click",
                                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_cancel)));
                            // Cancelling drops the target fund, so continuing will show the
                            // missing-fund error.
                            removeSelectedFund();
                        }

                        @Override
                        public void positiveOnclick(DBSDialogFragment v) {
                            //track the screen and cta next
                            trackEvents(getString(R.string.ut_purchase_SwitchHighRiskProfileFundErrorFragment), "button click",
                                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_next)));
                            // Accepting the risk continues the same way as a ready fund.
                            navigateToImportantNotes();
                        }

                        @Override
                        public void alertLinkOnClick(DBSDialogFragment v) {
                            //track for the screen error link
                            AnalyticSupport analyticSupport = new AnalyticSupport();
                            analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_AA_error_link));
                            trackAdobeSpecificAction(getString(R.string.ut_purchase_SwitchHighRiskProfileFundErrorFragment),analyticSupport.getAAValues(),"");
                            Bundle bundle = new Bundle();
                            bundle.putString("pwebLink", "https://go.bank.example/id-rdriskmis");
                            // Opens the risk explanation page in a web sheet on top of the current
                            // dialog.
                            PWEBFragment.newInstance(bundle)
                                    .show(getMFEFragmentManager(),"");
                        }
                    });
        }else{
            //track for the screen Unable to proceed transaction
            trackAdobeAnalytic(getString(R.string.ut_purchase_UnableToProceedTransactionOnlineSwitchFragment));
            showAlert(-1, getString(R.string.utpurchase_unable_to_proceed_transaction_online),
                    getString(R.string.utpurchase_may_viit_branch_for_assistance), getString(R.string.ut_purchase_ok_text), "", "",
                    new DBSDialogFragment.OnPopupCloseListener() {
                        @Override
                        public void positiveOnclick(DBSDialogFragment v) {
                            trackEvents(getString(R.string.ut_purchase_UnableToProceedTransactionOnlineSwitchFragment), "button click",
                                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_ok)));
                            // Acknowledging the block clears the target fund, so the user has to
                            // pick another one.
                            removeSelectedFund();
                        }

                        @Override
                        public void negativeOnclick(DBSDialogFragment v) {

                        }

                        @Override
                        public void alertLinkOnClick(DBSDialogFragment v) {

                        }
                    });
        }
    }

    /**
     * Undoes a target fund choice: the field becomes null, the fund name text is emptied and the
     * missing-fund error is hidden until the next validation.
     */
    private void removeSelectedFund() {
        selectedSwitchToFund = null;
        txtErrorSelectSwitchFund.setVisibility(View.GONE);
        layoutSelectFund.getEditText().setText("");
    }

    /**
     * Builds the charges request from the held fund, the target fund and the chosen account, then
     * navigates to review when the answer arrives. It must only be called once validation has
     * ensured that selectedSwitchToFund and selectedDebitAccount are not null, because both are
     * dereferenced here.
     */
    public void fetchTransactionCharges() {
        TransactionChargesRequest transactionChargesRequest = new TransactionChargesRequest();
        transactionChargesRequest.setInvestmentId(redeemModel.getInvestmentId());
        transactionChargesRequest.setProductCode(selectedFund.getFundCode());
        transactionChargesRequest.setProductCurrency(selectedFund.getDetails().getFundCurrency());
        transactionChargesRequest.setTranType("O");
        transactionChargesRequest.setCustomerSegment(getCustomerSegment());
        transactionChargesRequest.setSwitchProductCode(selectedSwitchToFund.getFundCode());
        transactionChargesRequest.setSwitchProductCurrency(selectedSwitchToFund.getDetails().getFundCurrency());
        // A partial switch sends the typed units, converted to dot-decimal form. A full switch
        // sends all available units. The partial flag is sent as the string "true" or "false".
        if(rbSwitchTypePartial.isChecked()){
            transactionChargesRequest.setIsPartial("true");
            transactionChargesRequest.setTranUnits(getEnteredUnit());
        }else{
            transactionChargesRequest.setIsPartial("false");
            transactionChargesRequest.setTranUnits(redeemModel.getAvailableUnit());
        }
        // The amount comes from the view model's last calculated switch value, while the currency
        // is the debit account's own currency.
        transactionChargesRequest.setTransactionAmount(viewModel.getSwitchValue());
        transactionChargesRequest.setTransactionCurrency(selectedDebitAccount.getAcctCur());
        // Each answer overwrites the stored response and opens the review screen.
        viewModel.getTransactionCharges(transactionChargesRequest).observe(this, transactionChargesResponse -> {
            this.transactionChargesResponse = transactionChargesResponse;
            navigateToSwitchFundReview();
        });
    }

    /**
     * Binds every view field. Any method below that touches a view relies on this having run
     * first.
     */
    private void initView(View view) {
        editUnitToSwitch = view.findViewById(R.id.edit_unit_to_switch);
        txtTermCondition = view.findViewById(R.id.txt_term_condition);
        layoutFundTag = view.findViewById(R.id.layout_fund_tags);
        txtFundName = view.findViewById(R.id.txt_fund_name);
        txtFundHouse = view.findViewById(R.id.txt_fund_house);
        layoutFundInfo = view.findViewById(R.id.layout_fund_info);
        rbSwitchTypeFull = view.findViewById(R.id.rb_switch_type_full);
        rbSwitchTypePartial = view.findViewById(R.id.rb_switch_type_partial);
        layoutMinimumSwitchUnit = view.findViewById(R.id.layout_minimum_switch_unit);
        layoutMinimumUnitHolding = view.findViewById(R.id.layout_minimum_unit_holding);
        layoutPartialSwitchNA = view.findViewById(R.id.layout_partial_switch_na);
        layoutSelectDebitAccount = view.findViewById(R.id.layout_select_debit_account);
        txtMinimumSwitchUnit = view.findViewById(R.id.txt_minimum_switch_unit);
        txtMinimumUnitHolding = view.findViewById(R.id.txt_minimum_unit_holding);
        txtFinalSwitchUnit = view.findViewById(R.id.txt_final_switch_unit);
        txtAvailableUnit = view.findViewById(R.id.txt_available_unit);
        btnLanjut = view.findViewById(R.id.dbid_btn_lanjut);
        txtError = view.findViewById(R.id.txt_error);
        layoutErrorSelectDebitId = view.findViewById(R.id.layout_error_select_debit_id);
        layoutSelectFund = view.findViewById(R.id.layout_select_fund);
        txtErrorSelectSwitchFund = view.findViewById(R.id.txt_error_select_switch_fund);
        layoutEmptyAccountDetail = view.findViewById(R.id.layout_empty_account_detail);
        layoutAccountDetail = view.findViewById(R.id.layout_account_detail);
        txtDebitAccountName = view.findViewById(R.id.tv_debit_account_name);
        txtDebitAccountId = view.findViewById(R.id.tv_debit_account_id);
        txtAccountCurrency = view.findViewById(R.id.txt_account_currency);
        txtDebitAccountBalance = view.findViewById(R.id.txt_debit_account_balance);
        ivDebitArrow= view.findViewById(R.id.iv_debit_arrow);
        ivInputUnitCancel = view.findViewById(R.id.iv_input_unit_cancel);
        tvFeatureDisableInfo = view.findViewById(R.id.tv_partial_disable_info);
    }

    /**
     * Wires the radio buttons, the unit input and the clickable rows. Checking a radio button runs
     * its listener, so later code selects a mode by checking a button rather than by changing
     * visibility itself.
     */
    private void initViewAction() {
        // Full mode hides the partial inputs and shows the value of all available units at the
        // fund's NAV.
        rbSwitchTypeFull.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                layoutMinimumSwitchUnit.setVisibility(View.GONE);
                layoutMinimumUnitHolding.setVisibility(View.GONE);
                editUnitToSwitch.setVisibility(View.GONE);
                txtFinalSwitchUnit.setText(viewModel.calculateSwitchingAmount(redeemModel.getAvailableUnit(),
                        selectedFund.getDetails().getFundNAV(), selectedFund.getDetails().getFundCurrency()));
            }
        });
        // Partial mode shows the minimum-unit rows and the input, empties the input and shows a
        // zero amount in the fund currency until the user types.
        rbSwitchTypePartial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                layoutMinimumSwitchUnit.setVisibility(View.VISIBLE);
                layoutMinimumUnitHolding.setVisibility(View.VISIBLE);
                editUnitToSwitch.setVisibility(View.VISIBLE);
                formatEnteredUnit("");
                txtFinalSwitchUnit.setText(CommonUtils.formatAmountValue("0", selectedFund.getDetails().getFundCurrency(), true));
            }
        });

        // From here on, every edit of the input goes through afterTextChanged.
        editUnitToSwitch.addTextChangedListener(this);
        // The lambda records the click for analytics and opens the account picker.
        b.B(layoutSelectDebitAccount, view -> {
            trackEvents(getScreenName(), "button click",
                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_select_account)));
            navigateToSelectAccount();
        });
        // The lambda runs the full validation when continue is pressed.
        b.B(btnLanjut, view -> validateSwitchLongForm());
        b.C(editUnitToSwitch, (view, hasFocus) -> {
            if(hasFocus){
                // When the input gains focus while it still holds the zero placeholder "0,0000",
                // it is emptied with the watcher detached. This keeps the empty string from being
                // reformatted straight back.
                if(StringUtils2.isNotEmpty(editUnitToSwitch.getText().toString()) &&
                        "0,0000".equalsIgnoreCase(editUnitToSwitch.getText().toString())){
                    editUnitToSwitch.removeTextChangedListener(this);
                    editUnitToSwitch.setText("");
                    editUnitToSwitch.addTextChangedListener(this);
                }
            }
        });
        setEventListnerForSwitch();
    }

    /**
     * Decides at start-up whether full switch is allowed. With the feature flag off, full switch
     * is simply selected.
     */
    private void validateSwitchFullOption() {
        if(getProvider().isRedeemAndSwithcFullEnable()) {
            viewModel.isEligibleForFullSwitch(redeemModel.getInvestmentId(), selectedFund.getFundCode(), IConstants.TRANSACTION_TYPE.PENDING.name())
                    .observe(this, aBoolean -> {
                        // TRUE means a full switch is not allowed. The warning layout is shown and
                        // the full option is disabled and unchecked.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            displayEligibilityWarning();
                            if (redeemModel.isPartialTransactionAvailable()) {
                                // performClick checks the partial button, so its listener shows
                                // the partial inputs that displayEligibilityWarning had just
                                // hidden.
                                rbSwitchTypePartial.performClick();
                                tvFeatureDisableInfo.setText(getString(R.string.ut_purchase_full_switch_not_applicable));
                            } else {
                                // With neither full nor partial possible the continue button is
                                // disabled, and the info text joins both not-applicable messages.
                                CommonUtils.disableTheView(btnLanjut);
                                tvFeatureDisableInfo.setText(String.format(getString(R.string.ut_purchase_concat_two_lines), getString(R.string.ut_purchase_full_switch_not_applicable),
                                        getString(R.string.ut_purchase_partial_switch_not_applicable_new)));
                            }
                            CommonUtils.disableTheView(rbSwitchTypeFull);
                            rbSwitchTypeFull.setChecked(false);
                        } else {
                            // FALSE or a null answer selects full switch.
                            rbSwitchTypeFull.setChecked(true);
                        }
                    });
        }else {
            rbSwitchTypeFull.setChecked(true);
        }
    }

    /**
     * Wires the target fund row, the clear icon and the keyboard events that reformat the typed
     * units.
     */
    private void setEventListnerForSwitch() {
        b.B(layoutSelectFund, view -> navigateToSelectFund());
        // The clear icon hides itself and empties the input without triggering the watcher.
        b.B(ivInputUnitCancel, view -> {
            ivInputUnitCancel.setVisibility(View.GONE);
            formatEnteredUnit("");
        });
        b.C(editUnitToSwitch, (view, hasFocus) -> {
            if(hasFocus){
                if(StringUtils2.isNotEmpty(editUnitToSwitch.getText().toString()) && "0,0000".equalsIgnoreCase(editUnitToSwitch.getText().toString())){
                    formatEnteredUnit("");
                }
            }
        });
        // When the back key closes the keyboard, the typed value is normalised to its four-decimal
        // display form. For example, "1.500" is read as 1500 and reformatted through CommonUtils.
        editUnitToSwitch.getEditText().setKeyImeChangeListener((keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                formatEnteredUnit(getEnteredUnit());
            }
        });
        // Pressing the done key applies the same normalisation as the back key.
        editUnitToSwitch.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                formatEnteredUnit(getEnteredUnit());
            }
            // Returning false leaves the event unconsumed, so the platform's default done handling
            // still runs.
            return false;
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs only in partial mode. Full mode sets the input's text without going through it. The
     * watcher is detached while the text is rewritten and then reattached; otherwise setText would
     * call this method again without end.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(rbSwitchTypePartial.isChecked()){
            editUnitToSwitch.removeTextChangedListener(this);
            txtError.setVisibility(View.GONE);
            txtError.setText("");
            // Rewrites the raw text in the fund currency's input style, allowing at most four
            // decimals.
            String formattedAmount = CommonUtils.formatDecimalInput(s.toString(), selectedFund.getDetails().getFundCurrency(), 4);
            // The clear icon appears only while the formatted text has at least one character.
            if(formattedAmount.length() > 0){
                ivInputUnitCancel.setVisibility(View.VISIBLE);
            }else{
                ivInputUnitCancel.setVisibility(View.GONE);
            }
            editUnitToSwitch.setText(formattedAmount);
            // The shown amount is recalculated from the dot-decimal form of the new text each time
            // it is edited.
            txtFinalSwitchUnit.setText(viewModel.calculateSwitchingAmount(getEnteredUnit(),
                    selectedFund.getDetails().getFundNAV(), selectedFund.getDetails().getFundCurrency()));
            editUnitToSwitch.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Writes a display-form value into the input without triggering afterTextChanged. A non-empty
     * argument must be a plain dot-decimal number, as returned by getEnteredUnit, because it is
     * parsed with Double.parseDouble. An empty argument clears the field.
     */
    private void formatEnteredUnit(String enteredUnit) {
        String formattedAmount = "";
        editUnitToSwitch.removeTextChangedListener(this);
        if(StringUtils2.isNotEmpty(enteredUnit)){
            formattedAmount = CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(CommonUtils.appendFourDecimalPoint(Double.parseDouble(enteredUnit)), 4);
        }else {
            formattedAmount = enteredUnit;
        }
        editUnitToSwitch.setText(formattedAmount);
        editUnitToSwitch.addTextChangedListener(this);
    }

    /**
     * set Fund information
     */
    private void setupFundInfo() {
        // Fills the fund header, tags, info rows and unit limits from the held fund and the redeem
        // model.
        txtFundName.setText(selectedFund.getDetails().getFundName());
        txtFundHouse.setText(selectedFund.getDetails().getFundHouse());

        setupFundTagView(selectedFund.getDetails().getFocusFund(),
                CommonUtils.getFundCategory(getContext(),selectedFund.getDetails().getFundCategory()),
                CommonUtils.getFundRiskLevel(getContext(), selectedFund.getDetails().getFundRiskRating()));

        layoutFundInfo.setData(viewModel.getFundInformationList(selectedFund));
        // Tapping the left icon of an info row opens the daily cut-off explanation.
        layoutFundInfo.setOnLeftIconClickListener((position, item) -> showDailyCutOffDialog());

        // Each unit limit is shown with four decimals in Indonesian number style. A missing value
        // shows "0,0000" instead of being parsed, since parsing an empty string would throw.
        if(StringUtils2.isNotEmpty(redeemModel.getMinimumHoldingUnit())){
            txtMinimumUnitHolding.setText(getString(R.string.ut_purchase_unit,
                    CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(String.format("%.4f", Double.parseDouble(redeemModel.getMinimumHoldingUnit())), 4)));
        }else {
            txtMinimumUnitHolding.setText(getString(R.string.ut_purchase_unit,"0,0000"));
        }

        if(StringUtils2.isNotEmpty(redeemModel.getMinimumRedeemptionUnit())){
            txtMinimumSwitchUnit.setText(getString(R.string.ut_purchase_unit,
                    CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(String.format("%.4f", Double.parseDouble(redeemModel.getMinimumRedeemptionUnit())), 4)));
        }else {
            txtMinimumSwitchUnit.setText(getString(R.string.ut_purchase_unit,"0,0000"));
        }

        if(StringUtils2.isNotEmpty(redeemModel.getAvailableUnit())){
            txtAvailableUnit.setText(getString(R.string.ut_purchase_unit,
                    CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(String.format("%.4f", Double.parseDouble(redeemModel.getAvailableUnit())), 4)));
        }else {
            txtAvailableUnit.setText(getString(R.string.ut_purchase_unit,"0,0000"));
        }

        // Limits typing to digits, comma and period, the only characters getEnteredUnit knows how
        // to convert.
        editUnitToSwitch.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,."));

        // When partial switch is not offered, its button is disabled and the not-applicable
        // warning is shown right away, before the full-switch check answers.
        rbSwitchTypePartial.setEnabled(redeemModel.isPartialTransactionAvailable());
        if(!redeemModel.isPartialTransactionAvailable()){
            tvFeatureDisableInfo.setText(getString(R.string.ut_purchase_partial_switch_not_applicable));
            CommonUtils.disableTheView(rbSwitchTypePartial);
            displayEligibilityWarning();
        }
    }

    /**
     * Shows the not-applicable panel, hides the partial inputs and shows the amount for all
     * available units. Both the partial check and the full check rely on it.
     */
    private void displayEligibilityWarning() {
        layoutPartialSwitchNA.setVisibility(View.VISIBLE);
        layoutMinimumSwitchUnit.setVisibility(View.GONE);
        layoutMinimumUnitHolding.setVisibility(View.GONE);
        editUnitToSwitch.setVisibility(View.GONE);
        txtFinalSwitchUnit.setText(viewModel.calculateSwitchingAmount(redeemModel.getAvailableUnit(),
                    selectedFund.getDetails().getFundNAV(), selectedFund.getDetails().getFundCurrency()));
    }

    /**
     * Adds up to three tags in a fixed order: focus fund, category, then risk level. Category and
     * risk are skipped when their strings are empty.
     */
    private void setupFundTagView(boolean isFocusFund, String fundCategory, String fundRiskRatingStr) {
        if (isFocusFund) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), getString(R.string.ut_purchase_focus_fund), getResources().getColor(R.color.white),
                    getResources().getColor(R.color.brown_shade), false));
        }
        if (StringUtils2.isNotEmpty(fundCategory)) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), fundCategory, getResources().getColor(R.color.black), getResources().getColor(R.color.pink), true));
        }
        if (StringUtils2.isNotEmpty(fundRiskRatingStr)) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), fundRiskRatingStr, getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
        }
    }

    private void setInfovestaRating() {
        // Uses the fragment's root view, so it must run after the view exists.
        ViewUtils.setInfovestaRating(getProvider().isInFoVestaEnabled(), getView().findViewById(R.id.ut_fund_rating_layout), selectedFund.getDetails().getFundRating());
    }

    /**
     * Makes two phrases of the terms text clickable. Each tap passes the tapped phrase to
     * spanTextClickListner.
     */
    private void setAgreementView() {
        List<String> clickableTexts = new ArrayList<>();
        clickableTexts.add(getString(R.string.ut_purchase_review_fund_document_clickable));
        clickableTexts.add(getString(R.string.ut_purchase_statement_and_power));
        ViewUtils.createClickableSpanView(txtTermCondition, getString(R.string.ut_purchase_redeem_term_and_condition), clickableTexts, getResources().getColor(R.color.color_gray), true,
                this::spanTextClickListner);
    }

    /**
     * Matches the tapped phrase against the two clickable strings, ignoring case. The document
     * phrase opens the fund documents and the statement phrase opens the agreement. Any other
     * value does nothing.
     */
    public void spanTextClickListner(String spanValue) {
        if (spanValue.equalsIgnoreCase(getString(R.string.ut_purchase_review_fund_document_clickable))) {
            trackEvents(getScreenName(), "button click",
                    String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_fund_documents)));
            MFEFragmentHelper.addFragment(getContainerId(), DocumentFragment.newInstance(selectedFund.getFundDocument()), getMFEFragmentManager(), true);
        } else if (spanValue.equalsIgnoreCase(getString(R.string.ut_purchase_statement_and_power))) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_AA_agreement));
            trackAdobeSpecificAction(getString(R.string.ut_purchase_SwitchFundFragmentLink),analyticSupport.getAAValues(),"");
            MFEFragmentHelper.addFragment(getContainerId(), AgreementFragment.newInstance(3),
                        getMFEFragmentManager(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are
        // ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Codes 102 and 103 match the target codes set in navigateToSelectAccount and
            // navigateToSelectFund.
            switch (requestCode) {
                case 102:
                    // A chosen account replaces the old one, clears its error and is shown with
                    // the row kept clickable so the user can change it again.
                    selectedDebitAccount = data.getParcelableExtra("EXTRA_SELECTED_ACCOUNT");
                    layoutErrorSelectDebitId.setVisibility(View.GONE);
                    setDebitAccountView(true);
                    break;
                case 103:
                    // The chosen target fund is stored first, because both result branches read
                    // it.
                    selectedSwitchToFund = data.getParcelableExtra("switchToFundInfo");
                    // valueOf needs the extra to be the exact name of a SwitchValidation constant;
                    // a null or unknown name throws.
                    showValidationResult(SwitchValidation.valueOf(data.getStringExtra("switchToValidation")));
                    break;
                default:
                    Logger.e(TAG, "No request code found");
                    break;
            }
        }
    }

    @Override
    protected void onBackButtonClick(View view) {
        super.onBackButtonClick(view);
        // The back analytics tag is sent after the base class has handled the back press.
        tagAAforScreenForBackFromMFE();
    }

    /**
     * Validate all input field and navigate to Fund review.
     */
    private void validateSwitchLongForm() {
        // Checks run in order. Too many units stops everything with a dialog. The inline checks
        // then all run, so every missing field shows its error at once, and charges are fetched
        // only if all of them pass.
        trackEvents(getScreenName(), "button click",
                String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_review)));
        //validate if Enter unit is more than available unit
        if(viewModel.validateEnteredUnitValue(rbSwitchTypePartial.isChecked() ? getEnteredUnit() : "", redeemModel.getAvailableUnit())){
            showInsufficientFundDialog();
            return;
        }

        //this is to validate inline for partial Switch fund
        boolean isValidUnit = true;
        if(rbSwitchTypePartial.isChecked()){
            // An empty string means the typed units meet the holding and minimum-switch limits.
            // Any other string is shown as the error text.
            String enteredUnitError = viewModel.validEnteredUnitInlineError(getEnteredUnit(),
                    redeemModel.getAvailableUnit(), redeemModel.getMinimumHoldingUnit(),
                    redeemModel.getMinimumRedeemptionUnit());
            if(StringUtils2.isNotEmpty(enteredUnitError)){
                txtError.setText(enteredUnitError);
                txtError.setVisibility(View.VISIBLE);
                isValidUnit = false;
            }
        }

        boolean isDebitAccountIdValid = true;
        if(selectedDebitAccount == null){
            //Debit Account Id not select
            layoutErrorSelectDebitId.setVisibility(View.VISIBLE);
            isDebitAccountIdValid = false;
        }
        boolean isSwitchToFundValid = true;
        if(selectedSwitchToFund == null){
            //Select Fund to Switch to not select
            txtErrorSelectSwitchFund.setVisibility(View.VISIBLE);
            isSwitchToFundValid = false;
        }
        //after validation if all the fields are valid then navigate to Switch Review.
        if(isValidUnit && isDebitAccountIdValid && isSwitchToFundValid){
            fetchTransactionCharges();
        }
    }

    /**
     * Dialog for units beyond what is held. OK only closes it, while the other button clears the
     * fragment stack to go back to the fund list.
     */
    public void showInsufficientFundDialog() {
        //track the screen
        trackAdobeAnalytic(getString(R.string.ut_purchase_CheckForSufficientBalanceAvailabilitySwitchFundFragment));
        showAlert(-1, getString(R.string.ut_purchase_reedem_insufficient_fund_header), "", getString(R.string.ut_purchase_ok_text), getString(R.string.ut_purchase_go_to_my_fund), "", new DBSDialogFragment.OnPopupCloseListener() {
            @Override
            public void negativeOnclick(DBSDialogFragment v) {
                //go to my funds
                MFEFragmentHelper.clearFragment(getMFEFragmentManager());
                trackEvents(getString(R.string.ut_purchase_CheckForSufficientBalanceAvailabilitySwitchFundFragment), "button click",
                        String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_go_to_my_funds)));
            }

            @Override
            public void positiveOnclick(DBSDialogFragment v) {
                //ok
                trackEvents(getString(R.string.ut_purchase_CheckForSufficientBalanceAvailabilitySwitchFundFragment), "button click",
                        String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_ok)));
            }

            @Override
            public void alertLinkOnClick(DBSDialogFragment v) {

            }
        });
    }

    /**
     * Navigate to SwitchToFundListFragment screen.
     */
    private void navigateToSelectFund() {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_select_fund)));

        Fragment switchToFundListFragment = SwitchToFundListFragment.newInstance();
        // Request code 103 sends the list's result to onActivityResult, which stores the fund and
        // calls showValidationResult.
        switchToFundListFragment.setTargetFragment(this, 103);
        MFEFragmentHelper.addFragment(getContainerId(), switchToFundListFragment, getMFEFragmentManager(), true);
    }

    /**
     * Records the tap and adds the cut-off info into the main container with a fade, not as a
     * separate dialog window.
     */
    public void showDailyCutOffDialog() {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_daily_cutoff_time_switch)));
        trackAdobeAnalytic(getString(R.string.ut_purchase_DailyCutOffTimeFragment));
        PurchaseMFEDialog purchaseMFEDialog = new PurchaseMFEDialog();
        FragmentTransaction transaction = getMFEFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.add(getContainerId(), purchaseMFEDialog).commit();
    }

    /**
     * Opens the notes sheet. Agreeing fills the target fund field with the fund's name, while
     * dismissing by tapping outside drops the choice completely.
     */
    private void navigateToImportantNotes() {
        //track Read and agree our Important notes
        trackAdobeAnalytic(getString(R.string.ut_purchase_SwitchImportantNoteFragment));
        ImportantNoteFragment importantNoteFragment = ImportantNoteFragment.newInstance();
        importantNoteFragment.setSheetDismissListener(new ImportantNoteFragment.OnSheetDismissListener() {
            @Override
            public void onSheetDismissByTappingOutside() {
                removeSelectedFund();
            }

            @Override
            public void onAgreeOnNote() {
                updateSelectedFund();
            }
        });
        importantNoteFragment.show(getMFEFragmentManager(), ImportantNoteFragment.TAG);
    }

    private void updateSelectedFund() {
        txtErrorSelectSwitchFund.setVisibility(View.GONE);
        trackEvents(getString(R.string.ut_purchase_SwitchImportantNoteFragment), "button click",
                String.format("%s%s",getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_continue)));
        // selectedSwitchToFund must already be set from the list result before the user can agree
        // here.
        layoutSelectFund.getEditText().setText(selectedSwitchToFund.getDetails().getFundName());
    }

    /**
     * Navigate to SelectAccountFragment screen.
     */
    private void navigateToSelectAccount() {
        // Does nothing until the account lookup has returned at least one account.
        if(CommonUtils.collectionIsEmpty(debitAccountList)){
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_SELECTED_ACCOUNT", selectedDebitAccount);
        // The cast requires the view model to have delivered an ArrayList; any other List type
        // would throw here.
        args.putParcelableArrayList("validAccountDetail",(ArrayList<AccountModel>)debitAccountList);
        args.putInt("flow_type", 3);
        Fragment selectAccountFragment = SelectAccountFragment.newInstance(args);
        // Request code 102 sends the picker's result to onActivityResult or onFragmentResult,
        // which handle it in the same way.
        selectAccountFragment.setTargetFragment(this, 102);
        MFEFragmentHelper.addFragment(getContainerId(), selectAccountFragment, getMFEFragmentManager(), true);
    }

    /**
     * Puts together the review data from the current form state and the charges response that was
     * just stored. It runs only from the charges observer, so every field it reads is already set.
     */
    private void navigateToSwitchFundReview() {

        VerifySwitchModel verifySwitchModel = new VerifySwitchModel();
        // The unit count follows the same partial and full rule as the charges request, so the
        // review matches what was priced.
        if(rbSwitchTypePartial.isChecked()){
            verifySwitchModel.setUnitsToSwitch(getEnteredUnit());
        }else {
            verifySwitchModel.setUnitsToSwitch(redeemModel.getAvailableUnit());
        }
        verifySwitchModel.setSwitchValue(viewModel.getSwitchValue());
        verifySwitchModel.setSwitchFundName(selectedSwitchToFund.getDetails().getFundName());
        verifySwitchModel.setSwitchFundHouseName(selectedSwitchToFund.getDetails().getFundHouse());
        verifySwitchModel.setSwitchFundCode(selectedSwitchToFund.getFundCode());
        verifySwitchModel.setTransactionChargesResponse(transactionChargesResponse);
        verifySwitchModel.setDebitAccountID(selectedDebitAccount.getAcctId());
        verifySwitchModel.setDebitAccountBalance(selectedDebitAccount.getAvailBal());
        verifySwitchModel.setPartial(rbSwitchTypePartial.isChecked());
        verifySwitchModel.setInvestmentID(redeemModel.getInvestmentId());

        VerifySwitchToFragment verifySwitchToFragment = VerifySwitchToFragment.newInstance(verifySwitchModel);
        MFEFragmentHelper.addFragment(getContainerId(), verifySwitchToFragment, getMFEFragmentManager(), true);
    }

    /**
     * Method will fetch the Debit accounts.
     */
    private void fetchDebitAccount(String fundCurreny){
        // With exactly one account it is chosen for the user, its arrow is hidden and the row is
        // made non-clickable. With several, nothing is chosen until the picker returns. With none,
        // the row stays empty and continuing shows the account error.
        viewModel.getAccountList(fundCurreny).observe(this, debitAccountList -> {
            this.debitAccountList = debitAccountList;
            if(!CommonUtils.collectionIsEmpty(debitAccountList)){
                if(this.debitAccountList.size() == 1){
                    layoutErrorSelectDebitId.setVisibility(View.GONE);
                    //No need to display Account list only one account is there
                    selectedDebitAccount = this.debitAccountList.get(0);
                    ivDebitArrow.setVisibility(View.GONE);
                    setDebitAccountView(false);
                }
            }
        });
    }

    /**
     * This method is to set the debit account view.
     */
    private void setDebitAccountView(boolean clickable){
        // Only picker results make the row clickable again.
        layoutSelectDebitAccount.setClickable(clickable);
        if(selectedDebitAccount != null){
            layoutAccountDetail.setVisibility(View.VISIBLE);
            layoutEmptyAccountDetail.setVisibility(View.GONE);
            txtDebitAccountName.setText(selectedDebitAccount.getAccountName());
            txtDebitAccountId.setText(selectedDebitAccount.getAcctId());
            // IDR accounts show the "Rp" label with the IDR formatter. Any other currency shows
            // its own code next to a decimal formatter.
            if(("IDR").equalsIgnoreCase(selectedDebitAccount.getAcctCur())){
                txtDebitAccountBalance.setText(CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(selectedDebitAccount.getAvailBal()));
                txtAccountCurrency.setText("Rp");
            }else{
                txtDebitAccountBalance.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(selectedDebitAccount.getAvailBal()));
                txtAccountCurrency.setText(selectedDebitAccount.getAcctCur());
            }
        }else {
            layoutAccountDetail.setVisibility(View.GONE);
            layoutEmptyAccountDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        if (resultCode == Activity.RESULT_OK && bundle != null) {
            switch (requestCode) {
                case 102:
                    selectedDebitAccount = bundle.getParcelable("EXTRA_SELECTED_ACCOUNT");
                    layoutErrorSelectDebitId.setVisibility(View.GONE);
                    setDebitAccountView(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns Indonesian display form into a dot-decimal string by removing the thousands dots and
     * then turning the comma into a dot. For example, "1.234,5678" becomes "1234,5678" and then
     * "1234.5678".
     */
    private String getEnteredUnit(){
        return  editUnitToSwitch.getText().toString().replace(".", "").replace(",",".");
    }

    @Override
    public void appInForeground() {
        // Analytics are sent only while this screen is visible, so a hidden fragment in the back
        // stack sends nothing.
        if (isVisible()){
            // track app coming to foreground only if the fragment is visible
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore","1");
            trackAdobeSpecificAction(getScreenName(),analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
        }
    }

    @Override
    public void appInBackground() {
        // Same visibility rule as appInForeground, this time with the background action value.
        if (isVisible()){
            // track app going to background only if the fragment is visible
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background","1");
            trackAdobeSpecificAction(getScreenName(),analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
        }
    }
}
