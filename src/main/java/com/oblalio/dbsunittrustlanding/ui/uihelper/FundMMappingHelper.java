/*
 * Static lookup tables that turn fund category codes ("1" to "11") and risk rating codes ("P1" to
 * "P9X") into display text plus a colour resource id. Each map is filled on its first call with
 * strings from that call's Context and kept in static fields. Later calls return the same map and
 * ignore their Context, so the text stays in whatever language it was resolved to on first use.
 * Looking up a code that is not listed returns null.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import android.content.Context;

import com.oblalio.dbsunittrustlanding.R;

import java.util.HashMap;
import java.util.Map;

public class FundMMappingHelper {

    /**
     * These shared maps are handed out directly, so a change a caller makes to a returned map
     * shows up in every later lookup.
     */
    private static HashMap<String, FundCategory> fundCategoryMap = new HashMap<>();
    private static HashMap<String, FundRiskLevel> fundRiskLevelMap = new HashMap<>();

    public static Map<String, FundCategory> getFundCategory(Context context) {
        // Codes 5 and 7 have no entry, codes "1" and "9" both map to the equity label, and every
        // category uses the colour utlanding_c_2.
        if (fundCategoryMap.isEmpty()) {
            int info_color = R.color.utlanding_c_2;
            fundCategoryMap.put("1", new FundCategory(context.getString(R.string.utlanding_fund_category_equity), info_color));
            fundCategoryMap.put("2", new FundCategory(context.getString(R.string.utlanding_fund_category_bond), info_color));
            fundCategoryMap.put("3", new FundCategory(context.getString(R.string.utlanding_fund_category_mixed_asset), info_color));
            fundCategoryMap.put("4", new FundCategory(context.getString(R.string.utlanding_fund_category_money_mkt), info_color));
            fundCategoryMap.put("6", new FundCategory(context.getString(R.string.utlanding_fund_category_CPF), info_color));
            fundCategoryMap.put("8", new FundCategory(context.getString(R.string.utlanding_fund_category_others), info_color));
            fundCategoryMap.put("9", new FundCategory(context.getString(R.string.utlanding_fund_category_equity), info_color));
            fundCategoryMap.put("10", new FundCategory(context.getString(R.string.utlanding_fund_category_fixed_incom), info_color));
            fundCategoryMap.put("11", new FundCategory(context.getString(R.string.utlanding_fund_categoty_new_money_mkt), info_color));
        }
        return fundCategoryMap;
    }

    public static Map<String, FundRiskLevel> getFundRiskLevel(Context context) {
        // P9 and P9X both read as suspended funds, and every risk level uses the colour
        // utlanding_colorB5.
        if (fundRiskLevelMap.isEmpty()) {
            int info_color = R.color.utlanding_colorB5;
            fundRiskLevelMap.put("P1", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_low_risk), info_color));
            fundRiskLevelMap.put("P2", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_low_to_medium), info_color));
            fundRiskLevelMap.put("P3", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_medium), info_color));
            fundRiskLevelMap.put("P4", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_medium_to_aggressive), info_color));
            fundRiskLevelMap.put("P5", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_aggressive), info_color));
            fundRiskLevelMap.put("P9", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_suspended_funds), info_color));
            fundRiskLevelMap.put("P9X", new FundRiskLevel(context.getString(R.string.utlanding_fund_risk_rating_suspended_funds), info_color));
        }
        return fundRiskLevelMap;
    }

    /**
     * Pairs a category label with a colour resource id. It has no setters, but its fields are
     * package-private and so visible within this package.
     */
    public static class FundCategory {
        String categoryName;
        int colorResource;

        FundCategory(String categoryName, int colorResource) {
            this.categoryName = categoryName;
            this.colorResource = colorResource;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getColorResource() {
            return colorResource;
        }
    }

    public static class FundRiskLevel {
        String riskRating;
        int colorResource;

        FundRiskLevel(String riskRating, int colorResource) {
            this.riskRating = riskRating;
            this.colorResource = colorResource;
        }

        public String getRiskRating() {
            return riskRating;
        }

        public int getColorResource() {
            return colorResource;
        }

    }

    private FundMMappingHelper() {

    }
}
