/*
 * Holds the confirmation model for a new deposit, formats its fields for display and submits the
 * creation request. setFdConfirmationModel must be called before any getter or invokeFycFdCreate,
 * because they all dereference the model field. invokeFycFdCreate maps the model into a request
 * through getCreateFcyFDRequest and sends it through the provider. It stays attached to the
 * provider's LiveData and forwards every non-null emission.
 */
package com.lorsatix.fd_create.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.lorsatix.fd_create.fd_base.FycFdBaseViewModel;
import com.lorsatix.fd_create.model.FdConfirmationModel;
import com.lorsatix.fd_create.ui.verify.model.FcyCreateDepositResponseModel;
import com.lorsatix.fd_create.ui.verify.model.FcyFDCreateDepositRequest;
import com.lorsatix.fd_create.utils.CommonUtils;
import com.lorsatix.fd_create.utils.Utils;

public class FdConfirmationViewModel extends FycFdBaseViewModel {

    /**
     * Null until setFdConfirmationModel is called; every getter below would then throw a
     * NullPointerException.
     */
    private FdConfirmationModel fdConfirmationModel;

    public FdConfirmationViewModel(@NonNull Application application) {
        super(application);
    }

    public String getAccountNumber() {
        return fdConfirmationModel.getAccountNumber();
    }

    public String getAccountType() {
        return fdConfirmationModel.getAccountType();
    }

    public String getCurrency() {
        return fdConfirmationModel.getCurrency();
    }

    /**
     * Returns the deposit name, which the request also uses as both the nickname and the account
     * name.
     */
    public String getFixedAccount() {
        return fdConfirmationModel.getDepositName();
    }

    /**
     * Uses the interest currency code for both the prefix and the amount formatting, so its prefix
     * can differ from the maturity amount's. Prefix and amount are joined by one space.
     */
    public String getInterestAmount() {
        String interestAmount = String.format("%s %s",
                Utils.getCurrencyCode(fdConfirmationModel.getInterestAmountCurrencyCode()),
                Utils.getFormattedAmount(fdConfirmationModel.getInterestAmountCurrencyCode(), fdConfirmationModel.getInterestAmount()));

        return interestAmount;
    }

    public String getInterestPercent() {
        return CommonUtils.getFormattedInterestRate(fdConfirmationModel.getInterestRate());
    }

    /**
     * Uses the deposit currency for both the prefix and the amount formatting.
     */
    public String getMaturityAmount() {
        String maturityAmount = String.format("%s %s",
                Utils.getCurrencyCode(fdConfirmationModel.getCurrency()),
                Utils.getFormattedAmount(fdConfirmationModel.getCurrency(), fdConfirmationModel.getTotalMaturityAmount()));

        return maturityAmount;
    }

    public String getMaturityInstruction() {
        return fdConfirmationModel.getMaturityInstruction();
    }

    public void setFdConfirmationModel(FdConfirmationModel fdConfirmationModel) {
        this.fdConfirmationModel = fdConfirmationModel;
    }

    /**
     * Unlike the interest and maturity amounts, it has no currency-code prefix.
     */
    public String getPlacementAmount() {
        return Utils.getFormattedAmount(fdConfirmationModel.getCurrency(), fdConfirmationModel.getPlacementAmount());
    }

    /**
     * Appends the literal unit label, so a tenure of "6" becomes "6 bulan".
     */
    public String getTenureDuration() {
        return String.format("%s %s", fdConfirmationModel.getTenureDuration(), "bulan");
    }

    /**
     * Both dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, rewritten as dd MMM yyyy
     * and joined with " - ".
     */
    public String getTenureRange() {
        return CommonUtils.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM yyyy", fdConfirmationModel.getStartDate()) + " - " +
                CommonUtils.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS", "dd MMM yyyy", fdConfirmationModel.getEndDate());
    }

    /**
     * Copies the model field by field into the request. The repay account currency is the deposit
     * currency, and the deposit currency code comes from the interest amount currency code. The
     * currency must be non-null, because equals is called on it for the exchange-rate choice.
     */
    private FcyFDCreateDepositRequest getCreateFcyFDRequest() {
        FcyFDCreateDepositRequest request = new FcyFDCreateDepositRequest();
        request.setDepositAccountNickName(fdConfirmationModel.getDepositName());
        request.setDepositPeriodInMonths(fdConfirmationModel.getTenureDuration());
        request.setDepositPrincipalAmount(fdConfirmationModel.getPlacementAmount());
        request.setDepositPrincipalCurrency(fdConfirmationModel.getCurrency());
        request.setDepositProductType(fdConfirmationModel.getSchemeCode());
        request.setRepayAccountNumber(fdConfirmationModel.getAccountNumber());
        request.setRepayAccountCurrencyCode(fdConfirmationModel.getCurrency());
        request.setDepositMaturityInstructionCode(fdConfirmationModel.getDepositMaturityInstructionCode());
        // IDR deposits need no conversion, so the rate is fixed at 1
        request.setForeignExchangeRate(fdConfirmationModel.getCurrency().equals("IDR") ? "1" : fdConfirmationModel.getSellRate());
        request.setDepositAccountName(fdConfirmationModel.getDepositName());
        request.setDepositCurrencyCode(fdConfirmationModel.getInterestAmountCurrencyCode());
        request.setDepositMaturityDate(fdConfirmationModel.getDepositMaturityDate());
        request.setDepositInterestRate(fdConfirmationModel.getInterestRate());
        request.setDepositInterestAmount(fdConfirmationModel.getInterestAmount());
        request.setDepositMaturityAmount(fdConfirmationModel.getTotalMaturityAmount());

        return request;
    }

    /**
     * Each call builds a fresh request and makes a new provider call, so calling it twice sends
     * two creation requests.
     */
    public LiveData<FcyCreateDepositResponseModel> invokeFycFdCreate() {
        final FcyFDCreateDepositRequest fcyFDCreateDepositRequest = getCreateFcyFDRequest();
        final LiveData<FcyCreateDepositResponseModel> source = getProvider().invokeFycFdCreate(fcyFDCreateDepositRequest);
        MediatorLiveData result = new MediatorLiveData();
        result.addSource(source, model -> {
            // Null emissions are skipped, so observers only ever see a non-null response.
            if (source != null && source.getValue() != null) {
                result.setValue(source.getValue());
            }
        });
        return result;
    }
}
