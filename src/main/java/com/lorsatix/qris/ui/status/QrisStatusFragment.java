/*
 * Shows the result of a QRIS payment. The order status from the arguments picks the header image,
 * texts and buttons. Payment data from the arguments and from activity-scoped view models becomes
 * label/value rows for a RecyclerView. setUpFragmentUI runs first: it binds the view models, reads
 * the arguments and creates the row lists. It then calls setUpHeader, setupData and
 * setUpRecyclerView in that order, because updateList hands the adapter the lists that setupData
 * fills. Rows live in a collapsed list and an expanded list, and the isCollapsed flag decides
 * whether the adapter gets the first list alone or both.
 */
package com.lorsatix.qris.ui.status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.qris.R;
import com.lorsatix.qris.base.BaseFragment;
import com.lorsatix.qris.base.BaseViewModelFactory;
import com.lorsatix.qris.base.MFEFragmentHelper;
import com.lorsatix.qris.databinding.QrisPaymentStatusFragmentBinding;
import com.lorsatix.qris.ui.account.MPANDetailsResponse;
import com.lorsatix.qris.ui.account.MerchantPaymentOrderResponse;
import com.lorsatix.qris.ui.account.OrderStatusResponse;
import com.lorsatix.qris.ui.account.QRISReviewRequest;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.landing.QrisScannerFragment;
import com.lorsatix.qris.ui.payments.QrisPaymentViewModel;
import com.lorsatix.qris.ui.qriscoreparser.QRISMerchantInfo;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;
import com.lorsatix.qris.ui.review.QrisReviewViewModel;
import com.lorsatix.qris.utils.CommonUtils;
import com.lorsatix.qris.utils.QrisUtils;
import com.lorsatix.qris.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QrisStatusFragment extends BaseFragment<QrisPaymentStatusFragmentBinding> {

    /**
     * Terminal and reference values chosen in setupData; each ends as "-" when none of its sources
     * has a value.
     */
    private String terminalIdStr = "";
    private String transactionReferenceNumberStr = "";
    /**
     * Analytics screen name set by setUpHeader from the order status; every tracked click on this
     * screen reports under it.
     */
    private String statusScreenName = "";
    private String NNS = "";
    private QrisReviewViewModel reviewViewModel;
    private QrisPaymentViewModel paymentViewModel;
    private QrisCheckStatusViewModel checkStatusViewModel;
    private Button mDoneButton;
    private QrisPaymentStatusItemAdapter adapter;
    private QRISReviewRequest qrisData;
    /**
     * Status string from the arguments, "" when absent; compared exactly in setUpHeader's switch
     * but ignoring case in onShareClick.
     */
    private String orderStatus;
    private HashMap<String, QRISSegment> qrisSegmentList;
    /**
     * True shows only the collapsed rows; set to true in setUpFragmentUI and flipped by
     * onCollapseExpandClick.
     */
    private boolean isCollapsed;
    private QrisHeaderModel headerModal;
    /**
     * Filled once by setupData: the collapsed rows are always shown, and the expanded rows are
     * appended after them only while expanded.
     */
    private List<QrisStatusItemModel> qrisStatusItemModalListCollapsed;
    private List<QrisStatusItemModel> qrisStatusItemModalListExpanded;

    /**
     * The bundle is read in setUpFragmentUI under the keys QrisReviewData, QR_PARSED_LIST and
     * QrisOrderStatus.
     */
    public static QrisStatusFragment newInstance(Bundle bundle) {
        QrisStatusFragment fragment = new QrisStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setBinding() {
        // Each ViewModelProvider is scoped to the activity, so get returns the instance already in
        // that activity's store if there is one, and the factory's new instance is used only
        // otherwise. The reads in setupData therefore see whatever state those shared instances
        // hold.
        BaseViewModelFactory qrisStatusViewModelFactory = new BaseViewModelFactory(new QrisStatusViewModel(getContext(), getProvider()));
        QrisStatusViewModel qrisStatusViewModel = new ViewModelProvider((requireActivity()), qrisStatusViewModelFactory).get(QrisStatusViewModel.class);

        BaseViewModelFactory qrisReviewViewModelFactory = new BaseViewModelFactory(new QrisReviewViewModel(getContext(), getProvider()));
        reviewViewModel = new ViewModelProvider((requireActivity()), qrisReviewViewModelFactory).get(QrisReviewViewModel.class);

        BaseViewModelFactory qrisPaymentViewModelFactory = new BaseViewModelFactory(new QrisPaymentViewModel(getContext(), getProvider()));
        paymentViewModel = new ViewModelProvider((requireActivity()), qrisPaymentViewModelFactory).get(QrisPaymentViewModel.class);

        BaseViewModelFactory qrisCheckStatusViewModelFactory = new BaseViewModelFactory(new QrisCheckStatusViewModel(getContext(), getProvider()));
        checkStatusViewModel = new ViewModelProvider((requireActivity()), qrisCheckStatusViewModelFactory).get(QrisCheckStatusViewModel.class);


        // Exposes the status view model and this fragment to the layout's binding variables.
        viewBinding.setViewmodel(qrisStatusViewModel);
        viewBinding.setQrisStatusFragment(this);
    }

    private void setUpHeader() {
        // With an empty status nothing below runs, so neither the header nor the close and done
        // listeners are set up.
        if (!StringUtils2.isEmpty2(orderStatus)) {
            // Matching is exact: only "SUCCESS" and "FAILURE" get their own headers, and any other
            // value, such as "PENDING" or a lower-case "success", takes the in-progress branch.
            switch (orderStatus) {
                case "SUCCESS":
                    statusScreenName = "QrisSuccessStatusFragment";
                    viewBinding.qrisLayoutSuccessHeader.qrisStatusImage.setImageResource(R.drawable.qris_payment_success_tick);
                    viewBinding.qrisLayoutSuccessHeader.setHeader(getString(R.string.qris_payments_success_msg));
                    viewBinding.qrisLayoutSuccessHeader.qrisStatusHeaderDesc.setVisibility(View.GONE);
                    break;
                case "FAILURE":
                    statusScreenName = "QrisFailedStatusFragment";
                    viewBinding.qrisLayoutSuccessHeader.qrisStatusImage.setImageResource(R.drawable.qris_payment_failed_face);
                    viewBinding.qrisLayoutSuccessHeader.setHeader(getString(R.string.qris_payments_failed_msg));
                    viewBinding.qrisLayoutSuccessHeader.qrisStatusHeaderDesc.setVisibility(View.GONE);
                    // On failure the share button is relabelled as try again, and onShareClick
                    // routes that press to the scanner.
                    viewBinding.qrisBtnShare.setText(getString(R.string.qris_payments_btn_try_again));

                    break;
                default:
                    statusScreenName = "QrisPendingStatusFragment";
                    viewBinding.qrisLayoutSuccessHeader.qrisStatusImage.setImageResource(R.drawable.qris_payment_pending_dots);
                    viewBinding.qrisLayoutSuccessHeader.setHeader(getString(R.string.qris_payments_inprogress_msg));
                    viewBinding.qrisLayoutSuccessHeader.setDesc(getString(R.string.qris_payments_inprogress_desc));
                    // Pending hides the share button; onShareClick has no branch for this status
                    // either.
                    viewBinding.qrisBtnShare.setVisibility(View.GONE);

                    break;
            }
            // Runs after the switch so the reported screen name matches the branch taken.
            trackAdobeAnalytic(statusScreenName);
            // click listeners registered through the instrumentation runtime
            b.B(mBackButton, view -> {

                trackEvents(statusScreenName, "button click", "btnClose");
                onDoneClick();
            });

            // Done reports btnOk on success and btnDone otherwise, then leaves the same way as the
            // close button.
            b.B(mDoneButton, view -> {
                if("SUCCESS".equals(orderStatus)){
                    trackEvents(statusScreenName, "button click", "btnOk");
                }else{
                    trackEvents(statusScreenName, "button click", "btnDone");
                }
                onDoneClick();
            });
        }
    }

    private void setUpRecyclerView() {
        RecyclerView qrisStatusRv = viewBinding.qrisStatusItemList;
        qrisStatusRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new QrisPaymentStatusItemAdapter(getContext());
        qrisStatusRv.setAdapter(adapter);
        // Called after setupData, so the first render already uses the filled lists and the
        // initial collapsed state.
        updateList();
    }


    private void setupData() {
        // Values from the shared view models may be null; each row below falls back to "-" when
        // its source is missing or empty.
        MerchantPaymentOrderResponse merchantPaymentOrderResponse = reviewViewModel.getOrderResponse().getValue();
        OrderStatusResponse orderStatusResponse;
        // A new empty response is used when no local status exists, so the getters below need no
        // null checks.
        if (checkStatusViewModel.getLocalOrderStatus().getValue() != null) {
            orderStatusResponse = checkStatusViewModel.getLocalOrderStatus().getValue();
        } else {
            orderStatusResponse = new OrderStatusResponse();
        }
        MerchantDetailsModel merchantDetailsModel = paymentViewModel.merchantDetails.getValue();

        // for amount details
        String formattedStrTotal = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTotal()));
        String formattedStrAmount = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTransferAmount()));
        String formattedStrTip = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTipAmount()));


        // Collapsed header data
        headerModal.setTotalAmountLabel(getString(R.string.qris_payments_total_pembayaran));
        headerModal.setTotalCurrencyLabel("Rp");
        headerModal.setTotalAmount(formattedStrTotal);
        headerModal.setInputAmountLabel(getString(R.string.qris_payments_nominal));
        headerModal.setInputAmount(formattedStrAmount);
        headerModal.setTipLabel(getString(R.string.qris_confirm_tip));
        headerModal.setTipAmount(formattedStrTip);

        // Collapsed texts
        QrisStatusItemModel acquirerName = new QrisStatusItemModel();
        acquirerName.setLabel(getString(R.string.qris_confirm_acquirer_name));
        // Shows "-" when the acquirer LiveData holds nothing or its acquirer name is empty.
        acquirerName.setValue1(reviewViewModel.getLocalAcquirerName().getValue() != null && !StringUtils2.isEmpty2((reviewViewModel.getLocalAcquirerName().getValue().getAcquirerName())) ? reviewViewModel.getLocalAcquirerName().getValue().getAcquirerName() : "-");
        qrisStatusItemModalListCollapsed.add(acquirerName);

        QrisStatusItemModel merchantName = new QrisStatusItemModel();
        merchantName.setLabel(getString(R.string.qris_confirm_merchant_name));
        merchantName.setValue1(!StringUtils2.isEmpty2(qrisData.getMerchantName()) ? qrisData.getMerchantName() : "-");
        qrisStatusItemModalListCollapsed.add(merchantName);
        /*
         * Expanded texts
         * */
        QrisStatusItemModel merchantLocation = new QrisStatusItemModel();
        merchantLocation.setLabel(getString(R.string.qris_payments_location_merchant));
        merchantLocation.setValue1(!StringUtils2.isEmpty2(qrisData.getMerchantLocation()) ? qrisData.getMerchantLocation() : "-");

        QrisStatusItemModel mPan = new QrisStatusItemModel();
        mPan.setLabel(getString(R.string.qris_payments_merchant_pan));
        // The mPAN row prefers merchant info from the parsed QR segments in key range 26 to 45. It
        // shows that mPAN with the result of ValidationUtils.getCheckDigit appended, so if the
        // digit for 12345 is 7, the row reads 123457.
        QRISMerchantInfo mPanMerchantInfo = QrisUtils.getMerchantDataByKeyRange(qrisSegmentList, 26, 45);
        if (mPanMerchantInfo != null && !StringUtils2.isEmpty2(mPanMerchantInfo.getmPAN())) {
            // NNS is derived from whichever id ends up displayed.
            NNS = CommonUtils.getNNS(mPanMerchantInfo.getmPAN());
            mPan.setValue1(String.format("%s%s", mPanMerchantInfo.getmPAN(), ValidationUtils.getCheckDigit(mPanMerchantInfo.getmPAN())));
        } else {
            // Without a usable parsed mPAN, the creditor account id from the MPAN details response
            // is shown the same way; with neither, the row shows "-".
            MPANDetailsResponse mpanDetailsResponse = paymentViewModel.getMpanDetailsResponse().getValue();
            if (mpanDetailsResponse != null && StringUtils2.isNotEmpty(mpanDetailsResponse.getCreditorAccountId())) {
                NNS = CommonUtils.getNNS(mpanDetailsResponse.getCreditorAccountId());
                mPan.setValue1(String.format("%s%s", mpanDetailsResponse.getCreditorAccountId(), ValidationUtils.getCheckDigit(mpanDetailsResponse.getCreditorAccountId())));
            } else {
                mPan.setValue1("-");
            }
        }
        // Insertion order here is the display order of the expanded rows.
        qrisStatusItemModalListExpanded.add(merchantLocation);
        qrisStatusItemModalListExpanded.add(mPan);

        QrisStatusItemModel terminalID = new QrisStatusItemModel();
        terminalID.setLabel(getString(R.string.qris_payments_terminal_id));
        // Terminal id falls back to the merchant id, then to "-"; a model with an empty terminal
        // id and merchant id M1 shows M1.
        if (merchantDetailsModel != null && !StringUtils2.isEmpty2(merchantDetailsModel.getTerminalId())) {
            terminalIdStr = merchantDetailsModel.getTerminalId();
        } else {
            if (merchantDetailsModel != null && !StringUtils2.isEmpty2(merchantDetailsModel.getMerchantId())) {
                terminalIdStr = merchantDetailsModel.getMerchantId();
            } else {
                terminalIdStr = "-";
            }
        }
        terminalID.setValue1(terminalIdStr);

        qrisStatusItemModalListExpanded.add(terminalID);

        QrisStatusItemModel customerPan = new QrisStatusItemModel();
        customerPan.setLabel(getString(R.string.qris_payments_customer_pan));
        customerPan.setValue1(!StringUtils2.isEmpty2(orderStatusResponse.getInstructedAccountReferenceId()) ? orderStatusResponse.getInstructedAccountReferenceId() : "-");
        qrisStatusItemModalListExpanded.add(customerPan);

        QrisStatusItemModel sourceOfFunds = new QrisStatusItemModel();
        sourceOfFunds.setLabel(getString(R.string.qris_payments_sourceof_fund));
        sourceOfFunds.setValue1(!StringUtils2.isEmpty2(qrisData.getAccountName()) ? qrisData.getAccountName() : "-");
        sourceOfFunds.setValue2(!StringUtils2.isEmpty2(qrisData.getAccountNo()) ? qrisData.getAccountNo() : "-");
        qrisStatusItemModalListExpanded.add(sourceOfFunds);

        QrisStatusItemModel transactionType = new QrisStatusItemModel();
        transactionType.setLabel(getString(R.string.qris_payments_transaction_type));
        transactionType.setValue1("Pembayaran");
        qrisStatusItemModalListExpanded.add(transactionType);

        QrisStatusItemModel transactionReferenceNumber = new QrisStatusItemModel();
        transactionReferenceNumber.setLabel(getString(R.string.qris_payments_reference_id));
        if (merchantPaymentOrderResponse != null && !StringUtils2.isEmpty2(merchantPaymentOrderResponse.getTransactionReferenceNumber())) {
            transactionReferenceNumberStr = merchantPaymentOrderResponse.getTransactionReferenceNumber();
        } else {
            transactionReferenceNumberStr = "-";
        }
        transactionReferenceNumber.setValue1(transactionReferenceNumberStr);
        qrisStatusItemModalListExpanded.add(transactionReferenceNumber);

        QrisStatusItemModel transactionSystemId = new QrisStatusItemModel();
        transactionSystemId.setLabel(getString(R.string.qris_payments_rrn));
        transactionSystemId.setValue1(!StringUtils2.isEmpty2(orderStatusResponse.getTransactionSystemId()) ? orderStatusResponse.getTransactionSystemId() : "-");
        qrisStatusItemModalListExpanded.add(transactionSystemId);

        QrisStatusItemModel transactionStatus = new QrisStatusItemModel();
        transactionStatus.setLabel(getString(R.string.qris_payments_transaction_status));
        // Shows the raw status string, which is "" when the arguments had none.
        transactionStatus.setValue1(orderStatus);
        qrisStatusItemModalListExpanded.add(transactionStatus);

        QrisStatusItemModel transactionDate = new QrisStatusItemModel();
        transactionDate.setLabel(getString(R.string.qris_payments_transaction_date));
        // Only the first transaction's date is shown, converted from UTC by CommonUtils; "-" when
        // collectionIsEmpty reports no transactions.
        transactionDate.setValue1(CommonUtils.collectionIsEmpty(orderStatusResponse.getTransactions()) ? "-" : CommonUtils.convertDateFormatsFromUTC(orderStatusResponse.getTransactions().get(0).getDate()));
        qrisStatusItemModalListExpanded.add(transactionDate);

    }

    private void updateList() {
        // Copying the collapsed list stops addAll from growing the stored list on every toggle.
        // With 2 collapsed and 10 expanded rows, the adapter gets 2 rows when collapsed and 12
        // when expanded.
        List<QrisStatusItemModel> itemModelList = new ArrayList<>(qrisStatusItemModalListCollapsed);

        if (!isCollapsed) {
            itemModelList.addAll(qrisStatusItemModalListExpanded);
        }

        // Header model and the review data's tip flag are passed again on every update, together
        // with the current rows.
        adapter.setData(headerModal, itemModelList, qrisData.getTipExist());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qris_payment_status_fragment;
    }

    public void onCollapseExpandClick() {
        isCollapsed = !isCollapsed;
        // Icon rotation tracks the state: 0 degrees when collapsed, 180 when expanded.
        viewBinding.qrisIvExpandCollapse.setRotation(isCollapsed ? 0 : 180);
        updateList();
    }

    /**
     * Both the close and done presses end in this single provider call.
     */
    public void onDoneClick() {
        getProvider().refreshDashboard();
    }

    public void onShareClick() {
        // Success opens the share dialog with the same two argument keys this fragment received,
        // passing the review data and the parsed QR map along.
        if ("SUCCESS".equalsIgnoreCase(orderStatus)) {
            trackEvents(statusScreenName, "button click", "btnSent");
            QrisShareFragment qrisShareFragment;
            Bundle bundle = new Bundle();
            bundle.putParcelable("QrisReviewData", qrisData);
            bundle.putSerializable("QR_PARSED_LIST", qrisSegmentList);
            qrisShareFragment = QrisShareFragment.newInstance(bundle);
            qrisShareFragment.show(getMFEFragmentManager(), QrisShareFragment.class.getSimpleName());
            qrisShareFragment.setShareDetailsListerner(this);
        } else if ("FAILURE".equalsIgnoreCase(orderStatus)) {
            trackEvents(statusScreenName, "button click", "btnTryAgain");
            MFEFragmentHelper.replaceFragment(getContainerId(), QrisScannerFragment.newInstance(), getMFEFragmentManager());
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // View models must be bound before setupData reads them.
        setBinding();
        mDoneButton = view.findViewById(R.id.qris_btn_done);
        qrisData = getArguments().getParcelable("QrisReviewData");
        // Unchecked cast: the value under this key is expected to be a HashMap of parsed segments.
        qrisSegmentList = (HashMap<String, QRISSegment>) getArguments().getSerializable("QR_PARSED_LIST");
        // A missing or empty status becomes "" rather than null, and setUpHeader's emptiness check
        // then skips it.
        orderStatus = !StringUtils2.isEmpty2(getArguments().getString("QrisOrderStatus")) ? getArguments().getString("QrisOrderStatus") : "";
        setHeader(2, "");
        // The flag, header model and lists must exist before setupData and updateList use them.
        isCollapsed = true;
        headerModal = new QrisHeaderModel();
        qrisStatusItemModalListCollapsed = new ArrayList<>();
        qrisStatusItemModalListExpanded = new ArrayList<>();
        // Raises the expand/collapse icon above overlapping siblings in its parent so it stays
        // visible.
        viewBinding.qrisIvExpandCollapse.bringToFront();

        // Order matters: the header needs orderStatus, setupData fills the lists, and the recycler
        // view then renders them.
        setUpHeader();
        setupData();
        setUpRecyclerView();
    }
}
