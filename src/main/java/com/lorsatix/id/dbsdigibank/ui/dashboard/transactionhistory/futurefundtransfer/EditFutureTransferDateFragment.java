/*
 * Lets the user change how a recurring future transfer ends, either after a count typed in
 * mEditUntil or on a date picked in mEditDate. setUpFragmentUI fills both from the argument detail
 * and shows one of them according to getIsFor. The duration bottom sheet can switch which one is
 * visible. The continue button validates the count through presenter.resolveLabel and builds a
 * FutureTransferRequest whose recurring flag and end condition follow the visible field. The
 * request goes to presenter.showMessage, and the replies are handled as in the amount screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CardAccountView;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.FutureTransferRequest;
import com.lorsatix.Frequency;
import com.lorsatix.Model;
import com.lorsatix.PaymentView;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.qris_extn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class EditFutureTransferDateFragment extends AppBaseFragment<PaymentView> implements CardAccountView {

    @Inject
    Model component;
    @BindView(2131363427) DBSTextInputLayout mEditFrequency;
    @BindView(2131363052) DBSTextInputLayout mEditDuration;
    @BindView(2131363051) DBSDatePicker mEditDate;
    @BindView(2131363050) DBSTextInputLayout mEditUntil;
    private FuturePaymentsResponse.TransactionDetail transactionDetail;

    private Frequency getFrequency() {
        String freqDisplay = this.transactionDetail.getFreqDisplay();
        // Maps the display text onto a Frequency by comparing it with two string resources,
        // ignoring case. A match with the first gives WEEKLY, a match with the second gives
        // MONTHLY, and any other text, unexpected text included, gives QUATERLY.
        return freqDisplay.equalsIgnoreCase(getString(2131889321)) ? Frequency.WEEKLY : freqDisplay.equalsIgnoreCase(getString(2131889317)) ? Frequency.MONTHLY : Frequency.QUATERLY;
    }

    private boolean isSameLayout(DBSTextInputLayout dBSTextInputLayout, DBSTextInputLayout dBSTextInputLayout2) {
        // Compares view ids, so two layouts with the same id count as the same. A null on either
        // side gives false.
        return (dBSTextInputLayout == null || dBSTextInputLayout2 == null || dBSTextInputLayout.getId() != dBSTextInputLayout2.getId()) ? false : true;
    }

    /**
     * When the count field is hidden, there is nothing to check. For the count field itself, its
     * result decides. Any other non-null layout passes without a check, while null (as sent by
     * doLanjutButtonAction) validates the count field.
     */
    private boolean validateInput(DBSTextInputLayout dBSTextInputLayout) {
        if (!this.mEditUntil.isShown()) {
            return true;
        }
        if (isSameLayout(dBSTextInputLayout, this.mEditUntil)) {
            return validateUntilField(this.mEditUntil);
        }
        if (dBSTextInputLayout != null || validateUntilField(this.mEditUntil)) {
            return true;
        }
        return false;
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        setDateText(this.mEditDate, year, month, dayOfMonth);
    }

    public static EditFutureTransferDateFragment newInstance(Bundle bundle) {
        EditFutureTransferDateFragment editFutureTransferDateFragment = new EditFutureTransferDateFragment();
        editFutureTransferDateFragment.setArguments(bundle);
        return editFutureTransferDateFragment;
    }

    /**
     * month is zero-based, as Calendar.set and DatePicker both expect, so day 5 of month 0 is
     * written as "-01-05". Locale.US keeps the digits and the yyyy-MM-dd pattern the same on every
     * device.
     */
    private void setDateText(DBSDatePicker dBSDatePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        instance.set(year, month, dayOfMonth);
        dBSDatePicker.setText(simpleDateFormat.format(instance.getTime()));
    }

    /**
     * resolveLabel returns an error message for the frequency and count, and an empty one when
     * they are valid. The error is always set on mEditUntil, but it is cleared on the layout
     * passed in, which is the same view at the only call site.
     */
    private boolean validateUntilField(DBSTextInputLayout dBSTextInputLayout) {
        String validateFuturePayments = presenter.resolveLabel(getFrequency(), dBSTextInputLayout.getText().toString());
        if (StringUtils2.isNotEmpty(validateFuturePayments)) {
            this.mEditUntil.setError(validateFuturePayments);
            return false;
        }
        dBSTextInputLayout.setErrorEnabled(false);
        return true;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        showDialog(getString(2131889443), getString(2131889051), getString(2131890925), 2);
    }

    @Override
    public void onData(Object obj) {
        if (obj instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) obj;
            if (baseResponse.getStatusCode().equalsIgnoreCase("0")) {
                removeFragment(3, getFragmentManager());
                this.component.getHistoryPresenter().refresh();
                return;
            }
            handleResponse(baseResponse);
        }
    }

    @OnClick({2131363052})
    public void doDurationClickAction() {
        // The options come from a string-array resource. Index 0 shows the count field and index 1
        // shows the date field, while any other index only changes the duration text.
        DBSBottomSheetDialog dBSBottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(2130903069));
        dBSBottomSheetDialog.setTitle(getResources().getString(2131889311));
        dBSBottomSheetDialog.setCancelButtonText(getResources().getString(2131888988));
        dBSBottomSheetDialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void cancelButtonClicked() {
            }

            @Override
            public void optionClicked(String option, int index) {
                EditFutureTransferDateFragment.this.mEditDuration.setText(option);
                if (index != 0) {
                    if (index == 1) {
                        // The two fields never show together.
                        EditFutureTransferDateFragment.this.mEditUntil.setVisibility(View.GONE);
                        EditFutureTransferDateFragment.this.mEditDate.setVisibility(View.VISIBLE);
                    }
                } else {
                    EditFutureTransferDateFragment.this.mEditUntil.setVisibility(View.VISIBLE);
                    EditFutureTransferDateFragment.this.mEditDate.setVisibility(View.GONE);
                }
            }
        });
        dBSBottomSheetDialog.show();
    }

    @OnClick({R.id.dbid_btn_lanjut})
    public void doLanjutButtonAction() {
        if (validateInput(null)) {
            FutureTransferRequest futureTransferRequest = new FutureTransferRequest();
            futureTransferRequest.setTranRef(this.transactionDetail.getTranRef());
            // Amount and currency are copied unchanged from the detail; only the end condition is
            // edited here.
            futureTransferRequest.setDrAmt(this.transactionDetail.getDrAmt());
            futureTransferRequest.setDrCur(this.transactionDetail.getDrCur());
            futureTransferRequest.setFreqType(this.transactionDetail.getFreqType());
            // The flag follows which field is visible, not the detail's getIsFor, so a switch made
            // in the bottom sheet is carried into the request.
            futureTransferRequest.setRecurring(this.mEditUntil.isShown());
            futureTransferRequest.setPayeeName(this.transactionDetail.getPayeeNickname());
            futureTransferRequest.setPayeeId(this.transactionDetail.getPayeeRecId());
            // Only one end condition is sent. If neither field is shown, the request carries
            // neither a count nor an end date.
            if (this.mEditUntil.isShown()) {
                futureTransferRequest.setRecurrCount(this.mEditUntil.getText().toString());
            } else if (this.mEditDate.isShown()) {
                futureTransferRequest.setRecurrEndDate(this.mEditDate.getText().toString());
            }
            presenter.showMessage(futureTransferRequest);
        }
    }

    @Override
    public int layoutId() {
        return 2131558944;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E e) {
        if (e.getStatusCode().equalsIgnoreCase("S220") || e.getStatusCode().equalsIgnoreCase("S246")) {
            showDialog(getString(2131886113), StringUtils2.replacePlaceholders(getString(2131886112), new String[]{this.transactionDetail.getPayeeNickname()}), getString(2131890925), 2);
        } else {
            handleResponse(e);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        setTitle(getString(2131888879));
        this.transactionDetail = (FuturePaymentsResponse.TransactionDetail) getArguments().getParcelable("transactionDetail");
        this.mEditFrequency.setText(this.transactionDetail.getFreqDisplay());
        this.mEditDate.setText(this.transactionDetail.getTranEndDate());
        // Dates picked are written back to the same picker in yyyy-MM-dd form through onDateSet.
        this.mEditDate.setOnDateSetListener((picker, year, month, dayOfMonth) -> this.onDateSet(picker, year, month, dayOfMonth));
        // Dates can be picked from now up to now plus ErrorCodeRules.THREE_YEARS_MILLIS. Both
        // bounds are taken when the UI is set up, not when the picker opens.
        this.mEditDate.setMinDate(System.currentTimeMillis());
        this.mEditDate.setMaxDate(System.currentTimeMillis() + ErrorCodeRules.THREE_YEARS_MILLIS);
        // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the two fields starts visible.
        this.mEditUntil.setVisibility(this.transactionDetail.getIsFor() ? 0 : 8);
        this.mEditDate.setVisibility(this.transactionDetail.getIsFor() ? 8 : 0);
        // The count is filled even when its field is hidden, so switching to it through the bottom
        // sheet shows the stored count.
        this.mEditUntil.setText(this.transactionDetail.getRecurrCount());
    }
}
