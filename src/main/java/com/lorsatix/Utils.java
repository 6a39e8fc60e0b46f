package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.List;

/**
 * String checks of StringUtils plus the list check the biller screens use.
 */
public class Utils extends StringUtils {

    /**
     * A null list counts as empty.
     */
    public static boolean isCashLineListEmpty(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCards) {
        return cashLineCards == null || cashLineCards.isEmpty();
    }
}
