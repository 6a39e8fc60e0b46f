/*
 * Turns app navigation, button taps, carousel actions and service timings into Adobe Edge
 * experience events, and also forwards to AppsFlyer and an auto-tagging helper. The constructor
 * loads a per-screen config and the marketing id on a network executor; until the config arrives,
 * screen lookups return null and nothing is sent. Navigation callbacks record the current activity
 * or fragment, build a screen key from the class name plus a suffix, look up its config entry,
 * apply default visitor and AppsFlyer data and send a page view through trackState. CTA methods
 * build fresh events and send link clicks through trackAction. Config entries are shared and
 * changed in place.
 */
package com.lorsatix;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.adobe.marketing.mobile.MobileCore;
import com.appsflyer.AppsFlyerLib;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.auto_tagging.AutoTaggingConfigListener;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Adobe analytics tracker.
 */
public class AdobeAnalyticsTracker3 implements FragmentNavigator3 {

    /**
     * The constant TAG.
     */
    private static final String TAG = "ec";
    private final Context context;
    private final String[] requiredPermissions = {Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WAKE_LOCK};
    /**
     * Per-screen analytics config, written on a network-executor thread and read on the caller's
     * thread, hence volatile. It is null until initAdobeConfig or reloadConfig finishes, and while
     * it is null every screen lookup returns null and the navigation callbacks send nothing.
     */
    private volatile FaceRecognitionDemographicDetailsULComponentImpl trackingConfig;
    /**
     * Marketing cloud id read from preferences at construction; applyDefaultData copies it onto
     * each event, so events built before loadMarketingId has run carry null here.
     */
    private String marketingId;
    /**
     * Set only through the setters below; subclasses can reach them directly.
     */
    protected String customSectionName, customPageName, customPageType;
    /**
     * The last tracked activity or fragment. launchFrom sets the activity and clears the fragment,
     * and addFragment and replaceFragment do the reverse, so at most one is non-null when
     * trackCtaFromCurrentScreen reads them.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * Account type read from the current screen's preferences by replaceFragment and launchFrom.
     */
    private String accountType = "";
    /**
     * Access token of the current AppBaseActivity, used as the app user id on tracked screens.
     */
    private String activityLabel = "";
    /**
     * Value after '=' in the last event71 product string; it persists across trackState calls and
     * is overwritten only when such a value is present.
     */
    private String merchEventValue = "";

    /**
     * Instantiates a new Adobe analytics tracker.
     *
     * @param session the session providing the executor for loading the configuration
     * @param context the context is application context for analytics
     */
    public AdobeAnalyticsTracker3(AppExecutors2 session, Context context) {
        this.context = context;
        // Both arguments are required; if either is null this throws before any load is scheduled.
        if (session == null || context == null) {
            throw new RuntimeException(" executor is null !");
        }

        // Both loads run on the network executor, so the constructor returns before either value
        // exists, and every path below must tolerate a null trackingConfig and marketingId until
        // then.
        session.getNetworkExecutor().execute(AdobeAnalyticsTracker3.this::initAdobeConfig);
        session.getNetworkExecutor().execute(AdobeAnalyticsTracker3.this::loadMarketingId);
    }

    /**
     * Gives the auto-tagging helper fixed language and brand values plus live user values; getters
     * that return null supply nothing for that field.
     */
    private final AutoTaggingConfigListener configListener = new AutoTaggingConfigListener() {
        @Override
        public String getAppLanguage() {
            return "bhs";
        }

        @Override
        public String getBrand() {
            return "example bank";
        }

        @Override
        public String getAccountType() {
            return AutoTaggingConfigs.getConfig(this);
        }

        @Override
        public String getCardPlusCCID() {
            return null;
        }

        @Override
        public String getCustomerID() {
            // Falls back to the empty string when the customer id is empty, so the helper gets no
            // null from this getter.
            return StringUtils4.isNotEmpty(AppContext2.customerId) ? AppContext2.customerId : "";
        }

        @Override
        public String getCustomerSegment() {
            return null;
        }

        @Override
        public String getSourceName() {
            return null;
        }

        @Override
        public String getWalletId() {
            return null;
        }

        @Override
        public String getAppType() {
            return null;
        }

        @Override
        public String getMarketingCloudId() {
            // The stored marketing id is returned only when the network config has an AdobeLCIN
            // value and the preference is non-empty; otherwise the result is the empty string. The
            // preference is read fresh here, not taken from the marketingId field.
            Boolean isMarketingIdAvailable = ((DBIDApplication) AppContext2.appContext).networkConfig.getValue("AdobeLCIN") != null && StringUtils4.isNotEmpty(PreferenceUtils.getStringValue(context, "MARKETINGID"));
            return isMarketingIdAvailable ? PreferenceUtils.getStringValue(context, "MARKETINGID") : "";
        }
    };

