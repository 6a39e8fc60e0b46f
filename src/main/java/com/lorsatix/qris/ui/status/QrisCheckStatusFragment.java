/*
 * Shows a loading screen while it either fetches MPAN details or polls the order status, chosen by
 * the QR_FETCH_MPAN argument. In MPAN mode it asks the payment view model at most twice. It opens
 * the review screen once a creditor account id arrives, or otherwise shows an error alert chosen
 * by the last response code. In status mode it polls the provider after the delays listed in the
 * call status matrix. It opens the status screen on SUCCESS, FAILURE, an unknown status, used-up
 * matrix entries or the expired two-minute timer. checkStatusCounter counts attempts in both
 * modes.
 */
package com.lorsatix.qris.ui.status;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.StringUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.qris.base.BaseFragment;
import com.lorsatix.qris.base.BaseViewModelFactory;
import com.lorsatix.qris.base.MFEFragmentHelper;
import com.lorsatix.qris.databinding.QrisLoadingFragmentBinding;
import com.lorsatix.qris.ui.account.OrderStatusResponse;
import com.lorsatix.qris.ui.account.QRISReviewRequest;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;
import com.lorsatix.qris.ui.payments.QrisPaymentViewModel;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;
import com.lorsatix.qris.ui.review.QrisReviewFragment;
import com.lorsatix.qris.utils.ValidationUtils;

import java.util.HashMap;

/**
 * Fragment showing a loading screen while fetching MPAN details or checking the order status.
 */
public class QrisCheckStatusFragment extends BaseFragment<QrisLoadingFragmentBinding> {
    private QrisPaymentViewModel paymentViewModel;
    private QrisCheckStatusViewModel mViewModel;
    private QRISReviewRequest qrisData;
    private HashMap<String, QRISSegment> qrisSegmentList;
    private MerchantDetailsModel qrisDataMerchant;
    private TransactionDetailsModel qrisDataTrx;
    private OrderStatusResponse localOrderStatusResponse = new OrderStatusResponse();
    /**
     * In MPAN mode this counts fetches. In status mode it counts polls and is also the index of
     * the next delay in the call status matrix.
     */
    private int checkStatusCounter = 0;
    /**
     * Holds the last MPAN response code, or "500" when the response had none. runFetchMPANDetails
     * switches on it to choose the error alert.
     */
    private String codeStatus;
    /**
     * Schedules the status polls on the main thread. Its callbacks are removed in onDestroyView.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    boolean isFetchMpan;
    /**
     * Mirrors the view model's statusTimerOver. Once it is true, the next checkStatusTimer call
     * stops polling and reports PENDING.
     */
    boolean isStatusTimerOver;

    /**
     * Method used to get an instance of {@link QrisCheckStatusFragment}.
     *
     * @return {@link QrisCheckStatusFragment} Instance.
     */
    public static QrisCheckStatusFragment newInstance(Bundle bundle) {
        QrisCheckStatusFragment qrisCheckStatusFragment = new QrisCheckStatusFragment();
        qrisCheckStatusFragment.setArguments(bundle);
        return qrisCheckStatusFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qris_loading_fragment;
    }

    @Override
    public void setUpFragmentUI(
            @NonNull Intent intent, @Nullable Bundle data, @NonNull View container) {

        // The view models must exist before checkPageType, which reads the payment details and
        // starts the status timer.
        setBindings();

        qrisData = getArguments().getParcelable("QrisReviewData");
        qrisSegmentList = (HashMap<String, QRISSegment>) getArguments().getSerializable("QR_PARSED_LIST");
        isFetchMpan = getArguments().getBoolean("QR_FETCH_MPAN");

        // set authentication string and run timer
        checkPageType();

        // start the loading animation and bring the texts to front
        (viewBinding).animationView.playAnimation();
        viewBinding.authenticationMessage.bringToFront();
        viewBinding.authentication.bringToFront();
    }

