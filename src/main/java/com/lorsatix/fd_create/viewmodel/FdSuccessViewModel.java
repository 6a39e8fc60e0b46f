/*
 * Presents a created deposit on the success screen. It holds the same confirmation model plus the
 * deposit and reference numbers, all set by callers. The model-based getters format values the
 * same way the confirmation view model does. setFdSuccessModel must be called before any
 * model-based getter, since each one dereferences the model.
 */
package com.lorsatix.fd_create.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;
import com.lorsatix.fd_create.model.FdConfirmationModel;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.Utils;

public class FdSuccessViewModel extends FycFdBaseViewModel {

    /**
     * Null until setFdSuccessModel is called; the model-based getters would throw a
     * NullPointerException before then.
     */
    private FdConfirmationModel fdSuccessModel;
    /**
     * Like referenceNumber, it is stored and returned unchanged, and stays null until its setter
     * runs.
     */
    private String depositNumber;
    private String referenceNumber;

    public FdSuccessViewModel(@NonNull Application application) {
        super(application);
    }

    public String getAccountNumber() {
        return fdSuccessModel.getAccountNumber();
    }

    public String getAccountType() {
        return fdSuccessModel.getAccountType();
    }

    public String getCurrency() {
        return fdSuccessModel.getCurrency();
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getFixedAccount() {
        return fdSuccessModel.getDepositName();
    }

    /**
     * The prefix and the amount formatting both use the interest currency code rather than the
     * deposit currency.
     */
    public String getInterestAmount() {
        String interestAmount = String.format("%s %s",
                Utils.getCurrencyCode(fdSuccessModel.getInterestAmountCurrencyCode()),
                Utils.getFormattedAmount(fdSuccessModel.getInterestAmountCurrencyCode(), fdSuccessModel.getInterestAmount()));

        return interestAmount;
    }

    public String getInterestPercent() {
        return CommonUtils.getFormattedInterestRate(fdSuccessModel.getInterestRate());
    }

    public String getMaturityAmount() {
        String maturityAmount = String.format("%s %s",
                Utils.getCurrencyCode(fdSuccessModel.getCurrency()),
                Utils.getFormattedAmount(fdSuccessModel.getCurrency(), fdSuccessModel.getTotalMaturityAmount()));

        return maturityAmount;
    }

    public String getMaturityInstruction() {
        return fdSuccessModel.getMaturityInstruction();
    }

    /**
     * Formatted with the deposit currency but shown without a currency-code prefix.
     */
    public String getPlacementAmount() {
        return Utils.getFormattedAmount(fdSuccessModel.getCurrency(), fdSuccessModel.getPlacementAmount());
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    /**
     * A tenure of "12" becomes "12 bulan".
     */
    public String getTenureDuration() {
        return String.format("%s %s", fdSuccessModel.getTenureDuration(), "bulan");
    }

    /**
     * Each date goes from yyyy-MM-dd'T'HH:mm:ss.SSS to dd MMM yyyy, and the start and end are
     * joined with " - ".
     */
    public String getTenureRange() {
        return CommonUtils.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM yyyy", fdSuccessModel.getStartDate()) + " - " +
                CommonUtils.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM yyyy", fdSuccessModel.getEndDate());
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setFdSuccessModel(FdConfirmationModel fdSuccessModel) {
        this.fdSuccessModel = fdSuccessModel;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
