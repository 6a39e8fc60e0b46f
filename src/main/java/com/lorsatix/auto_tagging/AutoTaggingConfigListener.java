package com.lorsatix.auto_tagging;

/**
 * Supplies the values that auto tagging puts on every event. A null or empty value lets the
 * builder fall back to its default.
 */
public interface AutoTaggingConfigListener {

    String getAppLanguage();

    String getBrand();

    String getAccountType();

    String getCardPlusCCID();

    String getCustomerID();

    String getCustomerSegment();

    String getSourceName();

    String getWalletId();

    String getAppType();

    String getMarketingCloudId();
}