    private void checkPageType() {
        if (isFetchMpan) {
            // fetch MPAN details
            (viewBinding).authentication.setText(getString(R.string.qris_authentication_mpan));
            viewBinding.authenticationMessage.setText(getString(R.string.qris_authentication_message_mpan));

            // getMPANDetails reads the currency code from qrisDataTrx, so the transaction details
            // must already be set in the payment view model.
            qrisDataTrx = paymentViewModel.trxDetails.getValue();
            qrisDataMerchant = paymentViewModel.merchantDetails.getValue();

            runFetchMPANDetails();
        } else {
            // call check status API
            (viewBinding).authentication.setText(getString(R.string.qris_authentication));
            isStatusTimerOver = false;
            runStatusTimer();

            checkStatusTimer();
        }
    }

    private void doCheckStatus() {
        // Each poll reads the provider's order-status LiveData. Only the first transaction's
        // status decides the next step.
        mViewModel.getOrderStatus().observe(getViewLifecycleOwner(), localOrderStatusResponse -> {
            if (localOrderStatusResponse != null && localOrderStatusResponse.getTransactions() != null
                    && !localOrderStatusResponse.getTransactions().isEmpty()) {
                // The lambda parameter shadows the field, so this. is needed to keep the response
                // that launchQrisStatus later hands to the view model.
                this.localOrderStatusResponse = localOrderStatusResponse;

                if ("ACTIVE".equals(localOrderStatusResponse.getTransactions().get(0).getStatus())) {
                    // ACTIVE means still waiting, so the next poll is scheduled. That poll may end
                    // as PENDING instead if the matrix or the timer is used up.
                    checkStatusTimer();
                } else if ("SUCCESS".equals(localOrderStatusResponse.getTransactions().get(0).getStatus()) ||
                        "FAILURE".equals(localOrderStatusResponse.getTransactions().get(0).getStatus())) {
                    launchQrisStatus(localOrderStatusResponse.getTransactions().get(0).getStatus());
                } else {
                    launchQrisStatus("PENDING");
                }
            } else {
                // A response with no transactions is treated like ACTIVE.
                checkStatusTimer();
            }
        });
    }

    private void setBindings() {
        BaseViewModelFactory factory =
                new BaseViewModelFactory<>(
                        new QrisCheckStatusViewModel(
                                getContext(), getProvider()));
        // Both view models are scoped to the activity through requireActivity. That way the order
        // status saved by launchQrisStatus stays available after this fragment is replaced.
        mViewModel =
                new ViewModelProvider(requireActivity(), factory).get(QrisCheckStatusViewModel.class);

        BaseViewModelFactory factory2 =
                new BaseViewModelFactory<>(
                        new QrisPaymentViewModel(
                                getContext(), getProvider()));
        paymentViewModel =
                new ViewModelProvider(requireActivity(), factory2).get(QrisPaymentViewModel.class);

        viewBinding.setQrisCheckStatusViewModel(mViewModel);
        viewBinding.setQrisCheckStatusFragment(this);
    }

    /**
     * Reports PENDING when the matrix is missing, its entries are used up or the timer has
     * expired. Otherwise it waits the current entry's seconds and then polls. Example: with the
     * matrix ["5", "10"], the first poll runs after 5 s and an ACTIVE result waits 10 s more. A
     * second ACTIVE result finds the counter at 2, equal to the size, and reports PENDING.
     */
    public void checkStatusTimer() {
        if (getProvider().getCallStatusMatrix() == null || checkStatusCounter >= getProvider().getCallStatusMatrix().size() || isStatusTimerOver) {
            launchQrisStatus("PENDING");
        } else {
            int currentIndex = checkStatusCounter;

            if (getProvider().getCallStatusMatrix().get(currentIndex) != null &&
                    ValidationUtils.isInteger(getProvider().getCallStatusMatrix().get(currentIndex))) {
                int getTimer = Integer.parseInt(getProvider().getCallStatusMatrix().get(currentIndex));

                handler.postDelayed(() -> {
                    // The counter advances only when the poll actually runs, so the next
                    // checkStatusTimer call reads the following entry.
                    checkStatusCounter++;
                    doCheckStatus();

                }, getTimer * 1000);
            }
        }
    }

