/*
 * Drives a mutual-fund purchase form. The user picks an investment account and a debit account,
 * enters an amount, and can set up a recurring plan with a first debit date and an end month
 * before moving to a verification screen. setupFragmentUI binds the views, reads the fund, then
 * starts LiveData lookups whose callbacks fill the account rows. Account choices made by the user
 * come back through onActivityResult under request codes 101 and 102. The fragment watches the
 * amount field itself, so every programmatic setText is wrapped in removing and re-adding the
 * watcher to stop afterTextChanged from re-entering. The continue button requests transaction
 * charges only when validatePurchaseForm passes, and a non-null charges response opens the
 * verification screen.
 */
package com.lorsatix.utmf.purchase.ui.fund;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.datepicker.CalendarDisplayDialog;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioButton;
import com.lorsatix.ui.components.dbsradiobutton.DBSRadioCheckable;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundInvestmentDetails;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.agreement.AgreementFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.customeCalender.CalenderBottomSheet;
import com.lorsatix.utmf.purchase.ui.document.DocumentFragment;
import com.lorsatix.utmf.purchase.ui.investment.SelectInvestmentFragment;
import com.lorsatix.utmf.purchase.ui.verify.VerifyPurchaseFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.DateTimeUtil;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;
import com.lorsatix.utmf.purchase.view.DBSButton;
import com.lorsatix.utmf.purchase.view.DBSInformationView;
import com.lorsatix.utmf.purchase.view.DBSTextInputLayout;
import com.lorsatix.utmf.purchase.view.FilterTagView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Serves as its own TextWatcher for the amount field, its own lifecycle listener for background
 * and foreground analytics, and its own check listener for switching between one-time and
 * recurring mode.
 */
public class PurchaseFundFragment extends BaseFragment<PurchaseFundViewModel> implements TextWatcher, LifecycleListener, DBSRadioCheckable.OnCheckedChangeListener {
    private static final String TAG = PurchaseFundFragment.class.getSimpleName();
    /**
     * Tags for the three quick-amount buttons. setAmount maps them to 1000000, 5000000 and
     * 10000000 for IDR funds and to 100, 500 and 1000 for USD funds.
     */
    private static final int AMOUNT_SELECTION_1 = 1;
    private static final int AMOUNT_SELECTION_5 = 5;
    private static final int AMOUNT_SELECTION_10 = 10;

    /**
     * Name of the last form field the user touched, added to the background and foreground
     * analytics. It stays empty until a field handler sets it, and while empty the field entry is
     * skipped.
     */
    private String formFieldName = "";
    private Fund selectedFund;
    private List<AccountModel> debitAccountList;
    private List<InvestmentAccount> investmentAccountList;
    private AccountModel selectedDebitAccount;
    private InvestmentAccount selectedInvestmentAccount;
    private TransactionChargesResponse transactionChargesResponse;
    /**
     * Minimum amount passed to both amount validators. handleMinimumInvestingAmount sets it from
     * the fund's investment details.
     */
    private String minimumPurchase;
    /**
     * Last result of the initial-purchase check for the selected investment account, kept so that
     * switching between one-time and recurring mode re-applies it.
     */
    private boolean isFirstTimePurchase;
    // region RSP flow
    private DBSRadioButton rbOneTime;
    private DBSRadioButton rbRecurring;
    private SwitchCompat endDateSwitch;
    private ConstraintLayout endDateLayout;
    private ImageView startDatePicker;
    private ImageView endDatePicker;
    private RadioGroup rgSelection;
    private ImageView startDateInfo;
    private ImageView endDateInfo;
    private DBSTextView txtStartDate;
    private DBSTextView txtEndDate;
    private View rspSetupLayout; //RSP layout

    private DBSTextView txtDayOfMonth;
    /**
     * End month and year of the recurring plan. setUpDefaultEndDate or the month/year sheet sets
     * them, and extractEndDate combines them with dayOfDebit when the end-date switch is on.
     */
    private int defaultSelectedMonth;
    private int defaultSelectedYear;
    /**
     * Bounds of the first-debit calendar in yyyy/MM/dd form, refilled by prepareDatesForCalender
     * each time recurring mode is entered.
     */
    private String calenderStartDate;
    private String calenderEndDate;
    /**
     * First debit date in yyyy/MM/dd form. It starts at calenderStartDate and is replaced by the
     * date picked in the calendar.
     */
    private String defaultFirstDebitDate;
    private Date[] calenderDisableDates;
    /**
     * Day of month derived from defaultFirstDebitDate. It is shown in txtDayOfMonth and sent as
     * the plan's day of month.
     */
    private int dayOfDebit;
    /**
     * True only when the argument flag is set, the recurring feature is enabled and the fund is
     * eligible. It hides the mode selector and changes the page type.
     */
    private boolean isForcedRSPFlow;

    // endregion

    private LinearLayout layoutFundTag;
    private DBSInformationView layoutFundInfo;// parent layout of fund info
    private DBSTextView txtTermCondition;
    private RelativeLayout layoutSelectInvestmentId, layoutDebitAccount;
    private ImageView ivInvestmentIcon, ivDebitAccountIcon, ivDebitArrow, ivInvestmentArrow;
    private DBSTextView tvInvestmentName, tvInvestmentAccountId;
    private DBSTextView tvDebitAccountName, tvDebitAccountId, tvDebitAccountBalance;
    private View viewDivider;
    private LinearLayout layoutAutoAmount;
    private DBSTextView tvAccountCurrency;
    private DBSTextInputLayout editInputAmount;
    private FilterTagView ftvOne, ftvFive, ftvTen;
    private DBSTextView txtFundName;
    private DBSTextView txtFundHouse;
    private DBSTextView txtMinimumInvestment;
    private DBSTextView txtInitialMinimumInvestment;
    private LinearLayout layoutErrorSelectInvestmentId, layoutErrorSelectDebitAccount;
    private ImageView ivInputAmountCancel;

    private DBSButton dbidBtnLanjut;


    /**
     * Stores the flag as a boolean under "flow_type", which checkForRSPEnabled reads back. The
     * flag takes effect only when recurring plans are enabled and the fund is eligible.
     */
    public static PurchaseFundFragment newInstance(boolean isRSPForced) {
        PurchaseFundFragment fragment = new PurchaseFundFragment();
        Bundle args = new Bundle();
        args.putBoolean("flow_type", isRSPForced);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_purchase_fund;
    }

    @Override
    public String getPageType() {
        // Reports the recurring page type only when all three nested conditions hold.
        // isForcedRSPFlow is set in checkForRSPEnabled, so until setup reaches that call this
        // falls back to the base page type.
        if (getProvider().isMutualFundRSPEnabled()) {
            if (selectedFund != null && selectedFund.getDetails().isRSPEligible()) {
                if (isForcedRSPFlow) {
                    return getString(R.string.ut_purchase_PageTypeRsp);
                }
            }
        }
        return super.getPageType();
    }

