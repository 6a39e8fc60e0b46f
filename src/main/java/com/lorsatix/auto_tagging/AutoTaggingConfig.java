/*
 * Lazily created singleton holding user, app and page-level strings that the tagging code reads
 * when building context data. Each setter takes a value and a fallback, and stores the fallback
 * when AutoTagUtils.isNullOrEmpty reports the value as null or empty, so the caller decides per
 * field what an unset value becomes. resetPageLevelDynamicData returns the page-scoped fields to
 * null and leaves the user and app fields, such as customer id, brand and language, as they are.
 */
package com.lorsatix.auto_tagging;

import androidx.annotation.Keep;

import com.lorsatix.AutoTagUtils;

@Keep
public class AutoTaggingConfig {
    /**
     * Created on the first getInstance call and shared by the helper, the Builder and any other
     * caller.
     */
    private static AutoTaggingConfig instance;
    private String customerId;
    private String brand;
    private String marketingCloudId;
    private String appType;
    private String appLanguage;
    private String custSegment;
    private String ccid;
    private String caseId;
    private String messageId;
    private String articleName;
    private String destinationUrl;
    private String walletId;
    private String overrideFormLastFocusFieldName;
    private String sourceName;
    private String accountType;


    /**
     * Private, so getInstance is the only way to obtain the config; every field starts as null.
     */
    private AutoTaggingConfig() {
    }

    public static AutoTaggingConfig getInstance() {
        if (instance == null) {
            instance = new AutoTaggingConfig();
        }
        return instance;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public String getAppType() {
        return appType;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getBrand() {
        return brand;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCcid() {
        return ccid;
    }

    /**
     * AutoTaggingAnalyticsHelper adds "app.user.segment.customerId" to several events only when
     * this returns non-null.
     */
    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerSegment() {
        return custSegment;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public String getMarketingCloudId() {
        return marketingCloudId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getOverrideFormLastFocusFieldName() {
        return overrideFormLastFocusFieldName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getWalletId() {
        return walletId;
    }

    /**
     * Passing null as both value and fallback stores null, clearing the case, article,
     * destination, message, source and override field name; source name is also set by the
     * Builder, so a reset replaces that start-up value with null.
     */
    public void resetPageLevelDynamicData() {
        setCaseId(null, null);
        setArticleName(null, null);
        setDestinationUrl(null, null);
        setMessageId(null, null);
        setSourceName(null, null);
        setOverrideFormLastFocusFieldName(null, null);
    }

    /**
     * Same pattern as every setter below: setAccountType("", "x") and setAccountType(null, "x")
     * both store "x", while setAccountType("savings", "x") stores "savings".
     */
    public void setAccountType(String accountType, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(accountType)) {
            this.accountType = defaultValue;
        } else {
            this.accountType = accountType;
        }
    }

    public void setAppLanguage(String appLanguage, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(appLanguage)) {
            this.appLanguage = defaultValue;
        } else {
            this.appLanguage = appLanguage;
        }
    }

    public void setAppType(String appType, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(appType)) {
            this.appType = defaultValue;
        } else {
            this.appType = appType;
        }
    }

    public void setArticleName(String articleName, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(articleName)) {
            this.articleName = defaultValue;
        } else {
            this.articleName = articleName;
        }
    }

    public void setBrand(String brand, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(brand)) {
            this.brand = defaultValue;
        } else {
            this.brand = brand;
        }
    }

    public void setCaseId(String caseId, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(caseId)) {
            this.caseId = defaultValue;
        } else {
            this.caseId = caseId;
        }
    }

    public void setCcid(String ccid, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(ccid)) {
            this.ccid = defaultValue;
        } else {
            this.ccid = ccid;
        }
    }

    /**
     * The Builder passes the listener's customer id here; a null or empty id stores the fallback
     * the caller passes.
     */
    public void setCustomerId(String customerId, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(customerId)) {
            this.customerId = defaultValue;
        } else {
           this.customerId = customerId;
        }
    }

    public void setCustomerSegment(String customerSegment, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(customerSegment)) {
            this.custSegment = defaultValue;
        } else {
           this.custSegment = customerSegment;
        }
    }

    public void setDestinationUrl(String destinationUrl, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(destinationUrl)) {
            this.destinationUrl = defaultValue;
        } else {
           this.destinationUrl = destinationUrl;
        }
    }

    public void setMarketingCloudId(String marketingId, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(marketingId)) {
            this.marketingCloudId = defaultValue;
        } else {
           this.marketingCloudId = marketingId;
        }
    }

    public void setMessageId(String messageId, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(messageId)) {
            this.messageId = defaultValue;
        } else {
           this.messageId = messageId;
        }
    }

    /**
     * Page-scoped: reset to null by resetPageLevelDynamicData together with the other page-level
     * fields.
     */
    public void setOverrideFormLastFocusFieldName(String overrideFormLastFocusFieldName, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(overrideFormLastFocusFieldName)) {
            this.overrideFormLastFocusFieldName = defaultValue;
        } else {
            this.overrideFormLastFocusFieldName = overrideFormLastFocusFieldName;
        }
    }

    public void setSourceName(String sourcename, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(sourcename)) {
            this.sourceName = defaultValue;
        } else {
           this.sourceName = sourcename;
        }
    }

    public void setWalletId(String walletId, String defaultValue) {
        if (AutoTagUtils.isNullOrEmpty(walletId)) {
            this.walletId = defaultValue;
        } else {
           this.walletId = walletId;
        }
    }

    /**
     * Lists every field with its current value; a field never set prints as null.
     */
    @Override
    public String toString() {
        return "AutoTaggingConfig{" +
                "customerId='" + customerId + '\'' +
                ", brand='" + brand + '\'' +
                ", marketingCloudId='" + marketingCloudId + '\'' +
                ", appType='" + appType + '\'' +
                ", appLanguage='" + appLanguage + '\'' +
                ", custSegment='" + custSegment + '\'' +
                ", ccid='" + ccid + '\'' +
                ", caseId='" + caseId + '\'' +
                ", messageId='" + messageId + '\'' +
                ", articleName='" + articleName + '\'' +
                ", destinationUrl='" + destinationUrl + '\'' +
                ", walletId='" + walletId + '\'' +
                ", overrideFormLastFocusFieldName='" + overrideFormLastFocusFieldName + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }
}
