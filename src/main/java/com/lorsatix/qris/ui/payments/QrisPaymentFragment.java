/*
 * Shows a payment form for a scanned QRIS code and checks it before passing it on to a review or
 * status screen. The parsed tag map arrives in the arguments. setUpFragmentUI reads the merchant
 * name, location, amount and tip rules from it into the views, builds the merchant and credit
 * account models and puts them into an activity-scoped QrisPaymentViewModel, then loads the paying
 * account. When the code holds no merchant PAN, the PAN is requested from the server, and the
 * isMPANFetched flag decides whether the next screen is review or check status. Pressing next runs
 * validateQrisTransfer, which reads the amounts back from the views, checks them against limits
 * and balance, and builds the argument bundle for the next fragment.
 */
package com.lorsatix.qris.ui.payments;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.qris.base.BaseFragment;
import com.lorsatix.qris.base.BaseViewModelFactory;
import com.lorsatix.qris.base.MFEFragmentHelper;
import com.lorsatix.qris.databinding.QrisPaymentFragmentBinding;
import com.lorsatix.qris.ui.account.AccountsListResponse;
import com.lorsatix.qris.ui.account.MPANDetailsResponse;
import com.lorsatix.qris.ui.account.QRISReviewRequest;
import com.lorsatix.qris.ui.account.model.CreditAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;
import com.lorsatix.qris.ui.landing.QrisScannerViewModel;
import com.lorsatix.qris.ui.qriscoreparser.QRISAdditionalInfo;
import com.lorsatix.qris.ui.qriscoreparser.QRISMerchantInfo;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;
import com.lorsatix.qris.ui.review.QrisReviewFragment;
import com.lorsatix.qris.ui.status.QrisCheckStatusFragment;
import com.lorsatix.qris.utils.CommonUtils;
import com.lorsatix.qris.utils.IConstants;
import com.lorsatix.qris.utils.QrisUtils;
import com.lorsatix.qris.utils.ValidationUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class QrisPaymentFragment extends BaseFragment<QrisPaymentFragmentBinding> {

    /**
     * Activity-scoped view model that collects the merchant, credit and transaction models for
     * later screens. It is set in setBindings, which must run before any method that uses it.
     */
    private QrisPaymentViewModel mViewModel;
    /**
     * Filled by setUpQRMerchantDetails and also passed to the MPAN request, so the request sees
     * whichever fields were set before it was sent.
     */
    private MerchantDetailsModel merchantDetails = new MerchantDetailsModel();
    /**
     * Paying account delivered by getDigiSavingsAccounts. validateQrisTransfer and
     * sendQrisPaymentToReview read its name, id, status and available balance.
     */
    private AccountsListResponse.AcctDetl qrisAccountAcctDetlResponse;
    /**
     * Plain rupiah amounts, set only by validateQrisTransfer and then copied into the review
     * request and the transaction model.
     */
    private long transferAmount;
    private long tipAmount;
    /**
     * These guards stop each watcher from reacting to its own setText, which fires
     * afterTextChanged again before the first call returns.
     */
    private boolean isFromAmountTextWatcher = false;
    private boolean isFromTipTextWatcher = false;
    /**
     * True unless an MPAN request is in flight without a usable reply. If it is false at submit
     * time, the flow goes to the check status screen instead of review.
     */
    private boolean isMPANFetched = true;
    /**
     * Set by whether tag 55 is present in the code, whatever its value.
     */
    private boolean isTipExist = false;
    private QrisScannerViewModel qrisScannerViewModel;
    private String merchantName = "";
    private String merchantLocation = "";
    private String terminalId = "";
    private String additionalInfoStr = "";
    /**
     * Taken from the 26–45 cluster or from the MPAN reply. While it is empty, setUpQRCreditAccount
     * builds an empty account id.
     */
    private String merchantPAN = "";
    private HashMap<String, QRISSegment> qrisSegmentList;
    /**
     * Shared bundle reused as the next fragment's arguments. setBundle and sendQrisPaymentToReview
     * add keys to it.
     */
    Bundle args = new Bundle();
    private AppCompatImageView mImageViewAnim;
    
    @Override
    protected int getLayoutId() {
        return R.layout.qris_payment_fragment;
    }

    public QrisPaymentFragment() {

    }

    /**
     * The arguments should carry the parsed tag map under QR_PARSED_LIST, because setUpFragmentUI
     * reads it from that key.
     */
    public static QrisPaymentFragment newInstance(Bundle arg) {
        QrisPaymentFragment qrisPaymentFragment = new QrisPaymentFragment();
        qrisPaymentFragment.setArguments(arg);
        return qrisPaymentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window so the focused amount field stays above the soft keyboard,
        // instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Must come first, because the setup methods below use mViewModel and
        // qrisScannerViewModel, which stay null until this runs.
        setBindings();
        if (getArguments() != null) {
            qrisSegmentList = (HashMap<String, QRISSegment>) getArguments().getSerializable("QR_PARSED_LIST");
            // Runs before the merchant setup because that method copies merchantName, which this
            // call fills. The credit account comes last because it needs merchantPAN.
            setUpQrCodeDetails(qrisSegmentList);
            setUpQRMerchantDetails(qrisSegmentList);
            setUpQRCreditAccount();
        }
        setHeader(1, getString(R.string.qris_payments_QRIS_header));
        // Runs even when there are no arguments, so the paying account is always loaded.
        getDigiSavingsAccounts();

    }

    /**
     * Builds merchantDetails from the parsed tags, starts the MPAN request when no PAN is known,
     * and stores the model in the view model.
     */
    public void setUpQRMerchantDetails(HashMap<String, QRISSegment> qrisSegmentList) {

        // Merchant account information - 26 to 45
        QRISMerchantInfo mIdClusterDetails = QrisUtils.getMerchantDataByKeyRange(qrisSegmentList, 26, 45);
        // Tag 51 is looked up separately because it also supplies the national id below, whichever
        // source gave the merchant id.
        QRISMerchantInfo merchantInfoObj = (QRISMerchantInfo) QrisUtils.getMerchantDataByKey(qrisSegmentList, "51");

        // The 26–45 cluster is used only when it has both an id and a criteria. Otherwise id and
        // criteria come from tag 51, each only if present. Its PAN is taken either way, as the
        // review and status screens show it.
        if (mIdClusterDetails != null) {
            merchantPAN = mIdClusterDetails.getmPAN();
        }
        if (mIdClusterDetails != null && mIdClusterDetails.getmId() != null && mIdClusterDetails.getmCriteria() != null) {
            merchantDetails.setMerchantId(mIdClusterDetails.getmId());
            merchantDetails.setBusinessVolume(mIdClusterDetails.getmCriteria());
        } else if (merchantInfoObj != null) {
            if (merchantInfoObj.getmCriteria() != null) {
                merchantDetails.setBusinessVolume(merchantInfoObj.getmCriteria());
            }
            if (merchantInfoObj.getmId() != null) {
                merchantDetails.setMerchantId(merchantInfoObj.getmId());
            }
        }

        //62 - Additional Info
        QRISAdditionalInfo additionalInfoOBJ = (QRISAdditionalInfo) QrisUtils.getMerchantDataByKey(qrisSegmentList, "62");

        if (additionalInfoOBJ != null && additionalInfoOBJ.getTerminalLabel() != null) {
            terminalId = additionalInfoOBJ.getTerminalLabel();
        }

        if (additionalInfoOBJ != null && additionalInfoOBJ.getAdditionalInfo() != null) {
            additionalInfoStr = additionalInfoOBJ.getAdditionalInfo();
        }
        //Merchant national id - 51
        if (merchantInfoObj != null && merchantInfoObj.getmId() != null) {
            // The tag 51 id is stored as the national id even when the 26–45 cluster supplied the
            // merchant id.
            merchantDetails.setNationalId(merchantInfoObj.getmId());
        }

        // merchantName was read from tag 59 by setUpQrCodeDetails. If the map was empty, that
        // method skipped it and the empty default is used here.
        merchantDetails.setName(merchantName);

        //Merchant category - 52
        Object merchantCategoryNo = QrisUtils.getMerchantDataByKey(qrisSegmentList, "52");
        // Each lookup falls back to an empty string when the tag is missing or its value is not a
        // String, so the model never receives null from these lines.
        String merchantCategory = merchantCategoryNo instanceof String ? merchantCategoryNo.toString() : "";
        merchantDetails.setCategory(merchantCategory);

        //Merchant city - 60
        Object merchantCityObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "60");
        String MerchantCity = merchantCityObj instanceof String ? merchantCityObj.toString() : "";
        merchantDetails.setCity(MerchantCity);

        // Merchant country code - 58
        Object merchantCountryObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "58");
        String merchantCountry = merchantCountryObj instanceof String ? merchantCountryObj.toString() : "";
        merchantDetails.setCountry(merchantCountry);

        //Merchant postal code - 61
        Object postalCodeOBJ = QrisUtils.getMerchantDataByKey(qrisSegmentList, "61");
        String merchantPostalCode = postalCodeOBJ instanceof String ? postalCodeOBJ.toString() : "";
        merchantDetails.setPostalCode(merchantPostalCode);

        //Details from additional info id - 62
        merchantDetails.setTerminalId(terminalId);
        merchantDetails.setMerchantReference(additionalInfoStr);
        // Asks the server for the MPAN when no PAN was taken from the 26–45 cluster above.
        // isMPANFetched stays false until a reply arrives.
        if (StringUtils2.isEmpty2(merchantPAN)) {
            // The reply arrives asynchronously, so merchantDetails is stored below before any MPAN
            // comes back. For example, with tag 53 absent the request carries the default code
            // from getCurrencyCode.
            getMPANDetails(String.valueOf(getCurrencyCode(qrisSegmentList)));
        }
        // Stored in the activity-scoped view model so later screens can read the same object.
        mViewModel.setMerchantDetails(merchantDetails);
    }

    /**
     * Fills the merchant header from tags 59 and 60, sets up the tip block from tag 55, then the
     * amount area.
     */
    private void setUpQrCodeDetails(HashMap<String, QRISSegment> qrisSegmentList) {

        // On an empty map nothing is shown and isTipExist keeps its false default.
        if (!qrisSegmentList.isEmpty()) {
            // Merchant name -59
            Object merchantNameObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "59");
            merchantName = merchantNameObj instanceof String ? merchantNameObj.toString() : "";

            // Merchant Location -60
            Object merchantLocationObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "60");
            merchantLocation = merchantLocationObj instanceof String ? merchantLocationObj.toString() : "";
            viewBinding.fromAccount.tvQrisMerchantName.setText(merchantName);
            viewBinding.fromAccount.tvQrisMerchantCity.setText(merchantLocation);

            // Tip indicator - 55
            Object tipIndicatorObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "55");
            // Only the presence of tag 55 sets isTipExist. The indicator's value picks the tip
            // mode in setTipData.
            if (tipIndicatorObj == null) {
                isTipExist = false;
            } else {
                isTipExist = true;
                setTipData(qrisSegmentList, tipIndicatorObj);
            }
            setUpQrCodeAdditionalDetails(qrisSegmentList);
        }
    }

    private void setUpQrCodeAdditionalDetails(HashMap<String, QRISSegment> qrisSegmentList) {
        // Payment Summary Data displaying
        Object paymentAmountObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "54");
        // Amount QR code
        viewBinding.layoutQrisDynamicqr.getRoot().setVisibility(paymentAmountObj != null ? View.VISIBLE : View.GONE);
        // Exactly one of the two layouts is visible: the fixed amount layout when tag 54 exists,
        // and the editable one otherwise.
        viewBinding.layoutQrisStaticqr.getRoot().setVisibility(paymentAmountObj == null ? View.VISIBLE : View.GONE);

        // The limit text shows the maximum from the scanner view model, parsed as a double and
        // truncated. For example, "10000000.00" becomes 10000000, and with no value it shows 0.
        if (qrisScannerViewModel != null && !StringUtils2.isEmpty2(qrisScannerViewModel.getMaxData().getValue())) {
            viewBinding.layoutQrisStaticqr.tvPaymentLimits.setText(String.format(getString(R.string.qris_payments_limit), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(String.valueOf((long) Double.parseDouble(String.valueOf(qrisScannerViewModel.getMaxData().getValue()))))));
        } else {
            viewBinding.layoutQrisStaticqr.tvPaymentLimits.setText(String.format(getString(R.string.qris_payments_limit), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(String.valueOf((long) Double.parseDouble(String.valueOf(0))))));
        }
        if (paymentAmountObj != null) {
            // A tag 54 value that is not a String is shown as 0.
            viewBinding.layoutQrisDynamicqr.tvDynamicAmountValue.setText(String.format(getString(R.string.qris_payments_qrcode_amount), getString(R.string.qris_payments_Rp), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(paymentAmountObj instanceof String ? paymentAmountObj.toString() : "0")));
            // Passes the formatted amount. displayTipData turns it back into plain digits before
            // parsing.
            calculateTip(CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(paymentAmountObj.toString()));
        } else {
            // Static codes carry no amount, so the percentage tip is recomputed through
            // amountWatcher as the user types.
            viewBinding.layoutQrisStaticqr.qrisPaymentAmount.addTextChangedListener(amountWatcher);
        }
    }

    private String getCurrencyCode(HashMap<String, QRISSegment> qrisSegmentList) {
        // Transaction currency - 53, defaults to IDR numeric code
        Object currencyCodeObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "53");
        return currencyCodeObj instanceof String ? currencyCodeObj.toString() : "360";
    }

    private void setTipData(HashMap<String, QRISSegment> qrisSegmentList, Object indicatorNo) {
        // An indicator that is not a String becomes empty and falls through to the user-entered
        // branch.
        String indicatorValue = indicatorNo instanceof String ? indicatorNo.toString() : "";
        Object transactionAmountObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "54");

        // "02" fixed tip amount, "03" percentage tip, otherwise user-entered tip
        if ("02".equals(indicatorValue)) {
            Object tipObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "56");
            // Fixed tip from tag 56, shown formatted. A missing value shows 0.
            String tipData = tipObj instanceof String ? tipObj.toString() : "0";
            viewBinding.qrisTipAmount.setText(String.format(getString(R.string.qris_payments_qrcode_amount), getString(R.string.qris_payments_Rp), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(tipData)));
            displayTipWithValue();
            // The watcher is attached after the text is set, so that first value is not
            // reformatted. The field is then disabled so the fixed tip cannot be edited.
            viewBinding.qrisTipAmount.addTextChangedListener(tipWatcher);
            viewBinding.qrisTipAmount.setEnabled(false);
        } else if ("03".equals(indicatorValue)) {
            // Uses the tag 54 amount. On a static code with no tag 54 this gives a tip of 0, until
            // amountWatcher recomputes it from the typed amount.
            String transactionAmount = transactionAmountObj instanceof String ? transactionAmountObj.toString() : "0";
            displayTipWithValue();
            displayTipData(transactionAmount);
            viewBinding.qrisTipAmount.addTextChangedListener(tipWatcher);
        } else {
            // The tip field stays enabled here, so getTipAmount later reads whatever the user
            // typed.
            displayTipWithInputValue();
            viewBinding.qrisTipAmount.addTextChangedListener(tipWatcher);
        }
    }

    /**
     * Reformats the tip field as currency after each edit.
     */
    private TextWatcher tipWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String changedAmount = editable.toString().trim().replaceAll(ValidationUtils.getNonNumber(), "");
            // An edit that leaves no digits skips formatting but still resets the guard.
            if (!isFromTipTextWatcher && StringUtils2.isNotEmpty(changedAmount)) {
                // The guard is raised before setText because setText calls afterTextChanged again
                // synchronously. The nested call sees the flag and only clears it, and the outer
                // call clears it again on return.
                isFromTipTextWatcher = true;
                String formattedText = CommonUtils.formatToIndonesiaCurrency(changedAmount);
                viewBinding.qrisTipAmount.setText(formattedText);
                // Moves the cursor to the end of the newly formatted text.
                viewBinding.qrisTipAmount.setSelection(formattedText.length());
            }
            isFromTipTextWatcher = false;
        }
    };

    /**
     * Same guard pattern as tipWatcher, for the static amount field, which also drives the
     * percentage tip.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String changedAmount = editable.toString().trim().replaceAll(ValidationUtils.getNonNumber(), "");
            if (!isFromAmountTextWatcher && StringUtils2.isNotEmpty(changedAmount)) {
                isFromAmountTextWatcher = true;
                // The tip is computed from the plain digits before the field is reformatted, so
                // displayTipData receives the typed amount unformatted.
                calculateTip(changedAmount);
                String formattedText = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(changedAmount);
                viewBinding.layoutQrisStaticqr.qrisPaymentAmount.setText(formattedText);
                viewBinding.layoutQrisStaticqr.qrisPaymentAmount.setSelection(formattedText.length());
            }
            isFromAmountTextWatcher = false;
        }
    };

    /**
     * Recomputes the tip only when tag 55 is "03". For any other indicator the tip field is left
     * unchanged.
     */
    public void calculateTip(String transactionAmount) {
        Object tipObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "55");
        String tipPercentageObj = tipObj instanceof String ? tipObj.toString() : "";
        if ("03".equals(tipPercentageObj)) {
            displayTipData(transactionAmount);
        }
    }

    public void displayTipData(String transactionAmount) {
        // Tip percentage - 57
        Object tipObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "57");
        // Rate from tag 57. A missing or non-numeric value counts as 0, which gives a tip of 0.
        String tipData = tipObj instanceof String ? tipObj.toString() : "0";
        DecimalFormat df = new DecimalFormat("0.00");

        Double tipValue = 0.0;
        if (ValidationUtils.isNumericTip(tipData)) {
            tipValue = Double.parseDouble(tipData);
        }
        transactionAmount = CommonUtils.convertFormattedAmountToPlain(transactionAmount, getString(R.string.qris_payments_rupee_symbol));
        // The amount is parsed as an int after the rupee symbol and formatting have been removed.
        int amount = Integer.parseInt(transactionAmount);
        // The tip is rate × PERCENTAGE × amount, truncated toward zero by the int cast, so a
        // product of 2500.9 becomes 2500.
        String finalTipVal = String.valueOf((int) (tipValue.doubleValue() * IConstants.PERCENTAGE.doubleValue() * amount));
        // The label shows the rate with two decimals. For example, a rate of "5" appears as 5.00,
        // followed by the percent sign passed as a format argument.
        viewBinding.qrisTipId.setText(String.format(getString(R.string.qris_payments_qrcode_percentage), df.format(tipValue), "%"));
        viewBinding.qrisTipAmount.setText(String.format(getString(R.string.qris_payments_qrcode_amount), getString(R.string.qris_payments_Rp), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(finalTipVal)));
        // Disabled because this tip is derived from the rate and amount rather than typed.
        viewBinding.qrisTipAmount.setEnabled(false);
    }

    /**
     * Used when the user types the tip. Unlike displayTipWithValue, it keeps the tip block
     * background, shows the baseline and leaves the label text unchanged.
     */
    private void displayTipWithInputValue() {
        viewBinding.tipblock.setVisibility(View.VISIBLE);
        viewBinding.baseline.setVisibility(View.VISIBLE);
        viewBinding.qrisTipId.setVisibility(View.VISIBLE);
        viewBinding.qrisTipAmount.setVisibility(View.VISIBLE);
    }

    /**
     * Used for fixed and percentage tips. It replaces the label with the confirm text and removes
     * the block background.
     */
    private void displayTipWithValue() {
        viewBinding.qrisTipId.setText(R.string.qris_confirm_tip);
        viewBinding.tipblock.setBackground(null);
        viewBinding.tipblock.setVisibility(View.VISIBLE);
        viewBinding.qrisTipId.setVisibility(View.VISIBLE);
        viewBinding.qrisTipAmount.setVisibility(View.VISIBLE);
    }

    private void getMPANDetails(String currencyCode) {
        // Cleared before the request, so a submit made while waiting leads to the check status
        // screen.
        isMPANFetched = false;
        mViewModel.getMPANDetails(merchantDetails, currencyCode).observe(getViewLifecycleOwner(), new Observer<MPANDetailsResponse>() {
            @Override
            public void onChanged(MPANDetailsResponse mpanDetailsResponse) {
                // A null reply, or one whose creditor account id fails isString, leaves the flag
                // false, so the flow still goes to check status.
                if (mpanDetailsResponse != null && ValidationUtils.isString(mpanDetailsResponse.getCreditorAccountId())) {
                    isMPANFetched = true;
                    merchantPAN = mpanDetailsResponse.getCreditorAccountId();
                    // Rebuilds the credit account now that merchantPAN is known, replacing the
                    // empty id set during setup.
                    setUpQRCreditAccount();
                    mViewModel.setMpanDetailsResponse(mpanDetailsResponse);
                }
            }
        });
    }

    private void getDigiSavingsAccounts() {
        // The observer is bound to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        mViewModel.getOtherAccounts().observe(getViewLifecycleOwner(), acctDetl -> {
            if (acctDetl != null) {
                qrisAccountAcctDetlResponse = acctDetl;
                setUpFromAccountDetails(qrisAccountAcctDetlResponse);
            } else {
                trackAdobeAnalytic("QrisNoPrimaryAccount");
                getProvider().navigateToDigiSavingAccountRegistration(getString(R.string.qris_error_no_primary_account)
                );
            }
        });
    }

    private void setUpFromAccountDetails(AccountsListResponse.AcctDetl primaryAccountDetails) {
        viewBinding.fromAccount.tvDigiAccountName.setText(primaryAccountDetails.getAcctName());
        viewBinding.fromAccount.tvDigiAccountNumber.setText(primaryAccountDetails.getAcctId());
        // The balance is shown without the rupee symbol string taken from resources.
        viewBinding.fromAccount.tvDigiAccountBalance.setText(primaryAccountDetails.getDisplayBalAmnt().replace(getString(R.string.qris_payments_rupee_symbol), "").trim());
    }


    private void setUpQRCreditAccount() {
        String creditDigiAccountNumber = "";
        if (StringUtils2.isNotEmpty(merchantPAN)) {
            // The account id is the PAN followed by its check digit from ValidationUtils. With no
            // PAN it stays empty.
            creditDigiAccountNumber = merchantPAN + ValidationUtils.getCheckDigit(merchantPAN);
        }
        CreditAccountDetailsModel creditAccountDetailsModel = new CreditAccountDetailsModel();
        // Only the account id carries data. The other fields are set to empty strings.
        creditAccountDetailsModel.setProductType("");
        creditAccountDetailsModel.setAccountId(creditDigiAccountNumber);
        creditAccountDetailsModel.setSchemeType("");
        creditAccountDetailsModel.setSwiftAddress("");
        creditAccountDetailsModel.setProductCode("");
        creditAccountDetailsModel.setSubProductCode("");
        mViewModel.setCreditDetails(creditAccountDetailsModel);
    }

    /**
     * Reads transferAmount and tipAmount, so it must run after validateQrisTransfer has set them.
     */
    private void setUpQRTransactionDetails(HashMap<String, QRISSegment> qrisSegmentList) {
        TransactionDetailsModel transactionDetailsModel = new TransactionDetailsModel();
        transactionDetailsModel.setAmount(String.valueOf(transferAmount));
        transactionDetailsModel.setCurrency("IDR");
        transactionDetailsModel.setTip(String.valueOf(tipAmount));
        transactionDetailsModel.setCurrencyCode(String.valueOf(getCurrencyCode(qrisSegmentList)));
        transactionDetailsModel.setType("Pembayaran");
        transactionDetailsModel.setDescription("");
        transactionDetailsModel.setDate("");
        // Type, currency name and status are fixed values. Only the amounts, tip and currency code
        // vary.
        transactionDetailsModel.setStatus("SUCCESS");
        transactionDetailsModel.setTransactionReferenceNumber("");
        mViewModel.setTrxDetails(transactionDetailsModel);
    }

    private void setBindings() {
        // ViewModelProvider returns the existing instance for this activity if there is one. The
        // factory's new view model is therefore used only on first access, and its state is shared
        // with other fragments of the activity.
        BaseViewModelFactory<QrisPaymentViewModel> factory = new BaseViewModelFactory<>(new QrisPaymentViewModel(getContext(), getProvider()));
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(QrisPaymentViewModel.class);

        BaseViewModelFactory<QrisScannerViewModel> qrisScannerViewModelBaseViewModelFactory = new BaseViewModelFactory<>(new QrisScannerViewModel(getContext(), getProvider()));
        // The scanner view model supplies the minimum and maximum limits read in
        // validateQrisTransfer and setUpQrCodeAdditionalDetails.
        qrisScannerViewModel = new ViewModelProvider(requireActivity(), qrisScannerViewModelBaseViewModelFactory).get(QrisScannerViewModel.class);

        // These binding variables let the layout reach the view model and this fragment.
        viewBinding.setViewmodel(mViewModel);
        viewBinding.setQrPaymentFragment(this);

        b.B(viewBinding.qrisBtnLanjut, t -> validateQrisTransfer());
    }

    private void validateQrisTransfer() {
        // Reads the values back from the views through getTransferAmount and getTipAmount, which
        // return "0" for empty text.
        transferAmount = Long.parseLong(getTransferAmount());
        tipAmount = Long.parseLong(getTipAmount());
        // Defaults used when the scanner view model has no limits. Values from the view model are
        // parsed as doubles and truncated, so "1500.75" gives 1500.
        String minLimit = "1000";
        String maxLimit = "10000000";
        if (qrisScannerViewModel != null && !StringUtils2.isEmpty2(qrisScannerViewModel.getMinData().getValue())) {
            minLimit = qrisScannerViewModel.getMinData().getValue();
        }

        if (qrisScannerViewModel != null && !StringUtils2.isEmpty2(qrisScannerViewModel.getMaxData().getValue())) {
            maxLimit = qrisScannerViewModel.getMaxData().getValue();
        }
        long minAmount = (long) Double.parseDouble(String.valueOf(minLimit));
        long maxAmount = (long) Double.parseDouble(String.valueOf(maxLimit));

        // The checks run in a fixed order and only the first failure shows an alert: account
        // status, zero amount, below minimum, balance, then maximum.
        if (qrisAccountAcctDetlResponse.isAccountOnFreezeOrDormantOrInactive()) {
            getProvider().showAlert(getString(R.string.qris_error_dormant_account));
        } else if (transferAmount == 0) {
            trackAdobeAnalytic("QrisNoInputValueException");
            getProvider().showAlert(getString(R.string.qris_error_amount_zero));
        } else if (transferAmount < minAmount) {
            trackAdobeAnalytic("QrisUnderLimitValueException");
            getProvider().showAlert(String.format(getString(R.string.qris_error_amount_less), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(String.valueOf(minAmount))));
        } else if ((transferAmount + tipAmount) > Long.parseLong(qrisAccountAcctDetlResponse.getAvailBal())) {
            trackAdobeAnalytic("QrisInsufficientBalanceException");
            getProvider().showAlertToDashboard(String.format(getString(R.string.qris_error_amount_insufficient), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(qrisAccountAcctDetlResponse.getAvailBal())), null);
        } else if ((transferAmount + tipAmount) > maxAmount) {
            trackAdobeAnalytic("QrisOverLimitValueException");
            getProvider().showAlert(String.format(getString(R.string.qris_error_amount_more), CommonUtils.formatToIndonesiaCurrencyWithoutRpSymbol(String.valueOf(maxAmount))));
        } else {
            trackEvents(getScreenName(), "button click", "btnNext");
            sendQrisPaymentToReview();
        }

    }

    /**
     * Copies the validated amounts, merchant data and paying account into a parcelable request,
     * stores the transaction model, then picks the next screen.
     */
    public void sendQrisPaymentToReview() {
        QRISReviewRequest mQRISReviewRequest = new QRISReviewRequest();
        mQRISReviewRequest.setTransferAmount(transferAmount);
        mQRISReviewRequest.setTipAmount(tipAmount);
        mQRISReviewRequest.setMerchantName(merchantName);
        mQRISReviewRequest.setMerchantLocation(merchantLocation);
        mQRISReviewRequest.setQrCodeData(qrisSegmentList);
        mQRISReviewRequest.setAccountName(qrisAccountAcctDetlResponse.getAcctName());
        mQRISReviewRequest.setAccountNo(qrisAccountAcctDetlResponse.getAcctId());
        mQRISReviewRequest.setTipExist(isTipExist);

        // Must follow validateQrisTransfer, because it reads the amount fields that method set.
        setUpQRTransactionDetails(qrisSegmentList);
        setBundle(mQRISReviewRequest);
        // When the MPAN request has not produced a usable reply, the status screen gets the same
        // bundle plus QR_FETCH_MPAN set to true.
        if(!isMPANFetched){
            args.putBoolean("QR_FETCH_MPAN", true);
            launchQrisCheckStatus(args);
        }else {
            launchQrisReview(args);
        }
        
    }

    /**
     * Replaces this fragment in the same container with the review screen.
     */
    private void launchQrisReview(Bundle args) {
        trackAdobeAnalytic(QrisReviewFragment.class.getSimpleName());
        QrisReviewFragment qrisReviewFragment = QrisReviewFragment.newInstance(args);
        MFEFragmentHelper.replaceFragment(getContainerId(), qrisReviewFragment, getMFEFragmentManager());
    }

    private void launchQrisCheckStatus(Bundle args) {
        QrisCheckStatusFragment qrisCheckStatusFragment = QrisCheckStatusFragment.newInstance(args);
        MFEFragmentHelper.replaceFragment(getContainerId(), qrisCheckStatusFragment, getMFEFragmentManager());
    }

    public void setBundle(QRISReviewRequest mQRISReviewRequest) {
        // Both keys go into the shared args bundle. The tag map key matches the one
        // setUpFragmentUI reads.
        args.putSerializable("QR_PARSED_LIST", qrisSegmentList);
        args.putParcelable("QrisReviewData", mQRISReviewRequest);
    }

    private String getTipAmount() {
        // The rupee symbol is removed first, then any characters matched by getNonNumber. Empty
        // text becomes "0".
        String TipAmount = CommonUtils.convertFormattedAmountToPlain(viewBinding.qrisTipAmount.getText().toString(), getString(R.string.qris_payments_rupee_symbol)).trim().replaceAll(ValidationUtils.getNonNumber(), "");
        if (StringUtils2.isEmpty2(TipAmount)) {
            TipAmount = "0";
        }
        return TipAmount;
    }

    private String getTransferAmount() {
        String TransferAmount;
        // Tag 54 decides which view holds the amount, matching the layout chosen in
        // setUpQrCodeAdditionalDetails.
        Object paymentAmountObj = QrisUtils.getMerchantDataByKey(qrisSegmentList, "54");
        if (paymentAmountObj != null) {
            TransferAmount = viewBinding.layoutQrisDynamicqr.tvDynamicAmountValue.getText().toString();
        } else {
            TransferAmount = viewBinding.layoutQrisStaticqr.qrisPaymentAmount.getText().toString();
        }
        TransferAmount = CommonUtils.convertFormattedAmountToPlain(TransferAmount, getString(R.string.qris_payments_rupee_symbol));
        // Empty text becomes "0", so validateQrisTransfer reports a zero amount instead of failing
        // to parse.
        if (StringUtils2.isEmpty2(TransferAmount)) {
            TransferAmount = "0";
        }
        return TransferAmount;
    }

    private void initView(View view) {
        // Looks up the image view that setAnimation later animates.
        mImageViewAnim = view.findViewById(R.id.dbid_image_anim);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);

        // Posted to the view's message queue so the animation starts after the view is attached.
        mImageViewAnim.post(new Runnable() {
            @Override
            public void run() {
                setAnimation();
            }
        });
    }


    private void setAnimation() {
        mImageViewAnim.setBackgroundResource(R.drawable.qris_ft_anim);
        // The cast requires qris_ft_anim to be a frame animation drawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) mImageViewAnim.getBackground();
        animationDrawable.start();
    }

}
