/*
 * Drives the screen where a user redeems units of a mutual fund, fully or partly, into a credit
 * account. setupFragmentUI loads the redeem model, binds the views, wires the listeners, starts
 * the credit account lookup and fills the fund details, then settles which redeem type starts
 * checked. While the partial option is checked, each edit is reformatted to four decimals and the
 * final redemption text is recomputed. The continue button checks the entered units and the credit
 * account, then passes a VerifyRedeemModel to the review screen. The selected fund, redeem model
 * and credit account are shared by most methods and are set before any listener can fire.
 */
package com.lorsatix.utmf.purchase.ui.redeem;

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
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.RedeemModel;
import com.lorsatix.utmf.purchase.model.VerifyRedeemModel;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.agreement.AgreementFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.document.DocumentFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseMFEDialog;
import com.lorsatix.utmf.purchase.ui.redeem.verify.VerifyRedeemFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.IConstants;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;
import com.lorsatix.utmf.purchase.view.DBSButton;
import com.lorsatix.utmf.purchase.view.DBSInformationView;
import com.lorsatix.utmf.purchase.view.DBSTextInputLayout;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the unit field's TextWatcher, so only afterTextChanged does real work, and
 * as the LifecycleListener, so foreground and background events reach the analytics hooks below.
 */
public class RedeemFundFragment extends BaseFragment<RedeemFundViewModel> implements TextWatcher, LifecycleListener {

    public DBSButton btnLanjut;
    public ConstraintLayout layoutSelectCreditAccount;
    private LinearLayout layoutFundTag;
    private DBSInformationView layoutFundInfo;
    private DBSRadioButton rbRedeemTypeFull, rbRedeemTypePartial;
    private DBSTextInputLayout editUnitToRedeem;
    private FlexboxLayout layoutMinimumRedemptionUnit, layoutMinimumUnitHolding;
    private DBSTextView txtTermCondition, txtFundName, txtFundHouse, txtMinimumRedemptionUnit, txtMinimumUnitHolding,
            txtFinalRedemptionUnit, txtError, txtAvailableUnit, tvCreditAccountName, tvCreditAccountId;
    private ConstraintLayout layoutErrorSelectCreditId, layoutPartialRedeemNA;
    /**
     * Stays null until the lookup returns exactly one account or the user picks one.
     * validateRedeemLongForm refuses to navigate while it is null.
     */
    private AccountModel selectedCreditAccount;
    /**
     * Filled by the account lookup callback. A tap on the account row opens the picker only when
     * this holds entries.
     */
    private List<AccountModel> creditAccountList;
    private ImageView imageCreditAccountIcon, ivCreditArrow;
    private Fund selectedFund;
    /**
     * Read from getRedeemModel in setupFragmentUI. Nearly every other method dereferences it, so
     * none of them may run before it is set.
     */
    private RedeemModel redeemModel;
    private DBSTextView tvFeatureDisableInfo;

    public static Fragment newInstance() {
        return new RedeemFundFragment();
    }

    /**
     * Switches the form to the full-redeem layout. It shows the not-applicable notice, hides the
     * minimum rows and the unit field, and prices the whole available unit balance at the fund
     * NAV.
     */
    private void displayEligibilityWarning() {
        layoutPartialRedeemNA.setVisibility(View.VISIBLE);
        layoutMinimumRedemptionUnit.setVisibility(View.GONE);
        layoutMinimumUnitHolding.setVisibility(View.GONE);
        editUnitToRedeem.setVisibility(View.GONE);
        txtFinalRedemptionUnit.setText(viewModel.calculateAmountRedemption(redeemModel.getAvailableUnit(),
                selectedFund.getDetails().getFundNAV(), selectedFund.getDetails().getFundCurrency()));
    }