    private void getMPANDetails() {
        String currencyCode = "";
        if (StringUtils2.isNotEmpty(qrisDataTrx.getCurrencyCode())) {
            currencyCode = qrisDataTrx.getCurrencyCode();
        }

        paymentViewModel.getMPANDetails(qrisDataMerchant, currencyCode).observe(getViewLifecycleOwner(), mpanDetailsResponse -> {
            if (mpanDetailsResponse != null && ValidationUtils.isString(mpanDetailsResponse.getCode()) &&
                    !StringUtils2.isEmpty2(mpanDetailsResponse.getCode())) {
                codeStatus = mpanDetailsResponse.getCode();
            } else {
                // if no response code, hard code to 500
                codeStatus = "500";
            }

            // After the second response (counter 2) the flag is cleared. The next failure then
            // shows the error instead of retrying.
            if (checkStatusCounter > 1) {
                // after more than one call, stop fetching
                isFetchMpan = false;
            }

            // Success is a non-empty creditor account id; the response code alone does not decide
            // it.
            if (mpanDetailsResponse != null && ValidationUtils.isString(mpanDetailsResponse.getCreditorAccountId()) &&
                    !StringUtils2.isEmpty2(mpanDetailsResponse.getCreditorAccountId())) {

                paymentViewModel.setMpanDetailsResponse(mpanDetailsResponse);
                launchQrisReview();
            } else {
                runFetchMPANDetails();
            }
        });
    }

    private void runFetchMPANDetails() {
        // The first call raises the counter to 1 and fetches. A failed response calls back here,
        // which raises it to 2 and fetches again. A second failure finds the counter above 1 with
        // isFetchMpan cleared and shows the error.
        if (!(checkStatusCounter > 1)) {
            checkStatusCounter++;
            getMPANDetails();
        } else {
            if (checkStatusCounter > 1 && !isFetchMpan) {
                trackAdobeAnalytic("QrisInvalidQRCodeException");

                // show an error depending on the response code
                switch (codeStatus) {
                    case "RC89":
                        getProvider().showAlertToDashboard(getString(R.string.qris_error_invalid_qrcode_RC89), null);
                        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
                        break;
                    case "9200":
                        getProvider().showAlertToDashboard(getString(R.string.qris_error_invalid_qrcode_RC9200), null);
                        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
                        break;
                    default:
                        getProvider().showAlertToDashboard(getString(R.string.qris_error_invalid_qrcode_no_mpan_title), getString(R.string.qris_error_invalid_qrcode_no_mpan_desc));
                        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
                        break;
                }
            }
        }
    }

    private void runStatusTimer() {
        // The view model resets the flag to false and posts true after two minutes. Observing it
        // keeps isStatusTimerOver in step.
        mViewModel.checkStatusTimer();
        mViewModel.statusTimerOver.observe(getViewLifecycleOwner(), timeUp -> isStatusTimerOver = timeUp);
    }

    private Bundle getBundleData() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("QrisReviewData", qrisData);
        bundle.putSerializable("QR_PARSED_LIST", qrisSegmentList);
        return bundle;
    }

    private void launchQrisReview() {
        Bundle bundle = getBundleData();
        trackAdobeAnalytic(QrisReviewFragment.class.getSimpleName());
        QrisReviewFragment fragment = QrisReviewFragment.newInstance(bundle);
        // The fragment stack is cleared before the review screen replaces this one, whereas
        // launchQrisStatus only replaces.
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
    }

    private void launchQrisStatus(String status) {
        Bundle bundle = getBundleData();
        bundle.putString("QrisOrderStatus", status);
        // This is the last response that had transactions, or a new empty OrderStatusResponse when
        // none came.
        mViewModel.setOrderStatus(localOrderStatusResponse);

        QrisStatusFragment fragment = QrisStatusFragment.newInstance(bundle);
        MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
    }

    @Override
    public void onDestroyView() {
        // Drops pending polls. A poll running after the view is destroyed would call
        // getViewLifecycleOwner, which throws once the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