    /**
     * Shared page-view path for fragments. Default data is applied, the config's screen info name
     * replaces the class-based screen key when it is set, and a fragment that implements
     * Transformer may swap in its own event before trackState sends it. Because applyDefaultData
     * runs here, an AdobeLCIN value replaces any user id the caller set.
     */
    private void trackFragmentScreen(Fragment fragment, AnalyticsEvent data, String screenName) {
        data = applyDefaultData(data);
        String pageNameTemp = data.getAppScreeninfoName();
        if (pageNameTemp != null) {
            screenName = pageNameTemp;
        }
        Transformer transformerTemp = (Transformer) ((fragment instanceof Transformer) ? fragment : null);
        // A null result from transform keeps the original event.
        if (data != null && transformerTemp != null && transformerTemp.transform(data) != null) {
            data = transformerTemp.transform(data);
        }
        trackState(screenName, data.toMap());
        Logger2.errorChunked(TAG, String.format("Screen name : %s, AA Details : %s", screenName, data.toMap()));
    }

    /**
     * Refreshes the Android id, then looks up the advertising id off the main thread and stores it
     * in AppContext2 on the main thread. A null result or any error leaves the stored value as it
     * was.
     */
    private void fetchAdvertisingId() {
        Logger2.debugFormat("GAID", "onResumeAdobe call getGAIDValue");
        AppContext2.androidId = AnalyticsTracker.getAndroidId(AppContext2.appContext);

        // The advertising-id lookup blocks, so it runs on a new thread; the empty-string seed only
        // starts the chain and is not used.
        Observable.just("").subscribeOn(Schedulers.newThread()).
                map(res -> fetchAdvertisingInfo(res)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<AdvertisingIdClient.Info>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped, so a failed lookup neither updates anything nor surfaces
                    // to the caller.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdvertisingIdClient.Info result) {
                        if (result != null) {
                            AppContext2.advertisingId = result.getId();
                            MobileCore.m(result.getId());

                        }
                    }
                });

    }

    // Maps the event number to its range of hundreds, e.g. event150 -> event101to200
    private String buildEventRangeName(String eventName) {
        // All digits in the name are joined, so any non-digit text is ignored; a name with no
        // digits gives the empty string.
        String eventName1 = eventName.replaceAll("[^0-9]", "").trim();
        if (StringUtils4.isNotEmpty(eventName1)) {
            int eventNumberTemp = Integer.parseInt(eventName1);
            // Numbers outside 1–1000 give the empty string, which makes trackState skip the
            // _experience block.
            if (eventNumberTemp >= 1 && eventNumberTemp <= 1000) {
                int startNum = 1, endNum = 1;
                if (eventNumberTemp > 100) {
                    // Exact hundreds close their own range: event200 gives 200-99=101 to 200, that
                    // is event101to200, not event201to300.
                    if (eventNumberTemp % 100 == 0) {
                        startNum = eventNumberTemp - 99;
                        endNum = eventNumberTemp;
                    } else {
                        // Other numbers start one past the hundred below: event250 gives
                        // 2*100=200, so the range is 201 to 300.
                        startNum = (eventNumberTemp / 100) * 100;
                        endNum = startNum + 100;
                        startNum += 1;
                    }
                } else {
                    // Numbers 1–100 all map to event1to100.
                    endNum = 100;
                }
                return "event" + startNum + "to" + endNum;
            }
        }
        return "";

    }

    /**
     * Completion callback for Edge.sendEvent in trackAction; whatever events come back are
     * discarded.
     */
    private static void ignoreResponse(final List events) {
    }

    /**
     * Completion callback for Edge.sendEvent in trackState; the response is discarded in the same
     * way.
     */
    private static void ignoreStateResponse(final List events) {

    }

    /**
     * Fetch advertising id.
     *
     * @param param the observable is not used
     * @return the info id class holds advertising data
     */
    private AdvertisingIdClient.Info fetchAdvertisingInfo(Object param) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Logger2.printTrace(e);
        }

        return adInfo;
    }

    private void initAdobeConfig() {
        // Called from the constructor on the network executor; reloadConfig runs the same load on
        // the caller's thread instead.
        trackingConfig = AnalyticsLoader.loadAnalytics(context);
    }

    private void loadMarketingId() {
        marketingId = PreferenceUtils.getStringValue(context, "MARKETINGID");
    }

    /**
     * Picks one of two values by whether the screen is attached; the section-name and page-type
     * variants follow the same pattern.
     */
    protected void setCustomPageNameIf(boolean isAttached, String isAttachedString, String notAttached) {
        customPageName = isAttached ? isAttachedString : notAttached;
    }

    public void reloadConfig() {
        trackingConfig = AnalyticsLoader.loadAnalytics(context);
    }

    protected void setCustomPageType(String customPageType) {
        this.customPageType = customPageType;
    }

    public void setCustomPageTypeIf(boolean isAttached, String isAttachedString, String notAttached) {
        customPageType = isAttached ? isAttachedString : notAttached;
    }

    /**
     * Apply the default data on the ui screens.
     *
     * @param analyticsEvent the data which is sent to Adobe analytics
     * @return the data with default values
     */
    public AnalyticsEvent applyDefaultData(AnalyticsEvent analyticsEvent) {
        // Mutates and returns the same object, so passing a config entry from findScreenData
        // changes that shared entry for every later lookup.
        analyticsEvent.setAppVisitorMarketingcloudid(marketingId);
        analyticsEvent.setAppsFlyerMediaSource(AppContext2.mediaSource);
        analyticsEvent.setAppsFlyerCampaign(AppContext2.campaign);
        analyticsEvent.setAppFlyerAdvid(AppContext2.advertisingId);
        analyticsEvent.setAppFlyerIdd(AppContext2.appsFlyerId);
        // When the AdobeLCIN network-config value is present it replaces any user id already on
        // the event; when it is absent the existing user id is kept.
        String adobeLcin = (String) ((DBIDApplication) AppContext2.appContext).networkConfig.getValue("AdobeLCIN");
        if (adobeLcin != null) {
            analyticsEvent.setAppUserId(adobeLcin);
        }

        // A null account type becomes the empty string; a value the caller already set is kept.
        if (analyticsEvent.getAppUserAccounttype() == null) {
            analyticsEvent.setAppUserAccounttype("");
        }

        return analyticsEvent;
    }

    protected void setCustomSectionName(String sectionName) {
        customSectionName = sectionName;
    }

    protected void setCustomSectionNameIf(boolean isAttached, String isAttachedString, String NotAttached) {
        customSectionName = isAttached ? isAttachedString : NotAttached;
    }

    /**
     * Sending track Action to Adobe
     *
     * @param screenName is the page name
     * @param payload    is the Adobe analytics data
     */
    public void trackAction(String screenName, HashMap<String, Object> payload) {
        Logger2.errorChunked(TAG, String.format("trackAction, Screen name : %s, AA Details : %s", screenName, payload));
        // Builds the link-click XDM map: the flat payload goes under its own key, and the screen
        // name becomes the web interaction name with a click value of 1.
        Map<String, Object> xdmData = new HashMap<String, Object>() {{

            put("_dbs", payload);
            put("type", "other");
            put("web", new HashMap<String, Object>() {{
                put("webInteraction", new HashMap<String, Object>() {{
                    put("name", screenName);
                    put("type", "other");
                    put("linkClicks", new HashMap<String, Object>() {{
                        put("value", "1");
                    }});

                }});
            }});
            put("eventType", "web.webInteraction.linkClicks");

        }};

        Logger2.debugFormat("XDMData = %s", xdmData.toString());
        // A missing key gives an empty name, so no flush runs in that case.
        String cta_name = payload.get("app.cta.name") != null ? String.valueOf(payload.get("app.cta.name")) : "";
        if (StringUtils4.isNotEmpty(cta_name)) {
            DataTraceLogger.flushSecondaryGroups(cta_name);
            DataTraceLogger.flushPrimaryGroups(cta_name);
        }
        // Sent through Edge with the response ignored, so nothing reports success or failure back
        // to the caller.
        Edge.sendEvent(
                new ExperienceEvent.Builder()
                        .b(xdmData)
                        .build(),
                AdobeAnalyticsTracker3::ignoreResponse
        );

    }

    /**
     * sending values of Adobe analytics for corousel
     *
     * @param svName   screen name used to look up the configured data
     * @param events   typeof data which needs to send Adobe analytics
     * @param pageName name of the tracked action
     */
    public void trackCarouselAction(String svName, AnalyticsEvent events, String pageName) {
        Logger2.errorChunked(TAG, "screen name AA corousel Action = " + svName);
        // Only the screen info name and form name are taken from the config entry, and the
        // caller's events get no other default data. Nothing is sent when svName has no entry or
        // pageName is null.
        AnalyticsEvent data = findScreenData(svName);
        if (data != null) {
            events.setAppScreeninfoName(data.getAppScreeninfoName());
            events.setAppFormName(data.getAppFormName());
            trackAnalyticsData(events, pageName);
            Logger2.errorChunked(TAG, String.format("Screen name : %s, AA Details : %s", svName, events.toMap()));
        }
    }

    public void trackAnalyticsData(AnalyticsEvent events, String pageName) {
        AnalyticsEvent analyticsEvent = events;
        StringUtils4.logAnalyticsData(analyticsEvent.toMap());
        // The data is logged whether or not it is sent; a null pageName sends nothing.
        if (pageName != null) {
            trackAction(pageName, analyticsEvent.toMap());
        }


    }

    @CallSuper
    public void trackScreen(String svName) {
        // findScreenData returns the config entry itself, so clearing the CTA fields below also
        // clears them on the shared entry. When the entry has a screen info name, that name is
        // sent instead of svName.
        AnalyticsEvent data = findScreenData(svName);
        Logger2.errorChunked("DBIS", "screen name = " + svName);
        if (data != null) {
            data = applyDefaultData(data);
            String pageNameTemp = data.getAppScreeninfoName();
            if (pageNameTemp != null) {
                svName = pageNameTemp;
            }
            data.setAppCtaName("");
            data.setAppCtaType("");
            trackState(svName, data.toMap());
            Logger2.errorChunked(TAG, String.format("Screen name : %s, AA Details : %s", svName, data.toMap()));

        }
    }

    @CallSuper
    public void trackScreenWithData(String svName, AnalyticsEvent data) {
        // Unlike trackScreen, svName is sent as given and the event's screen info name does not
        // replace it; a null event sends nothing.
        if (data != null) {
            data = applyDefaultData(data);
            data.setAppCtaName("");
            data.setAppCtaType("");
            Logger2.errorChunked(TAG, String.format("Screen name : %s, AA Details : %s", svName, data.toMap()));
            trackState(svName, data.toMap());

        }
    }

    /**
     * A screenName without a config entry sends nothing.
     */
    public void trackScreenWithParams(String screenName, String andAndEvents, String andAppScreeninfoName, String andAppScreeninfoHierarchy) {

        AnalyticsEvent analyticsEvent = findScreenData(screenName);
        if (analyticsEvent != null) {
            // A copy, so these values do not stay on the shared config entry.
            analyticsEvent = new Gson().fromJson(new Gson().toJson(analyticsEvent), AnalyticsEvent.class);
            analyticsEvent.setAndAndEvents(andAndEvents);
            analyticsEvent.setAppScreeninfoName(andAppScreeninfoName);
            analyticsEvent.setAppScreeninfoHierarchy(andAppScreeninfoHierarchy);


            // trackScreenWithData applies default data to the copy and sends it under screenName,
            // not under the screen info name set above.
            trackScreenWithData(screenName, analyticsEvent);
        }
    }

    @CallSuper
    public void trackButtonData(AnalyticsEvent data) {
        AnalyticsEvent analyticsEvent = data;
        StringUtils4.logAnalyticsData(analyticsEvent.toMap());

        // The CTA name doubles as the action name; an event without one is logged but not sent.
        if (analyticsEvent.getAppCtaName() != null) {
            Logger2.errorChunked(TAG, String.format("CTA Name : %s, AA button Events: %s", data.getAppCtaName(), data.toMap()));
            trackAction(analyticsEvent.getAppCtaName(), analyticsEvent.toMap());
        }

    }

    public void logAppsFlyerEvent(String appsFlyerEventName, Map<String, Object> eventValue) {
        // Goes straight to AppsFlyer with the stored context; no Adobe event is built.
        AppsFlyerLib.getInstance().logEvent(context, appsFlyerEventName, eventValue);
    }

    public void trackDefaultAction(String ctaName) {
        // Uses the last page name stored by AnalyticsTracker; if none is stored, the CTA is
        // dropped.
        String currentScreenNameAdobe = AnalyticsTracker.getLastAdobePageName(context);
        if (StringUtils4.isNotEmpty(currentScreenNameAdobe)) {
            // A new event rather than a config entry, so only the fields set here are sent,
            // without applyDefaultData.
            AnalyticsEvent data = new AnalyticsEvent();
            data.setAppScreeninfoName(currentScreenNameAdobe);
            data.setAppsFlyerMediaSource(AppContext2.mediaSource);
            data.setAppsFlyerCampaign(AppContext2.campaign);
            data.setAppFlyerAdvid(AppContext2.advertisingId);
            data.setAppFlyerIdd(AppContext2.appsFlyerId);
            data.setAppCtaName(ctaName);
            trackButtonData(data);
        }

    }

    @CallSuper
    public void trackCtaFromCurrentScreen(String ctaType, String ctaName) {
        String svName = null;

        // The current screen comes from the last launchFrom call (activity) or the last
        // addFragment or replaceFragment call (fragment). With neither, svName stays null,
        // findScreenData returns null and nothing is sent.
        if (activity != null && activity instanceof AppBaseActivity) {
            AppBaseActivity temp = (AppBaseActivity) activity;
            svName = temp.getTrackingScreenName();
        } else if (fragment != null) {
            // Only these two fragment types give a screen name; any other fragment leaves svName
            // null.
            if (fragment instanceof AppBaseFragment) {
                AppBaseFragment temp = (AppBaseFragment) fragment;
                svName = temp.getScreenName();
            } else if (fragment instanceof AppDialogFragment) {
                AppDialogFragment temp = (AppDialogFragment) fragment;
                svName = temp.getScreenName();
            }

        }
        Logger2.errorChunked(TAG, String.format(StringUtils4.repeat(2, "%s"), "screen name AA CTA Action = ", svName));
        AnalyticsEvent data = findScreenData(svName);

        if (data != null) {
            // A fresh event, so the shared config entry is left unchanged; only its screen info
            // name is copied over.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppScreeninfoName(data.getAppScreeninfoName());
            analyticsEvent.setAppsFlyerMediaSource(AppContext2.mediaSource);
            analyticsEvent.setAppsFlyerCampaign(AppContext2.campaign);
            analyticsEvent.setAppFlyerAdvid(AppContext2.advertisingId);
            analyticsEvent.setAppFlyerIdd(AppContext2.appsFlyerId);
            // The CTA type is set even when empty, unlike trackCtaForScreen and trackCtaWithName.
            analyticsEvent.setAppCtaType(ctaType);
            analyticsEvent.setAppCtaName(ctaName);
            trackButtonData(analyticsEvent);
            Logger2.errorChunked(TAG, String.format("Screen name : %s, CTA AA Details : %s", svName, analyticsEvent.toMap()));

        }
    }

    @CallSuper
    public void trackCtaForScreen(String svName, String ctaType, String ctaName) {
        Logger2.errorChunked(TAG, String.format(StringUtils4.repeat(2, "%s"), "screen name AA CTA Action = ", svName));
        AnalyticsEvent data = findScreenData(svName);
        if (data != null) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppScreeninfoName(data.getAppScreeninfoName());
            analyticsEvent.setAppScreeninfoName(data.getAppScreeninfoName());
            analyticsEvent.setAppsFlyerMediaSource(AppContext2.mediaSource);
            analyticsEvent.setAppsFlyerCampaign(AppContext2.campaign);
            analyticsEvent.setAppFlyerAdvid(AppContext2.advertisingId);
            analyticsEvent.setAppFlyerIdd(AppContext2.appsFlyerId);

            // An empty CTA type is not set, which leaves the new event's own value in place.
            if (StringUtils4.isNotEmpty(ctaType)) {
                analyticsEvent.setAppCtaType(ctaType);
            }
            analyticsEvent.setAppCtaName(ctaName);
            trackButtonData(analyticsEvent);
            Logger2.errorChunked(TAG, String.format("Screen name : %s, CTA AA Details : %s", svName, analyticsEvent.toMap()));

        }
    }

    /**
     * sends the  cta action  to Adobe analytics
     *
     * @param svName               screen name used for logging
     * @param ctaType              is action type, set only when not empty
     * @param ctaName              is action name
     * @param andAppScreeninfoName screen info name set on the data
     */
    public void trackCtaWithName(String svName, String ctaType, String ctaName, String andAppScreeninfoName) {
        Logger2.errorChunked(TAG, String.format(StringUtils4.repeat(2, "%s"), "screen name AA CTA Action = ", svName));
        // No config lookup is made: the screen info name comes from the caller, so this sends even
        // for screens missing from the config.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setAppScreeninfoName(andAppScreeninfoName);
        analyticsEvent.setAppsFlyerMediaSource(AppContext2.mediaSource);
        analyticsEvent.setAppsFlyerCampaign(AppContext2.campaign);
        analyticsEvent.setAppFlyerAdvid(AppContext2.advertisingId);
        analyticsEvent.setAppFlyerIdd(AppContext2.appsFlyerId);

        if (StringUtils4.isNotEmpty(ctaType)) {
            analyticsEvent.setAppCtaType(ctaType);
        }
        analyticsEvent.setAppCtaName(ctaName);

        trackButtonData(analyticsEvent);
        Logger2.errorChunked(TAG, String.format("Screen name : %s, CTA AA Details : %s", svName, analyticsEvent.toMap()));


    }

    /**
     * Empty event names are ignored; the rest go to the auto-tagging helper, not through
     * trackAction.
     */
    public void trackAutoTagButton(@NonNull String eventName) {
        if (StringUtils4.isNotEmpty(eventName)) {
            Logger6.getLogger("AUTOTAG").info("Event name: %s", eventName);
            AutoTaggingAnalyticsHelper.getInstance().trackButton(eventName);
        }
    }

    /**
     * Builds the page-view XDM map. The &&products and &&events keys are removed from the caller's
     * payload and turned into structured fields, so they do not also appear in the flat payload;
     * the caller's map is changed as a result.
     */
    public void trackState(String screenName, HashMap<String, Object> payload) {
        Logger2.errorChunked(TAG, String.format("trackState, Screen name : %s, AA Details : %s", screenName, payload));
        Map<String, Object> xdmData = new HashMap<>();
        if (payload.get("&&products") != null) {
            // Semicolons are stripped before any parsing.
            String products = String.valueOf(payload.get("&&products")).replaceAll(";", "");
            payload.remove("&&products");
            // Create the ProductListItems array
            List<HashMap<String, Object>> productListItems = new ArrayList<>();
            // Create ProductListItem object
            HashMap<String, Object> productListItem = new HashMap<String, Object>() {
                {
                    // A string with event71 is split at '=': ';Card;;;event71=5' becomes
                    // 'Cardevent71=5', then 'Card=5', which gives the name 'Card' and the merch
                    // value '5'. Without '=', the name is the whole remainder and the merch value
                    // from an earlier call is sent.
                    if (products.contains("event71")) {
                        String[] product_event = products.replace("event71", "").split("=");
                        if (product_event.length >= 2) {
                            merchEventValue = product_event[1];
                        }
                        put("name", product_event[0]);
                        put("_dbs", new HashMap<String, Object>() {
                            {
                                put("merchevent71", merchEventValue);
                            }
                        });
                    } else {
                        // Without event71 the whole stripped string is the product name.
                        put("name", products);
                    }
                }
            };

            // Add the product list item to the product list items array
            productListItems.add(0, productListItem);
            xdmData.put("productListItems", productListItems);
        }
        if (payload.get("&&events") != null) {
            String events = String.valueOf(payload.get("&&events"));
            payload.remove("&&events");
            // Events are read as 'name:id': 'event150:abc' goes under
            // analytics.event101to200.event150 with id 'abc' and value 1. With no colon, or a
            // number outside 1–1000, the key has already been removed and nothing is added.
            if (events.contains(":")) {
                String[] eventIdInfo = events.split(":");
                String eventName = buildEventRangeName(eventIdInfo[0]);

                if (StringUtils4.isNotEmpty(eventName) && eventIdInfo.length >= 2) {
                    // Create the _experience object
                    xdmData.put("_experience", new HashMap<String, Object>() {
                        {
                            // Set the value of key "analytics" in the _experience object to a hash
                            put("analytics", new HashMap<String, Object>() {
                                {
                                    put(eventName, new HashMap<String, Object>() {
                                        {
                                            put(eventIdInfo[0], new HashMap<String, Object>() {
                                                {
                                                    // Set the value of key "id" in the event hash to the new id
                                                    put("id", eventIdInfo[1]);
                                                    put("value", 1);
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }

        }

        // Create the _dbs object
        xdmData.put("_dbs", payload);
        // The screen name is sent as the page name, with one page view counted.
        xdmData.put("web", new HashMap<String, Object>() {
            {
                put("webPageDetails", new HashMap<String, Object>() {
                    {
                        put("name", screenName);
                        put("pageViews", new HashMap<String, Object>() {
                            {
                                put("value", "1");
                            }
                        });

                    }
                });
            }
        });
        xdmData.put("eventType", "web.webPageDetails.pageViews");
        Logger2.debugFormat("XDMData = %s", xdmData.toString());
        // Trace groups for this screen are flushed only when it has a name, secondary before
        // primary as in trackAction.
        if (StringUtils4.isNotEmpty(screenName)) {
            DataTraceLogger.flushSecondaryGroups(screenName);
            DataTraceLogger.flushPrimaryGroups(screenName);
        }
        Edge.sendEvent(
                new ExperienceEvent.Builder()
                        .b(xdmData)
                        .build(),
                AdobeAnalyticsTracker3::ignoreStateResponse
        );
    }

    /**
     * Only AppBaseFragment and AppDialogFragment are handled; other fragments leave the current
     * screen unchanged. The key is the class simple name plus the page type, so a class
     * AccountFragment with page type 'Savings' is looked up, ignoring case, as
     * 'AccountFragmentSavings'. Entries marked as start are skipped here; replaceFragment tracks
     * only those.
     */
    @Override
    public void addFragment(Fragment fragment) {
        String svName = null;
        if (fragment != null && (fragment instanceof AppBaseFragment || fragment instanceof AppDialogFragment)) {
            this.fragment = fragment;
            this.activity = null;
            if (trackingConfig != null) {
                svName = fragment.getClass().getSimpleName();
                String fragPageTypee = null;
                if (fragment instanceof AppBaseFragment) {
                    AppBaseFragment temp = ((AppBaseFragment) fragment);
                    fragPageTypee = temp.getPageType();
                }
                if (fragment instanceof AppDialogFragment) {
                    AppDialogFragment temp = ((AppDialogFragment) fragment);
                    fragPageTypee = temp.getPageType();
                }
                if (fragPageTypee != null) {
                    svName += fragPageTypee;
                }

                AnalyticsEvent data = findScreenData(svName);
                Logger2.errorChunked("DBIS", "screen name = " + svName);
                if (data != null && !data.isStart()) {
                    trackFragmentScreen(fragment, data, svName);
                }
            }
        }
    }

    /**
     * No screen is tracked here; the method only logs and makes one core call.
     */
    @Override
    public void popBackStack() {
        Logger2.debugFormat(AdobeAnalyticsTracker3.class.getSimpleName(), "onPauseAdobe");
        MobileCore.i();
    }

    /**
     * Tracks only entries marked as start, the opposite of addFragment. A fragment that is not
     * visible, or a dialog fragment whose dialog is not showing, returns before the current screen
     * is updated. Fragments of other types are still stored as current and tracked if configured.
     */
    @Override
    @CallSuper
    public void replaceFragment(Fragment fragment) {
        String svName = null;
        if (fragment != null) {
            if (fragment instanceof AppBaseFragment) {
                if (!fragment.isVisible())
                    return;
            } else if (fragment instanceof AppDialogFragment && !((AppDialogFragment) fragment).getDialog().isShowing()) {
                return;
            }
            this.fragment = fragment;
            this.activity = null;

            if (fragment.getActivity() instanceof AppBaseActivity) {
                AppBaseActivity act = (AppBaseActivity) fragment.getActivity();
                // The access token becomes activityLabel and is set as the user id below, but
                // trackFragmentScreen reapplies the defaults, so an AdobeLCIN value replaces it.
                activityLabel = act.getAccessToken();
            }
            if (fragment instanceof AppBaseFragment) {
                accountType = (String) ((AppBaseFragment) fragment).preferences2.getValue("adobeAccountType");
            } else if (fragment instanceof AppDialogFragment) {
                accountType = (String) ((AppDialogFragment) fragment).preferenceStore.getValue("adobeAccountType");
            }

            if (trackingConfig != null) {
                svName = fragment.getClass().getSimpleName();
                String fragPageTypee = null;
                if (fragment instanceof AppBaseFragment) {
                    AppBaseFragment temp = ((AppBaseFragment) fragment);
                    fragPageTypee = temp.getPageType();
                }
                if (fragment instanceof AppDialogFragment) {
                    AppDialogFragment temp = ((AppDialogFragment) fragment);
                    fragPageTypee = temp.getPageType();
                }
                if (fragPageTypee != null) {
                    svName += fragPageTypee;
                }
                AnalyticsEvent data = findScreenData(svName);
                Logger2.errorChunked("DBIS", "screen name = " + svName);
                if (data != null && data.isStart()) {
                    // These setters act on the shared config entry, not on a copy.
                    data.setAppCtaName("");
                    data.setAppCtaType("");
                    if (activityLabel != null) {
                        data.setAppUserId(activityLabel);
                    }
                    trackFragmentScreen(fragment, data, svName);

                }
            }
        }
    }

    @Override
    @CallSuper
    public void logTransaction(String serviceID, String serviceName, long startTime, long endTime) {
        // The elapsed time is sent as a service_performance action: start 1000 and end 1250 give
        // 250.0. A negative difference is logged and dropped, while zero is still sent.
        double duration = endTime - startTime;
        if (duration >= 0) {
            Logger2.errorChunked(TAG, " *****service id " + serviceID + ", duration = " + duration);
            HashMap<String, Object> payload = new HashMap<>();
            payload.put("service_ID", serviceID);
            payload.put("service_performance", duration);
            trackAction("service_performance", payload);
        } else {
            Logger2.debugFormat(AdobeAnalyticsTracker3.class.getSimpleName(), "<AdobeAnalytics> data is incorrect ! duration cannot be less then zero");
            return;
        }
    }

    /**
     * Only AppBaseActivity is handled. For it, the activity becomes the current screen, the
     * fragment is cleared, and the advertising id is refreshed even when no config has loaded yet.
     * The key is the class simple name plus getTrackingSuffix.
     */
    @Override
    @CallSuper
    public void launchFrom(Activity activity) {
        Logger2.debugFormat(AdobeAnalyticsTracker3.class.getSimpleName(), "onActivityView Analytics");

        String svName = null;
        if (activity instanceof AppBaseActivity) {
            AppBaseActivity act = (AppBaseActivity) activity;
            this.activity = activity;
            this.fragment = null;

            accountType = (String) act.preferences.getValue("adobeAccountType");
            if (trackingConfig != null) {
                String actSubPageTypee = null;
                svName = activity.getClass().getSimpleName();
                actSubPageTypee = act.getTrackingSuffix();
                if (actSubPageTypee != null) {
                    svName += actSubPageTypee;
                }
                AnalyticsEvent data = findScreenData(svName);
                Logger2.errorChunked(TAG, "screen name = " + svName);
                MobileCore.n(MobileCore.g());
                MobileCore.j(null);
                if (data != null) {
                    // findScreenData has already applied the defaults. Here the user id is then
                    // replaced by the access token when one exists, so on this path the token wins
                    // over AdobeLCIN.
                    data.setAppVisitorMarketingcloudid(marketingId);
                    activityLabel = act.getAccessToken();
                    if (activityLabel != null) {
                        data.setAppUserId(activityLabel);
                    }
                    // The event's account type is set to empty here, whatever was read into
                    // accountType above.
                    data.setAppUserAccounttype("");
                    String pageNameTemp = data.getAppScreeninfoName();
                    if (pageNameTemp != null) {
                        svName = pageNameTemp;
                    }
                    // An activity that implements Transformer may replace the event; a null result
                    // keeps the original.
                    Transformer transformerTemp = (Transformer) ((activity instanceof Transformer) ? activity : null);
                    if (data != null && transformerTemp != null && transformerTemp.transform(data) != null) {
                        data = transformerTemp.transform(data);
                    }
                    if (data != null) {
                        data.setAppCtaName("");
                        data.setAppCtaType("");

                        trackState(svName, data.toMap());
                    }

                }
            }
            // Runs for every AppBaseActivity launch, whether or not a config entry matched.
            fetchAdvertisingId();
        }
    }

    /**
     * setup the data in param
     *
     * @param key   key
     * @param value value
     */
    public void setExtraParam(@NonNull String key, @NonNull Object value) {
        // An empty key is ignored; each call passes a new map holding only this one pair.
        if (StringUtils4.isNotEmpty(key)) {
            Map<String, Object> extraParams = new HashMap<>();
            extraParams.put(key, value);
            AutoTaggingAnalyticsHelper.getInstance().setExtraParams(extraParams);
        }
    }

    /**
     * track page adobe
     *
     * @param screenName screen name
     */
    public void trackPage2(@NonNull String screenName) {
        // Empty names are ignored; the rest go to the auto-tagging helper, not through trackState.
        if (StringUtils4.isNotEmpty(screenName)) {
            Logger6.getLogger("AUTOTAG").info("Screen name: %s", screenName);
            AutoTaggingAnalyticsHelper.getInstance().trackPage(screenName);
        }
    }

    /**
     * getConfigListener
     *
     * @return configListener
     */
    public AutoTaggingConfigListener getConfigListener() {
        return configListener;
    }

    public AnalyticsEvent findScreenData(String screenName) {
        // Returns the first entry whose screen name equals screenName ignoring case, after
        // applyDefaultData has run on it; the entry itself is returned, not a copy. A null name,
        // no config, an empty event list or no match gives null.
        if (trackingConfig != null && !CollectionUtils.isEmpty(trackingConfig.getEvents())) {

            for (AnalyticsEvent temp : trackingConfig.getEvents()) {
                if (screenName == null) {
                    continue;
                }

                if (screenName.equalsIgnoreCase(temp.getScreenName())) {
                    return applyDefaultData(temp);
                }
            }
        }
        return null;
    }

    public void initUserData(@NonNull String previousId, @NonNull String newId, @NonNull EventBus sessionDataStore, @NonNull Context currentActivity) {
        // Both ids must be non-empty; the trace for the previous id is ended before one starts for
        // the new id.
        if (StringUtils4.isNotEmpty(previousId) && StringUtils4.isNotEmpty(newId)) {
            DataTraceLogger.recordTraceEnd(currentActivity, sessionDataStore, previousId);
            DataTraceLogger.recordTraceStart(sessionDataStore, newId);
        }
    }

    protected void setCustomPageName(String customPageName) {
        this.customPageName = customPageName;
    }

    /** A CTA on the named screen: the same as trackCtaForScreen. */
    public void trackCtaWithSection(String svName, String ctaType, String ctaName) {
        trackCtaForScreen(svName, ctaType, ctaName);
    }

    /** A screen shown, by its name: the same as trackScreen. */
    public void trackSimpleEvent(String svName) {
        trackScreen(svName);
    }

    /** The CTA event with the default data (visitor and AppsFlyer values, user id) applied. */
    public AnalyticsEvent buildCtaTrackData(AnalyticsEvent analyticsEvent) {
        return applyDefaultData(analyticsEvent);
    }
}
