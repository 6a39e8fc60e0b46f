/*
 * Maps a product code to a risk band, then uses that band to decide whether a product counts as
 * suspended or a customer's risk score is too low for it. Both public checks go through
 * getProductMeterType, so adding a band needs a case there and one in isRiskProfileMismatch.
 */
package dbs.android.ut_purchase_extn.util;

public class RiskMeterImpl {

    /**
     * OTHERS covers any code outside the five known ones.
     */
    enum RiskType {
        VERY_LOW,
        LOW,
        MEDIUM,
        HIGH,
        VERY_HIGH,
        OTHERS
    }

    /**
     * A null code makes the String switch throw NullPointerException, which the EvaluateUTPurchase
     * callers turn into OTHER_ERROR.
     */
    public RiskType getProductMeterType(String capilaID) {
        switch (capilaID) {
            case "P1":
                return RiskType.VERY_LOW;
            case "P2":
                return RiskType.LOW;
            case "P3":
                return RiskType.MEDIUM;
            case "P4":
                return RiskType.HIGH;
            case "P5":
                return RiskType.VERY_HIGH;
            default:
                return RiskType.OTHERS;
        }
    }

    /**
     * Mismatch when the score is below the band's minimum: for P3, a score of 29.5 mismatches and
     * 30 passes. Only the lower bound is compared, and OTHERS never mismatches.
     */
    public boolean isRiskProfileMismatch(double customerRiskScore, String capilaProdId) {

        boolean customerRiskIncompatible = false;
        switch (getProductMeterType(capilaProdId)) {
            case VERY_LOW:
                if (customerRiskScore < IExtConstants.RISK_SCORE_VERYLOW_MIN) {
                    customerRiskIncompatible = true;
                }
                break;
            case LOW:
                if (customerRiskScore < IExtConstants.RISK_SCORE_LOW_MIN) {
                    customerRiskIncompatible = true;
                }
                break;
            case MEDIUM:
                if (customerRiskScore < IExtConstants.RISK_SCORE_MEDIUM_MIN) {
                    customerRiskIncompatible = true;
                }
                break;
            case HIGH:
                if (customerRiskScore < IExtConstants.RISK_SCORE_HIGH_MIN) {
                    customerRiskIncompatible = true;
                }
                break;
            case VERY_HIGH:
                if (customerRiskScore < IExtConstants.RISK_SCORE_VERYHIGH_MIN) {
                    customerRiskIncompatible = true;
                }
                break;
            case OTHERS:
                customerRiskIncompatible = false;
                break;
        }

        return customerRiskIncompatible;
    }

    /**
     * Any code outside P1 to P5 is reported as suspended.
     */
    public boolean isSuspendedProduct(String capilaProdId) {

        switch (getProductMeterType(capilaProdId)) {
            case OTHERS:
                return true;
            default:
                return false;
        }
    }
}
