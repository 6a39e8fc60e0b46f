package com.lorsatix.auto_tagging;

import androidx.annotation.Keep;

import com.lorsatix.AutoTagUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Builds the context data of the auto-tagging events from a page's tagging entry (the map the
 * analytics JSON holds for a tagging id) and the process-wide config. The helper only shapes the
 * data: AutoTaggingAnalyticsHelper hands it to the analytics manager, which sends it on to the
 * callback listener and Edge.
 */
@Keep
public class AutoTaggingAdobeEventHelper {

    private static AutoTaggingAdobeEventHelper instance;

    @Inject
    public AutoTaggingConfig config;
    @Inject
    public AutoTaggingData data;

    /**
     * Set by AutoTaggingAnalyticsHelper.Builder.build(); null until then.
     */
    private String country;

    private AutoTaggingAdobeEventHelper() {
        config = AutoTaggingConfig.getInstance();
        data = AutoTaggingData.getInstance();
    }

    public static synchronized AutoTaggingAdobeEventHelper getInstance() {
        if (instance == null) {
            instance = new AutoTaggingAdobeEventHelper();
        }
        return instance;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * A new map on every call: the page info the config holds, then every "app." key of the
     * tagging entry, so the entry's own values win. A null entry gives the config values only.
     */
    public Map<String, Object> buildCommonData(Map<String, Object> map) {
        Map<String, Object> commonData = new HashMap<>();
        putIfPresent(commonData, "app.page.pageInfo.country", country);
        putIfPresent(commonData, "app.page.pageInfo.language", config.getAppLanguage());
        putIfPresent(commonData, "app.page.pageInfo.brand", config.getBrand());
        putIfPresent(commonData, "app.page.pageInfo.apptype", config.getAppType());
        putIfPresent(commonData, "app.page.pageInfo.destinationURL", config.getDestinationUrl());
        putIfPresent(commonData, "app.visitor.marketingcloudid", config.getMarketingCloudId());
        putIfPresent(commonData, "app.user.segment.customerId", config.getCustomerId());
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getKey().startsWith("app.") && entry.getValue() != null) {
                    commonData.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return commonData;
    }

    /**
     * The common data of a button: as for a page, and when the entry names no page, the page last
     * tracked (the page the button sits on).
     */
    public Map<String, Object> buildButtonCommonData(Map<String, Object> map) {
        Map<String, Object> commonData = buildCommonData(map);
        if (!commonData.containsKey("app.page.pageInfo.pageName") && !commonData.containsKey("app.screeninfo.name")) {
            putIfPresent(commonData, "app.page.pageInfo.pageName", data.getLastPageName());
        }
        return commonData;
    }

    /**
     * A form page is an entry that names a form or whose call type is a product or service form
     * page. A null entry is no form page.
     */
    public boolean isFormPage(Map<String, Object> map) {
        if (map == null) {
            return false;
        }
        return map.containsKey("app.form.name")
                || "productFormPage".equals(map.get("analyticsCallType"))
                || "serviceFormPage".equals(map.get("analyticsCallType"));
    }

    /**
     * Null when the entry is null or names no form.
     */
    public String getFormName(Map<String, Object> map) {
        return valueOf(map, "app.form.name");
    }

    /**
     * Null when the entry is null or has no step detail.
     */
    public String getFormStepDetail(Map<String, Object> map) {
        return valueOf(map, "app.form.stepDetail");
    }

    /**
     * Adds the form name, the step detail and the last focused field. A field name set on the
     * config (setOverrideFormLastFocusFieldName) replaces the one read from the screen.
     */
    public void populateFormContextData(Map<String, Object> contextData, Map<String, Object> commonData,
                                        Map<String, Object> map, String lastField) {
        String formName = commonData.containsKey("app.form.name") ? String.valueOf(commonData.get("app.form.name")) : getFormName(map);
        String stepDetail = commonData.containsKey("app.form.stepDetail") ? String.valueOf(commonData.get("app.form.stepDetail")) : getFormStepDetail(map);
        putIfPresent(contextData, "app.form.name", formName);
        putIfPresent(contextData, "app.form.stepDetail", stepDetail);
        String overrideField = config.getOverrideFormLastFocusFieldName();
        putIfPresent(contextData, "app.form.fieldName", AutoTagUtils.isNullOrEmpty(overrideField) ? lastField : overrideField);
    }

    /**
     * Copies the product keys ("app.product.") of the common data.
     */
    public void addProductFormData(Map<String, Object> contextData, Map<String, Object> commonData) {
        copyKeys(contextData, commonData, "app.product.");
    }

    /**
     * Copies the service keys ("app.service.") of the common data.
     */
    public void addServiceFormData(Map<String, Object> contextData, Map<String, Object> commonData) {
        copyKeys(contextData, commonData, "app.service.");
    }

    /**
     * The error name of a failed login is the event name as given.
     */
    public String getLoginErrorName(String eventName) {
        return eventName;
    }

    /**
     * The leading segments of the app's page names (as TrackingData.buildPageName joins them):
     * country, language, site ("mb", TrackingData's site) and the lower-cased brand, joined with
     * ":". Parts not set yet are left out.
     */
    public String getTrackingPrefix() {
        String brand = config.getBrand();
        return join(country, config.getAppLanguage(), "mb", brand == null ? null : brand.toLowerCase());
    }

    /**
     * The prefix, the banner id and the image name, joined with ":". Empty parts are left out.
     */
    public String buildOxsBannerValue(String base, String id, String bannerImageName) {
        return join(base, id, bannerImageName);
    }

    /**
     * The prefix, the id and the xid code, joined with ":". Empty parts are left out.
     */
    public String buildXidValue(String base, String id, String xidCode) {
        return join(base, id, xidCode);
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (AutoTagUtils.isNullOrEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(":");
            }
            builder.append(part);
        }
        return builder.toString();
    }

    private static String valueOf(Map<String, Object> map, String key) {
        if (map == null || map.get(key) == null) {
            return null;
        }
        return String.valueOf(map.get(key));
    }

    private static void copyKeys(Map<String, Object> contextData, Map<String, Object> commonData, String prefix) {
        for (Map.Entry<String, Object> entry : commonData.entrySet()) {
            if (entry.getKey() != null && entry.getKey().startsWith(prefix)) {
                contextData.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private static void putIfPresent(Map<String, Object> target, String key, String value) {
        if (!AutoTagUtils.isNullOrEmpty(value)) {
            target.put(key, value);
        }
    }
}
