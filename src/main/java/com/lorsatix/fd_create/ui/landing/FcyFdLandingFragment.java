/*
 * Runs the screen where a user types a deposit amount, picks a funding account and chooses a plan
 * for a foreign-currency fixed deposit, then hands the result on to the details screen. Product
 * details, board rates, accounts and deposit quotes come from the view model as LiveData that this
 * fragment observes. Each edit to the amount is reformatted and checked against the product's
 * minimum and maximum, and an in-range amount triggers a quote request. The quotes fill the plan
 * list, sorted by tenure. Several boolean flags are shared by the watcher, the account-result
 * callbacks and the validation methods, and they decide whether an edit is processed at all and
 * whether plans are fetched. Continue runs account-status, amount and balance checks and then
 * builds a confirmation model for the next screen.
 */
package com.lorsatix.fd_create.ui.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.DBSDialogFragment;
import com.lorsatix.fd_create.base.MfeBaseModel;
import com.lorsatix.fd_create.base.helper.StringUtil;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.listeners.OnListItemClickListener;
import com.lorsatix.fd_create.listeners.OnNavigateBackListener;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.FdConfirmationModel;
import com.lorsatix.fd_create.ui.FycFdPlaceMcaAccountFragment;
import com.lorsatix.fd_create.ui.McaPopUpFragment;
import com.lorsatix.fd_create.ui.account.FycFdSelectAccountFragment;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FdLandingPlansAdapter;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FdPlansResponseModel;
import com.lorsatix.fd_create.ui.landing.model.fd_plans.FycFdDepositQuotes;
import com.lorsatix.fd_create.ui.landing.model.product_details_models.FycFdProductDetailResponseModel;
import com.lorsatix.fd_create.ui.moredetails.FcyFdInputMoreDetailsFragment;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.IConstants;
import com.lorsatix.fd_create.utils.MFEFragmentHelper;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.fd_create.viewmodel.FycFdSelectAccountViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the plan-list item listener, the alert-dialog listener and the listener for the MCA
 * pop-up and account pop-ups, so those dialogs report back through the callbacks at the end of
 * this class.
 */
