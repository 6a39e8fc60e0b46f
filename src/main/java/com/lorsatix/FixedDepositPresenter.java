/*
 * Presenter that fills in fixed deposit create and update requests, sends them through the API
 * service and passes the parsed responses to the attached view. createFixedDepositAccount
 * completes a request the caller has filled, using an audit request stored in sessionStore under
 * "FD_AUDIT_SERVICE_REQUEST", so that entry must be in place before the call.
 * updateFixedDepositAccount takes the account id from the "refId" session entry. Each call
 * registers its subscription with addSubscription and sends failures to the shared errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.CreateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;

import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class FixedDepositPresenter extends BasePresenter<FixedDepositView> implements FixedDepositPresenterApi<FixedDepositView>  {


 /**
  * Takes the API client bound under the name "api" and passes it to the superclass.
  */
 @Inject
    public FixedDepositPresenter(@Named("api") ApiClient api) {
        super(api);
    }




    @Override
    public void createFixedDepositAccount(int viewType, String nickName, String docContent, String productIcon, CreateFdRequest request) {

        // The cast throws ClassCastException if another type is stored under this key.
        // auditRequest is dereferenced on every path, at least for the RSP frequency, so the entry
        // must be present.
        FdQuoteAuditRequest auditRequest = (FdQuoteAuditRequest) sessionStore.getData("FD_AUDIT_SERVICE_REQUEST");
        // viewType 0 selects an available-amount plan; any other value is treated as a goal plan.
        if (viewType == 0) {

            request.setSelectedPlanType("AvailableAmountPlan");


            // Only a one-time ("OT") period keeps the audited maturity date, and other periods get
            // CommonConstants.defaultValue. A null period type throws here.
            if (request.getRspPeriodType().equalsIgnoreCase("OT")) {
                request.setMaturityDate(auditRequest.getMaturityDate());
            } else {
                request.setMaturityDate(CommonConstants.defaultValue);
            }

            // The create-plan code "RA_PC_CP" is narrowed to "RA_PC" for this plan type; other
            // codes pass through unchanged.
            if (request.getCreatePlan().equalsIgnoreCase("RA_PC_CP")) {
                request.setCreatePlan("RA_PC");
            }
        } else {

            request.setSelectedPlanType("GoalPlan");


            // Goal plans take the period type, principal and RSP amount from the audit request,
            // overwriting any values the caller set.
            request.setGuardianName(CommonConstants.defaultValue);
            request.setRspPeriodType(auditRequest.getRSPFreqType());
            request.setPrincipalAmount(auditRequest.getPrincipalAmount());
            request.setRspAmount(auditRequest.getRspAmount());
        }

        // Runs for both plan types, so auditRequest must be non-null whatever viewType is.
        request.setrSPFreqType(auditRequest.getRSPFreqType());


        request.setIntRate(request.getIntRate());
        request.setIntAmt(request.getIntAmt());
        request.setAcctNickName(nickName);
        request.setDocContent(docContent);
        request.setDepositIcon(productIcon);


        // The handler gets the request, the response class and the view; process receives the
        // parsed response and forwards it to onFDAccountCreated.
        addSubscription(apiService.createFdAccount(request).subscribe(new ApiResponseHandler<CreateFDAccountResponse>(true, request,
                CreateFDAccountResponse.class, getView()) {


            @Override
            public void process(@NonNull CreateFDAccountResponse response) {
                Logger5.debugFormat("invokeCreateFDAccountResponse:: response %s", response.toString());
                FixedDepositPresenter.this.getView().onFDAccountCreated(response);


            }
        }, errorHandler));
    }




    /**
     * Accepts one or more letters, digits, spaces or the characters @ , . / ( ) _ - + ' & and
     * backslash. "My FD-1" matches, while "FD#1" and the empty string do not, and a null nickname
     * throws.
     */
    @Override
    public boolean isValidNickname(String nickname) {
        String regex = "^[a-zA-Z0-9 @,./\\)\\(_\\-+\\'_&\\\\\\\\-]+$";
        return Pattern.compile(regex).matcher(nickname).matches();
    }

    @Override
    public void updateFixedDepositAccount(FDDetailsResponse fdAccountDetails, String acctNickName, String iconIndex) {
        final FixedDepositAccountUpdateRequest accountUpdateRequest = new FixedDepositAccountUpdateRequest();
        accountUpdateRequest.setProdType(fdAccountDetails.getProdType());
        accountUpdateRequest.setAcctId((String) sessionStore.getData("refId"));
        accountUpdateRequest.setDocContent(iconIndex);
        accountUpdateRequest.setAcctNickName(acctNickName);
        // The alias is flagged "N" only when the new nickname equals the stored one, ignoring
        // case; otherwise it is "Y". A null stored nickname throws.
        if (fdAccountDetails.getAcctNickName().equalsIgnoreCase(acctNickName))
            accountUpdateRequest.setAccAliasNameChanged("N");
        else
            accountUpdateRequest.setAccAliasNameChanged("Y");
        // The icon counts as unchanged ("N") when iconIndex matches either the stored icon index
        // or the stored doc content, ignoring case. If both stored values are null the result is
        // "Y" without iconIndex being read.
        if ((fdAccountDetails.getIconIndex() != null && iconIndex.equalsIgnoreCase(fdAccountDetails.getIconIndex())) || (fdAccountDetails.getDocContent() != null && iconIndex.equalsIgnoreCase(fdAccountDetails.getDocContent())))
            accountUpdateRequest.setAccIconChanged("N");
        else
            accountUpdateRequest.setAccIconChanged("Y");

        // process passes the parsed response to the view through onRequestFailed, and errors go to
        // errorHandler.
        addSubscription(apiService.updateFdAccount(accountUpdateRequest).subscribe(new ApiResponseHandler<BaseResponse>(true, accountUpdateRequest, BaseResponse.class, getView()) {


            @Override
            public void process(@NonNull BaseResponse response) {
                FixedDepositPresenter.this.getView().onRequestFailed(response);
            }
        }, errorHandler));
    }

}
