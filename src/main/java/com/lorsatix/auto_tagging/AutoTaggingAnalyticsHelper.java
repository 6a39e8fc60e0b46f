/*
 * Turns app events (page views, button taps, form backgrounding and restore, form and login
 * errors, login, logout, search, banners, timed actions) into context-data maps and hands them to
 * the injected AutoTaggingAnalyticsManager as page, button or named action events. A single lazily
 * created instance holds the injected collaborators and some shared mutable state: commonData is
 * rebuilt on each call, extraParams is merged once into the next page or button event and then
 * cleared, and formPageExtraParams carries the params seen by trackPage into the next
 * last-focus-field form event. Every track method except trackTimedActionStart logs an error and
 * returns when analyticsManager is null. The nested Builder pushes country, manager settings and
 * AutoTaggingConfig values into their singletons.
 */
package com.lorsatix.auto_tagging;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.lorsatix.AdobeEventTracker;
import com.lorsatix.AutoTagHelper;
import com.lorsatix.AutoTagLogger;
import com.lorsatix.AutoTagUtils;
import com.lorsatix.AutoTaggingComponent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@Keep
public class AutoTaggingAnalyticsHelper {

    /**
     * Event name trackButton falls back to when the tagging data has no "buttonClickEvent" entry.
     */
    public static final String MYAPP_GENERIC_BUTTON_CLICKTHROUGH="myapp.genericButtonClickthrough";
    /**
     * Start times in epoch milliseconds keyed by action name; trackTimedActionStart fills an entry
     * and trackTimedActionEnd removes it after reporting, so each start is reported by at most one
     * end.
     */
    private final Map<String, Long> startTimes;
    private static AutoTaggingAnalyticsHelper instance;

    @Inject
    public AdobeEventTracker adobeEvent;

    @Inject
    public AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper;

    @Inject
    public AutoTaggingAnalyticsManager analyticsManager;

    @Inject
    public AutoTaggingConfig autoTaggingConfig;
    @Inject
    public AutoTaggingData autoTaggingData;
    /**
     * Rebuilt from the tagging data by each event method; because it is an instance field, the map
     * from one call stays here until the next call replaces it.
     */
    private Map<String, Object> commonData;
    /**
     * One-shot extra context from setExtraParams, merged into the next trackButton or trackPage
     * event and then reset to null.
     */
    private Map<String, Object> extraParams;
    /**
     * The extraParams map that the last trackPage saw, merged into the next last-focus-field form
     * event and then cleared, so it reaches only one such event.
     */
    private Map<String, Object> formPageExtraParams;
    /**
     * Regenerated by each trackFormBackgrounded and passed to serializeFormEvent; trackFormRestore
     * does not regenerate it, so a restore event serializes with the id of the preceding
     * backgrounding, and with null if none has happened yet.
     */
    private static String uniqueId;

    private static final String SEARCH_RESULT_EMPTY = "0";
    private static final String SEARCH_RESULT_SUCCESS = "1";

    private AutoTaggingAnalyticsHelper() {
        startTimes = new HashMap<>();
        AutoTaggingComponent.getInstance().inject(this);
    }

    /**
     * Context for the background and restore form events: a serialized form event only when the
     * tagging data has a "Form Event (Serialized)" key, the page name from the common data, then
     * the form fields that the event helper adds for lastField.
     */
    private Map<String, Object> composeFormContextData(Map<String, Object> map, String lastField) {
        commonData = autoTaggingAdobeEventHelper.buildCommonData(map);
        Map<String, Object> contextData = new HashMap<>();

        if (map.containsKey("Form Event (Serialized)")) {
            String contextDataString = AutoTagUtils.serializeFormEvent(map, uniqueId);
            contextData.put("form_serialised_event", contextDataString);
        }
        if (commonData.containsKey("app.page.pageInfo.pageName")) {
            contextData.put("app.page.pageInfo.pageName", commonData.get("app.page.pageInfo.pageName"));
        }
        autoTaggingAdobeEventHelper.populateFormContextData(contextData, commonData, map, lastField);
        return contextData;
    }

