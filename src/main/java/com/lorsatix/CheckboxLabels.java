/*
 * Static lookup from checkbox call-to-action ids to a pair of strings, filled once in the static
 * block and read through getLabelPair. The first element of each pair is an identifier-style value
 * and the second is a human-readable label. A few entries use the same text for both.
 */
package com.lorsatix;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class CheckboxLabels {
    /**
     * The map is private and written only by the static block, so after class initialisation it is
     * only read. Adding an entry means adding a put below.
     */
    private static Map<String, Pair<String, String>> labelMap = new HashMap<String, Pair<String, String>>();


    /**
     * put all the labels and values in the map
     */
    static {
        // HashMap matches keys exactly and case-sensitively, so the mixed case, and the hyphen or
        // underscore after "cb_dgc", must be kept exactly as written in each key.
        labelMap.put("cb_dgc_my_preferred_payment_plan", Pair.create("DGC_my_preferred_payment_plan", "My preferred payment plan"));
        labelMap.put("cb_dgc_contact_me_for_mortgage", Pair.create("DGC_Contact_Me_for_mortgage", "Contact me for mortgage"));
        labelMap.put("cb_dgc-personalloan", Pair.create("DGC-PersonalLoan", "Personal Loan"));
        labelMap.put("cb_dgc-applybalancetransfer", Pair.create("DGC-ApplyBalanceTransfer", "Apply Balance Transfer"));
        labelMap.put("cb_dgc-creditcardaddon", Pair.create("DGC-CreditCardAddOn", "Credit Card Add On"));

        labelMap.put("cb_dgc_dfaq_cardapplication_sg_en", Pair.create("DGC_DFAQ_CardApplication_SG_EN", "Card Application"));
        labelMap.put("cb_dgc_account_application_sg_en", Pair.create("DGC_account_application_SG_EN", "Account Application"));
        labelMap.put("cb_dgc_profile_update_sg_en", Pair.create("DGC_profile_update_SG_EN", "Profile Update"));
        labelMap.put("cb_dgc_dynamic_promotions_sg_en", Pair.create("DGC_Dynamic_Promotions_SG_EN", "Dynamic Promotions"));
        // Both pair elements carry the same text here, so Pair.first is not always a DGC-style
        // code.
        labelMap.put("cb_i_want_to_block_card", Pair.create("I want to block card", "I want to block card"));

        labelMap.put("cb_i_want_to_unblock_card", Pair.create("I want to unblock card", "I want to unblock card"));
        labelMap.put("cb_dgc_replace_card_lost", Pair.create("DGC_replace_card_lost", "Lost card replacement"));
        labelMap.put("cb_dgc_replace_card_damage", Pair.create("DGC_replace_card_damage", "Damage card replacement"));
        // Example: "cb_dgc_card_activation" gives first "New Card Activation" and second "Card
        // activation".
        labelMap.put("cb_dgc_card_activation", Pair.create("New Card Activation", "Card activation"));
        labelMap.put("cb_dgc_terminate_card", Pair.create("Terminate card", "Card cancellation"));

        labelMap.put("cb_dgc_activate_overseas", Pair.create("Activate Overseas", "Activate for Overseas"));
        labelMap.put("cb_dgc_deactivate_overseas", Pair.create("Deactivate overseas", "Deactivate for overseas"));
        labelMap.put("cb_dgc-ViewTxn", Pair.create("DGC-ViewTxn", "Credit card transactions enquiry"));
        labelMap.put("cb_dgc-StopCheque", Pair.create("DGC-StopCheque", "Stop cheque"));
        labelMap.put("cb_dgc-ChequeEnquiry", Pair.create("DGC-ChequeEnquiry", "Cheque inquiry"));

        labelMap.put("cb_dgc-StatementRequest", Pair.create("DGC-StatementRequest", "Statement request "));
        labelMap.put("cb_dgc-RewardInquiry", Pair.create("DGC-RewardInquiry", "Rewards inquiry"));
        labelMap.put("cb_dgc_Due_Date", Pair.create("DGC_Due_Date", "Statement Due Date"));
        labelMap.put("cb_dgc_Available_Balance", Pair.create("DGC_Available_Balance", "Current available credit balance"));
        labelMap.put("cb_dgc_Outstanding_Balance", Pair.create("DGC_Outstanding_Balance", "Current outstanding credit balance"));

        labelMap.put("cb_dgc_charge_back", Pair.create("DGC_charge_back", "Charge Dispute"));
        labelMap.put("cb_dgc_Last_Payments", Pair.create("DGC_Last_Payments", "Last payment details"));


    }

    /**
     * Returns null for any id with no entry. That includes a null id, since HashMap accepts a null
     * key and none is stored. Callers must check the result before reading first or second.
     */
    public static Pair<String, String> getLabelPair(String ctaId) {
        return labelMap.get(ctaId);
    }
}
