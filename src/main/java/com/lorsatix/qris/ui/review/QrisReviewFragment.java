/*
 * Shows the review screen of a QRIS payment and submits the order once the user confirms.
 * setUpFragmentUI first loads the review data and parsed segment map from the arguments into
 * static fields. It then gets both view models from the activity scope and fills the views from
 * the review data, the parsed merchant info and the shared payment view model. After that it asks
 * for the acquirer name using the NNS taken from the merchant PAN. On confirm it sends the shared
 * merchant, transaction and credit details to the review view model and moves to the check-status
 * screen or the failure-status screen, depending on the response status.
 */
package com.lorsatix.qris.ui.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.StringUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.qris.base.BaseFragment;
import com.lorsatix.qris.base.BaseViewModelFactory;
import com.lorsatix.qris.base.MFEFragmentHelper;
import com.lorsatix.qris.databinding.QrisReviewFragmentBinding;
import com.lorsatix.qris.ui.account.MPANDetailsResponse;
import com.lorsatix.qris.ui.account.QRISReviewRequest;
import com.lorsatix.qris.ui.account.model.CreditAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;
import com.lorsatix.qris.ui.payments.QrisPaymentViewModel;
import com.lorsatix.qris.ui.qriscoreparser.QRISMerchantInfo;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;
import com.lorsatix.qris.ui.status.QrisCheckStatusFragment;
import com.lorsatix.qris.ui.status.QrisStatusFragment;
import com.lorsatix.qris.utils.CommonUtils;
import com.lorsatix.qris.utils.QrisUtils;
import com.lorsatix.qris.utils.ValidationUtils;

import java.util.HashMap;

public class QrisReviewFragment extends BaseFragment<QrisReviewFragmentBinding> {

    /**
     * Both are static, so every instance of this fragment shares whatever the latest initData call
     * stored.
     */
    private static QRISReviewRequest qrisData;
    private static HashMap<String, QRISSegment> qrisSegmentList;
    private QrisReviewViewModel mViewModel;
    private QrisPaymentViewModel paymentViewModel;
    /**
     * Shown until the lookup answers, and shown again when the lookup returns nothing or an empty
     * name.
     */
    private String acqName = "-";
    /**
     * Set during setup from the merchant PAN. It stays null when neither PAN source has a value,
     * and that null is then passed to the lookup.
     */
    private String nnsValue;

    /**
     * Observes with the view lifecycle, so updates stop once the view is destroyed. On each
     * emission the label is updated and a usable answer is also cached in the review view model.
     */
    private void getAcquirerName(String nns) {
        mViewModel.getAcquirerName(nns).observe(getViewLifecycleOwner(), response -> {
            if (null != response && !StringUtils2.isEmpty2(response.getAcquirerName())) {
                acqName = response.getAcquirerName();
                mViewModel.setLocalAcquirerName(response);
            } else {
                acqName = "-";
            }
            viewBinding.acquirerName.setText(acqName);
        });
    }

    /**
     * Unchecked cast: the bundle entry must be a HashMap of String to QRISSegment, or the failure
     * appears only where the map is used.
     */
    public static void initData(Bundle bundle) {
        qrisData = bundle.getParcelable("QrisReviewData");
        qrisSegmentList = (HashMap<String, QRISSegment>) bundle.getSerializable("QR_PARSED_LIST");
    }

