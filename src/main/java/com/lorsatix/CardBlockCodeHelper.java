/*
 * Builds and merges per-card feature flags held in CardBlockCodeResponse objects, whose values are
 * strings such as "0", "1" and, for installment conversion, "2". mergeBlockCodes stores its
 * override argument in a static field that normalizeFlag then reads, so normalizeFlag's answer
 * depends on the last merge call and is shared by every caller. Each method that takes an item
 * changes it in place and returns that same object.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;

import java.util.List;

public class CardBlockCodeHelper {

    /**
     * Shared by all callers; false until the first mergeBlockCodes call sets it.
     */
    private static boolean blockFlagOverride = false;

    /**
     * Returns "1" only when the override is on and flag is "1", otherwise "0". With the override
     * off, flag is never read, so a null flag is then harmless.
     */
    public static String normalizeFlag(String flag) {
        return blockFlagOverride && flag.equals("1") ? "1" : "0";
    }

    /**
     * Linear scan that stops at the first entry whose card id equals cardId; a null list or null
     * entries count as no match.
     */
    public static boolean containsBlockCode(String cardId, List<CardBlockCodeResponse> blockCodeResponseList) {
        boolean containsBlockCode = false;

        if (blockCodeResponseList != null) {
            for (CardBlockCodeResponse cardBlockCodeResponse : blockCodeResponseList) {
                if (cardBlockCodeResponse != null && cardBlockCodeResponse.getCardId().equals(cardId)) {
                    containsBlockCode = true;
                    break;
                }
            }
        }
        return containsBlockCode;

    }

    /**
     * Sets only the card account status and leaves every other flag as it was.
     */
    public static CardBlockCodeResponse withBlockCode(String flag, CardBlockCodeResponse item) {
        item.setCardAcctStatus(flag);
        return item;
    }

    /**
     * For each flag, item keeps a "1" only when override is true; any other case takes prev's
     * value. Example with override true: item "1" and prev "0" give "1", while item "0" and prev
     * "1" also give "1". With override false, every flag becomes prev's. Card account status and
     * card id are left untouched.
     */
    public static CardBlockCodeResponse mergeBlockCodes(CardBlockCodeResponse item, CardBlockCodeResponse prev, boolean override) {

        blockFlagOverride = override;

        item.setcc_ClCardActivation(normalizeFlag(item.getCcClCardActivation()).equals("1") ? "1" : prev.getCcClCardActivation());
        item.setcc_ClSet_ChangePin(normalizeFlag(item.getCcClSetChangePin()).equals("1") ? "1" : prev.getCcClSetChangePin());
        item.setClDisbursement(normalizeFlag(item.getClDisbursement()).equals("1") ? "1" : prev.getClDisbursement());
        item.setCcRecurringBiller(normalizeFlag(item.getCcRecurringBiller()).equals("1") ? "1" : prev.getCcRecurringBiller());
        // A "2" in prev wins before item is looked at, so a stored "2" always survives the merge.
        item.setCcInstallmentConversion(prev.getCcInstallmentConversion().equals("2") ? "2" : (normalizeFlag(item.getCcInstallmentConversion()).equals("1") ? "1" : prev.getCcInstallmentConversion()));
        item.setCcLimitIncrease(normalizeFlag(item.getCcLimitIncrease()).equals("1") ? "1" : prev.getCcLimitIncrease());
        item.setCcRewardsRedemptions(normalizeFlag(item.getCcRewardsRedemptions()).equals("1") ? "1" : prev.getCcRewardsRedemptions());
        item.setCc_ClViewAccountDetails(normalizeFlag(item.getCcClViewAccountDetails()).equals("1") ? "1" : prev.getCcClViewAccountDetails());
        item.setDashboard(normalizeFlag(item.getDashboard()).equals("1") ? "1" : prev.getDashboard());
        item.setCc_clViewTransactionAndDetails(normalizeFlag(item.getCcClViewTransactionAndDetails()).equals("1") ? "1" : prev.getCcClViewTransactionAndDetails());
        item.setClInstallmentConversion(normalizeFlag(item.getClInstallmentConversion()).equals("1") ? "1" : prev.getClInstallmentConversion());
        item.setAcceptCCPaymentOnDigi(normalizeFlag(item.getAcceptCcPaymentOnDigi()).equals("1") ? "1" : prev.getAcceptCcPaymentOnDigi());
        item.setPersonalInfoUpdates(normalizeFlag(item.getPersonalInfoUpdates()).equals("1") ? "1" : prev.getPersonalInfoUpdates());
        item.setRegistration(normalizeFlag(item.getRegistration()).equals("1") ? "1" : prev.getRegistration());
        item.setManageCard(normalizeFlag(item.getManageCard()).equals("1") ? "1" : prev.getManageCard());
        item.setMoreCcClApply(normalizeFlag(item.getMoreCcClApply()).equals("1") ? "1" : prev.getMoreCcClApply());

        return item;

    }

    /**
     * Overwrites the card id and every flag, card account status included, with the same value.
     */
    public static CardBlockCodeResponse setAllFlags(String cardId, String flag, CardBlockCodeResponse item) {
        item.setCardId(cardId);
        item.setcc_ClCardActivation(flag);
        item.setcc_ClSet_ChangePin(flag);
        item.setClDisbursement(flag);
        item.setCcRecurringBiller(flag);
        item.setCcInstallmentConversion(flag);
        item.setCcLimitIncrease(flag);
        item.setCcRewardsRedemptions(flag);
        item.setCc_ClViewAccountDetails(flag);
        item.setDashboard(flag);
        item.setCc_clViewTransactionAndDetails(flag);
        item.setMoreCcClApply(flag);
        item.setClInstallmentConversion(flag);
        item.setAcceptCCPaymentOnDigi(flag);
        item.setPersonalInfoUpdates(flag);
        item.setRegistration(flag);
        item.setCardAcctStatus(flag);
        item.setManageCard(flag);
        return item;

    }
}