    /**
     * Like composeFormContextData, but merges the pending formPageExtraParams into the common data
     * once and adds product or service form data according to "analyticsCallType". Page name is
     * put after populateFormContextData, so it replaces any value already stored under that key.
     */
    private Map<String, Object> composeFormLastFocusFieldContextData(String lastField, Map<String, Object> map) {
        commonData = autoTaggingAdobeEventHelper.buildCommonData(map);
        if (this.formPageExtraParams != null) {
            commonData.putAll(this.formPageExtraParams);
            setFormPageExtraParams(null);
        }

        Map<String, Object> contextData = new HashMap<>();
        autoTaggingAdobeEventHelper.populateFormContextData(contextData, commonData, map, lastField);

        if (commonData.containsKey("app.page.pageInfo.pageName")) {
            contextData.put("app.page.pageInfo.pageName", commonData.get("app.page.pageInfo.pageName"));
        }

        // Objects.equals tolerates a missing "analyticsCallType" entry; the two values differ, so
        // at most one branch runs.
        if (Objects.equals(map.get("analyticsCallType"), "productFormPage")) {
            autoTaggingAdobeEventHelper.addProductFormData(contextData, commonData);
        }
        if (Objects.equals(map.get("analyticsCallType"), "serviceFormPage")) {
            autoTaggingAdobeEventHelper.addServiceFormData(contextData, commonData);
        }

        return contextData;
    }
    /**
     * Error context for a form: form name and step detail from the tagging data for formId, the
     * error name as given, and the page name when the common data has one.
     */
    @NonNull
    private Map<String, Object> getFormErrorContextData(@NonNull String formId, String eventName) {
        Map<String, Object> contextData = new HashMap<>();
        Map<String, Object> map = analyticsManager.getTaggingData(formId);
        contextData.put("app.form.name", autoTaggingAdobeEventHelper.getFormName(map));
        contextData.put("app.form.stepDetail", autoTaggingAdobeEventHelper.getFormStepDetail(map));
        contextData.put("app.error.name", eventName);
        commonData = autoTaggingAdobeEventHelper.buildCommonData(map);
        if (commonData.containsKey("app.page.pageInfo.pageName")) {
            contextData.put("app.page.pageInfo.pageName", commonData.get("app.page.pageInfo.pageName"));
        }
        return contextData;
    }

