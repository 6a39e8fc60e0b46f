package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.CardAccount;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdResponse;

import java.util.List;

/**
 * Reads the card states of the forgot-password lookup: whether every card is blocked, whether
 * every card has expired, and whether a card is still waiting for its first use.
 */
public final class CardStatusHelper {

    private CardStatusHelper() {
    }

    /** True when there are cards and each carries a block code. */
    public static boolean hasAllCardsBlocked(ForgotPasswordEmailIdResponse response) {
        List<CardAccount> cards = response.getCards();
        if (cards == null || cards.isEmpty()) {
            return false;
        }
        for (CardAccount card : cards) {
            if (StringUtils4.isEmptyOrNull(card.getBlockCode())) {
                return false;
            }
        }
        return true;
    }

    /** "true" when there are cards and each of them has expired, else "false". */
    public static String getCardExpiredFlag(ForgotPasswordEmailIdResponse response) {
        List<CardAccount> cards = response.getCards();
        if (cards == null || cards.isEmpty()) {
            return "false";
        }
        for (CardAccount card : cards) {
            if (!Boolean.parseBoolean(card.getExpired())) {
                return "false";
            }
        }
        return "true";
    }

    /** True when a card has been issued but not used yet. */
    public static boolean hasCardWithPendingStatus(ForgotPasswordEmailIdResponse response) {
        List<CardAccount> cards = response.getCards();
        if (cards == null) {
            return false;
        }
        for (CardAccount card : cards) {
            if (CardRules.isInactiveCardType(card.getCardFirstUsage(), card.getLastCardActionStatus())) {
                return true;
            }
        }
        return false;
    }
}
