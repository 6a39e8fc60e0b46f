/*
 * Turns a customer risk score into a category or a level, and picks how the risk profile is
 * displayed. toRiskCategory uses half-open ranges that cover every value up to 43. toRiskLevel
 * uses closed whole-number ranges starting at 15, so more scores fall to UNDEFINE.
 * resolveRiskProfileAction returns a RiskProfileDisplayMode name built from the profile, the FNA
 * flag and toRiskLevel.
 */
package com.lorsatix;

import java.util.List;

public class RiskProfileResolver {

    public RiskClass toRiskCategory(double value) {
        // Examples: 14.9 gives C0, 24.9 gives C1, 43 gives C5 and 43.5 gives UNDEFINE; any
        // negative score gives C0.
        if (value < 15) {
            return RiskClass.C0;
        } else if (value < 25) {
            return RiskClass.C1;
        } else if (value < 30) {
            return RiskClass.C2;
        } else if (value < 35) {
            return RiskClass.C3;
        } else if (value < 40) {
            return RiskClass.C4;
        } else if (value <= 43) {
            return RiskClass.C5;
        } else {
            return RiskClass.UNDEFINE;
        }
    }

    public RiskClass toRiskLevel(double value) {

        // Gaps between ranges, such as 24.5 or 29.5, and any score below 15 or above 43, all give
        // UNDEFINE.
        if (value >= 15 && value <= 24) {
            return RiskClass.VERY_LOW;
        } else if (value >= 25 && value <= 29) {
            return RiskClass.LOW;
        } else if (value >= 30 && value <= 34) {
            return RiskClass.MEDIUM;
        } else if (value >= 35 && value <= 39) {
            return RiskClass.HIGH;
        } else if (value >= 40 && value <= 43) {
            return RiskClass.VERY_HIGH;
        } else {
            return RiskClass.UNDEFINE;
        }
    }

    public String resolveRiskProfileAction(CustomerProfile customerProfile, List<Object> riskClasses, boolean hideCTA) {

        // A null profile or an empty list hides the profile; beyond that check, the list's
        // contents are not used.
        if (customerProfile == null || FormatUtils2.isEmptyCollection(riskClasses)) {
            return RiskProfileDisplayMode.HIDE_RISK_PROFILE.name();
        }

        // The CTA shows when hideCTA is true, FNA is required, or the level is UNDEFINE. For
        // example, score 20 with no FNA and hideCTA false gives WITH_OUT_CTA, while score 44 gives
        // WITH_CTA.
        boolean showCTA = hideCTA || requiresFna(customerProfile) || toRiskLevel(customerProfile.getCustRiskScore()) == RiskClass.UNDEFINE;

        return showCTA
                ? RiskProfileDisplayMode.SHOW_RISK_PROFILE_WITH_CTA.name()
                : RiskProfileDisplayMode.SHOW_RISK_PROFILE_WITH_OUT_CTA.name();

    }


    /**
     * Reads the flag straight from the profile; a null profile throws NullPointerException here.
     */
    public boolean requiresFna(CustomerProfile customerProfile) {
        return customerProfile.isRequireFNA();
    }


}
