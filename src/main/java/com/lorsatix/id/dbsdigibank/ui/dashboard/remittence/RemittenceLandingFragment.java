/*
 * Drives the overseas-transfer landing screen. It loads a cached or freshly fetched rate list and
 * picks a default rate. It then keeps an IDR amount field and a foreign-currency final amount
 * field converted into each other through the selected sell rate. populateLanding fills the
 * currency list, attaches one shared TextWatcher, and builds the recipient and recent-transfer
 * tabs. Presenter results come back through onData, which either swaps the selected rate or opens
 * RemittanceFundTransferFragment with the rate and amount. Every conversion divides or multiplies
 * by exchangeRate, so selectedRate and exchangeRate must be set before either field is edited.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BaseRequest2;
import com.lorsatix.BankCodeView;
import com.lorsatix.CardListActions;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.InputValidator;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RemittancePresenter3;
import com.lorsatix.RemittanceResultListener;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RetrieveRemittanceLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RemittenceLandingFragment extends AppBaseFragment<RemittenceView> implements BankCodeView,
        CardListActions, RemittanceResultListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.edit_amount)
    DBSEditText mEditAmount;
    @BindView(R.id.text_currency_selected)
    DBSTextView mTextReceipentCurrency;
    @BindView(R.id.text_currency_selected_value)
    DBSTextView mTextSelectedCurrency;
    @BindView(R.id.text_final_amount)
    DBSEditText mTextFinalAmount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    DBSViewPager viewPager;
    @Inject
    RechargePresenter2 authPresenter;
    @Inject
    RemittancePresenter3 landingPresenter;
    @BindView(R.id.text_charge_value)
    DBSTextView mTextSelectedCurrencyValue;
    private RemittanceLandingResponse landingResponse;
    private List<String> currencyList;
    private FragmentTabAdapter pagerAdapter;
    /**
     * Used as IDR per unit of the selected foreign currency, parsed from the selected row's sell
     * rate. The IDR amount divided by it gives the final amount, and the final amount multiplied
     * by it gives IDR.
     */
    private double exchangeRate;
    /**
     * Sell rate of the USD/IDR row. It is kept apart from selectedRate so it survives a currency
     * change, and it is passed on as REMIT_USD_BOARDRATE. It stays null when the landing list has
     * no USD/IDR row.
     */
    private String usdBoardRate;
    /**
     * Null until populateLanding or a ForexRateResponse sets it; doLanjutButtonAction does nothing
     * while it is null.
     */
    private RateDetlResponse selectedRate = null;
    private RemittanceLandingResponse.Payee deletedPayee;
    private Bundle landingArguments;

    /**
     * The bundle may carry a deleted payee under deletedRemitPayee. It is also handed on as is to
     * the recipient tab.
     */
    public static RemittenceLandingFragment newInstance(Bundle bundle) {
        RemittenceLandingFragment fragment = new RemittenceLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558974;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenters(authPresenter, landingPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        setTitle(getString(2131892597));

        landingArguments = getArguments();

        restoreDeletedPayee(landingArguments);

        // A landing response cached under TransferOverseasComposite skips the network call.
        // Otherwise loadLanding fetches one, and onRemittanceLandingLoaded caches it and then
        // populates the screen.
        landingResponse = (RemittanceLandingResponse) preferences2.getData("TransferOverseasComposite");
        if(landingResponse == null) {
            landingPresenter.loadLanding();
        } else {
            populateLanding(landingResponse);
        }
    }

    /**
     * Builds currencyList and chooses the default rate in a single pass, then sets up fields,
     * listeners and tabs. It can run more than once, once per landing load.
     */
    private void populateLanding(RemittanceLandingResponse landingResponse) {
        currencyList = new ArrayList<>();
        //Drop CNH
        //Use IDR as quote currency

        for(RateDetlResponse r : landingResponse.getRateDetlNew()) {
            // Only rows quoted in IDR count; any other row is skipped and can never become the
            // default.
            if(!r.getQuoteCurrency().equalsIgnoreCase("IDR")) continue;
            // CNH is kept out of the picker list only; the rest of the loop still runs for a CNH
            // row.
            if(!r.getBaseCurrency().equals("CNH"))
                currencyList.add(r.getBaseCurrency());
            // USD replaces any default picked earlier. For example, rows EUR, USD and SGD give
            // currencyList [EUR, USD, SGD] and selectedRate USD.
            if(r.getBaseCurrency().equalsIgnoreCase("USD")) {
                selectedRate = r;
                usdBoardRate = r.getSellRate();
                // Moving on after USD keeps the IDR rates after it in the response in
                // currencyList.
                continue;
            }
            // If USD is not present, the first IDR rate is the default rate

            if(selectedRate == null)
                selectedRate = r;
        }

        // Requires at least one IDR-quoted row, since selectedRate is null otherwise, and a
        // numeric sell rate string for parseDouble.
        exchangeRate = Double.parseDouble(selectedRate.getSellRate());

        // Runs before the watcher is attached, so filling the fields here triggers no conversion.
        updateRateDisplay(selectedRate);

        mEditAmount.addTextChangedListener(amountWatcher);
        // Setting "0" fires the watcher. Its afterTextChanged ends by adding itself to
        // mTextFinalAmount as well, so from then on both fields share it.
        mEditAmount.setText("0");

        //Add Tabs
        pagerAdapter = new FragmentTabAdapter(getFragmentManager());

        pagerAdapter.addFragment(RemittenceRecipientFragment.newInstance(landingArguments), getString(2131891782));
        pagerAdapter.addFragment(RemittenceRecentTransferFragment.newInstance(), getString(2131891781));

        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(true);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        //get 2 fa status after tabs loaded
        if (!preferences2.getBoolean("2fa_success", false)) {
            authPresenter.invokeRechargeFlow();
        }

        mEditAmount.setOnFocusChangeListener(this::onEditAmountFocusChanged);
        mTextFinalAmount.setOnFocusChangeListener(this::onFinalAmountFocusChanged);
        // On Done the keyboard is hidden and true is returned to consume the action; any other
        // action falls through to default handling.
        mEditAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId ==  EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(mEditAmount.getWindowToken());
                    return true;
                }
                return false;
            }
        });

        mTextFinalAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId ==  EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(mTextFinalAmount.getWindowToken());
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick
    public void currencyClickAction() {
        //Handle API Failure
        if(currencyList == null) return;

        String[] options = currencyList.toArray(new String[0]);

        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), options);
        dialog.setTitle(getResources().getString(2131889311));
        dialog.setCancelButtonText(getResources().getString(2131888988));
        dialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void cancelButtonClicked() {

            }

            @Override
            public void optionClicked(String option, int position) {
                // The rate for the picked currency arrives asynchronously in onData as a
                // ForexRateResponse.
                requestRateForCurrency(option);
            }
        });

        dialog.show();
    }

    private void requestRateForCurrency(String currency) {
        BaseRequest2 request = new BaseRequest2();
        request.setBaseCurrency(currency);
        presenter.requestRate(request);
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
    }

    @Override
    public void onData(Object data) {
        // Dispatches by response type. A rate response swaps the selected rate and recalculates;
        // both limit responses push the fund transfer screen.
        if(data instanceof ForexRateResponse) {
            ForexRateResponse response2 = (ForexRateResponse) data;
            // Expects at least one rate entry and takes the first. usdBoardRate is not touched, so
            // it keeps the USD value from the landing list.
            selectedRate = response2.getRateDetl().get(0);
            exchangeRate = Double.parseDouble(selectedRate.getSellRate());
            recalculateFinalAmount(selectedRate);

        } else if(data instanceof RetrieveRemittanceLimitResponse) {
            // This path passes only the rate and the amount, without the limit composite or the
            // USD board rate.
            Bundle args = new Bundle();
            args.putParcelable("selected_rate", selectedRate);
            args.putString("amount", getAmount());

            addFragmentWithBackStack(R.id.content_frame,
                    RemittanceFundTransferFragment.newInstance(args),
                    getFragmentManager(),
                    true, true);
        } else if (data instanceof OverSeasTransferLimitCompositeResponse) {

            Bundle args = new Bundle();

            // The composite is read from the preference store under OverseasTransferLimitComposite
            // rather than taken from data.
            OverSeasTransferLimitCompositeResponse composite = (OverSeasTransferLimitCompositeResponse) preferences2.getData("OverseasTransferLimitComposite");

            args.putParcelable("selected_rate", selectedRate);
            args.putString("amount", getAmount());
            args.putParcelable("RMT_FT_REMAINING_DAILY_LIMIT", composite);
            // May be null when the landing list had no USD/IDR row.
            args.putString("REMIT_USD_BOARDRATE", usdBoardRate);
            addFragmentWithBackStack(R.id.content_frame,
                    RemittanceFundTransferFragment.newInstance(args),
                    getFragmentManager(),
                    true, true);

        }
    }

    @Override
    public void showError(String message) {
    }

    /**
     * One watcher is shared by both amount fields. The field that has focus decides which way the
     * conversion runs.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            validateFinalAmount();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            //Disable final amount field once the amount reaches 15 characters
            mTextFinalAmount.setEnabled(mEditAmount.length() < 15);

            // Detaching from both fields first keeps the setText calls below from re-entering this
            // watcher. Without it, each update would set off the reverse conversion over and over.
            mTextFinalAmount.removeTextChangedListener(this);
            mEditAmount.removeTextChangedListener(this);
            // Typing in the IDR field recomputes the final amount; typing in the final field
            // recomputes IDR. When neither field has focus, only the enabled state changes.
            if (mEditAmount.isFocused()) {
                onAmountTextChanged(s.toString());
            } else if (mTextFinalAmount.isFocused()) {
                String amount = s.toString();
                applyFinalAmountText(amount);
            }
            mTextFinalAmount.addTextChangedListener(this);
            mEditAmount.addTextChangedListener(this);
        }
    };

    /**
     * For JPY, a final amount that is just "," is cleared to an empty field rather than converted.
     * Any other text goes through removeDotsReplaceComma and is converted back to IDR.
     */
    private void applyFinalAmountText(String amount) {
        String currency = mTextReceipentCurrency.getText().toString().trim();
        String cleaned = amount;
        if(StringUtils4.isNotEmpty(currency) && currency.equals("JPY") && amount.equals(",")) {
            cleaned = amount.replaceAll(",","");
            mTextFinalAmount.setText(cleaned);
            return;
        }
        updateAmountsFromFinal(DigibankUtils.removeDotsReplaceComma(amount));
        // Moves the cursor to the end after reformatting, so typing continues after the last
        // digit.
        mTextFinalAmount.setSelection(mTextFinalAmount.getText().length());
    }

    @OnClick
    public void doLanjutButtonAction() {
        //Track Analytics
        trackEvents(getString(2131886507),
                "button click",
                String.format(getString(2131887079)));

        // Nothing is requested until a rate is selected.
        if (selectedRate == null) return;
        OverseasTransferLimitRequest request = new OverseasTransferLimitRequest();
        request.setAccountType("SINGLE");
        // Only the base currency comes from the selection; the quote currency and the other fields
        // are fixed values.
        request.setBaseCurrency(selectedRate.getBaseCurrency());
        request.setQuoteCurrency("IDR");
        request.setCustomerType("MB");
        request.setRateType("BIM");

        presenter.openPayeeSelection(request);

    }

    @Override
    public void onRemittanceLandingLoaded(RemittanceLandingResponse landingResponse) {
        // Caching here lets a later setUpFragmentUI skip loadLanding.
        preferences2.putData("TransferOverseasComposite", landingResponse);
        populateLanding(landingResponse);
    }

    /**
     * When the IDR field holds no digits or zero, focusing it blanks it to a single space so the
     * user need not delete a 0 first, and losing focus puts "0" back. The watcher is detached
     * while blanking so the space triggers no conversion. A non-zero amount is left untouched.
     */
    private void onEditAmountFocusChanged(View view, boolean hasFocus) {
        if (mEditAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "").isEmpty() || Double.parseDouble(mEditAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "")) == 0) {
            if (hasFocus) {
                mEditAmount.removeTextChangedListener(amountWatcher);
                mEditAmount.setText(" ");
                mEditAmount.requestFocus();

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditAmount, 0);

                mEditAmount.addTextChangedListener(amountWatcher);
            } else if (!hasFocus) {
                mEditAmount.setText("0");
            }

        }
    }
    /**
     * Same blank-on-focus and "0"-on-blur rule for the final amount field, judged on the text
     * after getFinalAmount's normalization.
     */
    private void onFinalAmountFocusChanged(View view, boolean hasFocus) {

        if (getFinalAmount().replaceAll(ValidationUtils2.nonDigitRegex(), "").isEmpty() || Double.parseDouble(getFinalAmount().replaceAll(ValidationUtils2.nonDigitRegex(), "")) == 0) {
            if (hasFocus) {

                mTextFinalAmount.removeTextChangedListener(amountWatcher);
                mTextFinalAmount.setText(" ");
                mTextFinalAmount.requestFocus();

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mTextFinalAmount, 0);

                mTextFinalAmount.addTextChangedListener(amountWatcher);
            } else if (!hasFocus) {
                mTextFinalAmount.setText("0");
            }

        }
    }

    /**
     * Updates amount As user enters the amount text, this will be updated
     */
    public void onAmountTextChanged(String data) {
        // Only digits are kept. When the text splits on a space into exactly two parts, the first
        // part's digits replace amount if positive, and the second part's digits are appended if
        // positive. An empty part makes parseDouble throw; the exception is caught, which leaves
        // amount as built so far.
        String[] dataCheck = data.split(" ");
        String amount = data.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if (dataCheck.length == 2) {
            String amt1 = dataCheck[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String amt2 = dataCheck[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try {
                if (Double.parseDouble(amt1) > 0) {
                    amount = amt1;
                }
                if (Double.parseDouble(amt2) > 0) {
                    amount += amt2;
                }
            } catch (NumberFormatException e) {
            }
        }

        // The length check comes first so parseDouble never sees an empty string; an empty, zero
        // or negative value displays as formatted zero.
        if (amount.length() == 0 || amount.equals("0") || Double.parseDouble(amount) <= 0) {
            amount = DigibankUtils.formatRupiah("0");
        } else if (amount.length() > 1 && amount.charAt(0) == '0') {
            // Strips the leading zeros only, e.g. "05" becomes "5" and "0100" becomes "100".
            amount = DigibankUtils.formatRupiah(amount.replaceFirst("^0+", ""));
        } else {
            amount = DigibankUtils.formatRupiah(amount);
        }
        mEditAmount.setText(amount.replace(getString(2131888341), "").trim());
        mEditAmount.setSelection(mEditAmount.getText().toString().length());

        // getAmount turns the displayed text back into a parseable decimal. For example, a field
        // showing 1.500.000 at a rate of 15000 gives a final amount of 100.
        double finalValue = Double.parseDouble(getAmount()) / exchangeRate;

        // JPY is shown rounded to a whole number; other currencies go through formatDecimal.
        if(mTextReceipentCurrency.getText().toString().trim().equalsIgnoreCase("JPY"))
            mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma("" + Math.round(finalValue)));
        else
            mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma(InputValidator.formatDecimal(finalValue)));

        formatFinalAmount();

    }

    /**
     * Splits the normalized final amount on '.' and acts only when there is exactly one separator
     * and a one-digit fraction. For example, 12.5 is redisplayed as 12.50, while 12 and 12.34 are
     * left as they are.
     */
    public void formatFinalAmount() {
        String[] finalAmountArr = getFinalAmount().replaceAll(ValidationUtils2.startAnchorRegex(), "").split("\\.");
        if (finalAmountArr.length == 2) {
            if (finalAmountArr[1].length() == 1) {
                // Pad a single decimal digit with a trailing zero
                mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma(
                        String.format("%s.%s0", finalAmountArr[0], finalAmountArr[1].charAt(0))));
            }
            finalAmountArr[1].length();
        }
    }

    public void validateFinalAmount() {
        String[] finalAmountArr = getFinalAmount().replaceAll(ValidationUtils2.startAnchorRegex(), "").split("\\.");
        if (finalAmountArr.length == 2) {
            finalAmountArr[1].length();
        }
    }

    /**
     * Recomputes the final amount from the current IDR amount after a currency change and updates
     * the currency labels and the rate label. Both watchers are detached meanwhile, so these
     * setText calls do not convert back.
     */
    private void recalculateFinalAmount(RateDetlResponse response) {
        mTextFinalAmount.removeTextChangedListener(amountWatcher);
        mEditAmount.removeTextChangedListener(amountWatcher);

        String amount = getAmount();
        if (amount.isEmpty()) amount = "0";

        double finalValue = Double.parseDouble(amount) / exchangeRate;

        // JPY is checked on the new rate, not on the label, because the label still shows the
        // previous currency until it is set below.
        if(response.getBaseCurrency().equalsIgnoreCase("JPY"))
            mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma(Math.round(finalValue) + ""));
        else
            mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma(InputValidator.formatDecimal(finalValue)));

        mTextReceipentCurrency.setText(response.getBaseCurrency());
        mTextSelectedCurrency.setText(response.getBaseCurrency());
        // The sell rate is formatted as an amount, with the "Rp" text removed for the rate label.
        mTextSelectedCurrencyValue.setText(InputValidator.formatAmount(response.getSellRate()).replace("Rp",""));
        mTextFinalAmount.addTextChangedListener(amountWatcher);
        mEditAmount.addTextChangedListener(amountWatcher);

        formatFinalAmount();
    }

    /**
     * Fills the final amount and the labels for the default rate. It is called from
     * populateLanding before the watcher is attached, so it has nothing to detach.
     */
    private void updateRateDisplay(RateDetlResponse rate) {
        // An empty amount field counts as 0, since an empty string makes parseDouble throw.
        String amount = getAmount();
        if (amount.isEmpty()) amount = "0";
        double finalValue = Double.parseDouble(amount) / exchangeRate;
        mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma(InputValidator.formatDecimal(finalValue)));
        mTextReceipentCurrency.setText(rate.getBaseCurrency());
        mTextSelectedCurrency.setText(rate.getBaseCurrency());
        mTextSelectedCurrencyValue.setText(InputValidator.formatAmount(rate.getSellRate()).replace("Rp",""));
    }

    /**
     * A Payee parcelled under deletedRemitPayee means the screen was reached from the delete flow,
     * and a confirmation is shown. Null arguments or a missing key show nothing.
     */
    private void restoreDeletedPayee(Bundle arguments) {
        if(arguments != null) {
            deletedPayee = (RemittanceLandingResponse.Payee) arguments.getParcelable("deletedRemitPayee");
            if(deletedPayee != null) { // Delete flow
                showPayeeDeletedMessage(deletedPayee.getFullName(), getString(2131887378), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Joins the name and the message with a space and shows them in a snackbar in the success
     * color.
     */
    private void showPayeeDeletedMessage(String fullName, String string, int length) {
        showSnackbar(String.format("%s %s",
                fullName, string),
                getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
    }

    /**
     * Drops '.' thousand separators and turns ',' into the decimal point, for example 1.234,5
     * becomes 1234.5. A blank field gives an empty string, which callers either check or map to
     * "0".
     */
    public String getAmount() {
        String amount = mEditAmount.getText().toString().trim();

        amount = amount.replaceAll("\\.", "");
        amount = amount.replace(",", ".");

        return amount;
    }

    public String getRecipientCurrency() {
        return mTextReceipentCurrency.getText().toString();
    }

    @Override
    public void showProgress(String progress) {
        if (getActivity() != null && isAdded())
            super.showProgress(progress);
    }

    /**
     * Normalizes the final amount text with removeDotsReplaceComma before any parsing or
     * splitting.
     */
    public String getFinalAmount() {
        String amount = mTextFinalAmount.getText().toString().trim();
        amount = DigibankUtils.removeDotsReplaceComma(amount);
        return amount;
    }

    /**
     * Converts final amount to main amount as user enters the final amount text,
     * this will be calculated from final amount
     */
    public void updateAmountsFromFinal(String finalAmount) {

        // JPY is decided from the label that shows the current recipient currency.
        boolean isJPY = mTextReceipentCurrency.getText().toString().trim().equalsIgnoreCase("JPY");

        String value = finalAmount.trim();

        if(StringUtils4.isNotEmpty(value)) {
            // A lone "." resets the field to "0" instead of trying to parse it.
            if(value.length() <= 1 && value.equals(".")) {
                mTextFinalAmount.setText("0");
                return;
            }
        }

        String[] dataCheck = finalAmount.split(" ");
        String fAmount;

        if(isJPY) {
            // For JPY all non-digits are dropped, so any decimal part is folded into the whole
            // number.
            fAmount = finalAmount.trim()
                    .replaceAll(ValidationUtils2.nonDigitRegex(), "");
        } else {
            fAmount = finalAmount.trim()
                    .replaceAll(ValidationUtils2.startAnchorRegex(), "");

            //Max two decimal points
            String[] finalAmountArr = fAmount.split("\\.");
            // Truncates rather than rounds: 12.345 becomes 12.34 in both the field and fAmount.
            if (finalAmountArr.length == 2 && finalAmountArr[1].length() >= 2) {
                //Update final amount
                mTextFinalAmount.setText(String.format("%s.%s%s",
                        finalAmountArr[0],
                        finalAmountArr[1].charAt(0),
                        finalAmountArr[1].charAt(1)));
                fAmount = String.format("%s.%s%s", finalAmountArr[0], finalAmountArr[1].charAt(0), finalAmountArr[1].charAt(1));
            }
        }

        // Same two-part rebuild as onAmountTextChanged, applied to text split on a space.
        if (dataCheck.length == 2) {
            String amt1 = dataCheck[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String amt2 = dataCheck[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try {
                if (Double.parseDouble(amt1) > 0) {
                    fAmount = amt1;
                }
                if (Double.parseDouble(amt2) > 0) {
                    fAmount += amt2;
                }
            } catch (NumberFormatException e) {
            }
        }

        if (fAmount.length() == 0 || fAmount.equals("0") || Double.parseDouble(fAmount) <= 0 || fAmount.charAt(0) == ' ') {
            fAmount = DigibankUtils.formatRupiah("0");
        } else if (fAmount.length() > 1 && fAmount.charAt(0) == '0' && fAmount.charAt(0) == ' ') {
            fAmount = DigibankUtils.formatRupiah(fAmount.replace("0", ""));
        }

        mTextFinalAmount.setText(DigibankUtils.formatAmountWithComma(fAmount.replace(getString(2131888341), "").trim()));
        mTextFinalAmount.setSelection(mTextFinalAmount.getText().toString().length());

        // The conversion back uses BigDecimal and rounds up to whole rupiah. For example, 12.34 at
        // a rate of 15123.45 is 186623.373, which is shown as 186624. The watcher is still
        // detached here, so setting the IDR field does not start a new conversion.
        BigDecimal amountConverted = new BigDecimal(getFinalAmount()
                .replaceAll(ValidationUtils2.startAnchorRegex(), "")).multiply(BigDecimal.valueOf(exchangeRate));

        mEditAmount.setText(DigibankUtils.formatRupiahNoPrefix(amountConverted.setScale(0, RoundingMode.CEILING).toString()));
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    /**
     * Null until populateLanding has seen a USD/IDR row.
     */
    public String getUsdBoardRate() {
        return usdBoardRate;
    }
}