    private void fetchCreditAccount(String fundCcy) {
        // The observer writes the account list whenever the lookup delivers it, so
        // creditAccountList can still be empty when the user first taps the row.
        viewModel.getAccountList(fundCcy, redeemModel.getInvestmentOperatingMode()).observe(this, mutualFundAccountList -> {
            creditAccountList = mutualFundAccountList;
            // An account is chosen automatically only when there is exactly one. With none or
            // several, the row keeps its select prompt and the user must pick.
            if (!CommonUtils.collectionIsEmpty(creditAccountList) && creditAccountList.size() == 1) {
                layoutErrorSelectCreditId.setVisibility(View.GONE);
                selectedCreditAccount = creditAccountList.get(0);
                ivCreditArrow.setVisibility(View.GONE);
                // Passing false makes the row unclickable, and the arrow was hidden just above,
                // because there is nothing else to choose.
                setCreditAccountView(false);
            }
        });
    }

    private void formatEnteredUnit(String value) {
        // The listener is detached so the setText below does not re-enter afterTextChanged and
        // reformat the value a second time.
        editUnitToRedeem.removeTextChangedListener(this);
        String formattedValue = value;
        // An empty value clears the field. Any other value must be a plain decimal such as
        // "1234.5" because Double.parseDouble reads it, so callers pass it through getEnteredUnit
        // first.
        if(StringUtils2.isNotEmpty(value)) {
            formattedValue = CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(CommonUtils.appendFourDecimalPoint(Double.parseDouble
                    (value)),
                    4);
        }
        editUnitToRedeem.setText(formattedValue);
        editUnitToRedeem.addTextChangedListener(this);
    }

    // Converts the Indonesian-formatted input (dot grouping, comma decimal) to a plain decimal string
    private String getEnteredUnit() {
        return editUnitToRedeem.getText().toString().replace(".", "").replace(",", ".");
    }

    /**
     * Must run before initViewAction and every setup method, since all of them use these fields.
     */
    private void initView(View view) {
        editUnitToRedeem = view.findViewById(R.id.edit_unit_to_redeem);
        txtTermCondition = view.findViewById(R.id.txt_term_condition);
        layoutFundTag = view.findViewById(R.id.layout_fund_tags);
        txtFundName = view.findViewById(R.id.txt_fund_name);
        txtFundHouse = view.findViewById(R.id.txt_fund_house);
        layoutFundInfo = view.findViewById(R.id.layout_fund_info);
        rbRedeemTypeFull = view.findViewById(R.id.rb_redeem_type_full);
        rbRedeemTypePartial = view.findViewById(R.id.rb_redeem_type_partial);
        layoutMinimumRedemptionUnit = view.findViewById(R.id.layout_minimum_redemption_unit);
        layoutMinimumUnitHolding = view.findViewById(R.id.layout_minimum_unit_holding);
        layoutPartialRedeemNA = view.findViewById(R.id.layout_partial_redeem_na);
        layoutSelectCreditAccount = view.findViewById(R.id.layout_select_credit_account);
        txtMinimumRedemptionUnit = view.findViewById(R.id.txt_minimum_redemption_unit);
        txtMinimumUnitHolding = view.findViewById(R.id.txt_minimum_unit_holding);
        txtFinalRedemptionUnit = view.findViewById(R.id.txt_final_redemption_unit);
        txtAvailableUnit = view.findViewById(R.id.txt_available_unit);
        btnLanjut = view.findViewById(R.id.dbid_btn_lanjut);
        txtError = view.findViewById(R.id.txt_error);
        layoutErrorSelectCreditId = view.findViewById(R.id.layout_error_select_credit_id);
        tvCreditAccountId = view.findViewById(R.id.tv_credit_account_id);
        tvCreditAccountName = view.findViewById(R.id.tv_credit_account_name);
        imageCreditAccountIcon = view.findViewById(R.id.image_credit_account_icon);
        ivCreditArrow = view.findViewById(R.id.iv_credit_arrow);
        tvFeatureDisableInfo = view.findViewById(R.id.tv_partial_disable_info);
    }

