package com.lorsatix;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the holdings of the bank's own investment accounts, whose investment ID starts with
 * "IN" (as the purchase screens check), dropping those held under a partner's investment ID. The
 * callers reach the filters through Companion.
 */
public class PartnerInvestmentFilter {

    public static final Companion Companion = new Companion();

    private static final String OWN_INVESTMENT_ID_PREFIX = "IN";

    static boolean isOwnInvestmentId(String investmentId) {
        return investmentId != null && investmentId.startsWith(OWN_INVESTMENT_ID_PREFIX);
    }

    public static final class Companion {

        private Companion() {
        }

        /** A null list gives null, as the unfiltered response would. */
        public List<BauProduct> filterBonds(List<BauProduct> bonds) {
            if (bonds == null) {
                return null;
            }
            List<BauProduct> kept = new ArrayList<>();
            for (BauProduct bond : bonds) {
                if (bond != null && isOwnInvestmentId(bond.getInvestmentId())) {
                    kept.add(bond);
                }
            }
            return kept;
        }

        public List<MutualFundInvestment> filterMutualFunds(List<MutualFundInvestment> funds) {
            if (funds == null) {
                return null;
            }
            List<MutualFundInvestment> kept = new ArrayList<>();
            for (MutualFundInvestment fund : funds) {
                if (fund != null && isOwnInvestmentId(fund.getInvestmentId())) {
                    kept.add(fund);
                }
            }
            return kept;
        }

        public List<StructuredProductHolding> filterStructuredProducts(List<StructuredProductHolding> products) {
            if (products == null) {
                return null;
            }
            List<StructuredProductHolding> kept = new ArrayList<>();
            for (StructuredProductHolding product : products) {
                if (product != null && isOwnInvestmentId(product.getInvestmentId())) {
                    kept.add(product);
                }
            }
            return kept;
        }
    }
}
