package com.lorsatix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;

import org.junit.Test;

/**
 * Cards job: whether a blocked card may be unblocked, from its usage flags, its action status
 * and its expiry (yyMM).
 */
public class CardRulesTest {

    @Test
    public void unblockNeedsUsageStatusAndValidExpiry() {
        assertTrue(CardRules.isEligibleForUnblock("true", "false", "3", "9912"));
        assertTrue(CardRules.isEligibleForUnblock("true", "false", "7", "9912"));
        assertTrue(CardRules.isEligibleForUnblock("false", "true", "1", "9912"));
        assertFalse(CardRules.isEligibleForUnblock("true", "false", "1", "9912"));
        assertFalse(CardRules.isEligibleForUnblock("true", "true", "3", "9912"));
        assertFalse(CardRules.isEligibleForUnblock("true", "false", "3", "0001"));
        assertFalse(CardRules.isEligibleForUnblock("false", "true", "1", "99"));
        assertFalse(CardRules.isEligibleForUnblock(null, "false", "3", "9912"));
    }

    @Test
    public void activeCardIsBlockableUnlessItsActionStatusIsZero() {
        assertTrue(CardRules.isActiveStandardCard("true", "1"));
        assertTrue(CardRules.isActiveCreditType("true", "3", "true"));
        assertFalse(CardRules.isActiveCreditType("true", "3", "false"));
        assertFalse(CardRules.isNotZeroStatus("0"));
        assertTrue(CardRules.isNotZeroStatus(null));
    }

    @Test
    public void aVirtualCardInGoodStandingIsNotRestricted() {
        CardBlockCodeResponse block = new Gson().fromJson("{\"cardAcctStatus\":\"A\"}", CardBlockCodeResponse.class);
        CardListCompositeResponse.CardDetl card = new Gson().fromJson("{\"prodSubType\":\"2\",\"cardFirstUsage\":\"true\","
                + "\"cardPriorUsage\":\"true\",\"lastCardActionStatus\":\"1\"}", CardListCompositeResponse.CardDetl.class);
        assertFalse(CardRules.isRestricted(block, card));
    }
}