    /**
     * Lazily creates the single instance on the first call; later calls return the same object.
     */
    public static AutoTaggingAnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AutoTaggingAnalyticsHelper();
        }
        return instance;
    }

    private void setFormPageExtraParams(Map<String, Object> extraParams) {
        this.formPageExtraParams = extraParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * Records the identifier before the manager check, so it is stored even when nothing is sent;
     * no event is sent when no tagging data exists for id.
     */
    public void trackButton(@NonNull String id) {
        autoTaggingData.setButtonIdentifier(id);
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        autoTaggingData.setButtonIdentifier(id);
        Map<String, Object> map = analyticsManager.getTaggingData(id);
        if (map != null) {
            // Button events drop the customer id and both page sub-category keys from the common
            // data; extraParams is merged afterwards, so a caller can still supply those keys.
            commonData = autoTaggingAdobeEventHelper.buildButtonCommonData(map);
            commonData.remove("app.user.segment.customerId");
            commonData.remove("app.page.category.subCategory1");
            commonData.remove("app.page.category.subCategory2");

            // A present buttonClickEvent entry is cast to String and used as the event name; with
            // no entry the generic clickthrough name is sent.
            String buttonEventName = map.get("buttonClickEvent") != null ? (String) map.get("buttonClickEvent") : MYAPP_GENERIC_BUTTON_CLICKTHROUGH;

            if (this.extraParams != null) {
                commonData.putAll(this.extraParams);
                setExtraParams(null);
            }

            adobeEvent.setContextData(commonData);
            analyticsManager.trackButtonEvent(buttonEventName, commonData, id);
        }
    }

    /**
     * Order matters: the last-focus-field event is sent first, consuming formPageExtraParams, and
     * only then is a fresh uniqueId made for the abandoned-form event's serialized data.
     */
    public void trackFormBackgrounded(Activity activity) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        trackFormLastFocusField(activity);
        uniqueId = AutoTagUtils.generateUniqueId();
        String id = AutoTagHelper.getActivityIdentifier(activity);
        String lastField = AutoTagUtils.getLastFocusedField(activity.getWindow().getDecorView().getRootView());
        Map<String, Object> map = analyticsManager.getTaggingData(id);
        if (autoTaggingAdobeEventHelper.isFormPage(map)) {
            Map<String, Object> contextData = composeFormContextData(map, lastField);
            if (autoTaggingConfig.getCustomerId() != null) {
                contextData.put("app.user.segment.customerId", autoTaggingConfig.getCustomerId());
            }
            // The temp and app id entries are fixed strings, not looked up.
            contextData.put("app.user.tempid", "Temp ID");
            contextData.put("app.user.appid", "Application ID");
            analyticsManager.trackAction("Form Abandoned To Background", contextData);
        }
    }

    public void trackFormError(@NonNull String id, String errorName) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        analyticsManager.trackAction("app.form.error", getFormErrorContextData(id, errorName));
    }

    /**
     * Skips silently when the activity has no tagging data or is not a form page.
     */
    public void trackFormLastFocusField(Activity activity) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        String id = AutoTagHelper.getActivityIdentifier(activity);
        String lastFocusField = AutoTagUtils.getLastFocusedField(activity.getWindow().getDecorView().getRootView());
        Map<String, Object> map = analyticsManager.getTaggingData(id);
        if (map != null && autoTaggingAdobeEventHelper.isFormPage(map)) {
            Map<String, Object> contextData = composeFormLastFocusFieldContextData(lastFocusField, map);
            analyticsManager.trackAction("myapp.lastFocusField", contextData);
        }

    }

    /**
     * Marks the event with "app.action.restored" = 1 and reuses the uniqueId from the last
     * backgrounding rather than making a new one.
     */
    public void trackFormRestore(Activity activity) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        String id = AutoTagHelper.getActivityIdentifier(activity);
        String lastField = AutoTagUtils.getLastFocusedField(activity.getWindow().getDecorView().getRootView());
        Map<String, Object> map = analyticsManager.getTaggingData(id);
        if (autoTaggingAdobeEventHelper.isFormPage(map)) {
            Map<String, Object> contextData = composeFormContextData(map, lastField);
            contextData.put("app.action.restored", 1);
            analyticsManager.trackAction("Form Restored From Background", contextData);
        }
    }

    /**
     * The error name is mapped by the event helper; the page name comes from the last page
     * recorded in AutoTaggingData, and is left out when none is recorded.
     */
    public void trackLoginFailure(@NonNull String eventName) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("app.error.name", autoTaggingAdobeEventHelper.getLoginErrorName(eventName));
        if (autoTaggingData.getLastPageName() != null) {
            contextData.put("app.page.pageInfo.pageName", autoTaggingData.getLastPageName());
        }
        analyticsManager.trackAction("myapp.Login.failure", contextData);
    }

    /**
     * Customer id is added only when the config holds a non-null value; trackLogout builds its
     * context the same way.
     */
    public void trackLoginSuccess() {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        Map<String, Object> contextData = new HashMap<>();
        if (autoTaggingConfig.getCustomerId() != null) {
            contextData.put("app.user.segment.customerId", autoTaggingConfig.getCustomerId());
        }
        analyticsManager.trackAction("myapp.Login", contextData);
    }

    public void trackLogout() {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        Map<String, Object> contextData = new HashMap<>();
        if (autoTaggingConfig.getCustomerId() != null) {
            contextData.put("app.user.segment.customerId", autoTaggingConfig.getCustomerId());
        }
        analyticsManager.trackAction("myapp.Logout", contextData);
    }

    /**
     * bannerEvent is the action name sent; the banner value is built from the tracking prefix, id
     * and image name, and the cancel event also carries a fixed button name.
     */
    public void trackOXSBanner(@NonNull String id, @NonNull String bannerImageName, String bannerEvent) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }


        Map<String, Object> contextData = new HashMap<>();
        String base = autoTaggingAdobeEventHelper.getTrackingPrefix();
        String value = autoTaggingAdobeEventHelper.buildOxsBannerValue(base, id, bannerImageName);
        contextData.put(AutoTaggingConstants.OXS_BANNER_VALUE, value);
        if (autoTaggingConfig.getCustomerId() != null) {
            contextData.put("app.user.segment.customerId", autoTaggingConfig.getCustomerId());
        }
        if (autoTaggingData.getLastPageName() != null) {
            contextData.put("app.page.pageInfo.pageName", autoTaggingData.getLastPageName());
        }
        if("myapp.oxsBannerCancel".equals(bannerEvent)){
            contextData.put("app.button.buttonName","btnCrossClicked");
        }
        analyticsManager.trackAction(bannerEvent, contextData);
    }

    /**
     * Records the page identifier even when the manager is missing. The pending extraParams go
     * into this page event and are also kept as formPageExtraParams for the next last-focus-field
     * form event.
     */
    public void trackPage(@NonNull String id) {
        autoTaggingData.setPageIdentifier(id);
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        Map<String, Object> map = analyticsManager.getTaggingData(id);
        if (map != null) {
            commonData = autoTaggingAdobeEventHelper.buildCommonData(map);
            // Must run before setExtraParams(null) below, or the saved reference would be null.
            this.setFormPageExtraParams(this.extraParams);

            if (this.extraParams != null) {
                commonData.putAll(this.extraParams);
                setExtraParams(null);
            }

            adobeEvent.setContextData(commonData);
            analyticsManager.trackPageEvent(adobeEvent, id);
        }
    }

    public void trackSearch(@NonNull String searchTerm, boolean isPositive) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        Map<String, Object> contextData = new HashMap<>();
        contextData.put("app.search.filter", searchTerm);
        contextData.put("app.search.result", isPositive ? SEARCH_RESULT_SUCCESS : SEARCH_RESULT_EMPTY);
        if (autoTaggingData.getLastPageName() != null) {
            contextData.put("app.page.pageInfo.pageName", autoTaggingData.getLastPageName());
        }
        analyticsManager.trackAction("search initiated", contextData);
    }

    /**
     * Special pages are tracked exactly like ordinary pages.
     */
    public void trackSpecialPage(@NonNull String specialPageEntity) {
        trackPage(specialPageEntity);
    }

    /**
     * Reports whole seconds since the matching start, truncated: started at 10,000 ms and ended at
     * 12,999 ms gives 2,999 ms, sent as 2. An end without a start logs an error; the entry is
     * removed after sending.
     */
    public void trackTimedActionEnd(@NonNull String action) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        if (AutoTagUtils.isNullOrEmpty(action)) {
            AutoTagLogger.logError("action cannot be null or empty!");
            return;
        }
        if (!startTimes.containsKey(action)) {
            AutoTagLogger.logError("timed action not already started!");
            return;
        }
        Map<String, Object> contextData = new HashMap<>();
        Long startTime = startTimes.get(action);
        if (startTime != null) {
            contextData.put("app.timedAction", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime));
            analyticsManager.trackAction(action, contextData);
            startTimes.remove(action);
        }
    }

    /**
     * Needs no manager, so a timer can start before initialisation; starting the same action again
     * overwrites the earlier start time.
     */
    public void trackTimedActionStart(@NonNull String action) {
        if (AutoTagUtils.isNullOrEmpty(action)) {
            AutoTagLogger.logError("action cannot be null or empty!");
            return;
        }
        startTimes.put(action, System.currentTimeMillis());
    }

    /**
     * Sent under the OXS_BANNER_CLICKTHROUGH action name, with a value built from the tracking
     * prefix, id and xidCode.
     */
    public void trackXidEvent(String id, @NonNull String xidCode) {
        if (analyticsManager == null) {
            AutoTagLogger.logError("AutoTagging Analytics Manager is not initialised !");
            return;
        }
        Map<String, Object> contextData = new HashMap<>();
        String base = autoTaggingAdobeEventHelper.getTrackingPrefix();
        String value = autoTaggingAdobeEventHelper.buildXidValue(base, id, xidCode);
        contextData.put(AutoTaggingAnalyticsConstant.Param.XID, value);
        if (autoTaggingConfig.getCustomerId() != null) {
            contextData.put("app.user.segment.customerId", autoTaggingConfig.getCustomerId());
        }
        if (autoTaggingData.getLastPageName() != null) {
            contextData.put("app.page.pageInfo.pageName", autoTaggingData.getLastPageName());
        }
        analyticsManager.trackAction(AutoTaggingAnalyticsConstant.Param.OXS_BANNER_CLICKTHROUGH, contextData);
    }

    /**
     * Collects setup values and, on build, writes them into the event helper, analytics manager
     * and config singletons; it keeps no instance of its own.
     */
    @Keep
    public static class Builder {
        private final Context context;

        private final String aa_json;
        private final String country;
        private final AutoTaggingCallbackListener listener;
        private final AutoTaggingConfigListener autoTaggingConfigListener;

        /**
         * Defaults: aa tagging on, GA tagging off, no Firebase instance unless the fluent setters
         * change them.
         */
        private FirebaseAnalytics firebaseAnalytics = null;
        private boolean gaTagging = false;
        private boolean aaTagging = true;


        private final AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper = AutoTaggingAdobeEventHelper.getInstance();
        private final AutoTaggingAnalyticsManager autoTaggingAnalyticsManager = AutoTaggingAnalyticsManager.getInstance();

        public Builder(Context context, String aa_json, String country, AutoTaggingCallbackListener listener,
                       AutoTaggingConfigListener autoTaggingConfigListener) {
            this.context = context;
            this.aa_json = aa_json;
            this.country = country;
            this.listener = listener;
            this.autoTaggingConfigListener = autoTaggingConfigListener;
        }

        /**
         * Reads each listener value once; every setter keeps the listener value unless it is null
         * or empty, in which case the second argument is stored, e.g. an empty language becomes
         * "en".
         */
        private void initAutoTaggingConfig() {
            AutoTaggingConfig.getInstance().setAppLanguage(autoTaggingConfigListener.getAppLanguage(), "en");
            AutoTaggingConfig.getInstance().setBrand(autoTaggingConfigListener.getBrand(), "mass");
            AutoTaggingConfig.getInstance().setAppType(autoTaggingConfigListener.getAppType(), "native");
            AutoTaggingConfig.getInstance().setMarketingCloudId(autoTaggingConfigListener.getMarketingCloudId(), "");
            AutoTaggingConfig.getInstance().setCustomerSegment(autoTaggingConfigListener.getCustomerSegment(), "examplebank");
            AutoTaggingConfig.getInstance().setSourceName(autoTaggingConfigListener.getSourceName(), "");
            AutoTaggingConfig.getInstance().setCustomerId(autoTaggingConfigListener.getCustomerID(), "");
            AutoTaggingConfig.getInstance().setCcid(autoTaggingConfigListener.getCardPlusCCID(), "");
            AutoTaggingConfig.getInstance().setWalletId(autoTaggingConfigListener.getWalletId(), "");
            AutoTaggingConfig.getInstance().setAccountType(autoTaggingConfigListener.getAccountType(), "");

        }

        /**
         * Reads the flag and Firebase fields at call time, so the fluent setters must be called
         * before build to take effect.
         */
        public void build() {
            autoTaggingAdobeEventHelper.setCountry(country);
            //analytics init
            autoTaggingAnalyticsManager.setContext(context);
            autoTaggingAnalyticsManager.setAaJson(aa_json);
            autoTaggingAnalyticsManager.setFirebaseAnalytics(firebaseAnalytics);
            autoTaggingAnalyticsManager.setGaTagging(gaTagging);
            autoTaggingAnalyticsManager.setCallbackListener(listener);
            autoTaggingAnalyticsManager.setAaTagging(aaTagging);
            initAutoTaggingConfig();

        }

        public Builder enableAATagging(boolean aaTagging) {
            this.aaTagging = aaTagging;
            return this;
        }

        public Builder enableGATagging(boolean gaTagging) {
            this.gaTagging = gaTagging;
            return this;
        }

        public Builder firebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
            this.firebaseAnalytics = firebaseAnalytics;
            return this;
        }
    }
}