    @Override
    protected void setupFragmentUI(@NonNull View view, Bundle bundle, Intent intent) {
        setLifecycleListener(this);
        setHeader(2, getString(R.string.ut_purchase_purchase_fund), false, "");
        // Views must be bound before the fund is read. When no fund is available, the early return
        // below leaves a screen whose views are bound but not configured.
        initView(view);
        selectedFund = getFund();
        if (selectedFund == null) {
            return;
        }
        // Order matters here. The handlers and fund info must exist before checkForRSPEnabled
        // picks a mode, because the mode handlers reconfigure layoutFundInfo, the amount hint and
        // the minimum-amount labels.
        initViewAction();
        setupFundInfo();
        setAgreementView();
        // Both lookups return LiveData, so their callbacks may arrive later; each one auto-selects
        // the account when exactly one exists.
        fetchInvestmentAccount();
        fetchDepositAccount(selectedFund.getDetails().getFundCurrency());
        setInfovestaRating();
        checkForRSPEnabled();
        trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event231));
        trackTimedActionStart(getString(R.string.ut_purchase_aa_time_end_purchase));
    }

    /**
     * Has three outcomes. If the feature is off or the fund is ineligible, the selector is hidden,
     * no button is checked, and the form behaves as one-time. In the forced flow, Recurring is
     * checked, the header is retitled and the selector is hidden. Otherwise the selector is shown
     * with One-time checked. The checked state of rbRecurring is read later by the validators, the
     * verify flow type and the agreement link.
     */
    private void checkForRSPEnabled() {
        if (getProvider().isMutualFundRSPEnabled() && selectedFund.getDetails().isRSPEligible()) {
            isForcedRSPFlow = getArguments() != null && getArguments().getBoolean("flow_type");
            if (isForcedRSPFlow) {
                rbRecurring.setChecked(true);
                setHeader(2, getString(R.string.ut_purchase_recurring), false, "");
                rgSelection.setVisibility(View.GONE);
            } else {
                rgSelection.setVisibility(View.VISIBLE);
                rbOneTime.setChecked(true);
            }
        } else {
            rgSelection.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view once. The two mode buttons get this fragment as their check listener here,
     * so onCheckedChanged can only respond after initView has run.
     */
    private void initView(@NonNull View view) {
        layoutFundTag = view.findViewById(R.id.layout_fund_tags);
        layoutFundInfo = view.findViewById(R.id.layout_fund_info);
        txtTermCondition = view.findViewById(R.id.txt_term_condition);
        layoutSelectInvestmentId = view.findViewById(R.id.layout_select_investment_id);
        ivInvestmentIcon = view.findViewById(R.id.image_investment_icon);
        tvInvestmentName = view.findViewById(R.id.tv_investment_name);
        tvInvestmentAccountId = view.findViewById(R.id.tv_investment_account_id);
        layoutDebitAccount = view.findViewById(R.id.layout_debit_account);
        ivDebitAccountIcon = view.findViewById(R.id.image_debit_account_icon);
        tvDebitAccountName = view.findViewById(R.id.tv_debit_account_name);
        tvDebitAccountId = view.findViewById(R.id.tv_debit_account_id);
        tvDebitAccountBalance = view.findViewById(R.id.tv_debit_account_balance);
        viewDivider = view.findViewById(R.id.view_divider);
        layoutAutoAmount = view.findViewById(R.id.layout_auto_amount);
        tvAccountCurrency = view.findViewById(R.id.txt_account_currency);
        dbidBtnLanjut = view.findViewById(R.id.dbid_btn_lanjut);
        ivInvestmentArrow = view.findViewById(R.id.iv_investment_arrow);
        ftvOne = view.findViewById(R.id.ftv_one);
        ftvFive = view.findViewById(R.id.ftv_five);
        ftvTen = view.findViewById(R.id.ftv_ten);
        txtFundName = view.findViewById(R.id.txt_fund_name);
        txtFundHouse = view.findViewById(R.id.txt_fund_house);
        editInputAmount = view.findViewById(R.id.edit_input_amount);
        txtMinimumInvestment = view.findViewById(R.id.txt_minimum_investment);
        txtInitialMinimumInvestment = view.findViewById(R.id.txt_initial_minimum_investment);
        layoutErrorSelectInvestmentId = view.findViewById(R.id.layout_error_select_investment_id);
        layoutErrorSelectDebitAccount = view.findViewById(R.id.layout_error_select_debit_account);
        ivDebitArrow = view.findViewById(R.id.iv_debit_arrow);
        ivInputAmountCancel = view.findViewById(R.id.iv_input_amount_cancel);

        // initiate RSP view
        rbOneTime = (DBSRadioButton) view.findViewById(R.id.ut_purchase_one_time);
        rbOneTime.addOnCheckChangeListener(this);
        rbRecurring = (DBSRadioButton) view.findViewById(R.id.ut_purchase_recurring);
        rbRecurring.addOnCheckChangeListener(this);
        rspSetupLayout = view.findViewById(R.id.ut_purchase_setup_rsp_layout);
        endDateSwitch = (SwitchCompat) view.findViewById(R.id.ut_purchase_set_end_date_switch);
        endDateLayout = (ConstraintLayout) view.findViewById(R.id.ut_purchase_end_date_layout);
        startDatePicker = (ImageView) view.findViewById(R.id.ut_purchase_start_date_arrow);
        endDatePicker = (ImageView) view.findViewById(R.id.ut_purchase_end_date_arrow);
        startDateInfo = (ImageView) view.findViewById(R.id.ut_purchase_start_date_info);
        endDateInfo = (ImageView) view.findViewById(R.id.ut_purchase_set_end_date_info);
        txtStartDate = (DBSTextView) view.findViewById(R.id.ut_purchase_start_date);
        txtEndDate = (DBSTextView) view.findViewById(R.id.ut_purchase_end_date);
        txtDayOfMonth = (DBSTextView) view.findViewById(R.id.ut_purchase_tenor_day_label);
        rgSelection = (RadioGroup) view.findViewById(R.id.ut_purchase_one_time_rsp_selection);
        // endregion RSP view
    }

    /**
     * Passes the provider's enable flag and the fund's rating to ViewUtils together with the
     * rating container. The container is looked up from the root view instead of being bound in
     * initView.
     */
    private void setInfovestaRating() {
        View ratingView = getView().findViewById(R.id.ut_fund_rating_layout);
        ViewUtils.setInfovestaRating(getProvider().isInFoVestaEnabled(), ratingView, selectedFund.getDetails().getFundRating());
    }


    private void initViewAction() {
        b.B(layoutSelectInvestmentId, view -> {
            // The investment selector handler records the field for analytics before deciding
            // whether to open the picker.
            formFieldName = getString(R.string.ut_purchase_AA_select_investment_id);
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), formFieldName));

            // Does nothing while the list is null or empty, so the field stays unselected and
            // validation keeps flagging it.
            if (!CommonUtils.collectionIsEmpty(investmentAccountList)) {
                Bundle b = new Bundle();
                b.putParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT", selectedInvestmentAccount);
                b.putParcelableArrayList("EXTRA_INVESTMENT_ACCOUNT_LIST", (ArrayList<? extends Parcelable>) investmentAccountList);
                Fragment targetFragment = SelectInvestmentFragment.newInstance(b);
                // Request code 101 is the one onActivityResult uses to read back the chosen
                // investment account.
                targetFragment.setTargetFragment(PurchaseFundFragment.this, 101);
                MFEFragmentHelper.addFragment(getContainerId(), targetFragment, getMFEFragmentManager(), true);
            }

        });
        // Unlike the investment selector, this opens the account picker even when debitAccountList
        // is null or empty. It passes the int "flow_type" 1 to the picker, and the choice returns
        // under request code 102.
        b.B(layoutDebitAccount, view -> {
            formFieldName = getString(R.string.ut_purchase_AA_select_account);
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), formFieldName));

            Bundle b = new Bundle();
            b.putParcelable("EXTRA_SELECTED_ACCOUNT", selectedDebitAccount);
            b.putParcelableArrayList("validAccountDetail", (ArrayList<? extends Parcelable>) debitAccountList);
            b.putInt("flow_type", 1);
            Fragment targetFragment = SelectAccountFragment.newInstance(b);
            targetFragment.setTargetFragment(PurchaseFundFragment.this, 102);
            MFEFragmentHelper.addFragment(getContainerId(), targetFragment, getMFEFragmentManager(), true);
        });
        b.B(dbidBtnLanjut, view -> validateOnCTAAction());
        // region amount button click event
        b.B(ftvOne, view -> {
            formFieldName = getString(R.string.ut_purchase_amount);
            editInputAmount.removeTextChangedListener(this);
            setAmount(AMOUNT_SELECTION_1);
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), String.valueOf(AMOUNT_SELECTION_1)));
        });
        b.B(ftvFive, view -> {
            formFieldName = getString(R.string.ut_purchase_amount);
            editInputAmount.removeTextChangedListener(this);
            setAmount(AMOUNT_SELECTION_5);
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), String.valueOf(AMOUNT_SELECTION_5)));
        });
        b.B(ftvTen, view -> {
            formFieldName = getString(R.string.ut_purchase_amount);
            editInputAmount.removeTextChangedListener(this);
            setAmount(AMOUNT_SELECTION_10);
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), String.valueOf(AMOUNT_SELECTION_10)));

        });
        // Clearing with the watcher removed keeps afterTextChanged from running on the empty text.
        // The form is not revalidated here, so an earlier amount error stays until the next edit.
        b.B(ivInputAmountCancel, view -> {
            editInputAmount.removeTextChangedListener(this);
            editInputAmount.getEditText().setText("");
            ivInputAmountCancel.setVisibility(View.GONE);
            editInputAmount.addTextChangedListener(this);
        });
        // endregion amount button click event

        editInputAmount.addTextChangedListener(this);
        // Pressing the back key while the keyboard is up, or the Done action below, reformats the
        // typed amount to two decimal places and revalidates the whole form. Returning false
        // leaves the default Done handling in place.
        editInputAmount.getEditText().setKeyImeChangeListener((keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                formatEnteredUnit(getDebitAmount());
            }
        });
        editInputAmount.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                formatEnteredUnit(getDebitAmount());
            }
            return false;
        });

        // region RSP end date view
        endDateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                endDateLayout.setVisibility(View.VISIBLE);
                setUpDefaultEndDate();
            } else {
                endDateLayout.setVisibility(View.GONE);
            }
        });

        // The calendar relies on the bounds set in prepareDatesForCalender, which run only when
        // recurring mode is entered.
        b.B(startDatePicker, view -> {
            openCalender();
        });

        // The month/year sheet is built from the current first debit date, so its range moves
        // whenever the start date changes.
        b.B(endDatePicker, view -> {
            showEndDate(defaultFirstDebitDate);
        });

        // Both info icons open the same dialog type with a header, a detail text and the
        // grey-button flag, added to the container through a fragment transaction.
        b.B(startDateInfo, view -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_first_debit_date_info_icon)));
            Bundle b = new Bundle();
            b.putString("Header", getString(R.string.ut_purchase_start_date_header));
            b.putString("Detail", getString(R.string.ut_purchase_start_date_details));
            b.putBoolean("IS_GREY_CTA", true);
            PurchaseMFEDialog dialogFragment = PurchaseMFEDialog.newInstance(b);
            FragmentTransaction ft = getMFEFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.add(getContainerId(), dialogFragment).commit();
        });
        b.B(endDateInfo, view -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_set_end_date_info_icon)));
            Bundle b = new Bundle();
            b.putString("Header", getString(R.string.ut_purchase_end_date_header));
            b.putString("Detail", getString(R.string.ut_purchase_end_date_details));
            b.putBoolean("IS_GREY_CTA", true);
            PurchaseMFEDialog dialogFragment = PurchaseMFEDialog.newInstance(b);
            FragmentTransaction ft = getMFEFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.add(getContainerId(), dialogFragment).commit();
        });
        // endregion RSP end date view
    }

    /**
     * Sets the amount text for a quick button and marks only that button as selected. For example,
     * AMOUNT_SELECTION_5 on an IDR fund selects ftvFive and writes "5000000" through the decimal
     * formatter. For a currency other than IDR or USD, the buttons change state but the text is
     * left unchanged. When the fund currency is empty, the method returns before any view changes.
     */
    private void setAmount(int amountTag) {
        String currency = selectedFund.getDetails().getFundCurrency();
        if (StringUtils2.isEmpty(currency)) {
            return;
        }
        // The text change must not reach afterTextChanged, which would reformat the already
        // formatted value.
        editInputAmount.removeTextChangedListener(this);
        ivInputAmountCancel.setVisibility(View.VISIBLE);
        switch (amountTag) {
            case AMOUNT_SELECTION_1:
                ftvOne.changeState(true);
                ftvFive.changeState(false);
                ftvTen.changeState(false);
                if ("IDR".equalsIgnoreCase(currency)) {
                    editInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp("1000000"));
                } else if ("USD".equalsIgnoreCase(currency)) {
                    editInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp("100"));
                }
                break;
            case AMOUNT_SELECTION_5:
                ftvOne.changeState(false);
                ftvFive.changeState(true);
                ftvTen.changeState(false);
                if ("IDR".equalsIgnoreCase(currency)) {
                    editInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp("5000000"));
                } else if ("USD".equalsIgnoreCase(currency)) {
                    editInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp("500"));
                }
                break;
            case AMOUNT_SELECTION_10:
                ftvOne.changeState(false);
                ftvFive.changeState(false);
                ftvTen.changeState(true);
                if ("IDR".equalsIgnoreCase(currency)) {
                    editInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp("10000000"));
                } else if ("USD".equalsIgnoreCase(currency)) {
                    editInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp("1000"));
                }
                break;
            default:
                Log.d(TAG, "No Amount TAG selected");
                break;
        }
        editInputAmount.addTextChangedListener(this);
        // Validates the whole form, so the missing-account errors appear as soon as a quick amount
        // is picked.
        validatePurchaseForm();

    }

    /**
     * Fills in the fund name, house, tags, minimum labels, hint and quick amounts.
     * handleMinimumInvestingAmount is first called with false and false because no investment
     * account is known yet. The later initial-purchase check replaces that result.
     */
    private void setupFundInfo() {
        txtFundName.setText(selectedFund.getDetails().getFundName());
        txtFundHouse.setText(selectedFund.getDetails().getFundHouse());
        setupFundTagView(selectedFund.getDetails().getFocusFund(), CommonUtils.getFundCategory(getContext(), selectedFund.getDetails().getFundCategory()), CommonUtils.getFundRiskLevel(getContext(), selectedFund.getDetails().getFundRiskRating()));
        handleMinimumInvestingAmount(false, false);
        editInputAmount.setHintForTextInputLayout(getString(R.string.ut_purchase_two_string_concat, getString(R.string.utpurchase_amount), getFundCurrency()));
        // IDR input accepts digits only, so no decimal separator can be typed, while USD and other
        // currencies also accept comma and dot. Funds in any other currency hide the quick-amount
        // row and its divider.
        if ("IDR".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency())) {
            ftvOne.setText(getString(R.string.ut_purchase_rp_1_min));
            ftvFive.setText(getString(R.string.ut_purchase_rp_5_min));
            ftvTen.setText(getString(R.string.ut_purchase_rp_10_min));
            editInputAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if ("USD".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency())) {
            ftvOne.setText(getString(R.string.ut_purchase_usd_100));
            ftvFive.setText(getString(R.string.ut_purchase_usd_500));
            ftvTen.setText(getString(R.string.ut_purchase_usd_1000));
            editInputAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        } else {
            viewDivider.setVisibility(View.GONE);
            layoutAutoAmount.setVisibility(View.GONE);
            editInputAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
        // The left icon of the info list opens the daily cut-off dialog. whenOneTimeSelected sets
        // the same data and handler again when the user returns from recurring mode.
        layoutFundInfo.setData(viewModel.getFundInformationList(selectedFund));
        layoutFundInfo.setOnLeftIconClickListener((position, iItem) -> {
            showDailyCutOffDialog();
        });
    }

    /**
     * Charges are requested only when every field passes; otherwise validatePurchaseForm has
     * already shown the errors.
     */
    private void validateOnCTAAction() {
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_review)));
        if (validatePurchaseForm()) {
            fetchTransactionCharges();
        }
    }

    /**
     * Appends tags in the order focus fund, category, risk level, and an empty category or risk
     * string adds nothing. The container is never cleared here, so each call adds more tags.
     */
    private void setupFundTagView(boolean isFocusFund, String fundCategory, String fundRiskLevel) {
        if (isFocusFund) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), getString(R.string.ut_purchase_focus_fund), getResources().getColor(R.color.white), getResources().getColor(R.color.brown_shade), false));
        }

        if (StringUtils2.isNotEmpty(fundCategory)) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), fundCategory, getResources().getColor(R.color.black), getResources().getColor(R.color.pink), true));
        }
        if (StringUtils2.isNotEmpty(fundRiskLevel)) {
            layoutFundTag.addView(ViewUtils.buildTagView(getContext(), fundRiskLevel, getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5), true));
        }
    }


    /**
     * The list is requested for the currency passed in. An empty result leaves no selection, so
     * validation shows the debit-account error. A single account is picked automatically, with its
     * arrow hidden and its row made non-clickable. With several accounts, the fragment waits for
     * the user to choose.
     */
    private void fetchDepositAccount(String currencyCode) {
        viewModel.getAccountList(currencyCode).observe(PurchaseFundFragment.this, data -> {
            debitAccountList = data;
            if (CommonUtils.collectionIsEmpty(data)) {
                return;
            }

            if (debitAccountList.size() == 1) {
                layoutErrorSelectDebitAccount.setVisibility(View.GONE);
                selectedDebitAccount = debitAccountList.get(0);
                ivDebitArrow.setVisibility(View.GONE);
                setDepositAccountView(false);
            }
        });
    }

    /**
     * Follows the same pattern for investment accounts. A single account is selected, its error
     * hidden and its row locked through setInvestmentView(false), which also starts the
     * initial-purchase check.
     */
    private void fetchInvestmentAccount() {
        viewModel.getInvestmentAccountList().observe(PurchaseFundFragment.this, data -> {
            investmentAccountList = data;
            if (CommonUtils.collectionIsEmpty(data)) {
                return;
            }

            if (investmentAccountList.size() == 1) {// only one account available
                layoutErrorSelectInvestmentId.setVisibility(View.GONE);
                selectedInvestmentAccount = investmentAccountList.get(0);
                setInvestmentView(false);
            }
        });
    }

    /**
     * Called only after validatePurchaseForm has passed, so both selected accounts are non-null
     * here. The amount comes from getDebitAmount in dot-decimal form, and the transaction currency
     * comes from the debit account.
     */
    private void fetchTransactionCharges() {
        TransactionChargesRequest transactionChargesRequest = new TransactionChargesRequest();

        transactionChargesRequest.setInvestmentId(selectedInvestmentAccount.getInvestmentId());
        transactionChargesRequest.setProductCode(selectedFund.getFundCode());
        transactionChargesRequest.setProductCurrency(selectedFund.getDetails().getFundCurrency());
        transactionChargesRequest.setTranType("S");
        transactionChargesRequest.setPurchaseType("LSP");
        transactionChargesRequest.setTransactionAmount(getDebitAmount());
        transactionChargesRequest.setTransactionCurrency(selectedDebitAccount.getAcctCur());
        transactionChargesRequest.setCustomerSegment(getCustomerSegment());


        // A null response does not navigate, and no message is shown here.
        viewModel.getTransactionCharges(transactionChargesRequest).observe(this, transactionChargesResponse -> {
            this.transactionChargesResponse = transactionChargesResponse;
            if (transactionChargesResponse != null) {
                openVerifyPurchaseScreen();
            }
            viewModel.getTransactionCharges(transactionChargesRequest).removeObservers(PurchaseFundFragment.this);
        });
    }

    /**
     * Bundles the selections, the charges and the amount. Recurring mode adds the plan built by
     * getRSPModel and uses flow type 4. One-time mode leaves the plan null and uses 1. The
     * forced-flow flag is passed on as well.
     */
    private void openVerifyPurchaseScreen() {
        VerifyPurchaseModel verifyPurchaseModel = new VerifyPurchaseModel();
        verifyPurchaseModel.setInvestmentAccount(selectedInvestmentAccount);
        verifyPurchaseModel.setDebitAccount(selectedDebitAccount);
        verifyPurchaseModel.setTransactionChargesResponse(transactionChargesResponse);
        verifyPurchaseModel.setRspModel(rbRecurring.isChecked() ? getRSPModel() : null);
        verifyPurchaseModel.setAmount(getDebitAmount());
        Bundle b = new Bundle();
        b.putParcelable("verifyPurchaseModel", verifyPurchaseModel);
        b.putInt("flow_type", rbRecurring.isChecked() ? 4 : 1);
        b.putBoolean("isForcedRSPFlow", isForcedRSPFlow);
        MFEFragmentHelper.addFragment(getContainerId(), VerifyPurchaseFragment.newInstance(b), getMFEFragmentManager(), true);
    }

    /**
     * Runs all three checks regardless of earlier failures, so every missing field shows its error
     * at once. The error layouts are only shown here; they are hidden when an account is picked or
     * auto-selected. The amount verdict is read back from the input's error flag, set by
     * validateEditFormWithoutAmount.
     */
    private boolean validatePurchaseForm() {
        boolean isValidInvestmentAccount;
        boolean isValidDebitAccount;
        boolean isValidAmount;

        if (selectedInvestmentAccount == null) {
            isValidInvestmentAccount = false;
            layoutErrorSelectInvestmentId.setVisibility(View.VISIBLE);
        } else {
            isValidInvestmentAccount = true;
        }

        if (selectedDebitAccount == null) {
            isValidDebitAccount = false;
            layoutErrorSelectDebitAccount.setVisibility(View.VISIBLE);
        } else {
            isValidDebitAccount = true;
        }

        validateEditFormWithoutAmount(); // validate amount
        isValidAmount = !editInputAmount.isErrorEnabled();
        if (isValidInvestmentAccount && isValidDebitAccount && isValidAmount) {
            return true;
        }
        return false;
    }

    /**
     * Makes two phrases of the terms text clickable, and the callback compares the tapped text
     * case-insensitively with each phrase. The document phrase opens the fund's documents. The
     * agreement phrase opens the agreement with flow type 4 or 1 depending on the current mode.
     * Both log the link under the recurring or regular link name chosen from getPageType.
     */
    private void setAgreementView() {
        List<String> spanValues = new ArrayList<>();
        spanValues.add(getString(R.string.ut_purchase_review_fund_document_clickable));
        spanValues.add(getString(R.string.ut_purchase_review_fund_agreement_clickable_1));

        ViewUtils.createClickableSpanView(txtTermCondition, getString(R.string.ut_purchase_review_term_condition_1), spanValues, getResources().getColor(R.color.color_gray), true, (spanText) -> {
            if (spanText.equalsIgnoreCase(getString(R.string.ut_purchase_review_fund_document_clickable))) {
                AnalyticSupport analyticSupport = new AnalyticSupport();
                analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_documents_internal_link));
                trackAdobeSpecificAction(StringUtils2.isNotBlankOrNull(getPageType()) && (getPageType()).equals(getString(R.string.ut_purchase_PageTypeRsp)) ? getString(R.string.ut_purchase_PurchaseFundFragmentLinkRsp) : getString(R.string.ut_purchase_PurchaseFundFragmentLink), analyticSupport.getAAValues(), "");
                MFEFragmentHelper.addFragment(getContainerId(), DocumentFragment.newInstance(selectedFund.getFundDocument()), getMFEFragmentManager(), true);
            } else if (spanText.equalsIgnoreCase(getString(R.string.ut_purchase_review_fund_agreement_clickable_1))) {
                AnalyticSupport analyticSupport = new AnalyticSupport();
                analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_AA_agreement_link));
                trackAdobeSpecificAction(StringUtils2.isNotBlankOrNull(getPageType()) && (getPageType()).equals(getString(R.string.ut_purchase_PageTypeRsp)) ? getString(R.string.ut_purchase_PurchaseFundFragmentLinkRsp) : getString(R.string.ut_purchase_PurchaseFundFragmentLink), analyticSupport.getAAValues(), "");
                trackAdobeAnalytic(String.format("%s%s", getString(R.string.ut_purchase_AA_terms_and_conditons), getScreenName()));
                MFEFragmentHelper.addFragment(getContainerId(), AgreementFragment.newInstance(rbRecurring.isChecked() ? 4 : 1), getMFEFragmentManager(), true);
            }
        });

    }

    /**
     * With an account selected, shows its id, balance and currency. IDR balances use the formatter
     * without decimals and the label "Rp"; other currencies use the decimal formatter and the
     * account's currency code. Without an account, the detail views are hidden and the placeholder
     * text is shown. The argument only sets clickability, and the debit arrow is not touched here.
     */
    private void setDepositAccountView(boolean enableSpinner) {
        layoutDebitAccount.setClickable(enableSpinner);
        if (selectedDebitAccount != null) {
            tvDebitAccountId.setVisibility(View.VISIBLE);
            tvDebitAccountBalance.setVisibility(View.VISIBLE);
            tvAccountCurrency.setVisibility(View.VISIBLE);

            ivDebitAccountIcon.setBackgroundResource(R.drawable.ic_dbs_default);
            tvDebitAccountName.setText(selectedDebitAccount.getAccountName());
            tvDebitAccountId.setText(selectedDebitAccount.getAcctId());
            if ("IDR".equalsIgnoreCase(selectedDebitAccount.getAcctCur())) {
                tvDebitAccountBalance.setText(CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(selectedDebitAccount.getAvailBal()));
                tvAccountCurrency.setText("Rp");
            } else {
                tvDebitAccountBalance.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(selectedDebitAccount.getAvailBal()));
                tvAccountCurrency.setText(selectedDebitAccount.getAcctCur());

            }
        } else {
            tvDebitAccountId.setVisibility(View.GONE);
            tvDebitAccountBalance.setVisibility(View.GONE);
            tvAccountCurrency.setVisibility(View.GONE);

            ivDebitAccountIcon.setBackgroundResource(R.drawable.ic_select_account);
            tvDebitAccountName.setText(getString(R.string.ut_purchase_select_account));
        }
    }

    /**
     * When the row is locked, the arrow is set INVISIBLE rather than GONE, so the row keeps its
     * layout. A selected account starts the initial-purchase check. Its result, with null read as
     * false, updates the minimum labels for the current mode.
     */
    private void setInvestmentView(boolean enableSpinner) {
        layoutSelectInvestmentId.setClickable(enableSpinner);
        if (enableSpinner) {
            ivInvestmentArrow.setVisibility(View.VISIBLE);
        } else {
            ivInvestmentArrow.setVisibility(View.INVISIBLE);
        }
        if (selectedInvestmentAccount != null) {
            tvInvestmentAccountId.setVisibility(View.VISIBLE);
            ivInvestmentIcon.setBackgroundResource(R.drawable.ic_investment_default);
            tvInvestmentName.setText(selectedInvestmentAccount.getInvestmentName());
            tvInvestmentAccountId.setText(selectedInvestmentAccount.getInvestmentId());
            viewModel.validateInitialPurchase(selectedInvestmentAccount.getInvestmentId(), selectedFund.getFundCode()).observe(this, isValid -> handleMinimumInvestingAmount(isValid != null && isValid, rbRecurring.isChecked()));
        } else {
            tvInvestmentAccountId.setVisibility(View.GONE);
            ivInvestmentIcon.setBackgroundResource(R.drawable.ic_select_account);
            tvInvestmentName.setText(getString(R.string.ut_purchase_select_investment_id));
        }

    }

    /**
     * Empty text is validated as "0", so the validators always receive a number string.
     */
    void validateEditFormWithoutAmount() {
        validateUserEditForm(StringUtils2.isNotEmpty(getDebitAmount()) ? getDebitAmount() : "0");
    }

    /**
     * Recurring mode checks the amount only against the minimum. One-time mode also checks it
     * against the debit account's available balance, which is "0" when no account is chosen. A
     * non-empty message turns on the input's error state, which validatePurchaseForm reads as the
     * amount verdict.
     */
    void validateUserEditForm(String userValue) {
        String availableBalance = "0";
        if (selectedDebitAccount != null) {
            availableBalance = selectedDebitAccount.getAvailBal();
        }

        String errorMsg;
        if (rbRecurring.isChecked()) {
            errorMsg = viewModel.validateRSPInputAmount(userValue, minimumPurchase);
        } else {
            errorMsg = viewModel.validateInputAmount(userValue, minimumPurchase, availableBalance);
        }
        if (StringUtils2.isNotEmpty(errorMsg)) {
            editInputAmount.setError(errorMsg);
            editInputAmount.setErrorEnabled(true);
        } else {
            editInputAmount.setError("");
            editInputAmount.setErrorEnabled(false);
        }
    }

    @Override
    protected void onBackButtonClick(View view) {
        super.onBackButtonClick(view);
        tagAAforScreenForBackFromMFE();
    }

    /**
     * Parses the amount as a double and reformats it with two decimals; empty input stays empty.
     * For example, "1500" is parsed to 1500.0 before the formatter is applied. The watcher is
     * removed around setText, then the whole form is revalidated.
     */
    private void formatEnteredUnit(String userInput) {
        editInputAmount.removeTextChangedListener(this);
        String appendedDecimalPointValue = userInput;
        if (StringUtils2.isNotEmpty(appendedDecimalPointValue)) {
            appendedDecimalPointValue = CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(CommonUtils.appendTwoDecimalPoint(Double.parseDouble(appendedDecimalPointValue)), 2);
        }
        editInputAmount.setText(appendedDecimalPointValue);
        editInputAmount.addTextChangedListener(this);
        validatePurchaseForm();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /*Not using*/
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /*Not using*/

    }

    /**
     * Runs on every keystroke and removes the watcher first so the setText below does not call
     * this method again. It reformats the text with formatDecimalInput for the fund currency and
     * two decimals, and shows the cancel icon only when the result is non-empty. Only the amount
     * is revalidated here, not the accounts.
     */
    @Override
    public void afterTextChanged(Editable s) {
        formFieldName = getString(R.string.ut_purchase_amount);
        editInputAmount.removeTextChangedListener(this);
        String userValue = s.toString();
        String formattedString = CommonUtils.formatDecimalInput(userValue, selectedFund.getDetails().getFundCurrency(), 2);
        if (formattedString.length() > 0) {
            ivInputAmountCancel.setVisibility(View.VISIBLE);
        } else {
            ivInputAmountCancel.setVisibility(View.GONE);
        }

        editInputAmount.setText(formattedString);
        validateEditFormWithoutAmount();
        editInputAmount.addTextChangedListener(this);
    }

    /**
     * Converts the displayed grouped text to a plain decimal string by dropping dots and turning
     * commas into dots. For example, "1.000.000,50" becomes "1000000,50" and then "1000000.50".
     * The result feeds the validators, the charges request and the plan amount.
     */
    public String getDebitAmount() {
        return editInputAmount.getText().toString().replace(".", "").replace(",", ".");
    }

    /**
     * Returns "Rp" for IDR funds, the raw code for other currencies, and an empty string when the
     * details or the currency are missing. The value is used in the amount hint and the minimum
     * labels.
     */
    public String getFundCurrency() {
        if (selectedFund.getDetails() != null && StringUtils2.isNotEmpty(selectedFund.getDetails().getFundCurrency())) {
            return "IDR".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency()) ? "Rp" : selectedFund.getDetails().getFundCurrency();
        }
        return "";
    }

    /**
     * Sends a background event only while the fragment is visible, including the last touched
     * field when one is set.
     */
    @Override
    public void appInBackground() {
        if (this.isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.background", "1");
            if (!formFieldName.isEmpty()) {
                analyticSupport.createAnalytic("app.form.field", formFieldName);
            }
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_background));
        }
    }

    /**
     * Mirrors appInBackground, using the restore action and the foreground label.
     */
    @Override
    public void appInForeground() {
        if (this.isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");
            if (!formFieldName.isEmpty()) {
                analyticSupport.createAnalytic("app.form.field", formFieldName);
            }
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
        }
    }

    @Override
    public PurchaseFundViewModel getViewModel() {
        // Built through the factory with the context and the provider. ViewModelProviders returns
        // the same instance for this fragment on repeated calls.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider())).get(PurchaseFundViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the focused amount field visible above the keyboard without resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restore SOFT_INPUT_ADJUST_RESIZE so that it doesn't affect other screens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Chooses which minimum drives validation and which labels show. minimumPurchase takes the
     * minimum purchase when the flag is true and the minimum initial purchase otherwise, and
     * labels are filled only for non-empty values. For example, flag false with recurring true
     * hides txtMinimumInvestment and shows the initial label; with recurring false, both labels
     * stay visible.
     */
    private void handleMinimumInvestingAmount(boolean isFirstTimePurchase, boolean isRSP) {
        this.isFirstTimePurchase = isFirstTimePurchase;
        FundInvestmentDetails fundInvestmentDetails = selectedFund.getInvestmentDetails();
        minimumPurchase = isFirstTimePurchase ? fundInvestmentDetails.getMinimumPurchase() : fundInvestmentDetails.getMinimumInitialPurchase();
        if (selectedFund.getInvestmentDetails() != null) {
            if (StringUtils2.isNotEmpty(selectedFund.getInvestmentDetails().getMinimumPurchase())) {
                txtMinimumInvestment.setText(String.format("%s %s", getString(R.string.ut_purchase_minimum_investment_longform), CommonUtils.formatAmountValue(selectedFund.getInvestmentDetails().getMinimumPurchase(), getFundCurrency(), true)));
            }
            if (StringUtils2.isNotEmpty(selectedFund.getInvestmentDetails().getMinimumInitialPurchase())) {
                txtInitialMinimumInvestment.setText(String.format("%s %s", getString(R.string.ut_purchase_initial_minimum_investment), CommonUtils.formatAmountValue(selectedFund.getInvestmentDetails().getMinimumInitialPurchase(), getFundCurrency(), true)));
            }

        }
        txtMinimumInvestment.setVisibility(getStateOfPurchaseView(isFirstTimePurchase, isRSP));
        txtInitialMinimumInvestment.setVisibility(getStateOfPurchaseView(!isFirstTimePurchase, isRSP));
    }

    /**
     * Returns visible when checkState holds; otherwise it returns gone only if forceHide is set,
     * and visible if not. Traced: (true, any) gives VISIBLE, (false, true) gives GONE, and (false,
     * false) gives VISIBLE.
     */
    private int getStateOfPurchaseView(boolean checkState, boolean forceHide) {
        if (checkState) {
            return View.VISIBLE;
        } else if (forceHide) {
            return View.GONE;
        }
        return View.VISIBLE;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 102:
                    selectedDebitAccount = data.getParcelableExtra("EXTRA_SELECTED_ACCOUNT");
                    layoutErrorSelectDebitAccount.setVisibility(View.GONE);
                    setDepositAccountView(true);
                    break;
                case 101:
                    selectedInvestmentAccount = data.getParcelableExtra("EXTRA_SELECTED_INVESTMENT_ACCOUNT");
                    layoutErrorSelectInvestmentId.setVisibility(View.GONE);
                    setInvestmentView(true);
                    break;
                default:
                    Log.e(TAG, "No request code found");
                    break;
            }
        }
    }


    /**
     * Opens the cut-off dialog with no arguments, after logging the tap and the dialog screen.
     */
    private void showDailyCutOffDialog() {
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_daily_cut_off_time_limit)));
        trackAdobeAnalytic(getString(R.string.ut_purchase_DailyCutOffTimeFragment));
        PurchaseMFEDialog dialogFragment = new PurchaseMFEDialog();
        FragmentTransaction ft = getMFEFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(getContainerId(), dialogFragment).commit();
    }

    /**
     * Limits the dialog to calenderStartDate through calenderEndDate, blocks calenderDisableDates
     * and preselects defaultFirstDebitDate. Picking a date updates the start text and the day of
     * month, then resets the end month to its default, so a custom end month is lost whenever the
     * start date changes.
     */
    private void openCalender() {
        CalendarDisplayDialog calendarDisplayDialog = new CalendarDisplayDialog(calenderStartDate, calenderEndDate, defaultFirstDebitDate, null, getProvider().getLocale(), calenderDisableDates);
        calendarDisplayDialog.doNotHighlightCurrentDate();
        calendarDisplayDialog.setClearButtonRequired(false);
        calendarDisplayDialog.setListOfWeeks(Arrays.asList(getResources().getStringArray(R.array.ut_purchase_week_bahasa)));
        calendarDisplayDialog.show(getMFEFragmentManager(), "calendarDisplayDialog");

        calendarDisplayDialog.setOnDateSelectedListener((isStartDate, selectedDate, startDate, endDate, allSelectedDates) -> {
            defaultFirstDebitDate = selectedDate;
            updatingFirstDebitDate(defaultFirstDebitDate);
            updatingDayOfDebit(defaultFirstDebitDate);
            setUpDefaultEndDate();
        });

        calendarDisplayDialog.setOnDateClearedListener(() -> {

        });
    }

    /**
     * Parses the yyyy/MM/dd date and stores its day of month, which is also the monthly debit day
     * sent in the plan.
     */
    private void updatingDayOfDebit(String selectedFirstDebitDate) {
        Date date = DateTimeUtil.convertToDate(selectedFirstDebitDate, "yyyy/MM/dd", getProvider().getLocale());
        dayOfDebit = DateTimeUtil.getDayByDate(date, getProvider().getLocale());
        txtDayOfMonth.setText(getString(R.string.ut_purchase_tenor_day_label, dayOfDebit));
    }

    /**
     * Derives the default end month and year from the first debit date by passing offset 1 for the
     * year and 0 for the month to DateTimeUtil, then stores them and updates the label.
     */
    private void setUpDefaultEndDate() {
        Date startDate = DateTimeUtil.convertToDate(defaultFirstDebitDate, "yyyy/MM/dd", getProvider().getLocale());
        defaultSelectedYear = DateTimeUtil.getNYearByDate(startDate, getProvider().getLocale(), 1);
        defaultSelectedMonth = DateTimeUtil.getNMonthByDate(startDate, getProvider().getLocale(), 0);
        updatingEndDate(defaultSelectedMonth, defaultSelectedYear);
    }

    /**
     * Converts the stored yyyy/MM/dd start date to the yyyy-MM-dd form used by the plan model.
     */
    private String extractStartDate() {
        return DateTimeUtil.getFormattedDateByDate(DateTimeUtil.convertToDate(defaultFirstDebitDate, "yyyy/MM/dd", getProvider().getLocale()), "yyyy-MM-dd", getProvider().getLocale());
    }

    /**
     * With the switch on, the end date is dayOfDebit in the chosen month and year. With it off,
     * the end date is whatever getDefault20YearEndDateForRSP returns for the start date. Both
     * branches return yyyy-MM-dd.
     */
    private String extractEndDate() {
        String endDate = "";
        if (endDateSwitch.isChecked()) {
            Date date = DateTimeUtil.getDateByDayMonthYear(dayOfDebit, defaultSelectedMonth, defaultSelectedYear, getProvider().getLocale());
            endDate = DateTimeUtil.getFormattedDateByDate(date, "yyyy-MM-dd", getProvider().getLocale());
        } else {
            endDate = DateTimeUtil.getFormattedDateByDate(DateTimeUtil.getDefault20YearEndDateForRSP(DateTimeUtil.convertToDate(defaultFirstDebitDate, "yyyy/MM/dd", getProvider().getLocale()), getProvider().getLocale()), "yyyy-MM-dd", getProvider().getLocale());
        }
        return endDate;
    }

    private void updatingFirstDebitDate(String firstDebitDate) {
        txtStartDate.setText(DateTimeUtil.getFormatedDateToDisplayDesc(firstDebitDate, "yyyy/MM/dd", "dd MMM yyyy"));
    }

    private void updatingEndDate(int selectedMonth, int selectedYear) {
        // Replaces the abbreviation "Agt" with "Agu" in the formatted month label before display.
        txtEndDate.setText(String.format("%s", DateTimeUtil.getFormattedMonthYear(selectedMonth, selectedYear, "MMM yyyy", getProvider().getLocale())).replace("Agt", "Agu"));
    }

    /**
     * The sheet's year range runs from the start date's year with offset 0 to the year with offset
     * 20. The stored month and startMonth are passed one higher, while endMonth is passed
     * unchanged. The callback stores the chosen month and year exactly as the sheet reports them,
     * for use by extractEndDate.
     */
    private void showEndDate(String firstDebitDate) {
        Date date = DateTimeUtil.convertToDate(firstDebitDate, "yyyy/MM/dd", getProvider().getLocale());
        int startYear = DateTimeUtil.getNYearByDate(date, getProvider().getLocale(), 0);
        int endYear = DateTimeUtil.getNYearByDate(date, getProvider().getLocale(), 20);
        int startMonth = DateTimeUtil.getNMonthByDate(date, getProvider().getLocale(), 1);
        int endMonth = DateTimeUtil.getNMonthByDate(date, getProvider().getLocale(), 0);
        CalenderBottomSheet sheet = new CalenderBottomSheet(getActivity(), true, (date1, month, year) -> {
            updatingEndDate(month, year);
            defaultSelectedYear = year;
            defaultSelectedMonth = month;
        });
        sheet.setYearPickerValues(startYear, endYear);
        sheet.setDefaultSelectedYear(defaultSelectedYear);
        sheet.setDefaultSelectedMonth(defaultSelectedMonth + 1);
        sheet.setStartMonth(startMonth + 1);
        sheet.setEndMonth(endMonth);
        sheet.setSubmitButtonText(getString(R.string.ut_purchase_calendar_done));
        sheet.show();
    }

    /**
     * Hides the plan section and restores the one-time hint, fund info and cut-off handler. It
     * then re-applies the minimum labels for one-time mode using the last initial-purchase result.
     */
    private void whenOneTimeSelected() {
        rspSetupLayout.setVisibility(View.GONE);
        editInputAmount.setHintForTextInputLayout(getString(R.string.ut_purchase_two_string_concat, getString(R.string.utpurchase_amount), getFundCurrency()));
        layoutFundInfo.setData(viewModel.getFundInformationList(selectedFund));
        layoutFundInfo.setOnLeftIconClickListener((position, iItem) -> {
            showDailyCutOffDialog();
        });
        handleMinimumInvestingAmount(isFirstTimePurchase, false);
    }

    /**
     * Recomputes the calendar bounds from the server date on every switch to recurring, so any
     * earlier first debit date and end month are replaced by defaults. Setting the switch to off
     * hides the end row only if the switch was on, since its listener fires only when the state
     * changes.
     */
    private void whenRecurringSelected() {
        prepareDatesForCalender(getProvider().getServerDate());
        updatingDayOfDebit(defaultFirstDebitDate);
        updatingFirstDebitDate(defaultFirstDebitDate);
        editInputAmount.setHintForTextInputLayout(getString(R.string.ut_purchase_two_string_concat, getString(R.string.ut_purchase_monthly_investment_amount_hint), getFundCurrency()));
        layoutFundInfo.setData(viewModel.getRSPFundInformationList(selectedFund));
        rspSetupLayout.setVisibility(View.VISIBLE);
        endDateSwitch.setChecked(false);
        handleMinimumInvestingAmount(isFirstTimePurchase, true);
    }

    /**
     * Expects the server date in yyyy-MM-dd and stores the results in yyyy/MM/dd. The start bound
     * reads the server date from the provider, while the end bound uses the argument; the only
     * caller passes that same value. The first debit date defaults to the earliest allowed date.
     */
    private void prepareDatesForCalender(String serverDate) {
        calenderStartDate = DateTimeUtil.findStartDebitDate(getProvider().getServerDate(), "yyyy-MM-dd", "yyyy/MM/dd", getProvider().getLocale());
        calenderEndDate = DateTimeUtil.dateAfter2Months(serverDate, "yyyy-MM-dd", "yyyy/MM/dd", getProvider().getLocale());
        defaultFirstDebitDate = calenderStartDate;
        calenderDisableDates = DateTimeUtil.getFinacleDisableDatesFor2months(calenderStartDate, "yyyy/MM/dd", getProvider().getLocale());
    }

    /**
     * Builds the plan from the stored dates and the amount. Tenure is the month count between the
     * yyyy-MM-dd start and end dates. The amount is paired with the debit account currency, so a
     * debit account must already be selected.
     */
    private RSPModel getRSPModel() {
        RSPModel model = new RSPModel();
        model.setFirstDebitDate(extractStartDate());
        model.setDayOfMonth(dayOfDebit + "");
        model.setEndDate(extractEndDate());
        model.setTenure(DateTimeUtil.getTenureMonths("yyyy-MM-dd", extractStartDate(), extractEndDate()) + "");
        RSPModel.RSPTransactionAmount transactionAmount = new RSPModel.RSPTransactionAmount(getDebitAmount(), selectedDebitAccount.getAcctCur());
        model.setTransactionAmount(transactionAmount);
        return model;
    }

    /**
     * Acts only when a button becomes checked, so the other button's uncheck event during a switch
     * does not run a second handler.
     */
    @Override
    public void onCheckedChanged(View view, boolean checked) {
        int viewId = view.getId();
        if (viewId == R.id.ut_purchase_one_time && checked) {
            whenOneTimeSelected();
        } else if (viewId == R.id.ut_purchase_recurring && checked) {
            whenRecurringSelected();
        }
    }
}
