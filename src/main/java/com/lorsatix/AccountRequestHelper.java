package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds the landing page address that the savings account cross-sell screen sets for the account
 * opening journey.
 */
public final class AccountRequestHelper {

    private static volatile String landingUrl;

    private AccountRequestHelper() {
    }

    public static void setLandingUrl(String url) {
        landingUrl = url;
    }

    /**
     * The first top-up offer of the response, or null when it has none.
     */
    public static OfferDetails getTopUpOffer(TopupLoanResponse response) {
        if (response == null) {
            return null;
        }
        List<OfferDetails> offers = response.getOffers();
        return offers == null || offers.isEmpty() ? null : offers.get(0);
    }

    /**
     * True when the loan's next due date ("yyyy-MM-dd") lies before today. A missing or unreadable
     * date counts as not overdue.
     */
    public static boolean isPaymentOverdue(RetrievePartyProductsLiteResponse.Loandetail loanDetails) {
        String dueDate = loanDetails.getLoanNextDueDate();
        if (dueDate == null || dueDate.isEmpty()) {
            return false;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date due = format.parse(dueDate);
            Date today = format.parse(format.format(new Date()));
            return due.before(today);
        } catch (ParseException e) {
            return false;
        }
    }
}
