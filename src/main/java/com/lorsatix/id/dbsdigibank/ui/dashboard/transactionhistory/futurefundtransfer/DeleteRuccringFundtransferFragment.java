/*
 * Shows the payee nickname, the Rupiah-formatted amount and the frequency text of one future
 * transfer, and sends a RecurringDeleteRequest for it when the delete button is clicked.
 * setUpFragmentUI reads the transaction detail from the arguments. Both button handlers and
 * onSuccess2 then read that detail. Replies arrive through onData and onSuccess2: onSuccess2 shows
 * a dialog naming the payee for status "S220", onData shows the common error dialog for status
 * "0", and other codes go to the base handleResponse. The error-info callbacks onConfirmed and
 * onCloseRequested both end in exitFlow, while the other button clears the fragment stack instead.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardAccountView;
import com.lorsatix.Model;
import com.lorsatix.PaymentView;
import com.lorsatix.RecurringDeleteRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonErrorInfoFragment;
import com.lorsatix.qris_extn.R;

import javax.inject.Inject;

public class DeleteRuccringFundtransferFragment extends AppBaseFragment<PaymentView>
    implements CardAccountView, CommonErrorInfoFragment.ErrorInfoListener {

    @Inject
    Model component;
    @BindView(2131363097) DBSTextView mTextFrequency;
    @BindView(2131363187) DBSTextView mTextName;
    @BindView(2131363356) DBSTextView mTextTransfer;
    /**
     * Null until setUpFragmentUI reads the "transactionDetail" parcelable. doHapusBtnAction checks
     * it, but onSuccess2 dereferences it directly, so that path relies on the UI having been set
     * up first.
     */
    private FuturePaymentsResponse.TransactionDetail transactionDetail;

    /**
     * Shared by both dialog callbacks, so confirming and closing end the flow the same way:
     * fragments are removed first, then the history presenter from the injected component is asked
     * to refresh.
     */
    private void exitFlow() {
        removeFragment(3, getFragmentManager());
        component.getHistoryPresenter().refresh();
    }

    /**
     * The bundle must carry a "transactionDetail" parcelable, because setUpFragmentUI reads it
     * without a null check.
     */
    public static DeleteRuccringFundtransferFragment newInstance(Bundle bundle) {
        DeleteRuccringFundtransferFragment fragment = new DeleteRuccringFundtransferFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onConfirmed(int i) {
        exitFlow();
    }

    @Override
    public void onData(Object obj) {
        // Data that is not a BaseResponse is dropped without any feedback.
        if (obj instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) obj;
            // The status is compared ignoring case. Here "0" opens the common error dialog, while
            // the two edit fragments treat "0" as the cue to remove themselves and refresh the
            // history.
            if (baseResponse.getStatusCode().equalsIgnoreCase("0")) {
                showCommonErrorDialog(getString(2131888271), getString(2131889915), getString(2131890925));
            } else {
                super.handleResponse(baseResponse);
            }
        }
    }

    @OnClick({2131362948})
    public void doHapusBtnAction() {
        // A click that arrives before the detail is read does nothing instead of failing.
        if (transactionDetail != null) {
            // Every request field is copied unchanged from the detail. No value entered on this
            // screen goes into the request.
            RecurringDeleteRequest recurringDeleteRequest = new RecurringDeleteRequest();
            recurringDeleteRequest.setTranRef(transactionDetail.getTranRef());
            recurringDeleteRequest.setPayeeName(transactionDetail.getPayeeNickname());
            recurringDeleteRequest.setTranEndDate(transactionDetail.getTranEndDate());
            recurringDeleteRequest.setPayeeRecId(transactionDetail.getPayeeRecId());
            recurringDeleteRequest.setBankName(transactionDetail.getBankName());
            recurringDeleteRequest.setRecurrCount(transactionDetail.getRecurrCount());
            recurringDeleteRequest.setFreqType(transactionDetail.getFreqType());
            recurringDeleteRequest.setCrAmt(transactionDetail.getCrAmt());
            presenter.displayItems(recurringDeleteRequest);
        }
    }

    @OnClick({R.id.dbid_btn_lanjut})
    public void doLanjutBtnAction() {
        clearFragments(getFragmentManager());
    }

    @Override
    public void onCloseRequested(int i) {
        exitFlow();
    }

    @Override
    public int layoutId() {
        return 2131558920;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E e) {
        // Only "S220" gets the payee dialog, with the nickname put into the placeholder string.
        // Every other code falls back to the base class.
        if (e.getStatusCode().equalsIgnoreCase("S220")) {
            showDialog(getString(2131886113), StringUtils2.replacePlaceholders(getString(2131886112), new String[]{transactionDetail.getPayeeNickname()}), getString(2131890925), 2);
        } else {
            super.handleResponse(e);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // getArguments() must be non-null and hold the parcelable. Otherwise the next line throws
        // when it reads the amount.
        transactionDetail = (FuturePaymentsResponse.TransactionDetail) getArguments().getParcelable("transactionDetail");
        mTextTransfer.setText(DigibankUtils.formatRupiah(transactionDetail.getCrAmt()));
        mTextFrequency.setText(transactionDetail.getFreqDisplay());
        mTextName.setText(transactionDetail.getPayeeNickname());
    }
}