public class FcyFdLandingFragment extends FycFdBaseFragment<FycFdSelectAccountViewModel>
        implements OnListItemClickListener, DBSDialogFragment.OnPopupCloseListener, OnNavigateBackListener {
    /**
     * Used as the tag for the MCA pop-up and for both account-selection dialogs, so all three
     * share one tag value taken from the pop-up class name.
     */
    public static final String TAG = McaPopUpFragment.class.getSimpleName();
    View emptyInterestRates;
    private EditText mTextEditSendingAmount;
    private ImageButton backButton;
    private RecyclerView fcuFdPlansRecycleView;
    private RelativeLayout layoutDefaultDepositAccount;
    private View selectAccountlayout;
    private DBSTextView tvDepositAcctName, tvDepositAcctNum, tvDepositAcctCurr, tvDepositAcctBal, tvSelectFundSource;
    private List<AccountModel> debitAccountList;
    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout plansPlaceHolderLayout;
    private DBSTextView plansTileText, plansTileShimmerText, minDepositAmount, currencyTypeText;
    private RelativeLayout toolTip;
    private ImageButton closeButton;
    private Button placeOrderButton;
    private View dividerPlanStart;
    private View dividerPlanEnd;
    /**
     * Funding account the FD is placed from. It is null until one is chosen, either automatically
     * when only one non-MCA account exists or through the selection dialogs. Balance checks,
     * currency formatting and freeze checks all read it.
     */
    private AccountModel selectedDepositAccount;
    boolean isFirstTimeLaunch;
    /**
     * Guards the amount watcher against its own setText. It is cleared while the field is
     * rewritten so the nested callback skips processing, and changeAccount clears it before the
     * field is emptied for the same reason.
     */
    boolean isEdited = true;
    /**
     * True until the first processed edit starts the placeholder timer. It is set back to true by
     * changeAccount.
     */
    boolean isPlaceHolderLoad = true;
    /**
     * Until this is true, edits are only checked against the limits and no plans are fetched. It
     * becomes true when the placeholder timer finishes or when an account is changed.
     */
    boolean isStartTextChange = false;
    boolean isMcaAccountStatus;
    /**
     * Analytics label of the alert now on screen. The dialog button callbacks use it to choose
     * which event to send.
     */
    private String currentAlert;
    public ArrayList<String> fdNameList;

    /**
     * Tells the back and pop-up callbacks whether the last dialog was the MCA pop-up or an account
     * selector, so analytics go to the right screen name.
     */
    private boolean isMCAPopup = true;
    /**
     * Stays false until accounts have loaded or an account result has come back. Until then, typed
     * amounts are neither formatted nor validated.
     */
    private boolean isLandingScreen = false;
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Any typing hides the tooltip that onNavigateToPopUpEvent shows.
            toolTip.setVisibility(View.GONE);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable edt) {
            // Edits are ignored until accounts are known. Only the outer call, with isEdited still
            // true, rewrites and validates the text.
            if (isLandingScreen) {
                if (isEdited) {
                    // Must be cleared before the setText below, because that setText calls
                    // afterTextChanged again. The nested call then only resets the flag instead of
                    // reformatting over and over.
                    isEdited = false;
                    String[] number = null;
                    // For currencies with decimals, the text is split into integer and fraction
                    // parts. The integer part is reformatted and joined back with a comma, which
                    // is the decimal separator used throughout this screen. Zero-decimal
                    // currencies, or no selected account, reformat the whole string.
                    if (selectedDepositAccount != null && !Utils.isZeroDefaultCurrencies(selectedDepositAccount.getAcctCur(), IConstants.zeroDefaultCurrencies))
                        number = Utils.getDecimalValidation(edt.toString());
                    String originalString = number != null ? Utils.onAmountTextChanged(number[0]) + "," + (number.length > 1 ? number[1] : "") : Utils.onAmountTextChanged(edt.toString());
                    mTextEditSendingAmount.setText(originalString);
                    // The cursor goes to the end, since replacing the text would otherwise move
                    // it.
                    mTextEditSendingAmount.setSelection(originalString.length());
                    validateFdAmount(originalString);
                    // Only the first processed edit starts the timer that later allows plans to be
                    // fetched.
                    if (isPlaceHolderLoad)
                        showPlansPlaceHolder();
                }
            }
            // Runs on every call, both outer and nested, so the next user keystroke is processed
            // again.
            isEdited = true;
        }
    };

    @Override
    protected int layoutRes() {
        return R.layout.fcyfdmfe_fragment_fixed_deposit_basic_input;
    }

    /**
     * Arguments are read in setupFragmentUI: the first-launch flag, the MCA status flag and the FD
     * name list passed on to the next screen.
     */
    public static FcyFdLandingFragment newInstance(Bundle arguments) {
        FcyFdLandingFragment fcyFdBasicFragment = new FcyFdLandingFragment();
        fcyFdBasicFragment.setArguments(arguments);
        return fcyFdBasicFragment;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        trackAnalyticAASerialID(getScreenName(), getString(R.string.fd_event231));
        // Once the header has set up the relationship-manager view, the view model checks whether
        // that view needs a tooltip.
        setHeader(1, getString(R.string.place_fixed), false, "", viewModel.shouldShowDigiRm());
        if (mDigiRM != null && mDigiRM.getVisibility() == View.VISIBLE)
            viewModel.checkForToolTip(mDigiRM);

        if (getArguments() != null) {
            this.isFirstTimeLaunch = getArguments().getBoolean("isfirsttimelaunch");
            this.isMcaAccountStatus = getArguments().getBoolean("ismcaaccountstatus");
            // Kept only to be forwarded in the bundle for the details screen.
            this.fdNameList = (ArrayList<String>) getArguments().getSerializable("FD_NAME_LIST");
        }
        initView(view);
        initViewAction();
        fetchDepositAccount();
        initScrollListener(view);
        if (this.isFirstTimeLaunch)
            navigateToMcaPopUp();
        else
            showSoftwareKeyboard();
    }

    private void initView(View view) {
        backButton = view.findViewById(R.id.btn_fcy_header_back);
        toolTip = view.findViewById(R.id.fcy_layout_tooltip);
        closeButton = view.findViewById(R.id.fcy_img_close_tooltip);
        mTextEditSendingAmount = view.findViewById(R.id.fcy_fd_total_amount);
        fcuFdPlansRecycleView = view.findViewById(R.id.fcu_fd_plans_recycle_view);
        emptyInterestRates = view.findViewById(R.id.empty_interest_rates);

        layoutDefaultDepositAccount = view.findViewById(R.id.fcy_fd_default_account_layout);

        selectAccountlayout = view.findViewById(R.id.select_fund_transfer);
        tvDepositAcctName = view.findViewById(R.id.fcy_fd_txt_account_name);
        tvDepositAcctNum = view.findViewById(R.id.fcy_fd_txt_account_number);
        tvDepositAcctCurr = view.findViewById(R.id.fcy_fd_txt_account_currency);
        tvDepositAcctBal = view.findViewById(R.id.fcy_fd_txt_balance);
        tvSelectFundSource = view.findViewById(R.id.selected_account_text);
        shimmerFrameLayout = view.findViewById(R.id.fcy_fd_shimmer_view_container);
        plansPlaceHolderLayout = view.findViewById(R.id.plans_layout);
        minDepositAmount = view.findViewById(R.id.min_deposit_amount);
        currencyTypeText = view.findViewById(R.id.fycfd_landing_currency_val);
        placeOrderButton = view.findViewById(R.id.fcy_fd_btn_place_order);
        plansTileText = view.findViewById(R.id.fcu_fd_plans_title);
        plansTileShimmerText = view.findViewById(R.id.fcu_fd_plans_shimmer_title);
        dividerPlanStart = view.findViewById(R.id.divider_sep_plans);
        dividerPlanEnd = view.findViewById(R.id.divider_sep_plans_end);
        // Product-detail observation starts here, after the views it updates are bound. The
        // watcher is attached last, so bound fields exist before any edit arrives.
        fetchFdProductDetailResponseModel();
        mTextEditSendingAmount.addTextChangedListener(amountWatcher);
    }

    private void fetchFdProductDetailResponseModel() {

        // Only the first product in the list sets the currency, the hint and the board-rate
        // lookup. The currency code is passed twice, once through setJumlahValues and once
        // directly, so getBoardRateValues can run twice for the same product.
        viewModel.getFdProductDetailResponseModel().observe(this, fdProductDetailResponseModelList -> {
            if (!CommonUtils.collectionIsEmpty(fdProductDetailResponseModelList)
                    && fdProductDetailResponseModelList.size() > 0) {
                setJumlahValues(fdProductDetailResponseModelList.get(0).fdProductDetailsCurrencyModel.code);

                FycFdProductDetailResponseModel fycFdProductDetailResponseModel = viewModel.getProductDetailResponseModel(fdProductDetailResponseModelList.get(0).fdProductDetailsCurrencyModel.code, viewModel.getPrdocutDetailsMediatorLiveData());

                getBoardRateValues(fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValueCurrency(), fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMaxValueCurrency(), fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValue());
            }
        });
    }

    /**
     * The board rate is needed by getMaxDepositAmount. When the range's minimum and maximum are in
     * different currencies, a conversion rate is fetched asynchronously and the minimum title is
     * shown only once it arrives. With a single currency, a rate is built locally and the title is
     * set at once.
     */
    private void getBoardRateValues(String minValueCurrency, String maxValueCurrency, String minValue) {
        if (!(minValueCurrency.equalsIgnoreCase(maxValueCurrency))) {
            viewModel.getFycFdBoardRatesResponse(minValueCurrency, maxValueCurrency).observe(this, fycFdBoardRatesResponse -> {
                viewModel.setFdBoardRate(fycFdBoardRatesResponse);
                setAmountTitleMin(minValueCurrency, minValue, false);
            });
        } else {
            viewModel.setFdBoardRate(viewModel.createBoardRateForSameCurrency(minValueCurrency));
            setAmountTitleMin(minValueCurrency, minValue, false);
        }
    }

    private void initViewAction() {
        // The handler for the back button hides the keyboard before returning to the provider's
        // landing screen.
        b.B(backButton, v -> {
            trackEvents(getScreenName(), null, getString(R.string.fd_back));
            hideSoftKeyboard(backButton);
            getProvider().navigateToLandingScreen();
        });

        // Continue runs all checks in transactionValidation. It moves on only when every check
        // passes.
        b.B(placeOrderButton, v -> {
            AutoTaggingAnalyticsHelper.getInstance().trackButton("FcyFdLandingFragment_btn_continue");
            trackEvents(getScreenName(), null, getString(R.string.fd_aa_continue));
            transactionValidation();
        });

        b.B(closeButton, v -> {
            toolTip.setVisibility(View.GONE);
        });

        // Without loaded accounts this does nothing but hide the keyboard. With MCA status, the
        // current selection is not passed, so the MCA placement dialog starts with no preselected
        // account.
        b.B(selectAccountlayout, v -> {
            AutoTaggingAnalyticsHelper.getInstance().trackButton("FcyFdLandingFragment_pilah_sumber_dana");
            CommonUtils.threadSleep();
            toolTip.setVisibility(View.GONE);
            if (!CommonUtils.collectionIsEmpty(debitAccountList)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ismcaaccountstatus", isMcaAccountStatus);
                bundle.putParcelableArrayList("validAccountDetail", (ArrayList<? extends Parcelable>) debitAccountList);
                if (!isMcaAccountStatus)
                    bundle.putParcelable("EXTRA_SELECTED_ACCOUNT", selectedDepositAccount);
                checkMCAAccountStatus(bundle);
            }
            hideSoftKeyboard(selectAccountlayout);
        });

        // Does the same as the select-account handler above, for taps on the already-filled
        // account card. setDepositAccountView makes the card unclickable in the single non-MCA
        // account case.
        b.B(layoutDefaultDepositAccount, v -> {
            toolTip.setVisibility(View.GONE);
            if (!CommonUtils.collectionIsEmpty(debitAccountList)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("ismcaaccountstatus", isMcaAccountStatus);
                bundle.putParcelableArrayList("validAccountDetail", (ArrayList<? extends Parcelable>) debitAccountList);
                if (!isMcaAccountStatus)
                    bundle.putParcelable("EXTRA_SELECTED_ACCOUNT", selectedDepositAccount);
                checkMCAAccountStatus(bundle);
            }
            hideSoftKeyboard(selectAccountlayout);
        });

        b.B(emptyInterestRates, v -> {
            hideSoftKeyboard(emptyInterestRates);
        });
    }

    /**
     * Red marks an amount that breaks a limit. The hint colour is the neutral state.
     */
    private void colorAmountTitle(boolean isRed) {
        if (isRed)
            minDepositAmount.setTextColor(ContextCompat.getColor(getAppContext(), R.color.colorRed));
        else
            minDepositAmount.setTextColor(ContextCompat.getColor(getAppContext(), R.color.hint_color));
    }

    private void initScrollListener(View view) {
        fcuFdPlansRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in the plan list's scroll state, including the start of a drag,
                // closes the keyboard.
                hideSoftKeyboard(view);
            }
        });
    }

    /**
     * Sets isMCAPopup back to true, so dismiss or back events from this dialog are tracked under
     * the MCA pop-up screen.
     */
    void navigateToMcaPopUp() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ismcaaccountstatus", isMcaAccountStatus);
        McaPopUpFragment.newInstance(bundle, this).show(getChildFragmentManager(), TAG);
        trackAdobeAnalytic(getString(R.string.fd_mca_popup_fragment));
        isMCAPopup = true;
    }

    private void fetchDepositAccount() {
        // Three cases depend on the account list. With exactly one account and no MCA status, it
        // is selected automatically and shown as a fixed card. With one account and MCA status,
        // the selector stays visible. Otherwise, when a master account exists and the list is not
        // empty, the master account is added to the same list and the selector is shown. An empty
        // list with no master account leaves isLandingScreen false, so the amount field stays
        // inert.
        viewModel.getDepositAccountList().observe(this, debitAccountList -> {
            this.debitAccountList = debitAccountList;
            if (!CommonUtils.collectionIsEmpty(debitAccountList) && debitAccountList.size() == 1) {
                isLandingScreen = true;
                if (!isMcaAccountStatus) {
                    layoutDefaultDepositAccount.setVisibility(View.VISIBLE);
                    selectAccountlayout.setVisibility(View.GONE);
                    selectedDepositAccount = debitAccountList.get(0);
                    setDepositAccountView(false);

                } else {
                    layoutDefaultDepositAccount.setVisibility(View.GONE);
                    selectAccountlayout.setVisibility(View.VISIBLE);
                    setDepositAccountView(true);
                }
            } else if (viewModel.getMasterAccountModel() != null && !CommonUtils.collectionIsEmpty(this.debitAccountList)) {
                isLandingScreen = true;
                // Adds the master account to the list object this fragment keeps. Later the
                // selection dialogs receive the list with it included.
                this.debitAccountList.add(viewModel.getMasterAccountModel());
                layoutDefaultDepositAccount.setVisibility(View.GONE);
                selectAccountlayout.setVisibility(View.VISIBLE);
                setDepositAccountView(true);
            }
        });
    }

    /**
     * Both dialogs answer with request code 102 to this fragment. The account selector answers
     * through onActivityResult and the MCA placement dialog through onFragmentResult.
     */
    private void checkMCAAccountStatus(Bundle bundle) {
        trackAdobeAnalytic(getString(R.string.fd_fcyfd_select_account_fragment));
        // From now on, back and pop-up events are attributed to the account-selection screen, not
        // to the MCA pop-up.
        isMCAPopup = false;
        if (!isMcaAccountStatus) {
            FycFdSelectAccountFragment fycFdSelectAccount = FycFdSelectAccountFragment.newInstance(bundle);
            fycFdSelectAccount.setArguments(bundle);
            fycFdSelectAccount.setTargetFragment(this, 102);
            fycFdSelectAccount.show(getMFEFragmentManager(), TAG);
        } else {
            FycFdPlaceMcaAccountFragment placeMcaAccountFragment = FycFdPlaceMcaAccountFragment.newInstance(bundle, this);
            placeMcaAccountFragment.setArguments(bundle);
            placeMcaAccountFragment.setTargetFragment(this, 102);
            placeMcaAccountFragment.show(getMFEFragmentManager(), TAG);
        }
    }

    /**
     * With an account, the filled card is shown with its balance formatted for the currency, and
     * the freeze or dormancy check runs straight away, so a blocked account raises its alert as
     * soon as it is shown. Without one, the placeholder selector is shown.
     */
    private void setDepositAccountView(boolean isClickable) {
        layoutDefaultDepositAccount.setClickable(isClickable);

        if (selectedDepositAccount != null) {
            layoutDefaultDepositAccount.setVisibility(View.VISIBLE);
            selectAccountlayout.setVisibility(View.GONE);
            tvDepositAcctName.setText(selectedDepositAccount.getAcctName());
            tvDepositAcctNum.setText(selectedDepositAccount.getAcctId());
            tvDepositAcctCurr.setText(selectedDepositAccount.getAcctCur());
            tvDepositAcctBal.setText(selectedDepositAccount.getAvailBal());

            // IDR balances use Indonesian grouping, and the currency label shows Rp in place of
            // the code.
            if ("IDR".equalsIgnoreCase(selectedDepositAccount.getAcctCur())) {
                tvDepositAcctBal.setText(CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(selectedDepositAccount.getAvailBal()));
                tvDepositAcctCurr.setText("Rp");
            } else {
                // Other balances are first fixed to two decimals in an English locale, so the
                // formatter always gets a dot decimal. For example, a balance of 1234.5 becomes
                // "1234.50" before formatting for that currency.
                Double amount = Double.valueOf(selectedDepositAccount.getAvailBal());
                tvDepositAcctBal.setText(Utils.getOtherFrmatedShowAmount(String.format(Locale.ENGLISH, "%.2f", amount), selectedDepositAccount.getAcctCur(), IConstants.zeroDefaultCurrencies));
                tvDepositAcctCurr.setText(selectedDepositAccount.getAcctCur());
            }
            checkForException();
        } else {
            selectAccountlayout.setClickable(isClickable);
            layoutDefaultDepositAccount.setVisibility(View.GONE);
            selectAccountlayout.setVisibility(View.VISIBLE);
            tvSelectFundSource.setText(getString(R.string.fcy_select_fund_source));
        }
    }

    /**
     * Points the amount limits and hint at the given currency. The board-rate lookup runs only
     * when a product for that currency is found. The field is then cleared, so any earlier amount,
     * typed in another currency, does not stay.
     */
    private void setJumlahValues(String currencyCode) {
        if (StringUtil.isNotEmpty(currencyCode) && viewModel.isPrdocutDetailsMediatorLiveData()) {
            FycFdProductDetailResponseModel fycFdProductDetailResponseModel = viewModel.getProductDetailResponseModel(currencyCode, viewModel.getPrdocutDetailsMediatorLiveData());

            if (fycFdProductDetailResponseModel != null) {
                getBoardRateValues(fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValueCurrency(), fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMaxValueCurrency(), fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValue());
            }
        }

        // Clearing the text fires the amount watcher. Callers that must skip processing clear
        // isEdited first, as changeAccount does.
        mTextEditSendingAmount.setText("");
        mTextEditSendingAmount.setHint(Utils.getDefaultAmount(currencyCode, IConstants.zeroDefaultCurrencies));
    }

    /**
     * Hides both the empty-rates view and the real plan list while placeholder rows animate.
     * stopShimmer reverses each of these steps.
     */
    private void startShimmer() {
        emptyInterestRates.setVisibility(View.GONE);
        plansPlaceHolderLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        plansTileText.setVisibility(View.GONE);
        dividerPlanStart.setVisibility(View.GONE);
        dividerPlanEnd.setVisibility(View.GONE);
        plansTileShimmerText.setVisibility(View.VISIBLE);
        fcuFdPlansRecycleView.setVisibility(View.GONE);
    }

    private void stopShimmer() {
        emptyInterestRates.setVisibility(View.GONE);
        plansPlaceHolderLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        plansTileShimmerText.setVisibility(View.GONE);
        plansTileText.setVisibility(View.VISIBLE);
        dividerPlanStart.setVisibility(View.VISIBLE);
        dividerPlanEnd.setVisibility(View.VISIBLE);
        fcuFdPlansRecycleView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the displayed amount into a plain decimal string by removing dot grouping and changing
     * the comma decimal to a dot. For example, "1.234,56" becomes "1234.56". Empty text is
     * returned unchanged.
     */
    private String getInputValueWithoutDots() {
        String sendingWithoutDots = mTextEditSendingAmount.getText().toString();
        if (StringUtil.isNotEmpty(sendingWithoutDots)) {
            sendingWithoutDots = sendingWithoutDots.replaceAll("\\.", "");
            sendingWithoutDots = sendingWithoutDots.replaceAll(",", "\\.");
        }
        return sendingWithoutDots;
    }

    /**
     * Asks for quotes for the current product's currency and scheme at the entered amount. The
     * same amount is given to the adapter so the rows can show figures for it.
     */
    private void getFycFdDepositQuotes() {
        FycFdProductDetailResponseModel fycFdProductDetailResponseModel = viewModel.getProductDetailResponseModel();
        Double inputAmount = new Double(getInputValueWithoutDots());
        viewModel.invokeFycFdDepositQuotes(fycFdProductDetailResponseModel.fdProductDetailsCurrencyModel.code, inputAmount, fycFdProductDetailResponseModel.schemeCode).observe(this, new Observer<FycFdDepositQuotes>() {
            @Override
            public void onChanged(FycFdDepositQuotes fycFdDepositQuotes) {
                // Only a non-empty plan list replaces the placeholder with real rows. A null or
                // empty answer leaves the current view as it is.
                if (fycFdDepositQuotes != null) {
                    List<FdPlansResponseModel> fdPlansResponseModels = fycFdDepositQuotes.getFdPlansResponseModels();
                    if (!CommonUtils.collectionIsEmpty(fdPlansResponseModels)) {
                        // Sorts by tenure ascending. For example, plans of 12, 3 and 6 months are
                        // listed as 3, 6, 12, so index 0 is the shortest tenure.
                        Collections.sort(fdPlansResponseModels, (fdPlansResponseModel, t1) ->
                                fdPlansResponseModel.getDepositPeriodInMonths() - t1.getDepositPeriodInMonths());

                        stopShimmer();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        fcuFdPlansRecycleView.setLayoutManager(linearLayoutManager);
                        FdLandingPlansAdapter adapter = new FdLandingPlansAdapter(inputAmount, fdPlansResponseModels, FcyFdLandingFragment.this, getResources());
                        fcuFdPlansRecycleView.setAdapter(adapter);
                        // The first, shortest plan is preselected, so Continue has a plan even
                        // when the user taps none. onItemSelect replaces it when a row is chosen.
                        viewModel.setSelectedFdPlansResponseModel(fdPlansResponseModels.get(0));
                    }
                }
            }
        });
    }

    /**
     * The maximum is checked only when the amount is not below the minimum, so at most one limit
     * title is shown, and the minimum title takes priority. Nothing changes in the plan area until
     * isStartTextChange is true.
     */
    private void validateFdAmount(String originalString) {
        boolean isMinvalueamount = validateMinDepositAmount(originalString);
        boolean isMaxvalueamount = false;
        if (!isMinvalueamount) {
            isMaxvalueamount = validateMaxDepositAmount(originalString);
        }
        if (isStartTextChange) {
            // The comparison is with the literal string "0". An amount typed with grouping or
            // decimals, such as "0,5", goes through the limit branch.
            if (!originalString.equalsIgnoreCase("0")) {
                startShimmer();
                if (!isMaxvalueamount && !isMinvalueamount) {
                    // Quotes are requested only for an amount inside both limits. An amount outside
                    // the limits shows the empty-rates view with the title in red.
                    getFycFdDepositQuotes();
                } else {
                    stopShimmer();
                    emptyInterestRates.setVisibility(View.VISIBLE);
                    plansTileText.setVisibility(View.GONE);
                    dividerPlanStart.setVisibility(View.GONE);
                    dividerPlanEnd.setVisibility(View.GONE);
                    fcuFdPlansRecycleView.setVisibility(View.GONE);
                    colorAmountTitle(true);
                }
            } else {
                // An amount of exactly "0" empties the plan area but leaves the title in the
                // neutral colour, not red.
                stopShimmer();
                emptyInterestRates.setVisibility(View.VISIBLE);
                plansTileText.setVisibility(View.GONE);
                dividerPlanStart.setVisibility(View.GONE);
                dividerPlanEnd.setVisibility(View.GONE);
                fcuFdPlansRecycleView.setVisibility(View.GONE);
                colorAmountTitle(false);
            }
        }
    }

    /**
     * Parses the amount the same way as getInputValueWithoutDots and compares it with the product
     * minimum. It always redraws the minimum title, in red when the amount is below it. For
     * example, with a minimum of 100 and an input of "50", the method returns true and the title
     * turns red.
     */
    private boolean validateMinDepositAmount(String originalString) {
        originalString = originalString.replaceAll("\\.", "");
        originalString = originalString.replaceAll(",", "\\.");
        Double minAmount = Double.valueOf(viewModel.getMinDepositAmount(viewModel.getProductDetailResponseModel().fdProductDetailsRangeModel.getMinValue()));
        Double inputAmount = Double.valueOf(originalString);
        FycFdProductDetailResponseModel fycFdProductDetailResponseModel = viewModel.getProductDetailResponseModel();
        boolean isMinvalueamount = (inputAmount < minAmount);
        setAmountTitleMin(fycFdProductDetailResponseModel.fdProductDetailsCurrencyModel.code, fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValue(), isMinvalueamount);
        return isMinvalueamount;
    }

    /**
     * Compares the amount with the maximum worked out from the product range and the current board
     * rate, so the result depends on the board rate having been set. It redraws the title with the
     * maximum, in red when the amount is over it.
     */
    private boolean validateMaxDepositAmount(String originalString) {
        originalString = originalString.replaceAll("\\.", "");
        originalString = originalString.replaceAll(",", "\\.");
        Double maxAmount = Double.valueOf(viewModel.getMaxDepositAmount(viewModel.getProductDetailResponseModel().fdProductDetailsRangeModel.getMaxValue(), viewModel.getFdBoardRate()));
        Double inputAmount = Double.valueOf(originalString);
        FycFdProductDetailResponseModel fycFdProductDetailResponseModel = viewModel.getProductDetailResponseModel();
        boolean isMaxvalueamount = (inputAmount > maxAmount);
        setAmountTitleMax(fycFdProductDetailResponseModel.fdProductDetailsCurrencyModel.code, fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMaxValue(), isMaxvalueamount);
        return isMaxvalueamount;
    }


    /*
     * Function to check whether the entered amount is valid or not
     * If valid move to the next Screen
     * */
    private void transactionValidation() {
        // A dormant or frozen account stops the flow here, with its own alert, before any amount
        // check.
        if (checkForException()) {
            String inputFieldAmount = getInputValueWithoutDots();

            boolean isValidTransaction = false;
            FycFdProductDetailResponseModel fycFdProductDetailResponseModel = viewModel.getProductDetailResponseModel();
            if (fycFdProductDetailResponseModel != null) {
                // isValidTransaction starts true and every failing branch below sets it to false.
                // Navigation happens only if no branch failed.
                BigDecimal amount = new BigDecimal(0);

                isValidTransaction = true;
                if (StringUtil.isNotEmpty(inputFieldAmount) && selectedDepositAccount != null) {
                    amount = new BigDecimal(inputFieldAmount);
                    /** Getting DepositMinValue **/
                    String fdMinAmount = viewModel.getMinDepositAmount(fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValue());
                    BigDecimal fdMinAmountItem = new BigDecimal(fdMinAmount);
                    /** Getting DepositMaxValue **/

                    String fdMaxAmount = viewModel.getMaxDepositAmount(fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMaxValue(), viewModel.getFdBoardRate());
                    BigDecimal fdMaxAmountItem = new BigDecimal(fdMaxAmount);
                    /** Getting Available Balance in account **/
                    BigDecimal amountAvlBal = new BigDecimal(selectedDepositAccount.getAvailBal());
                    /** Lower Amount Validation **/
                    if ((fdMinAmountItem.compareTo(amount) <= 0) && (amount.compareTo(BigDecimal.valueOf(0)) != 0)) {
                        if ((amount).compareTo(amountAvlBal) > 0) {
                            //Show Error Alert
                            showAlert(0, getString(R.string.insufficient_funds_error_header), getString(R.string.insufficient_funds_error_desc), getString(R.string.insufficient_funds_error_cta1), getString(R.string.insufficient_funds_error_cta2), "", this);
                            isValidTransaction = false;
                            currentAlert = getString(R.string.fd_fcyfd_insufficient_funds_error);
                            trackAdobeAnalytic(currentAlert);
                        } else if (fdMaxAmountItem.compareTo(amount) < 0) {
                            isValidTransaction = false;
                            setAmountTitleMax(fycFdProductDetailResponseModel.fdProductDetailsCurrencyModel.code, fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMaxValue(), true);
                        }
                    } else {
                        setAmountTitleMin(fycFdProductDetailResponseModel.fdProductDetailsCurrencyModel.code, fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValue(), true);
                        // Runs the minimum check again on the raw displayed text, which also
                        // redraws the minimum title.
                        validateMinDepositAmount(mTextEditSendingAmount.getText().toString());
                        isValidTransaction = false;
                    }
                } else {
                    // An empty amount marks the minimum title red. A missing account opens the
                    // select-fund-source alert. Both can happen on one tap.
                    if (StringUtil.isEmpty(inputFieldAmount))
                        setAmountTitleMin(fycFdProductDetailResponseModel.fdProductDetailsCurrencyModel.code, fycFdProductDetailResponseModel.fdProductDetailsRangeModel.getMinValue(), true);

                    if (selectedDepositAccount == null)
                        showAlert(0, "", getString(R.string.fcy_select_fund_source),
                                getString(R.string.fyc_fd_ok_text), "", "",
                                this);
                    isValidTransaction = false;
                }
                if (isValidTransaction) {
                    // Passing every check is still not enough without a selected plan. With no
                    // plan, the tap does nothing further.
                    if (viewModel.getSelectedFdPlansResponseModel() != null)
                        navigateTOInputMoreDetailsScreen();
                }
            }
        }

    }

    /**
     * Returns false and shows an alert when the selected account has status "11" (shown with the
     * dormant message) or signal "14" or "02" (shown with the freeze message). The two signals get
     * different analytics labels. With no account selected it returns true, so account presence is
     * checked separately.
     */
    private boolean checkForException() {
        if (selectedDepositAccount != null) {
            if (StringUtil.isNotEmpty(selectedDepositAccount.getAcctStatus()) && selectedDepositAccount.getAcctStatus().equals("11")) {
                showAlert(-1, getString(R.string.fcy_acc_freeze_error_header),
                        getString(R.string.fcy_casa_acc_dormant_error_body),
                        getString(R.string.fyc_fd_ok_text), "", "",
                        this);
                currentAlert = getString(R.string.fd_fcyfd_dormant_freeze_error);
                trackAdobeAnalytic(currentAlert);
                return false;
            } else if (StringUtil.isNotEmpty(selectedDepositAccount.getAccountSignal()) &&
                    (selectedDepositAccount.getAccountSignal().equalsIgnoreCase("14") || selectedDepositAccount.getAccountSignal().equalsIgnoreCase("02"))) {
                showAlert(-1, getString(R.string.fcy_acc_freeze_error_header),
                        getString(R.string.fcy_casa_acc_freeze_error_body),
                        getString(R.string.fyc_fd_ok_text), "", "",
                        this);
                if (selectedDepositAccount.getAccountSignal().equalsIgnoreCase("14"))
                    currentAlert = getString(R.string.fd_fcyfd_total_freeze_error);
                else if (selectedDepositAccount.getAccountSignal().equalsIgnoreCase("02"))
                    currentAlert = getString(R.string.fd_fcyfd_debit_freeze_error);
                trackAdobeAnalytic(currentAlert);
                return false;
            }
        }
        return true;
    }

    private void showErrorDialog(String errorMsg) {
        showAlert(-1, getString(R.string.fcy_acc_freeze_error_header),
                errorMsg,
                getString(R.string.fyc_fd_ok_text), "", "",
                this);
    }

    /**
     * Formats an amount for the current product's currency, not for the account's currency.
     * Maximum values go through it too.
     */
    public String getFormatedMinAmount(String minAmount) {
        return Utils.getOtherFrmatedShowAmount(minAmount, viewModel.getProductDetailResponseModel().fdProductDetailsCurrencyModel.code, IConstants.zeroDefaultCurrencies);
    }

    @Override
    public void onItemSelect(int position, MfeBaseModel item) {
        // Replaces the plan preselected after quotes arrive, so Continue uses the tapped row.
        viewModel.setSelectedFdPlansResponseModel((FdPlansResponseModel) item);
    }

    /**
     * function to hide the soft-key board
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds the title as label, currency code and amount joined by single spaces. It also updates
     * the separate currency label next to the field.
     */
    private void setAmountTitle(String isMaxMin, @NonNull String currencyCode, String amountValue, boolean isRed) {
        currencyTypeText.setText(Utils.getCurrencyCode(currencyCode));
        minDepositAmount.setText(String.format("%s %s %s", isMaxMin, Utils.getCurrencyCode(currencyCode), amountValue));
        colorAmountTitle(isRed);
    }

    private void setAmountTitleMax(@NonNull String currencyCode, String maxValue, boolean isRed) {
        String strTitle = getString(R.string.max_deposit_amount);
        // The maximum shown is the product maximum as converted with the current board rate. It is
        // the same value that validateMaxDepositAmount checks against.
        String strValue = getFormatedMinAmount(viewModel.getMaxDepositAmount(maxValue, viewModel.getFdBoardRate()));
        setAmountTitle(strTitle, currencyCode, strValue, isRed);
    }

    private void setAmountTitleMin(@NonNull String currencyCode, String minValue, boolean isRed) {
        String strTitle = getString(R.string.min_deposit_amount);
        String strValue = getFormatedMinAmount(viewModel.getMinDepositAmount(minValue));
        setAmountTitle(strTitle, currencyCode, strValue, isRed);
    }

    /**
     * Called after a new funding account is accepted. It resets the plan area to the empty state
     * and sets isStartTextChange, so the next edit fetches plans without waiting for the timer. It
     * clears isEdited so the field clearing inside setJumlahValues is not processed. The limits
     * and hint then follow the new account's currency. selectedDepositAccount must already be set.
     */
    public void changeAccount() {
        isPlaceHolderLoad = true;
        isStartTextChange = true;
        emptyInterestRates.setVisibility(View.VISIBLE);
        plansPlaceHolderLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        plansTileShimmerText.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.GONE);
        plansTileText.setVisibility(View.GONE);
        dividerPlanStart.setVisibility(View.GONE);
        dividerPlanEnd.setVisibility(View.GONE);
        fcuFdPlansRecycleView.setVisibility(View.GONE);
        layoutDefaultDepositAccount.setVisibility(View.VISIBLE);
        selectAccountlayout.setVisibility(View.GONE);
        setDepositAccountView(true);
        // Must come before setJumlahValues. Without it, the cleared text would go through the
        // watcher as a new amount.
        isEdited = false;
        setJumlahValues(selectedDepositAccount.getAcctCur().trim());
    }

    /**
     * Starts a four-second timer the first time an amount is processed. Ticks every second are
     * ignored, and only the finish sets isStartTextChange, so quotes are not requested while the
     * user is still typing the first amount.
     */
    public void showPlansPlaceHolder() {
        isPlaceHolderLoad = false;
        new CountDownTimer(4000, 1000) {

            public void onTick(long millisUntilFinished) {
                /*Do Nothing*/
            }

            public void onFinish() {
                isStartTextChange = true;
            }
        }.start();
    }

    protected void showSoftwareKeyboard() {
        mTextEditSendingAmount.requestFocus();
        mTextEditSendingAmount.setCursorVisible(true);
        InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open, since the field may have focus before the window is ready to
        // show input.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Copies the entered amount, the currency, the selected plan's tenure, maturity, interest and
     * dates, and the shown account name and number into the confirmation model for the details
     * screen. The card's text fields are read here, so they must hold the selected account.
     */
    public void navigateTOInputMoreDetailsScreen() {
        FdConfirmationModel fycFdConfirmationModel = new FdConfirmationModel();
        fycFdConfirmationModel.setPlacementAmount(getInputValueWithoutDots());
        fycFdConfirmationModel.setCurrency(viewModel.getProductDetailResponseModel().fdProductDetailsCurrencyModel.code);
        FdPlansResponseModel plansResponseModel = viewModel.getSelectedFdPlansResponseModel();
        // The maturity amount goes through a Double before being stored as text, so a value such
        // as "1050.00" is stored as "1050.0".
        Double depositAmount = Double.parseDouble(plansResponseModel.getQuotedDetails().getMaturityAmount().toString());
        fycFdConfirmationModel.setTenureDuration(String.valueOf(plansResponseModel.getDepositPeriodInMonths()));
        fycFdConfirmationModel.setTotalMaturityAmount(String.valueOf(depositAmount));
        fycFdConfirmationModel.setInterestAmount(plansResponseModel.getQuotedDetails().getInterestAmount().toString());
        fycFdConfirmationModel.setInterestAmountCurrencyCode(plansResponseModel.getQuotedDetails().getInterestAmountCurrencyCode());
        fycFdConfirmationModel.setInterestRate(plansResponseModel.getRates().getInterestRate().toString());
        fycFdConfirmationModel.setEndDate(plansResponseModel.getMaturityDate());
        fycFdConfirmationModel.setStartDate(plansResponseModel.getDepositValueDate());
        fycFdConfirmationModel.setAccountType(tvDepositAcctName.getText().toString());
        fycFdConfirmationModel.setAccountNumber(tvDepositAcctNum.getText().toString());
        fycFdConfirmationModel.setSchemeCode(plansResponseModel.getSchemeCode());
        // Takes the sell rate from the first rate entry of the board rate. A same-currency product
        // also gets a board rate, built earlier in getBoardRateValues.
        fycFdConfirmationModel.setSellRate(viewModel.getFdBoardRate().getRateDetl().get(0).getSellRate());
        fycFdConfirmationModel.setDepositMaturityDate(plansResponseModel.getMaturityDate());
        Bundle bundle = new Bundle();
        bundle.putParcelable("confirmationmodel", fycFdConfirmationModel);
        bundle.putSerializable("FD_NAME_LIST", fdNameList);
        MFEFragmentHelper.replaceFragment(getContainerId(), FcyFdInputMoreDetailsFragment.newInstance(bundle), getMFEFragmentManager(), true);
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the fragment leaves the foreground, so it does not stay over
        // the next screen.
        hideSoftKeyboard(mTextEditSendingAmount);
        super.onPause();
    }

    @Override
    public FycFdSelectAccountViewModel getViewModel() {
        // Builds a new view model on each call. Callers that need shared state must keep the
        // instance they get.
        return new FycFdSelectAccountViewModel(getAppContext());
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dialogFragment) {
        dialogFragment.dismiss();
    }

    @Override
    public void negativeOnclick(DBSDialogFragment dialogFragment) {

        // The "later" event is tracked only for the insufficient-funds alert, but every negative
        // tap goes to the dashboard.
        if (getString(R.string.fd_fcyfd_insufficient_funds_error).equals(currentAlert)) {
            trackEvents(currentAlert, null, getString(R.string.fd_later));
        }
        dialogFragment.dismiss();
        getProvider().navigateToDashboard();
    }

    @Override
    public void positiveOnclick(DBSDialogFragment dialogFragment) {
        // For the insufficient-funds alert, a positive tap counts as add-fund. For other alerts it
        // counts as OK. In both cases the dialog is only dismissed and the user stays on this
        // screen.
        if (getString(R.string.fd_fcyfd_insufficient_funds_error).equals(currentAlert)) {
            trackEvents(currentAlert, null, getString(R.string.fd_add_fund));
        } else {
            trackEvents(currentAlert, null, getString(R.string.fd_ok));
        }
        dialogFragment.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the account selector's answer. A cancelled result, or one with no data, changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 102) {
                isLandingScreen = true;
                // Kept so that a rejected account can be undone and the earlier selection
                // restored.
                AccountModel previousAccount = selectedDepositAccount;
                selectedDepositAccount = data.getParcelableExtra("EXTRA_SELECTED_ACCOUNT");
                // A dormant account (status "11") is rejected with an error dialog. For accounts
                // of type DBMCA, the message is the child-account version with the account's
                // currency filled in.
                if (StringUtil.isNotEmpty(selectedDepositAccount.getAcctStatus()) && selectedDepositAccount.getAcctStatus().equals("11")) {
                    String errorMsg = getString(R.string.fcy_casa_acc_dormant_error_body);
                    String acctType = selectedDepositAccount.getAcctType();
                    if (acctType.equalsIgnoreCase("DBMCA"))
                        errorMsg = String.format(getString(R.string.fcy_acc_child_dormant_error_body), selectedDepositAccount.getAcctCur());
                    currentAlert = getString(R.string.fd_fcyfd_dormant_freeze_error);
                    trackAdobeAnalytic(currentAlert);
                    showErrorDialog(errorMsg);
                    selectedDepositAccount = previousAccount;
                } else if (StringUtil.isNotEmpty(selectedDepositAccount.getAccountSignal()) &&
                        (selectedDepositAccount.getAccountSignal().equalsIgnoreCase("14") || selectedDepositAccount.getAccountSignal().equalsIgnoreCase("02"))) {
                    String errorMsg = getString(R.string.fcy_casa_acc_freeze_error_body);
                    String acctType = selectedDepositAccount.getAcctType();
                    if (acctType.equalsIgnoreCase("DBMCA"))
                        errorMsg = String.format(getString(R.string.fcy_acc_child_freeze_error_body), selectedDepositAccount.getAcctCur());
                    if (selectedDepositAccount.getAccountSignal().equalsIgnoreCase("14"))
                        currentAlert = getString(R.string.fd_fcyfd_total_freeze_error);
                    else if (selectedDepositAccount.getAccountSignal().equalsIgnoreCase("02"))
                        currentAlert = getString(R.string.fd_fcyfd_debit_freeze_error);
                    trackAdobeAnalytic(currentAlert);
                    showErrorDialog(errorMsg);
                    selectedDepositAccount = previousAccount;
                } else {
                    // Only an account that passes both checks is taken on, and it resets the
                    // screen for the new account.
                    changeAccount();
                }
            }
        }
    }

    /**
     * Handles the MCA placement dialog's answer under the same request code. Here the chosen
     * account is accepted without the dormancy and freeze checks used in onActivityResult. Those
     * checks then run inside changeAccount, through setDepositAccountView.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            if (requestCode == 102) {
                isLandingScreen = true;
                selectedDepositAccount = data.getParcelable("EXTRA_SELECTED_ACCOUNT");
                changeAccount();
            }
        }
    }

    @Override
    public void onNavigateToPopUpEvent() {
        showSoftwareKeyboard();
        if (isMCAPopup) {
            trackEvents(getString(R.string.fd_mca_popup_fragment), null, getString(R.string.fd_got_it));
        }
        toolTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNavigateBackEvent() {
        if (isMCAPopup) {
            trackEvents(getString(R.string.fd_mca_popup_fragment), null, getString(R.string.fd_open_multi_currency_account));
        } else {
            trackEvents(getString(R.string.fd_fcyfd_select_account_fragment), null, getString(R.string.fd_open_multi_currency_account));
        }
        getProvider().openMCAAccount();
    }

}