    public static QrisReviewFragment newInstance(Bundle args) {
        QrisReviewFragment fragment = new QrisReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both view models come from the activity's ViewModelProvider, which gives back the stored
     * instance when one already exists. This is how merchant, transaction and MPAN details set by
     * earlier screens reach this one.
     */
    private void setBindings() {
        BaseViewModelFactory factory = new BaseViewModelFactory(new QrisReviewViewModel(getContext(), getProvider()));
        mViewModel = new ViewModelProvider(requireActivity(), factory).get(QrisReviewViewModel.class);
        BaseViewModelFactory paymentFactory = new BaseViewModelFactory(new QrisPaymentViewModel(getContext(), getProvider()));
        paymentViewModel = new ViewModelProvider(requireActivity(), paymentFactory).get(QrisPaymentViewModel.class);
        viewBinding.setViewmodel(mViewModel);
        viewBinding.setQrReviewFragment(this);
        setup(viewBinding);
        // Must follow setup, because setup is what assigns nnsValue.
        getAcquirerName(nnsValue);
    }

    /**
     * Needs initData to have run first; qrisData and qrisSegmentList are used without a null
     * check.
     */
    private void setup(QrisReviewFragmentBinding qrisReviewFragmentBinding) {

        qrisReviewFragmentBinding.totalPembayaran
                .setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTotal())));
        qrisReviewFragmentBinding.nominal
                .setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTransferAmount())));
        qrisReviewFragmentBinding.tip
                .setText(CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTipAmount())));

        // These tip views are only ever made visible here and never hidden, so when no tip exists
        // they keep whatever visibility the layout gives them.
        if (qrisData.getTipExist()) {
            qrisReviewFragmentBinding.tvLabelTip.setVisibility(View.VISIBLE);
            qrisReviewFragmentBinding.tvLabelRupiah2.setVisibility(View.VISIBLE);
            qrisReviewFragmentBinding.tip.setVisibility(View.VISIBLE);
        }
        qrisReviewFragmentBinding.merchantName.setText(qrisData.getMerchantName());
        qrisReviewFragmentBinding.merchantLocation.setText(qrisData.getMerchantLocation());
        // Searches the parsed segments in the key range 26 to 45 for merchant info.
        QRISMerchantInfo merchantInfo = QrisUtils.getMerchantDataByKeyRange(qrisSegmentList, 26, 45);
        if (merchantInfo != null && !StringUtils2.isEmpty2(merchantInfo.getmPAN())) {
            // Shows the PAN with the digit from ValidationUtils.getCheckDigit added to its end,
            // and takes the NNS from the PAN without that digit.
            qrisReviewFragmentBinding.merchantPan.setText(String.format("%s%s", merchantInfo.getmPAN(), ValidationUtils.getCheckDigit(merchantInfo.getmPAN())));
            nnsValue = CommonUtils.getNNS(merchantInfo.getmPAN());
        } else {
            // Falls back to the creditor account id from the MPAN lookup kept in the shared
            // payment view model, and shows "-" when that is missing too.
            MPANDetailsResponse mpanDetailsResponse = paymentViewModel.getMpanDetailsResponse().getValue();
            if (mpanDetailsResponse != null && StringUtils2.isNotEmpty(mpanDetailsResponse.getCreditorAccountId())) {
                qrisReviewFragmentBinding.merchantPan.setText(String.format("%s%s", mpanDetailsResponse.getCreditorAccountId(), ValidationUtils.getCheckDigit(mpanDetailsResponse.getCreditorAccountId())));
                nnsValue = CommonUtils.getNNS(mpanDetailsResponse.getCreditorAccountId());
            } else {
                qrisReviewFragmentBinding.merchantPan.setText("-");
            }
        }
        // Uses the terminal id first, then the merchant id, then "-". For example, an empty
        // terminalId with merchantId "M1" shows "M1".
        qrisReviewFragmentBinding.terminalId.setText(null != paymentViewModel
                && null != paymentViewModel.merchantDetails.getValue()
                && StringUtils2.isNotEmpty(paymentViewModel.merchantDetails.getValue().getTerminalId())
                ? paymentViewModel.merchantDetails.getValue().getTerminalId()
                : (null != paymentViewModel
                && null != paymentViewModel.merchantDetails.getValue()
                && StringUtils2.isNotEmpty(paymentViewModel.merchantDetails.getValue().getMerchantId())
                ? paymentViewModel.merchantDetails.getValue().getMerchantId()
                : "-"));
        qrisReviewFragmentBinding.sourceOfFundAccName.setText(qrisData.getAccountName());
        qrisReviewFragmentBinding.sourceOfFundAccNo.setText(qrisData.getAccountNo());
        // Writes the current name, usually "-", since the lookup started after setup answers later
        // through its observer.
        qrisReviewFragmentBinding.acquirerName.setText(acqName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qris_review_fragment;
    }

    /**
     * Reads the three detail values from the shared payment view model at click time; any of them
     * may be null and is passed on as it is.
     */
    public void onConfirmBtnClick() {
        trackEvents(getScreenName(), "button click", "btnConfirm");
        MerchantDetailsModel merchantDetailsModel = paymentViewModel.merchantDetails.getValue();
        TransactionDetailsModel transactionDetailsModel = paymentViewModel.trxDetails.getValue();
        CreditAccountDetailsModel creditDetails = paymentViewModel.creditDetails.getValue();
        // Fills in an empty credit account id from the MPAN creditor account id plus its check
        // digit, or with "" when that id is not usable. A null creditDetails is left as it is.
        if (null != creditDetails && StringUtils2.isEmpty2(creditDetails.getAccountId())) {
            MPANDetailsResponse mpanDetailsResponse = paymentViewModel.getMpanDetailsResponse().getValue();
            creditDetails.setAccountId(null != mpanDetailsResponse && ValidationUtils.isString(mpanDetailsResponse.getCreditorAccountId()) ?
                    mpanDetailsResponse.getCreditorAccountId() + ValidationUtils.getCheckDigit(mpanDetailsResponse.getCreditorAccountId()) : "");
        }
        // A null response or one without a code is ignored, so the user stays on this screen.
        // Otherwise the response is cached and the review data and segment map are passed on, with
        // QR_FETCH_MPAN set to false.
        mViewModel.submitMerchantPaymentOrder(merchantDetailsModel, transactionDetailsModel, creditDetails).observe(getViewLifecycleOwner(), response -> {
                    if (response != null && response.getCode() != null) {
                        mViewModel.setOrderResponse(response);
                        Bundle args = new Bundle();
                        args.putParcelable("QrisReviewData", qrisData);
                        args.putBoolean("QR_FETCH_MPAN", false);
                        args.putSerializable("QR_PARSED_LIST", qrisSegmentList);
                        // Only the status "ACTIVE" leads to the check-status screen; every other
                        // status, including null, goes to the status screen marked FAILURE.
                        if ("ACTIVE".equals(response.getStatus())) {
                            QrisCheckStatusFragment checkStatusFragment = QrisCheckStatusFragment.newInstance(args);
                            MFEFragmentHelper.replaceFragment(getContainerId(), checkStatusFragment, getMFEFragmentManager());
                        } else {
                            args.putString("QrisOrderStatus", "FAILURE");
                            QrisStatusFragment qrisStatusFragment = QrisStatusFragment.newInstance(args);
                            MFEFragmentHelper.replaceFragment(getContainerId(), qrisStatusFragment, getMFEFragmentManager());
                        }
                    }
                }
        );
    }

    /**
     * The order of the calls matters: the arguments must be loaded before the bindings read them.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View containerView) {
        Bundle bundle = getArguments();
        initData(bundle);
        setBindings();
        setHeader(1, getString(R.string.qris_payments_review_title));
    }
}
