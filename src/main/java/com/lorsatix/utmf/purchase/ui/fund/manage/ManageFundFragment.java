/*
 * Lets the user change or delete an existing RSP for one fund: it shows the fund details and the
 * plan's amount, debit day, first debit date and end date, and lets the user edit the amount,
 * debit account and end date. setupFragmentUI reads the RSPModel, wires the handlers, starts
 * observing the view model's investment and debit account lists, and then fills in the plan data
 * through setRSPData. The handlers run later on user action, so they can rely on selectedEndDate
 * and actualFirstDebitDate being set by then. The user's edits live in fields that all handlers
 * share, and afterTextChanged reformats the amount after each change. Updating validates the form
 * and end date, fetches transaction charges and opens VerifyPurchaseFragment with an edited copy
 * of the plan. Deleting skips validation and opens VerifyDeleteRSPDetailsFragment with the
 * original plan.
 */
package com.lorsatix.utmf.purchase.ui.fund.manage;

import com.lorsatix.StringUtils2;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.databinding.UtPurchaseFragmentManageFundBinding;
import com.lorsatix.utmf.purchase.helper.analytics.AnalyticSupport;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.lorsatix.utmf.purchase.model.TransactionChargesRequest;
import com.lorsatix.utmf.purchase.model.TransactionChargesResponse;
import com.lorsatix.utmf.purchase.model.VerifyPurchaseModel;
import com.lorsatix.utmf.purchase.ui.account.SelectAccountFragment;
import com.lorsatix.utmf.purchase.ui.agreement.AgreementFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.base.LifecycleListener;
import com.lorsatix.utmf.purchase.ui.customeCalender.CalenderBottomSheet;
import com.lorsatix.utmf.purchase.ui.customeCalender.DebitDayPickerBottomSheet;
import com.lorsatix.utmf.purchase.ui.document.DocumentFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseFundViewModel;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseMFEDialog;
import com.lorsatix.utmf.purchase.ui.verify.VerifyDeleteRSPDetailsFragment;
import com.lorsatix.utmf.purchase.ui.verify.VerifyPurchaseFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.DateTimeUtil;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.ViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ManageFundFragment extends BaseFragment<PurchaseFundViewModel> implements TextWatcher, LifecycleListener, DBSDialogFragment.OnPopupCloseListener {
    private static final String TAG = "ManageFundFragment";
    /**
     * Same key under which newInstance stores the plan and from which setupFragmentUI reads it
     * back.
     */
    private static final String SELECTED_RSP_EXTRA_KEY = "SELECTED_RSP_EXTRA_KEY";

    /**
     * Tags for the three preset amount chips. The switch in setAmount keys on them, and they are
     * sent as the analytics label. The real amounts depend on the fund currency, for example tag 5
     * gives 5000000 for IDR and 500 for USD.
     */
    private static final int AMOUNT_SELECTION_1 = 1;
    private static final int AMOUNT_SELECTION_5 = 5;
    private static final int AMOUNT_SELECTION_10 = 10;


    /**
     * Set in onCreateView and read by nearly every method, so it must exist before setupFragmentUI
     * runs.
     */
    private UtPurchaseFragmentManageFundBinding viewBinding;
    private ImageView mBackButton;
    /**
     * The plan being managed. The day-of-debit picker changes its day of month in place, while
     * getRSPModel edits only a copy of it.
     */
    private RSPModel selectedRSP;
    private List<InvestmentAccount> investmentAccountList;
    private List<AccountModel> debitAccountList;
    private Fund selectedFund;
    private InvestmentAccount selectedInvestmentAccount;
    private AccountModel selectedDebitAccount;
    private TransactionChargesResponse transactionChargesResponse;
    /**
     * Last form field the user touched, reported with background and foreground analytics. It
     * starts empty so the isEmpty checks there skip the field until something is touched.
     */
    private String formFieldName = "";
    /**
     * Raw minimum purchase string from the fund, which validatePurchaseForm passes to the view
     * model's amount check.
     */
    private String minimumPurchase;
    private ConstraintLayout endDateLayout;
    private ImageView startDatePicker;
    private ImageView endDatePicker;
    private ImageView endDateInfo;
    /**
     * Parsed from the plan's first debit date in setRSPData. It is the base for tenure months, the
     * 20-year default end date and the end-date picker limits.
     */
    private Date actualFirstDebitDate;
    /**
     * End date being edited. setUpOriginalEndDate creates it from the plan, and the end-date
     * switch and the calendar picker change it afterwards.
     */
    private Calendar selectedEndDate;

    /**
     * Wraps the plan in the argument bundle under SELECTED_RSP_EXTRA_KEY.
     */
    public static ManageFundFragment newInstance(RSPModel rspModel) {
        ManageFundFragment fragment = new ManageFundFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SELECTED_RSP_EXTRA_KEY, rspModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        // Registers this fragment so appInBackground and appInForeground receive lifecycle events.
        setLifecycleListener(this);
        selectedRSP = intent.getExtras() != null ? intent.getParcelableExtra(SELECTED_RSP_EXTRA_KEY) : null;
        // initView reads selectedRSP's tenure, so the plan has to be read before this call.
        initView(viewBinding.getRoot());
        selectedFund = getFund();
        // Without both the fund and the plan, only the header is set up, and no handlers, data or
        // observers are installed.
        if (selectedFund != null && selectedRSP != null) {
            // Handlers, including the amount TextWatcher, are installed before setRSPData writes
            // the starting amount. That write therefore passes through afterTextChanged and is
            // reformatted and validated.
            initViewAction();
            setupFundInfo();
            setAgreementView();
            fetchInvestmentAccount();
            // Debit accounts are requested in the fund's currency, so only accounts matching that
            // currency are offered.
            fetchDepositAccount(selectedFund.getDetails().getFundCurrency());
            setInfovestaRating();
            trackTimedActionStart(getString(R.string.ut_purchase_aa_time_end_purchase));
            setRSPData();
            trackEventsAASerialID(getScreenName(), getString(R.string.utpurchase_event231));

        }
    }

    /**
     * Passes the provider's rating flag, the rating layout and the fund's rating to ViewUtils,
     * which decides what the layout shows.
     */
    private void setInfovestaRating() {
        ViewUtils.setInfovestaRating(getProvider().isInFoVestaEnabled(),
                getView().findViewById(R.id.ut_fund_rating_layout),
                selectedFund.getDetails().getFundRating());
    }

    /**
     * Besides caching view references and setting up the header, this sets the end-date switch to
     * match the plan's tenure.
     */
    private void initView(View view) {
        endDateLayout = view.findViewById(R.id.ut_purchase_end_date_layout);
        startDatePicker = view.findViewById(R.id.ut_purchase_start_date_arrow);
        endDatePicker = view.findViewById(R.id.ut_purchase_end_date_arrow);
        endDateInfo = view.findViewById(R.id.ut_purchase_set_end_date_info);
        mBackButton = view.findViewById(R.id.btn_header_back);
        mBackButton.setImageResource(R.drawable.ic_action_close);
        ImageButton shareButton = view.findViewById(R.id.btn_header_right);
        shareButton.setVisibility(View.GONE);
        DBSTextView tvTitle = view.findViewById(R.id.txt_header_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.ut_purchase_purchase_fund_Header));
        if (mTextRightMenu == null) {
            mTextRightMenu = view.findViewById(R.id.txt_right_menu);
        }
        mTextRightMenu.setVisibility(View.GONE);
        // A tenure of 240 months (20 years) or more is shown without an end date
        if (selectedRSP.getTenure() >= 240) {
            // The switch listener is only attached later in initViewAction, so this setChecked
            // does not run the listener's reset logic.
            viewBinding.layoutTenor.swEndDate.setChecked(false);
            endDateLayout.setVisibility(View.GONE);
        } else {
            viewBinding.layoutTenor.swEndDate.setChecked(true);
            endDateLayout.setVisibility(View.VISIBLE);
            // The placeholder text marks the end date as not chosen, and isEndDateSelected
            // compares against exactly this string.
            viewBinding.layoutTenor.utPurchaseEndDate.setText(getString(R.string.ut_purchase_end_date));
        }

    }

    private void setupFundInfo() {
        viewBinding.txtFundName.setText(selectedFund.getDetails().getFundName());
        viewBinding.txtFundHouse.setText(selectedFund.getDetails().getFundHouse());
        setupFundTagView(selectedFund.getDetails().getFocusFund(),
                CommonUtils.getFundCategory(getContext(), selectedFund.getDetails().getFundCategory()),
                CommonUtils.getFundRiskLevel(getContext(), selectedFund.getDetails().getFundRiskRating()));
        // Fills minimumPurchase, which later feeds validatePurchaseForm.
        handleMinimumInvestingAmount();
        viewBinding.layoutFundInfo.setData(viewModel.getRSPFundInformationList(selectedFund));
        // The hint label uses getFundCurrency, so an IDR fund shows "Rp" instead of the code.
        viewBinding.edtInputAmount.setHintForTextInputLayout(String.format("%s (%s)",
                getString(R.string.utpurchase_subscription_amount_rsp_label), getFundCurrency()));
        // Chip labels and allowed keys depend on currency. IDR accepts digits only, while USD and
        // other currencies also accept comma and dot.
        if ("IDR".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency())) {
            viewBinding.ftvOne.setText(getString(R.string.ut_purchase_rp_1_min));
            viewBinding.ftvFive.setText(getString(R.string.ut_purchase_rp_5_min));
            viewBinding.ftvTen.setText(getString(R.string.ut_purchase_rp_10_min));
            viewBinding.edtInputAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if ("USD".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency())) {
            viewBinding.ftvOne.setText(getString(R.string.ut_purchase_usd_100));
            viewBinding.ftvFive.setText(getString(R.string.ut_purchase_usd_500));
            viewBinding.ftvTen.setText(getString(R.string.ut_purchase_usd_1000));
            viewBinding.edtInputAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        } else {
            // Currencies other than IDR and USD have no preset amounts, so the chip row and its
            // divider are hidden, matching setAmount, which fills nothing for them.
            viewBinding.viewDivider.setVisibility(View.GONE);
            viewBinding.layoutAutoAmount.setVisibility(View.GONE);
            viewBinding.edtInputAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
    }

    /**
     * Shows the minimum investment line only when the fund has a non-empty minimum, formatted in
     * the fund's display currency.
     */
    private void handleMinimumInvestingAmount() {
        minimumPurchase = selectedFund.getInvestmentDetails().getMinimumPurchase();
        if (selectedFund.getInvestmentDetails() != null && StringUtils2.isNotEmpty(selectedFund.getInvestmentDetails().getMinimumPurchase())) {
            viewBinding.txtMinimumInvestment.setText(String.format("%s %s",
                    getString(R.string.ut_purchase_minimum_investment_longform),
                    CommonUtils.formatAmountValue(selectedFund.getInvestmentDetails().getMinimumPurchase(), getFundCurrency(),
                            true)));
        }
    }

    /**
     * Adds up to three tags in a fixed order: focus fund, then category, then risk rating. A tag
     * whose text is empty is left out.
     */
    private void setupFundTagView(boolean isFocusFund, String fundCategory, String fundRiskRating) {
        if (isFocusFund) {
            viewBinding.layoutFundTags.addView(ViewUtils.buildTagView(getContext(), getString(R.string.ut_purchase_focus_fund),
                    getResources().getColor(R.color.white), getResources().getColor(R.color.brown_shade),
                    false));
        }
        if (StringUtils2.isNotEmpty(fundCategory)) {
            viewBinding.layoutFundTags.addView(ViewUtils.buildTagView(getContext(), fundCategory,
                    getResources().getColor(R.color.black), getResources().getColor(R.color.pink),
                    true));
        }
        if (StringUtils2.isNotEmpty(fundRiskRating)) {
            viewBinding.layoutFundTags.addView(ViewUtils.buildTagView(getContext(), fundRiskRating,
                    getResources().getColor(R.color.colorB5), getResources().getColor(R.color.colorB5),
                    true));
        }
    }

    /**
     * Makes two phrases inside the terms text clickable. The callback receives the tapped phrase
     * and matches it, ignoring case, against the same two strings.
     */
    private void setAgreementView() {
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.ut_purchase_review_fund_document_clickable));
        strings.add(getString(R.string.ut_purchase_review_fund_agreement_clickable_1));
        ViewUtils.createClickableSpanView(viewBinding.txtTermCondition,
                getString(R.string.ut_purchase_review_term_condition_1),
                strings,
                getResources().getColor(R.color.color_gray),
                true, value -> {
                    if (value.equalsIgnoreCase(getString(R.string.ut_purchase_review_fund_document_clickable))) {
                        AnalyticSupport analyticSupport = new AnalyticSupport();
                        analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_documents_internal_link));
                        trackAdobeSpecificAction(getString(R.string.ut_purchase_PurchaseFundFragmentLinkManageRsp), analyticSupport.getAAValues(), "");
                        // Opens the fund's documents on top of this screen, after recording which
                        // link was used.
                        MFEFragmentHelper.addFragment(getContainerId(), DocumentFragment.newInstance(selectedFund.getFundDocument()), getMFEFragmentManager(), true);
                    } else if (value.equalsIgnoreCase(getString(R.string.ut_purchase_review_fund_agreement_clickable_1))) {
                        AnalyticSupport analyticSupport = new AnalyticSupport();
                        analyticSupport.createAnalytic("app.link.name", getString(R.string.ut_purchase_AA_agreement_link));
                        trackAdobeSpecificAction(getString(R.string.ut_purchase_PurchaseFundFragmentLinkManageRsp), analyticSupport.getAAValues(), "");
                        trackAdobeAnalytic(String.format("%s%s", getString(R.string.ut_purchase_AA_terms_and_conditons), getScreenName()));
                        // Opens the agreement screen, after sending both a link-click event and a
                        // page event for the terms.
                        MFEFragmentHelper.addFragment(getContainerId(), AgreementFragment.newInstance(4), getMFEFragmentManager(), true);
                    }
                });
    }

    /**
     * Each time the view model emits the investment accounts, this looks for the one whose ID
     * equals the plan's investment ID, ignoring case.
     */
    private void fetchInvestmentAccount() {
        viewModel.getInvestmentAccountList().observe(this, accountList -> {
            investmentAccountList = accountList;
            if (!CommonUtils.collectionIsEmpty(investmentAccountList)) {
                for (InvestmentAccount account : investmentAccountList) {
                    if (account.getInvestmentId().equalsIgnoreCase(selectedRSP.getInvestmentID())) {
                        selectedInvestmentAccount = account;
                        break;
                    }
                }
            }
            // With no matching account the plan cannot be managed, so a generic error is shown and
            // its OK button pops this screen off the back stack.
            if (selectedInvestmentAccount == null) {
                showAlert(-1,
                        getString(R.string.utpurchase_generic_error_title),
                        getString(R.string.utpurchase_generic_error_body),
                        getString(R.string.ok),
                        "", "",
                        new DBSDialogFragment.OnPopupCloseListener() {
                            @Override
                            public void alertLinkOnClick(DBSDialogFragment dialog) {
                            }

                            @Override
                            public void negativeOnclick(DBSDialogFragment dialog) {
                            }

                            @Override
                            public void positiveOnclick(DBSDialogFragment dialog) {
                                getFragmentManager().popBackStack();
                            }
                        });
            } else {
                viewBinding.layoutErrorSelectDebitAccount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Picks the debit account from the emitted list. Exactly one account is auto-selected and
     * locked. Otherwise the plan's operating account is looked up by ID.
     */
    private void fetchDepositAccount(String fundCurrency) {
        viewModel.getAccountList(fundCurrency).observe(this, accountList -> {
            debitAccountList = accountList;
            // One account only: it is selected, the arrow is hidden and the row is made
            // non-clickable, because there is nothing to choose from.
            if (!CommonUtils.collectionIsEmpty(debitAccountList) && debitAccountList.size() == 1) {
                viewBinding.layoutErrorSelectDebitAccount.setVisibility(View.GONE);
                selectedDebitAccount = debitAccountList.get(0);
                viewBinding.ivDebitArrow.setVisibility(View.GONE);
                setDepositAccountView(false);
            } else {
                for (AccountModel accountModel : debitAccountList) {
                    // Account IDs are compared ignoring case. When none matches,
                    // selectedDebitAccount and its view are left unchanged.
                    if (accountModel.getAcctId().equalsIgnoreCase(selectedRSP.getOperatingAccount())) {
                        selectedDebitAccount = accountModel;
                        setDepositAccountView(true);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Installs a lambda through b.B on each control and attaches the amount TextWatcher and the
     * end-date switch listener.
     */
    private void initViewAction() {
        b.B(viewBinding.layoutDebitAccount, view -> {
            formFieldName = getString(R.string.ut_purchase_AA_select_account);
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_select_account)));
            Bundle bundle = new Bundle();
            // The account picker gets the current choice and the full debit list, and reports back
            // through onActivityResult with request code 102.
            bundle.putParcelable("EXTRA_SELECTED_ACCOUNT", selectedDebitAccount);
            bundle.putParcelableArrayList("validAccountDetail", (ArrayList<? extends Parcelable>) debitAccountList);
            bundle.putInt("flow_type", 1);
            Fragment accountFragment = SelectAccountFragment.newInstance(bundle);
            accountFragment.setTargetFragment(this, 102);
            MFEFragmentHelper.addFragment(getContainerId(), accountFragment, getMFEFragmentManager(), true);
        });

        b.B(viewBinding.btnManage, view -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_update_saving_plan)));
            // Both checks are evaluated, and isEndDateSelected runs only once the form is valid,
            // so its error shows after the other errors are fixed.
            if (validatePurchaseForm() && isEndDateSelected()) {
                fetchTransactionCharges(false);
            }
        });

        b.B(viewBinding.ftvOne, view -> {
            formFieldName = getString(R.string.ut_purchase_amount);
            // setAmount also detaches the watcher. It reattaches it itself after writing the
            // preset amount.
            viewBinding.edtInputAmount.removeTextChangedListener(this);
            setAmount(AMOUNT_SELECTION_1);
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), String.valueOf(AMOUNT_SELECTION_1)));
        });

        b.B(viewBinding.ftvFive, view -> {
            formFieldName = getString(R.string.ut_purchase_amount);
            viewBinding.edtInputAmount.removeTextChangedListener(this);
            setAmount(AMOUNT_SELECTION_5);
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), String.valueOf(AMOUNT_SELECTION_5)));
        });

        b.B(viewBinding.ftvTen, view -> {
            formFieldName = getString(R.string.ut_purchase_amount);
            viewBinding.edtInputAmount.removeTextChangedListener(this);
            setAmount(AMOUNT_SELECTION_10);
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), String.valueOf(AMOUNT_SELECTION_10)));
        });

        b.B(viewBinding.ivInputAmountCancel, view -> {
            // The watcher is detached so clearing the text does not reformat or validate it. The
            // clear icon then hides itself.
            viewBinding.edtInputAmount.removeTextChangedListener(this);
            viewBinding.edtInputAmount.getEditText().setText("");
            view.setVisibility(View.GONE);
            viewBinding.edtInputAmount.addTextChangedListener(this);
        });

        // From here on, every text change passes through afterTextChanged.
        viewBinding.edtInputAmount.addTextChangedListener(this);

        // Switching the end date on resets tenure and label to the "not chosen" state and resets
        // selectedEndDate to the plan's end date, so the user must pick a date before updating.
        // Switching it off applies the 20-year default end date.
        viewBinding.layoutTenor.swEndDate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                endDateLayout.setVisibility(View.VISIBLE);
                viewBinding.layoutTenor.tvTenure.setText(CommonUtils.getTenurePeriod(getContext(), 0));
                viewBinding.layoutTenor.utPurchaseEndDate.setText(getString(R.string.ut_purchase_end_date));
                selectedEndDate = Calendar.getInstance(locale);
                selectedEndDate.setTime(DateTimeUtil.convertToDate(selectedRSP.getEndDate(), "yyyy-MM-dd",
                        getProvider().getLocale()));
            } else {
                endDateLayout.setVisibility(View.GONE);
                setUpDefaultEndDate();
            }
        });

        b.B(startDatePicker, view -> {
            // Local copy of the field, used for the comparisons below.
            Date actualFirstDebitDate = this.actualFirstDebitDate;

            Date serverDate = DateTimeUtil.convertToDate(getProvider().getServerDate(), "yyyy-MM-dd", getProvider().getLocale());
            Calendar minCal = Calendar.getInstance();
            minCal.setTime(serverDate);

            Date endDate = DateTimeUtil.convertToDate(selectedRSP.getEndDate(), "yyyy-MM-dd", getProvider().getLocale());
            Calendar maxCal = Calendar.getInstance();
            maxCal.setTime(endDate);

            // The day of debit can change only once the server date is strictly after the first
            // debit date. On or before that date, the else branch shows the eligibility alert.
            if (!serverDate.before(actualFirstDebitDate) && !serverDate.equals(actualFirstDebitDate)) {
                // Even after the first debit, the alert is shown when the server date falls in the
                // same month and year as the plan's end date.
                if (minCal.get(Calendar.MONTH) == maxCal.get(Calendar.MONTH) && minCal.get(Calendar.YEAR) == maxCal.get(Calendar.YEAR)) {
                    showAlert(-1, getString(R.string.ut_purchase_day_of_debit_eligibility_error_title), "",
                            getString(R.string.ut_purchase_ok_text), "", "", this);
                } else {
                    DebitDayPickerBottomSheet debitDayPickerBottomSheet = new DebitDayPickerBottomSheet(getActivity(), (checkCount, day) -> {
                        // The chosen day is written straight into selectedRSP, so the edited copy
                        // built by getRSPModel carries it.
                        selectedRSP.setDayOfMonth(String.valueOf(day));
                        viewBinding.layoutTenor.tvDayOfDebit.setText(getString(R.string.ut_purchase_day_of_debit_details, selectedRSP.getDayOfMonth()));
                    });
                    // Preselects the plan's current day, which must be a numeric string for
                    // parseInt.
                    debitDayPickerBottomSheet.seDefaultDay(Integer.parseInt(selectedRSP.getDayOfMonth()));
                    debitDayPickerBottomSheet.show();
                }
            } else {
                showAlert(-1, getString(R.string.ut_purchase_day_of_debit_eligibility_error_title), "",
                        getString(R.string.ut_purchase_ok_text), "", "", this);
            }

        });

        b.B(endDatePicker, view -> {
            showEndDate();
        });

        b.B(endDateInfo, view -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click),
                    getString(R.string.ut_purchase_set_end_date_info_icon)));
            Bundle args = new Bundle();
            args.putString("Header", getString(R.string.ut_purchase_end_date_header));
            args.putString("Detail", getString(R.string.ut_purchase_end_date_details));
            args.putBoolean("IS_GREY_CTA", true);
            // Information dialog about the end date, added into this screen's container rather
            // than shown as a separate window.
            PurchaseMFEDialog dialogFragment = PurchaseMFEDialog.newInstance(args);
            FragmentTransaction ft = getMFEFragmentManager().beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.add(getContainerId(), dialogFragment).commit();
        });

        b.B(viewBinding.btnDelete, view -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_delete_saving_plan)));
            // Deleting skips form validation. The charge request uses the plan's existing amount,
            // not the typed one.
            fetchTransactionCharges(true);
        });

        b.B(mBackButton, view -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s",
                    getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_close)));
            // Closes the whole flow by clearing the fragment manager instead of popping only this
            // screen.
            MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        });
    }

    /**
     * The end date counts as chosen once its label no longer shows the placeholder.
     * updatingEndDate replaces that label with a month and year and hides this error again.
     */
    private boolean isEndDateSelected() {
        if (viewBinding.layoutTenor.utPurchaseEndDate.getText().toString().equalsIgnoreCase(getString(R.string.ut_purchase_end_date))) {
            viewBinding.layoutTenor.llEndDateError.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * Parses the first debit date, fills tenure, debit day, first debit date and current amount,
     * then loads the plan's own end date.
     */
    private void setRSPData() {
        actualFirstDebitDate = DateTimeUtil.convertToDate(selectedRSP.getFirstDebitDate(), "yyyy-MM-dd",
                getProvider().getLocale());

        viewBinding.layoutTenor.tvTenure.setText(CommonUtils.getTenurePeriod(getContext(), selectedRSP.getTenure()));
        viewBinding.layoutTenor.tvDayOfDebit.setText(getString(R.string.ut_purchase_day_of_debit_details, selectedRSP.getDayOfMonth()));
        viewBinding.layoutTenor.tvFirstDebitDate.setText(DateTimeUtil.getFormatedDateToDisplayDesc(selectedRSP.getFirstDebitDate(),
                "yyyy-MM-dd", "dd MMM yyyy"));
        viewBinding.txtCurrentInvestment.setText(getString(R.string.ut_purchase_current_monthly_investment,
                CommonUtils.formatAmountValue(selectedRSP.getTransactionAmount().getBalance(), getFundCurrency(),
                        true)));
        // Prefills the editable amount with the plan's current amount. The watcher is already
        // attached, so the value is reformatted and validated at once.
        updateAmountInput(selectedRSP.getTransactionAmount().getBalance());
        // Set to the placeholder first, then replaced by updatingEndDate through
        // setUpOriginalEndDate.
        viewBinding.layoutTenor.utPurchaseEndDate.setText(getString(R.string.ut_purchase_end_date));
        setUpOriginalEndDate();
    }

    /**
     * Builds a charges request from the selected investment account, fund and debit account.
     * isCancel decides whether the plan's current amount or the typed amount is sent.
     */
    private void fetchTransactionCharges(boolean isCancel) {
        TransactionChargesRequest chargesRequest = new TransactionChargesRequest();
        chargesRequest.setInvestmentId(selectedInvestmentAccount.getInvestmentId());
        chargesRequest.setProductCode(selectedFund.getFundCode());
        chargesRequest.setProductCurrency(selectedFund.getDetails().getFundCurrency());
        chargesRequest.setTranType("S");
        chargesRequest.setPurchaseType("LSP");
        chargesRequest.setTransactionAmount(isCancel ? selectedRSP.getTransactionAmount().getBalance() : getDebitAmount());
        chargesRequest.setTransactionCurrency(selectedDebitAccount.getAcctCur());
        chargesRequest.setCustomerSegment(getCustomerSegment());
        // The screen moves on only when a non-null response arrives. The response is stored in the
        // field that navigateToVerifyScreen reads.
        getProvider().getTransactionCharges(chargesRequest, "utPurchase").observe(this, transactionChargesResponse -> {
            this.transactionChargesResponse = transactionChargesResponse;
            if (transactionChargesResponse != null) {
                navigateToVerifyScreen(isCancel);
            }
            getProvider().getTransactionCharges(chargesRequest, "utPurchase").removeObservers(this);
        });
    }

    /**
     * Packs the accounts, the stored charges response and the manage flag into a
     * VerifyPurchaseModel, then picks the delete or the update screen.
     */
    private void navigateToVerifyScreen(boolean isCancel) {
        VerifyPurchaseModel model = new VerifyPurchaseModel();
        model.setInvestmentAccount(selectedInvestmentAccount);
        model.setDebitAccount(selectedDebitAccount);
        model.setTransactionChargesResponse(transactionChargesResponse);
        model.setManageRSP(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("verifyPurchaseModel", model);
        if (isCancel) {
            // Delete path: the untouched plan and its current amount, with the model passed
            // directly.
            model.setRspModel(selectedRSP);
            model.setAmount(selectedRSP.getTransactionAmount().getBalance());
            MFEFragmentHelper.addFragment(getContainerId(), VerifyDeleteRSPDetailsFragment.newInstance(model), getMFEFragmentManager(), true);
        } else {
            // Update path: an edited copy of the plan and the typed amount, sent in a bundle with
            // flow_type 5.
            model.setRspModel(getRSPModel());
            model.setAmount(getDebitAmount());
            bundle.putInt("flow_type", 5);
            MFEFragmentHelper.addFragment(getContainerId(), VerifyPurchaseFragment.newInstance(bundle), getMFEFragmentManager(), true);
        }
    }

    /**
     * A JSON round trip through Gson gives a separate RSPModel, so the edits below leave
     * selectedRSP as it was.
     */
    private RSPModel getRSPModel() {
        Gson gson = new Gson();
        RSPModel rspModel = gson.fromJson(gson.toJson(selectedRSP), RSPModel.class);
        rspModel.setEndDate(DateTimeUtil.getFormattedDateByDate(selectedEndDate.getTime(), "yyyy-MM-dd",
                locale));
        // Tenure is the month count from the first debit date to the chosen end date, stored as a
        // string.
        rspModel.setTenure(String.valueOf(DateTimeUtil.getTenureMonths(actualFirstDebitDate, selectedEndDate.getTime())));
        rspModel.setTransactionAmount(new RSPModel.RSPTransactionAmount(getDebitAmount(),
                selectedRSP.getTransactionAmount().getCurrency()));
        // The operating account and its currency come from the currently selected debit account,
        // which may differ from the plan's original one.
        rspModel.setOperatingAccount(selectedDebitAccount.getAcctId());
        rspModel.setProductCurrency(selectedFund.getDetails().getFundCurrency());
        rspModel.setOperatingAccountCurrency(selectedDebitAccount.getAcctCur());
        return rspModel;
    }

    /**
     * isClickEnable controls whether the row can open the account picker. With no account
     * selected, the row shows the "select account" prompt instead of details.
     */
    private void setDepositAccountView(boolean isClickEnable) {
        viewBinding.layoutDebitAccount.setClickable(isClickEnable);
        if (selectedDebitAccount != null) {
            viewBinding.tvDebitAccountId.setVisibility(View.VISIBLE);
            viewBinding.tvDebitAccountBalance.setVisibility(View.VISIBLE);
            viewBinding.txtAccountCurrency.setVisibility(View.VISIBLE);
            viewBinding.imageDebitAccountIcon.setBackgroundResource(R.drawable.ic_dbs_default);
            viewBinding.tvDebitAccountName.setText(selectedDebitAccount.getAccountName());
            viewBinding.tvDebitAccountId.setText(selectedDebitAccount.getAcctId());
            // IDR balances are shown without decimals and labelled "Rp". Other currencies are
            // shown with decimals and labelled with their code.
            if ("IDR".equalsIgnoreCase(selectedDebitAccount.getAcctCur())) {
                viewBinding.tvDebitAccountBalance.setText(CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(selectedDebitAccount.getAvailBal()));
                viewBinding.txtAccountCurrency.setText("Rp");
            } else {
                viewBinding.tvDebitAccountBalance.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(selectedDebitAccount.getAvailBal()));
                viewBinding.txtAccountCurrency.setText(selectedDebitAccount.getAcctCur());
            }
        } else {
            viewBinding.tvDebitAccountId.setVisibility(View.GONE);
            viewBinding.tvDebitAccountBalance.setVisibility(View.GONE);
            viewBinding.txtAccountCurrency.setVisibility(View.GONE);
            viewBinding.imageDebitAccountIcon.setBackgroundResource(R.drawable.ic_select_account);
            viewBinding.tvDebitAccountName.setText(getString(R.string.ut_purchase_select_account));
        }

    }

    /**
     * Checks all three rules on every call, so each error is shown or cleared even when another
     * rule already fails. It returns true only if all three pass.
     */
    private boolean validatePurchaseForm() {
        boolean isValidForm = false;
        boolean isValidInvestmentAccount = false;
        boolean isValidDebitAccount = false;
        boolean isValidAmount = false;
        // A missing investment account fails the form but shows no message here, because
        // fetchInvestmentAccount already shows an alert for it.
        if (selectedInvestmentAccount != null) {
            isValidInvestmentAccount = true;
        }
        if (selectedDebitAccount == null) {
            viewBinding.layoutErrorSelectDebitAccount.setVisibility(View.VISIBLE);
        } else {
            isValidDebitAccount = true;
        }
        // An empty amount is validated as "0", so the view model can report it as below the
        // minimum.
        String amount = StringUtils2.isNotEmpty(getDebitAmount()) ? getDebitAmount() : "0";
        String amountError = viewModel.validateRSPInputAmount(amount, minimumPurchase);
        if (StringUtils2.isNotEmpty(amountError)) {
            viewBinding.edtInputAmount.setError(amountError);
            viewBinding.edtInputAmount.setErrorEnabled(true);
        } else {
            viewBinding.edtInputAmount.setError("");
            viewBinding.edtInputAmount.setErrorEnabled(false);
            isValidAmount = true;
        }
        if (isValidInvestmentAccount && isValidDebitAccount && isValidAmount) {
            isValidForm = true;
        }
        return isValidForm;
    }

    /**
     * Turns the displayed amount into a plain decimal string: dots are removed as grouping marks,
     * and the comma becomes the decimal point. For example, "1.000.000,50" becomes "1000000.50".
     */
    public String getDebitAmount() {
        String userInputAmount = viewBinding.edtInputAmount.getText().toString();
        userInputAmount = userInputAmount.replace(".", "");
        userInputAmount = userInputAmount.replace(",", ".");
        return userInputAmount;
    }

    /**
     * Fills the amount for a preset chip and highlights only that chip. It does nothing when the
     * fund currency is empty, and fills no amount for currencies other than IDR and USD.
     */
    private void setAmount(int selectedTag) {
        String fundCurrency = selectedFund.getDetails().getFundCurrency();
        if (StringUtils2.isEmpty(fundCurrency)) {
            return;
        }
        viewBinding.edtInputAmount.removeTextChangedListener(this);
        viewBinding.ivInputAmountCancel.setVisibility(View.VISIBLE);
        switch (selectedTag) {
            case AMOUNT_SELECTION_1:
                viewBinding.ftvOne.changeState(true);
                viewBinding.ftvFive.changeState(false);
                viewBinding.ftvTen.changeState(false);
                if ("IDR".equalsIgnoreCase(fundCurrency)) {
                    String enteredAmount = "1000000";
                    viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(enteredAmount));
                } else if ("USD".equalsIgnoreCase(fundCurrency)) {
                    String enteredAmount = "100";
                    viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(enteredAmount));
                }
                break;
            case AMOUNT_SELECTION_5:
                viewBinding.ftvOne.changeState(false);
                viewBinding.ftvFive.changeState(true);
                viewBinding.ftvTen.changeState(false);
                if ("IDR".equalsIgnoreCase(fundCurrency)) {
                    String enteredAmount = "5000000";
                    viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(enteredAmount));
                } else if ("USD".equalsIgnoreCase(fundCurrency)) {
                    String enteredAmount = "500";
                    viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(enteredAmount));
                }
                break;
            case AMOUNT_SELECTION_10:
                viewBinding.ftvOne.changeState(false);
                viewBinding.ftvFive.changeState(false);
                viewBinding.ftvTen.changeState(true);
               if ("IDR".equalsIgnoreCase(fundCurrency)) {
                    String enteredAmount = "10000000";
                    viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(enteredAmount));
                } else if ("USD".equalsIgnoreCase(fundCurrency)) {
                    String enteredAmount = "1000";
                    viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(enteredAmount));
                }
                break;
            default:
                Log.d(TAG, "No Amount TAG selected");
        }
        // The key and IME listeners are installed only here, so the reformat on back or done
        // applies only after a preset chip has been used.
        viewBinding.edtInputAmount.addTextChangedListener(this);
        viewBinding.edtInputAmount.getEditText().setKeyImeChangeListener((keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                formatEnteredUnit(getDebitAmount());
            }
        });
        viewBinding.edtInputAmount.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                formatEnteredUnit(getDebitAmount());
            }
            return false;
        });

    }

    /**
     * Rewrites the amount with two decimals while the watcher is detached, then validates again.
     * The value has to parse as a double, for example "1000000.50".
     */
    private void formatEnteredUnit(String fundUnit) {
        viewBinding.edtInputAmount.removeTextChangedListener(this);
        if (StringUtils2.isNotEmpty(fundUnit)) {
            fundUnit = CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(
                    CommonUtils.appendTwoDecimalPoint(Double.parseDouble(fundUnit)), 2);
        }
        viewBinding.edtInputAmount.setText(fundUnit);
        viewBinding.edtInputAmount.addTextChangedListener(this);
        validatePurchaseForm();
    }

    /**
     * Sets up the month-year picker for the end date. maximumYear comes from the first debit date
     * with an offset of 20, and minimumYear from the server date with none.
     */
    private void showEndDate() {
        Date serverDate = DateTimeUtil.convertToDate(getProvider().getServerDate(), "yyyy-MM-dd", getProvider().getLocale());
        Date endDate = DateTimeUtil.convertToDate(selectedRSP.getEndDate(), "yyyy-MM-dd", getProvider().getLocale());
        int minimumYear = DateTimeUtil.getNYearByDate(serverDate, getProvider().getLocale(), 0);
        int maximumYear = DateTimeUtil.getNYearByDate(actualFirstDebitDate, getProvider().getLocale(), 20);
        int minimumMonth = DateTimeUtil.getNMonthByDate(serverDate, getProvider().getLocale(), 1);
        minimumMonth = minimumMonth + 1;
        // The earliest selectable month rolls over into the next year
        if (minimumMonth == 1) {
            minimumYear = minimumYear + 1;
        }
        // The last selectable month is the month of the first debit date, paired with maximumYear.
        int maximumMonth = DateTimeUtil.getNMonthByDate(actualFirstDebitDate, getProvider().getLocale(), 0);

        CalenderBottomSheet calenderBottomSheet = new CalenderBottomSheet(getActivity(), true, (value, month, year) -> {
            // The picked year and month go straight into selectedEndDate, and the day of month
            // stays as it was.
            selectedEndDate.set(Calendar.YEAR, year);
            selectedEndDate.set(Calendar.MONTH, month);
            updatingEndDate();
        });
        // When the tenure divides to 20 years and the server date is in the plan's end month and
        // year, only a single month in maximumYear is offered.
        if (((selectedRSP.getTenure() / 12) == 20)
                && DateTimeUtil.getMonthFromDate(serverDate, getProvider().getLocale()) ==
                DateTimeUtil.getMonthFromDate(endDate, locale) &&
                DateTimeUtil.getNYearByDate(serverDate, getProvider().getLocale(), 0) ==
                        DateTimeUtil.getNYearByDate(endDate, getProvider().getLocale(), 0)) {
            calenderBottomSheet.setYearPickerValues(maximumYear, maximumYear);
            int month = DateTimeUtil.getMonthFromDate(serverDate, locale) + 1;
            calenderBottomSheet.setStaticMonthOnly(month);
            calenderBottomSheet.setDefaultSelectedYear(maximumYear);
            calenderBottomSheet.setDefaultSelectedMonth(month);
        } else {
            calenderBottomSheet.setYearPickerValues(minimumYear, maximumYear);
            calenderBottomSheet.setStartMonth(minimumMonth);
            calenderBottomSheet.setEndMonth(maximumMonth);
            calenderBottomSheet.setDefaultSelectedYear(selectedEndDate.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so one is added before it is passed as the default
            // month.
            calenderBottomSheet.setDefaultSelectedMonth(selectedEndDate.get(Calendar.MONTH) + 1);
        }
        calenderBottomSheet.setSubmitButtonText(getString(R.string.ut_purchase_calendar_done));
        calenderBottomSheet.show();
    }

    /**
     * Writes an amount in display form: IDR without decimals, other currencies with two decimals.
     */
    private void updateAmountInput(@NonNull String res) {
        if ("IDR".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency())) {
            viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(res));
        } else {
            viewBinding.edtInputAmount.setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalInputValue(res, 2));
        }
    }

    /**
     * Display label for the fund currency: "Rp" for IDR, otherwise the currency code, and empty
     * when details or currency are missing.
     */
    public String getFundCurrency() {
        return (selectedFund.getDetails() != null) && StringUtils2.isNotEmpty(selectedFund.getDetails().getFundCurrency()) ?
                "IDR".equalsIgnoreCase(selectedFund.getDetails().getFundCurrency()) ? "Rp" :
                        selectedFund.getDetails().getFundCurrency() : "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Reformats the typed amount for the fund currency. The watcher is detached while setText
     * runs, because setText would otherwise call this method again.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        formFieldName = getString(R.string.ut_purchase_amount);
        viewBinding.edtInputAmount.removeTextChangedListener(this);
        String res = CommonUtils.formatDecimalInput(editable.toString(),
                selectedFund.getDetails().getFundCurrency(), 2);
        // The clear icon is shown only while the formatted amount is non-empty.
        if (res.length() > 0) {
            viewBinding.ivInputAmountCancel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivInputAmountCancel.setVisibility(View.GONE);
        }
        viewBinding.edtInputAmount.setText(res);
        viewBinding.edtInputAmount.addTextChangedListener(this);
        // Validates on every change, so amount and debit account errors update live.
        validatePurchaseForm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ut_purchase_fragment_manage_fund;
    }

    @Override
    public PurchaseFundViewModel getViewModel() {
        // The view model is built through BaseViewModelFactory with the context and provider.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider())).get(PurchaseFundViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates through data binding and keeps the binding used by the rest of the fragment.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. Code 102 is the one used when
        // opening the account picker.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 102:
                    selectedDebitAccount = data.getParcelableExtra("EXTRA_SELECTED_ACCOUNT");
                    viewBinding.layoutErrorSelectDebitAccount.setVisibility(View.GONE);
                    // An account picked by the user keeps the row clickable so it can be changed
                    // again.
                    setDepositAccountView(true);
                    break;
                default:
                    Log.e(TAG, "No request code found");
            }
        }
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dialog) {
    }

    @Override
    public void negativeOnclick(DBSDialogFragment dialog) {
    }

    @Override
    public void positiveOnclick(DBSDialogFragment dialog) {
    }

    /**
     * While visible, reports going to the background together with the last touched field, if
     * there is one.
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

    @Override
    public void appInForeground() {
        // Reports returning to the foreground, in the same way as appInBackground.
        if (this.isVisible()) {
            AnalyticSupport analyticSupport = new AnalyticSupport();
            analyticSupport.createAnalytic("app.action.restore", "1");
            if (!formFieldName.isEmpty()) {
                analyticSupport.createAnalytic("app.form.field", formFieldName);
            }
            trackAdobeSpecificAction(getScreenName(), analyticSupport.getAAValues(), getString(R.string.ut_purchase_aa_foreground));
        }
    }

    /**
     * Replaces the end date with the 20-year default derived from the first debit date and
     * refreshes the label, which also satisfies isEndDateSelected.
     */
    private void setUpDefaultEndDate() {
        selectedEndDate.setTime(DateTimeUtil.getDefault20YearEndDateForRSP(actualFirstDebitDate, getProvider().getLocale()));
        updatingEndDate();
    }

    /**
     * Recomputes tenure from the first debit date to selectedEndDate, writes the end date as a
     * month and year label, and hides the end-date error.
     */
    private void updatingEndDate() {
        viewBinding.layoutTenor.llEndDateError.setVisibility(View.GONE);

        viewBinding.layoutTenor.tvTenure.setText(CommonUtils.getTenurePeriod(getContext(),
                DateTimeUtil.getTenureMonths(actualFirstDebitDate, selectedEndDate.getTime())));

        // The formatted month text gets one literal abbreviation replacement before display.
        viewBinding.layoutTenor.utPurchaseEndDate.setText(String.format("%s", DateTimeUtil.getFormattedMonthYear(selectedEndDate.get(Calendar.MONTH),
                selectedEndDate.get(Calendar.YEAR), "MMM yyyy", getProvider().getLocale())).replace("Agt", "Agu"));

    }

    /**
     * Starts editing from the plan's stored end date, creating a fresh Calendar in the fragment's
     * locale.
     */
    private void setUpOriginalEndDate() {
        selectedEndDate = Calendar.getInstance(locale);
        selectedEndDate.setTime(DateTimeUtil.convertToDate(selectedRSP.getEndDate(), "yyyy-MM-dd", getProvider().getLocale()));
        updatingEndDate();
    }
}