    private void initViewAction() {
        // Checking Full hides the partial inputs and shows the amount for the whole available
        // balance. The entered text is kept in the hidden field.
        rbRedeemTypeFull.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                layoutMinimumRedemptionUnit.setVisibility(View.GONE);
                layoutMinimumUnitHolding.setVisibility(View.GONE);
                editUnitToRedeem.setVisibility(View.GONE);
                txtFinalRedemptionUnit.setText(viewModel.calculateAmountRedemption(redeemModel.getAvailableUnit(),
                        selectedFund.getDetails().getFundNAV(), selectedFund.getDetails().getFundCurrency()));
            }
        });

        // Checking Partial reveals the inputs and clears the field, so the final amount is
        // recomputed from an empty entry.
        rbRedeemTypePartial.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                layoutMinimumRedemptionUnit.setVisibility(View.VISIBLE);
                layoutMinimumUnitHolding.setVisibility(View.VISIBLE);
                editUnitToRedeem.setVisibility(View.VISIBLE);
                formatEnteredUnit("");
            }
        });

        // Added once here. formatEnteredUnit and afterTextChanged detach and reattach it around
        // their own setText calls.
        editUnitToRedeem.addTextChangedListener(this);

        b.B(layoutSelectCreditAccount, view -> {
            // on tap view (layout) click, verify if credit account list has value
            if (!CommonUtils.collectionIsEmpty(creditAccountList)) {
                Bundle bundle = new Bundle();
                // Request code 102 set on the target fragment below is the code onActivityResult
                // matches to take the picked account back.
                bundle.putParcelable("EXTRA_SELECTED_ACCOUNT", selectedCreditAccount);
                bundle.putString("EXTRA_SELECT_ACCOUNT_TITLE", getString(R.string.utpurchase_credit_account));
                // The cast assumes the list delivered by the view model is an ArrayList.
                bundle.putParcelableArrayList("validAccountDetail", (ArrayList<AccountModel>) creditAccountList);
                bundle.putInt("flow_type", 2);
                Fragment fragment = SelectAccountFragment.newInstance(bundle);
                fragment.setTargetFragment(this, 102);
                MFEFragmentHelper.addFragment(getContainerId(), fragment, getMFEFragmentManager(),
                        true);
            }
        });

        // Runs every check on the form before it moves to the review screen.
        b.B(btnLanjut, view -> validateRedeemLongForm());

        b.C(editUnitToRedeem, (view, hasFocus) -> {
            // A field that gains focus while it holds the zero text "0,0000" is emptied, so the
            // user does not have to delete the zeros before typing.
            if (hasFocus && StringUtils2.isNotEmpty(editUnitToRedeem.getText().toString()) &&
                    "0,0000".equalsIgnoreCase(editUnitToRedeem.getText().toString())) {
                formatEnteredUnit("");
            }
        });

        // Dismissing the keyboard with Back pads the entry to four decimals. For example "1.234,5"
        // becomes "1234.5" through getEnteredUnit and is then formatted again.
        editUnitToRedeem.getEditText().setKeyImeChangeListener((keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                formatEnteredUnit(getEnteredUnit());
            }
        });

        // Returning false leaves the Done action unconsumed, so the platform's default handling
        // still runs after the value is reformatted.
        editUnitToRedeem.getEditText().setOnEditorActionListener((textView, action, event) -> {
            if (action == EditorInfo.IME_ACTION_DONE) {
                formatEnteredUnit(getEnteredUnit());
            }
            return false;
        });


    }

    /**
     * Called only after validateRedeemLongForm has found a non-null credit account, which the
     * lines below dereference.
     */
    private void navigateToRedeemFundReview() {
        VerifyRedeemModel verifyRedeemDTO = new VerifyRedeemModel();
        // Partial sends the plain decimal the user entered. Full sends the available unit string
        // exactly as the redeem model holds it.
        if (rbRedeemTypePartial.isChecked()) {
            verifyRedeemDTO.setUnitsToRedeem(getEnteredUnit());
        } else {
            verifyRedeemDTO.setUnitsToRedeem(redeemModel.getAvailableUnit());
        }
        // Only the name, id and currency of the chosen account are copied into a fresh model, and
        // that model is sent as the debit account.
        AccountModel accountDTO = new AccountModel();
        accountDTO.setAccountName(selectedCreditAccount.getAccountName());
        accountDTO.setAcctId(selectedCreditAccount.getAcctId());
        accountDTO.setAcctCur(selectedCreditAccount.getAcctCur());

        verifyRedeemDTO.setDebitAccount(accountDTO);
        verifyRedeemDTO.setInvestmentID(redeemModel.getInvestmentId());
        // The amount comes from the view model as it currently stands rather than being recomputed
        // here.
        verifyRedeemDTO.setRedeemAmount(viewModel.getRedemptionValue());
        verifyRedeemDTO.setPartial(rbRedeemTypePartial.isChecked());
        Bundle bundle = new Bundle();
        bundle.putParcelable("verifyRedeemModel", verifyRedeemDTO);
        MFEFragmentHelper.addFragment(getContainerId(), VerifyRedeemFragment.newInstance(bundle), getFragmentManager(), true);
    }

    private void setAgreementView() {
        // These two phrases become the clickable spans inside the terms text. The callback matches
        // the clicked text against the same strings, ignoring case.
        List<String> alphabetList = new ArrayList<>();
        alphabetList.add(getString(R.string.ut_purchase_review_fund_document_clickable));
        alphabetList.add(getString(R.string.ut_purchase_statement_and_power));
        ViewUtils.createClickableSpanView(txtTermCondition, getString(R.string.ut_purchase_redeem_term_and_condition), alphabetList,
                getResources().getColor(R.color.color_gray), true, clickedTextString -> {
                    if (clickedTextString.equalsIgnoreCase(getString(R.string.ut_purchase_review_fund_document_clickable))) {
                        // The document phrase opens the selected fund's document. The statement
                        // phrase records an analytic and then opens the agreement screen.
                        MFEFragmentHelper.addFragment(getContainerId(), DocumentFragment.newInstance(
                                redeemModel.getFundDetail().getFundDocument()), getMFEFragmentManager(), true);
                    } else if (clickedTextString.equalsIgnoreCase(getString(R.string.ut_purchase_statement_and_power))) {
                        trackAdobeAnalytic(getString(R.string.ut_purchase_AA_terms_and_conditons) + getScreenName());
                        MFEFragmentHelper.addFragment(getContainerId(), AgreementFragment.newInstance(2),
                                getMFEFragmentManager(), true);

                    }
                });

    }

    /**
     * isEnable sets only whether the row can be clicked. The displayed content depends solely on
     * whether an account is selected.
     */
    private void setCreditAccountView(boolean isEnable) {
        layoutSelectCreditAccount.setClickable(isEnable);
        // With an account, the row shows its name and id with the default icon. Without one, it
        // hides the id, shows the arrow and shows the select-account prompt.
        if (selectedCreditAccount != null) {
            tvCreditAccountId.setVisibility(View.VISIBLE);
            imageCreditAccountIcon.setBackgroundResource(R.drawable.ic_dbs_default);
            tvCreditAccountName.setText(selectedCreditAccount.getAccountName());
            tvCreditAccountId.setText(selectedCreditAccount.getAcctId());
        } else {
            tvCreditAccountId.setVisibility(View.GONE);
            ivCreditArrow.setVisibility(View.VISIBLE);
            imageCreditAccountIcon.setBackgroundResource(R.drawable.ic_select_account);
            tvCreditAccountName.setText(getString(R.string.ut_purchase_select_account));
        }
    }

    private void setInfovestaRating() {
        // Uses getView(), so it must run after the fragment's view exists, as it does from
        // setupFragmentUI.
        ViewUtils.setInfovestaRating(getProvider().isInFoVestaEnabled(), getView().findViewById(R.id.ut_fund_rating_layout),
                selectedFund.getDetails().getFundRating());
    }

    private void setupFundInfo() {
        txtFundName.setText(selectedFund.getDetails().getFundName());
        txtFundHouse.setText(selectedFund.getDetails().getFundHouse());
        boolean focusFund = selectedFund.getDetails().getFocusFund();
        // The category and risk text come from the fund codes through CommonUtils. An empty result
        // adds no tag.
        setupFundTagView(focusFund, CommonUtils.getFundCategory(getContext(), selectedFund.getDetails().getFundCategory()),
                CommonUtils.getFundRiskLevel(getContext(), selectedFund.getDetails().getFundRiskRating()));
        layoutFundInfo.setData(viewModel.getFundInformationList(selectedFund));
        // The left icon of any information row opens the daily cut-off dialog.
        layoutFundInfo.setOnLeftIconClickListener((position, informationItem) -> showDailyCutOffDialog());
        // Each minimum and balance value is rounded to four decimals with String.format and then
        // formatted for display. A missing value shows the zero text "0,0000" instead.
        if (StringUtils2.isNotEmpty(redeemModel.getMinimumHoldingUnit())) {
            txtMinimumUnitHolding.setText(getString(R.string.ut_purchase_unit, CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue
                    (String.format("%.4f", Double.parseDouble(redeemModel.getMinimumHoldingUnit())),
                            4)));
        } else {
            txtMinimumUnitHolding.setText(getString(R.string.ut_purchase_unit, "0,0000"));
        }

        if (StringUtils2.isNotEmpty(redeemModel.getMinimumRedeemptionUnit())) {
            txtMinimumRedemptionUnit.setText(getString(R.string.ut_purchase_unit,
                    CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(String.format("%.4f", Double.parseDouble(redeemModel.getMinimumRedeemptionUnit())),
                            4)));
        } else {
            txtMinimumRedemptionUnit.setText(getString(R.string.ut_purchase_unit, "0,0000"));
        }

        if (StringUtils2.isNotEmpty(redeemModel.getAvailableUnit())) {
            txtAvailableUnit.setText(getString(R.string.ut_purchase_unit, CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue
                    (String.format("%.4f", Double.parseDouble(redeemModel.getAvailableUnit())),
                            4)));
        } else {
            txtAvailableUnit.setText(getString(R.string.ut_purchase_unit, "0,0000"));
        }


        // Only digits, comma and dot can be typed, which are the characters the formatted entry
        // and getEnteredUnit expect.
        editUnitToRedeem.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,."));

        rbRedeemTypePartial.setEnabled(redeemModel.isPartialTransactionAvailable());
        // When the fund has no partial redemption, the partial option is disabled and the form is
        // locked to the full layout. validateRedeemFullOption runs afterwards and can still change
        // the full option.
        if(!redeemModel.isPartialTransactionAvailable()) {
            tvFeatureDisableInfo.setText(getString(R.string.ut_purchase_partial_redemption_not_applicable));
            CommonUtils.disableTheView(rbRedeemTypePartial);
            displayEligibilityWarning();
        }

    }

    /**
     * Tags are appended to the container in the order focus, category, risk. Nothing is removed
     * first, so this runs once per view setup.
     */
    private void setupFundTagView(boolean focusFund, String category, String riskLevel) {

        if (focusFund) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), getString(R.string.ut_purchase_focus_fund), getResources().getColor(R.color.white),
                    getResources().getColor(R.color.brown_shade), false));
        }

        if (StringUtils2.isNotEmpty(category)) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), category, getResources().getColor(R.color.black), getResources().getColor(R.color.pink),
                    true));
        }
        if (StringUtils2.isNotEmpty(riskLevel)) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), riskLevel,
                    getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5),
                    true));
        }

    }

    /**
     * Records a click event and a screen analytic, then adds the cut-off dialog fragment into the
     * same container with an open transition.
     */
    private void showDailyCutOffDialog() {
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                getString(R.string.ut_purchase_daily_cut_off_time_limit)));
        trackAdobeAnalytic(getString(R.string.ut_purchase_DailyCutOffTimeFragment));
        PurchaseMFEDialog dialog = new PurchaseMFEDialog();
        FragmentTransaction ft = getMFEFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(getContainerId(), dialog).commit();
    }

    private void enableFullRedeem() {
        // The observed flag is true when full redemption is not allowed for this investment and
        // fund. A null result counts as allowed, because of Boolean.TRUE.equals.
        viewModel.isEligibleForFullSwitch(redeemModel.getInvestmentId(), selectedFund.getFundCode(),
               IConstants.TRANSACTION_TYPE.PENDING.name()).observe(this, isFullRedemptionNotApplicable -> {
            if (Boolean.TRUE.equals(isFullRedemptionNotApplicable)) {
                // The full-layout warning is applied first. If partial is allowed, performClick
                // then checks Partial, whose listener shows the unit field and clears it again.
                displayEligibilityWarning();
                if (redeemModel.isPartialTransactionAvailable()) {
                    rbRedeemTypePartial.performClick();
                    tvFeatureDisableInfo.setText(getString(R.string.ut_purchase_full_redemption_not_applicable));
                } else {
                    // When neither option is allowed, the continue button is disabled and both
                    // reasons are shown together through the two-line format string.
                    CommonUtils.disableTheView(btnLanjut);
                    tvFeatureDisableInfo.setText(String.format(getString(R.string.ut_purchase_concat_two_lines), getString(R.string.ut_purchase_full_redemption_not_applicable),
                            getString(R.string.ut_purchase_partial_redemption_not_applicable_new)));
                }
                CommonUtils.disableTheView(rbRedeemTypeFull);
                // Unchecking after disabling leaves neither option checked unless the partial
                // click above checked Partial.
                rbRedeemTypeFull.setChecked(false);

            } else {
                rbRedeemTypeFull.setChecked(true);
            }
        });
    }

    private void validateRedeemFullOption() {
        // When the provider flag is off, Full is checked directly with no eligibility lookup.
        if (getProvider().isRedeemAndSwithcFullEnable()) {
            enableFullRedeem();
        } else {
            rbRedeemTypeFull.setChecked(true);
        }
    }
    /**
     * Validity of the units and of the account are worked out separately, so an inline unit error
     * and the missing-account error can both appear from a single tap.
     */
    private void validateRedeemLongForm() {

        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                getString(R.string.ut_purchase_AA_review)));
        boolean isValid = false;
        // This check runs first and for both redeem types. Full redemption checks an empty entry,
        // not text left in the hidden field. A true result shows the insufficient-fund dialog
        // and skips every other check.
        if (viewModel.validateEnteredUnitValue(rbRedeemTypePartial.isChecked() ? getEnteredUnit() : "", redeemModel.getAvailableUnit())) {
            showInsufficientFundDialog();
            return;
        }
        if (rbRedeemTypePartial.isChecked()) {
            String inlineError = viewModel.validEnteredUnitInlineError(getEnteredUnit(),
                    redeemModel.getAvailableUnit(),
                    redeemModel.getMinimumHoldingUnit(),
                    redeemModel.getMinimumRedeemptionUnit());
            // An empty string from the view model means the entry passed every rule. Any other
            // text is shown as the inline error until the next edit hides it.
            if (StringUtils2.isNotEmpty(inlineError)) {
                txtError.setText(inlineError);
                txtError.setVisibility(View.VISIBLE);

            } else {
                isValid = true;
            }
        } else {
            isValid = true;
        }

        boolean isCreditAcctValid = true;
        // A missing account shows its error row but does not stop the unit checks above.
        if (selectedCreditAccount == null) {
            layoutErrorSelectCreditId.setVisibility(View.VISIBLE);
            isCreditAcctValid = false;
        }
        if (isValid && isCreditAcctValid) {
            navigateToRedeemFundReview();
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Edits are handled only while Partial is checked. Text changes that happen while Full is
        // checked are ignored.
        if (rbRedeemTypePartial.isChecked()) {
            // The listener is removed so that writing the formatted value back does not call this
            // method again without end.
            editUnitToRedeem.removeTextChangedListener(this);
            txtError.setVisibility(View.GONE);
            txtError.setText("");
            // The raw text is normalised to four decimals for the fund currency, and the amount is
            // then recomputed from the normalised text through getEnteredUnit.
            String value = CommonUtils.formatDecimalInput(editable.toString(), selectedFund.getDetails().getFundCurrency(),
                    4);
            editUnitToRedeem.setText(value);
            txtFinalRedemptionUnit.setText(viewModel.calculateAmountRedemption(getEnteredUnit(),
                    selectedFund.getDetails().getFundNAV(), selectedFund.getDetails().getFundCurrency()));
            editUnitToRedeem.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ut_purchase_fragment_redeem_fund;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Only the picker opened with request code 102 is handled. Anything else, a cancelled
            // result or null data leaves the current account unchanged.
            if (requestCode == 102) {
                selectedCreditAccount = data.getParcelableExtra("EXTRA_SELECTED_ACCOUNT");
                layoutErrorSelectCreditId.setVisibility(View.GONE);
                // True keeps the row clickable so the user can choose a different account later.
                setCreditAccountView(true);
            }
        }
    }

    @Override
    protected void onBackButtonClick(View view) {
        // The parent's back handling runs first, then the screen is tagged for the return.
        super.onBackButtonClick(view);
        tagAAforScreenForBackFromMFE();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        // Registering the lifecycle listener comes first, so the foreground and background
        // analytics are active even when the method returns early below.
        setLifecycleListener(this);
        trackTimedActionStart(getString(R.string.ut_purchase_aa_time_end_redeem));
        trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event231));
        setHeader(2, getString(R.string.ut_purchase_redeem_fund_title), false, "");
        redeemModel = getRedeemModel();

        // Without a redeem model, nothing beyond the header is set up, and no view field or
        // listener is bound.
        if (redeemModel == null) {
            return;
        }
        selectedFund = redeemModel.getFundDetail();
        initView(view);
        // Listeners are wired before the data setup, because setupFundInfo and
        // validateRedeemFullOption change the radio buttons and rely on these listeners reacting.
        initViewAction();
        fetchCreditAccount(selectedFund.getDetails().getFundCurrency());
        setAgreementView();
        setupFundInfo();
        setInfovestaRating();
        // Runs after setupFundInfo, so the full-option result can override the initial layout that
        // setupFundInfo applied.
        validateRedeemFullOption();
        editUnitToRedeem.setHintForTextInputLayout(getString(R.string.ut_purchase_number_of_unit_to_redeem));
    }

    public void showInsufficientFundDialog() {
        trackAdobeAnalytic(getString(R.string.ut_purchase_CheckForSufficientBalanceAvailabilityRedeemFundFragment));
        // The OK button only records an event. The go-to-my-fund button records an event and then
        // calls clearFragment on the MFE fragment manager. The link callback does nothing.
        showAlert(-1, getString(R.string.ut_purchase_reedem_insufficient_fund_header), "",
                getString(R.string.ut_purchase_ok_text),
                getString(R.string.ut_purchase_go_to_my_fund), "", new DBSDialogFragment.OnPopupCloseListener() {
                    @Override
                    public void alertLinkOnClick(DBSDialogFragment dialog) {

                    }

                    @Override
                    public void negativeOnclick(DBSDialogFragment dialog) {

                        trackEvents(getString(R.string.ut_purchase_CheckForSufficientBalanceAvailabilityRedeemFundFragment),
                                "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                                        getString(R.string.ut_purchase_AA_go_to_my_funds)));
                        MFEFragmentHelper.clearFragment(getMFEFragmentManager());

                    }

                    @Override
                    public void positiveOnclick(DBSDialogFragment dialog) {

                        trackEvents(getString(R.string.ut_purchase_CheckForSufficientBalanceAvailabilityRedeemFundFragment),
                                "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                                        getString(R.string.ut_purchase_AA_ok)));
                    }
                });

    }

    @Override
    public RedeemFundViewModel getViewModel() {
        // The view model is scoped to this fragment and is built by the shared factory from the
        // context and the provider.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider())).get(RedeemFundViewModel.class);

    }

    @Override
    public void appInForeground() {
        // Events are recorded only while this fragment is visible, so a screen hidden in the back
        // stack reports nothing.
        if (isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            // The action key carries the value "1" as a string, as the analytic values expect. The
            // background hook below uses the same pattern.
            analyticSupport.createAnalytic("app.action.restore", String.valueOf(1));
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
        }
    }

    @Override
    public void appInBackground() {
        if(isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background",String.valueOf(1));
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
        }
    }
}
