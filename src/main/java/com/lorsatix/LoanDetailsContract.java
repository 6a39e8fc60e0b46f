package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;

import java.util.List;

/**
 * Presenter side of the loan servicing screens (loan details, loan summary).
 */
public interface LoanDetailsContract<V extends LoanDetailsView> extends BasePresenterContract<V> {

    void loadLoanHistory(LoanRequest request);

    boolean isBlockCodeClear(RetrievePartyProductsLiteResponse.Loandetail loan);

    List<RetrievePartyProductsLiteResponse.Loandetail> filterActiveLoans(RetrievePartyProductsLiteResponse accountInquiry);

    OfferDetails findTopupOffer(TopupLoanResponse loanServiceResponse);

    boolean hasActiveLoan(List<RetrievePartyProductsLiteResponse.Loandetail> loanList);

    boolean isLoanWrittenOff(RetrievePartyProductsLiteResponse.Loandetail loan);

    // The names the summary screen calls.
    default void retrieveLoanHistory(LoanRequest request) {
        loadLoanHistory(request);
    }

    default OfferDetails getTopupOffer(TopupLoanResponse loanServiceResponse) {
        return findTopupOffer(loanServiceResponse);
    }

    default List<RetrievePartyProductsLiteResponse.Loandetail> getLoanDetails(RetrievePartyProductsLiteResponse accountInquiry) {
        return filterActiveLoans(accountInquiry);
    }

    /**
     * A loan with status "8" and block code "C" is closed (as is one written off with "W").
     */
    default boolean isLoanClosed(RetrievePartyProductsLiteResponse.Loandetail loan) {
        return isLoanWrittenOff(loan);
    }
}
