/*
 * Builds the header maps the app sends with its API requests, and each method returns a new
 * mutable HashMap. Most builders start from commonHeaders, which reads device make, model, app
 * version and the ANDROID_ID at call time, then put fixed or caller-given channel, action, version
 * and auth type entries. A few build on bearerHeaders or idMbHeaders instead, and some merge
 * commonHeaders in last with putAll, where the order of the puts decides which value wins.
 * Authorization values are read from the RemoteConfig access token when the map is built. The
 * static fields adobeId and entryJourney hold values written by some builders, and
 * journeyStartHeaders reads adobeId back, so the order of calls matters.
 */
package com.lorsatix;

import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders for the header maps sent with API requests.
 */
public class ApiHeaders {
    /**
     * The last Adobe id stored by entryJourneyHeaders, journeyStartHeaders, deviceCustomerHeaders
     * or dummyAdobeHeaders. It is public and static, so one value is shared by every caller and
     * thread, with no synchronization. journeyStartHeaders falls back to it when it is given an
     * empty id.
     */
    public static String adobeId = "";
    /**
     * Overwritten with the journey name on each call to entryJourneyHeaders or
     * journeyStartHeaders.
     */
    public static String entryJourney = "";

    /**
     * Adds the retrieveInterest action at version 1.2.0 to commonHeaders. The adobeId parameter
     * shadows the static field, so the static value is neither read nor changed here.
     */
    public static Map<String, String> interestHeaders(String adobeId) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", "ISID");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("X-Version", "1.2.0");
        caasHeaders.put("adobeId", adobeId);
        caasHeaders.put("actionId", "retrieveInterest");
        return caasHeaders;
    }

    /**
     * Unlike the other token builders, this puts the access token as it is, with no "Bearer "
     * prefix, and uses the keys XVersion and XCorrelationID without hyphens. The token is read
     * when the map is built.
     */
    public static Map<String, String> authorizedHeaders(String channelId, String actionId, String version, String correlationId) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", channelId);
        caasHeaders.put("XVersion", version);
        caasHeaders.put("clientId", "digibank_KO");
        caasHeaders.put("actionId", actionId);
        caasHeaders.put("Authorization", RemoteConfig.getInstance().getAccessToken());
        caasHeaders.put("XCorrelationID", correlationId);
        return caasHeaders;
    }

    /**
     * Dummy action on channel DGB at version 1.0.0. The adobeId parameter goes only into the map,
     * not into the static field.
     */
    public static Map<String, String> dummyHeaders(String adobeId) {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("adobeId", adobeId);
        headers.put("X-Version", "1.0.0");
        headers.put("authType", "2FA");
        headers.put("clientIpAddress", "ipaddress");
        headers.put("actionId", "Dummy");
        return headers;
    }

    /**
     * Base for appHeaders, osHeaders, adobeBearerHeaders and sdkHeaders, and it carries no device
     * fields itself. The token is joined to the text when the map is built, so a map kept after
     * RemoteConfig's token changes still holds the old token, and a null token becomes "Bearer
     * null".
     */
    public static Map<String, String> bearerHeaders(String channelId, String actionId, String xVersion) {
        Map<String, String> headers = new HashMap<>();
        headers.put("channelId", channelId);
        headers.put("X-Version", xVersion);
        headers.put("clientId", "digibank_KO");
        headers.put("actionId", actionId);
        headers.put("Authorization", "Bearer " + RemoteConfig.getInstance().getAccessToken());
        return headers;
    }

    /**
     * The fullest device set: the bearer token, correlation id, OS release and Adobe marketing id
     * on top of commonHeaders, with Content-Type sent as an ordinary header entry.
     */
    public static Map<String, String> deviceHeaders(String channelId, String correlationId, String adobeId, String marketingId) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", channelId);
        caasHeaders.put("adobeId", adobeId);
        caasHeaders.put("Authorization", "Bearer " + RemoteConfig.getInstance().getAccessToken());
        caasHeaders.put("X-CorrelationID", correlationId);
        caasHeaders.put("osVersion", Build.VERSION.RELEASE);
        caasHeaders.put("adobeMarketingId", marketingId);
        caasHeaders.put("deviceModel", Build.MODEL);
        caasHeaders.put("deviceMake", Build.MANUFACTURER);
        String deviceUUID = Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        caasHeaders.put("deviceUuid", deviceUUID);
        caasHeaders.put("appVersion", CrashKeys.appVersion);
        caasHeaders.put("clientId", "digibank_KO");
        caasHeaders.put("Content-Type", "application/json");
        caasHeaders.put("X-Version", "1.0.0");
        caasHeaders.put("authType", "2FA");
        return caasHeaders;
    }

    /**
     * Builds on a bare HashMap, not on commonHeaders, so no device make, model or uuid is sent. It
     * holds the same entries as customerLegacyHeaders, and customerV2Headers differs only in
     * X-Version 2.0.0.
     */
    public static Map<String, String> customerBaseHeaders(String customerId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.0.0");
        headers.put("authType", "2FA");
        headers.put("channelId", "DGB");
        headers.put("actionId", "GET");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("clientIpAddress", "ipaddress");
        headers.put("osName", "android");
        headers.put("clientId", "digibank_KO");
        headers.put("customerId", customerId);
        return headers;
    }

    public static Map<String, String> basicGetHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("X-Version", "1.0.0");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("clientIpAddress", "127.0.0.1");
        headers.put("actionId", "GET");
        headers.put("authType", "2FA");
        return headers;
    }

    /**
     * The basicGetHeaders entries plus appID DBID and isAssociatedPerson true.
     * associatedPersonV12Headers differs only in X-Version 1.2.0.
     */
    public static Map<String, String> associatedPersonHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("X-Version", "1.0.0");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("clientIpAddress", "127.0.0.1");
        headers.put("actionId", "GET");
        headers.put("appID", "DBID");
        headers.put("isAssociatedPerson", "true");
        headers.put("authType", "2FA");
        return headers;

    }

    public static Map<String, String> associatedPersonV12Headers() {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("X-Version", "1.2.0");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("clientIpAddress", "127.0.0.1");
        headers.put("actionId", "GET");
        headers.put("appID", "DBID");
        headers.put("isAssociatedPerson", "true");
        headers.put("authType", "2FA");
        return headers;
    }

    /**
     * Sends no device fields and no clientId, and always sends isAssociatedPerson as true.
     */
    public static Map<String, String> paymentLimitHeaders() {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("actionId", "GET_PAYMENT_LIMIT");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("userId", "userId");
        caasHeaders.put("X-Version", "1.0.0");
        caasHeaders.put("isAssociatedPerson", "true");
        return caasHeaders;
    }

    /**
     * appHeaders is called with authRequired false, so authType depends only on twoFAHeader.
     * Example: preLogin true and twoFAHeader false give an empty clientIpAddress and no authType
     * entry.
     */
    public static Map<String, String> optionalAuthHeaders(String channel, String action, String version, boolean preLogin, boolean twoFAHeader) {
        Map<String, String> caasHeaders = appHeaders(channel, action, version, preLogin, false);
        if (twoFAHeader) {
            caasHeaders.put("authType", "2FA");
        }
        // Merged last, so commonHeaders' osName, appVersion and device entries overwrite any equal
        // keys already present. appVersion has the same value either way.
        caasHeaders.putAll(ApiHeaders.commonHeaders());
        return caasHeaders;
    }

    public static Map<String, String> customerV2Headers(String customerId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", "2.0.0");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("authType", "2FA");
        headers.put("channelId", "DGB");
        headers.put("clientIpAddress", "ipaddress");
        headers.put("actionId", "GET");
        headers.put("clientId", "digibank_KO");
        headers.put("osName", "android");
        headers.put("customerId", customerId);
        return headers;
    }

    /**
     * The serial gets the fixed prefix VK, so serial 123 is sent as VK123 and a null serial as
     * VKnull. The version goes under API-Version instead of X-Version, and no device fields are
     * added.
     */
    public static Map<String, String> softTokenAuthHeaders(String serial, String otp) {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("channelId", "ID_MB");
        caasHeaders.put("clientId", "digibank_KO");
        caasHeaders.put("tokenSerialNo", "VK" + serial);
        caasHeaders.put("otp", otp);
        caasHeaders.put("API-Version", "1.0");
        caasHeaders.put("actionId", "AUTH_SOFT");
        return caasHeaders;
    }

    /**
     * Headers of a rewards redemption: the session's token and the user's password. The header names are
     * the parameters' names: no file shows others.
     */
    public static Map<String, String> rewardsHeaders(String mlomToken, String password) {
        // Starts from commonHeaders, so the device fields travel with the token and password, and
        // both values are put as given.
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("mlomToken", mlomToken);
        caasHeaders.put("password", password);
        return caasHeaders;
    }

    /**
     * adobeV2Headers builds the same four entries on the same base. Only the order of the puts
     * differs, and a HashMap ignores that order.
     */
    public static Map<String, String> adobeHeaders(String adobeId) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("X-Version", "2.0.0");
        caasHeaders.put("adobeId", adobeId);
        return caasHeaders;
    }

    public static Map<String, String> adobeV2Headers(String adobeId) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("X-Version", "2.0.0");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("adobeId", adobeId);
        return caasHeaders;

    }

    /**
     * Token base from bearerHeaders, plus device fields and the caller's Adobe id.
     */
    public static Map<String, String> osHeaders(String channel, String action, String version, String adobeId) {
        Map<String, String> caasHeaders = ApiHeaders.bearerHeaders(channel, action, version);
        caasHeaders.putAll(ApiHeaders.commonHeaders());
        // Put after the putAll on purpose: osName ends as "android" plus the release, such as
        // "android 13", instead of commonHeaders' plain "android". Swapping the two steps would
        // drop the release.
        caasHeaders.put("osName", String.format("%s %s", "android", Build.VERSION.RELEASE));
        caasHeaders.put("adobeId", adobeId);
        return caasHeaders;

    }

    /**
     * An empty action leaves actionId out, and a null action throws NullPointerException from
     * isEmpty. commonHeaders is merged last but shares no key with the entries put here.
     */
    public static Map<String, String> clientActionHeaders(String action) {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("clientId", "DBID");
        caasHeaders.put("X-Version", "2.0.0");
        caasHeaders.put("channelId", "DGB");
        if (!action.isEmpty()) {
            caasHeaders.put("actionId", action);
        }
        caasHeaders.putAll(ApiHeaders.commonHeaders());
        return caasHeaders;

    }

    /**
     * Sends 3FA on channel DIB. On every call it stores action and id in the static fields, even
     * when id is empty, and that replaces the id journeyStartHeaders would fall back to. The id
     * goes only into the static field, not into the map.
     */
    public static Map<String, String> entryJourneyHeaders(String action, String id) {
        Map<String, String> caasHeaders = ApiHeaders.commonHeaders();
        caasHeaders.put("entryJourney", action);
        caasHeaders.put("X-Version", "1.0.0");
        caasHeaders.put("authType", "3FA");
        caasHeaders.put("channelId", "DIB");
        caasHeaders.put("clientId", "DGB");
        entryJourney = action;
        adobeId = id;
        return caasHeaders;
    }

    /**
     * When providedAdobeId is empty, this reads the static adobeId instead. For example, after
     * dummyAdobeHeaders("a1"), a call with "" sends adobeId a1. A null providedAdobeId throws
     * NullPointerException. If no builder has stored an id yet, the header carries the field's
     * initial value.
     */
    public static Map<String, String> journeyStartHeaders(String journey, String providedAdobeId) {
        if (!providedAdobeId.isEmpty()) {
            adobeId = providedAdobeId;
        }
        entryJourney = journey;
        Map<String, String> caasHeaders = ApiHeaders.commonHeaders();
        caasHeaders.put("entryJourney", journey);
        caasHeaders.put("channelId", "DIB");
        caasHeaders.put("clientId", "digibank_KO");
        caasHeaders.put("clientIpAddress", "ipaddress");
        caasHeaders.put("X-Version", "1.0");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("adobeId", adobeId);
        return caasHeaders;
    }

    /**
     * Dummy action on DGB with the bearer token read at build time, the OS release and X-Version
     * 1.1.
     */
    public static Map<String, String> serviceHeaders() {
        Map<String, String> caasHeaders = ApiHeaders.commonHeaders();
        caasHeaders.put("actionId", "Dummy");
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("Authorization", "Bearer " + RemoteConfig.getInstance().getAccessToken());
        caasHeaders.put("osVersion", Build.VERSION.RELEASE);
        caasHeaders.put("clientId", "digibank_KO");
        caasHeaders.put("Content-Type", "application/json");
        caasHeaders.put("X-Version", "1.1");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("clientIpAddress", "ipaddress");
        return caasHeaders;
    }

    /**
     * General form for 2FA calls on DGB where the caller chooses the action and version. Nothing
     * is checked, so a null action or version is stored as null.
     */
    public static Map<String, String> actionHeaders(String action, String version) {
        Map<String, String> caasHeaders = ApiHeaders.commonHeaders();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("actionId", action);
        caasHeaders.put("X-Version", version);
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("clientId", "digibank_KO");
        return caasHeaders;
    }


    /**
     * Fixed service-flag action with only the app version added: no device fields and no auth
     * type.
     */
    public static Map<String, String> serviceFlagHeaders() {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("actionId", "service-flag");
        caasHeaders.put("X-Version", "1.0.0");
        caasHeaders.put("appVersion", CrashKeys.appVersion);
        return caasHeaders;
    }

    /**
     * Builds on a bare map with its own ANDROID_ID lookup, so deviceUuid is sent but make, model
     * and osName are not. It also overwrites the static adobeId with the parameter, even when that
     * is empty or null.
     */
    public static Map<String, String> deviceCustomerHeaders(String adobeId) {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("X-Version", "2.0.0");
        caasHeaders.put("authType", "2FA");
        String deviceUUID = Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        caasHeaders.put("deviceUuid", deviceUUID);
        caasHeaders.put("adobeId", adobeId);
        ApiHeaders.adobeId = adobeId;
        return caasHeaders;
    }

    /**
     * Takes the sdkHeaders set and replaces its clientId with DBID. routingTag N is added only for
     * the exact text "1.1.0", so "1.1" or "1.1.1" get none, and a null xVersion throws
     * NullPointerException.
     */
    public static Map<String, String> clientRoutedHeaders(String channelId, String actionId, String xVersion, String sdkVersion, String id) {
        Map<String, String> caasHeaders = sdkHeaders(channelId, actionId, xVersion, sdkVersion, id);
        caasHeaders.put("clientId", "DBID");
        if (xVersion.equals("1.1.0")) {
            caasHeaders.put("routingTag", "N");
        }

        return caasHeaders;
    }

    /**
     * Only two version entries, one for rewards and one for enquiry, with no channel, auth or
     * device fields.
     */
    public static Map<String, String> rewardsVersionHeaders() {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("X-Version Rewards", "1.0");
        caasHeaders.put("X-Version Enquiry", "1.1");
        return caasHeaders;
    }

    public static Map<String, String> billersHeaders() {
        Map<String, String> caasHeaders = new HashMap<>();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("X-Version", "1.0.0");
        caasHeaders.put("actionId", "RETRIEVE_BILLERS");
        return caasHeaders;
    }

    public static Map<String, String> customerLegacyHeaders(String customerId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.0.0");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("authType", "2FA");
        headers.put("channelId", "DGB");
        headers.put("clientIpAddress", "ipaddress");
        headers.put("actionId", "GET");
        headers.put("clientId", "digibank_KO");
        headers.put("osName", "android");
        headers.put("customerId", customerId);
        return headers;
    }

    /**
     * The same Dummy action as dummyHeaders, but at version 1.2.0 and without clientIpAddress. It
     * also stores the id in the static adobeId for later journeyStartHeaders calls.
     */
    public static Map<String, String> dummyAdobeHeaders(String adobeId) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", "DGB");
        caasHeaders.put("X-Version", "1.2.0");
        caasHeaders.put("adobeId", adobeId);
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("actionId", "Dummy");
        ApiHeaders.adobeId = adobeId;
        return caasHeaders;
    }

    /**
     * Each of the three policy identifiers is added only when StringUtils4.isNotEmpty returns true
     * for it, so any of them can be left out while the others are sent. baseUrl and correlationId
     * are put as given.
     */
    public static Map<String, String> policyHeaders(String channelId, String correlationId, String baseUrl, String adobeId, String adobeMarketingId
            , String investmentId, String policyNumber, String productCode) {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", channelId);
        caasHeaders.put("adobeId", adobeId);
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("Authorization", "Bearer " + RemoteConfig.getInstance().getAccessToken());
        caasHeaders.put("X-CorrelationID", correlationId);
        caasHeaders.put("baseUrl", baseUrl);
        caasHeaders.put("osVersion", Build.VERSION.RELEASE);
        caasHeaders.put("adobeMarketingId", adobeMarketingId);
        if (StringUtils4.isNotEmpty(policyNumber))
            caasHeaders.put("policyNumber", policyNumber);
        if (StringUtils4.isNotEmpty(investmentId))
            caasHeaders.put("investmentId", investmentId);
        if (StringUtils4.isNotEmpty(productCode))
            caasHeaders.put("productCode", productCode);
        return caasHeaders;
    }

    /**
     * commonHeaders plus DGB, 2FA and version 1.0.0, and the base of biFastBankListHeaders.
     */
    public static Map<String, String> defaultHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("authType", "2FA");
        headers.put("X-Version", "1.0.0");
        return headers;
    }

    public static Map<String, String> adobeIdHeaders(String adobeId) {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("X-Version", "1.0.0");
        headers.put("adobeId", adobeId);
        headers.put("authType", "2FA");
        headers.put("clientIpAddress", "ipaddress");
        return headers;
    }

    /**
     * Asks CorrelationIdGenerator for a new id on each call instead of reusing one, and sends 1FA
     * with locale id.
     */
    public static Map<String, String> correlationHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("X-CorrelationID", CorrelationIdGenerator.generateCorrelationId());
        headers.put("X-Version", "1.0.0");
        headers.put("authType", "1FA");
        headers.put("locale", "id");
        return headers;
    }

    /**
     * Only version 1.3 and channel DGB, with no device fields, unlike versionTwoHeaders, which
     * starts from commonHeaders.
     */
    public static Map<String, String> versionHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.3");
        headers.put("channelId", "DGB");
        return headers;
    }

    public static Map<String, String> versionTwoHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("X-Version", "2.0.0");
        headers.put("channelId", "DGB");
        return headers;
    }

    /**
     * Starts from idMbHeaders, so the result is channel ID_MB, the Dummy action and the given
     * X-Version, with no device fields.
     */
    public static Map<String, String> headersWithVersion(String version) {
        Map<String, String> headers = idMbHeaders();
        headers.put("X-Version", version);
        return headers;
    }

    /**
     * The channel is DIGIBANK here, not DGB, the segment fields are fixed text, and no auth type
     * is sent.
     */
    public static Map<String, String> custSegmentHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("X-Version", "2.1.0");
        headers.put("custIdSuffix", "0");
        headers.put("orgId", "DIGI_BONDS");
        headers.put("sourceSystem", "DIGIBANK");
        headers.put("interfaceSystem", "DIGIBANK");
        headers.put("businessSegment", "IGB");
        headers.put("profile", "DEFAULT");
        headers.put("channelId", "DIGIBANK");

        return headers;
    }

    /**
     * preLogin chooses clientIpAddress: empty text when true, the text "ipaddress" when false. For
     * example, ("DGB", "GET", "1.0.0", true, true) gives the bearer token, appVersion, authType
     * 2FA and an empty clientIpAddress.
     */
    public static Map<String, String> appHeaders(String channelId, String actionId, String xVersion, boolean preLogin, boolean authRequired) {
        Map<String, String> headers = bearerHeaders(channelId, actionId, xVersion);
        headers.put("appVersion", CrashKeys.appVersion);
        if (authRequired) {
            headers.put("authType", "2FA");
        }
        if (preLogin) {
            headers.put("clientIpAddress", "");
        } else {
            headers.put("clientIpAddress", "ipaddress");
        }
        return headers;
    }

    /**
     * The ANDROID_ID is sent twice, as deviceId here and as deviceUuid from commonHeaders, and
     * both channel rc and channelId DGB are set.
     */
    public static Map<String, String> deviceIdHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("channel", "rc");
        headers.put("channelId", "DGB");
        headers.put("authType", "2FA");
        headers.put("actionId", "ANY_ACTION");
        headers.put("clientId", "digibank_KO");
        headers.put("osVersion", Build.VERSION.RELEASE);
        headers.put("clientIpAddress", "ipaddress");
        headers.put("X-Version", "2.0.0");
        String deviceId = Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        headers.put("deviceId", deviceId);
        return headers;

    }

    public static Map<String, String> dbidHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("X-Version", "1.0.0");
        headers.put("channelId", "DBID");
        headers.put("clientId", "DBID");
        headers.put("authType", "2FA");
        return headers;
    }

    /**
     * Dummy action on channel DBID, built on a bare map, so no device fields are sent.
     */
    public static Map<String, String> dbidDummyHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("channelId", "DBID");
        headers.put("authType", "2FA");
        headers.put("X-Version", "1.0.0");
        headers.put("actionId", "Dummy");
        return headers;
    }

    public static Map<String, String> crmTestHeaders() {
        Map<String, String> crmHeaders = new HashMap<>();
        crmHeaders.put("appVersion", CrashKeys.appVersion);
        crmHeaders.put("channelId", "DGB");
        crmHeaders.put("actionId", "actionTestCRM");
        crmHeaders.put("X-Version", "2.0.0");
        return crmHeaders;
    }

    public static Map<String, String> dbidV2Headers() {
        Map<String, String> headers = commonHeaders();
        headers.put("clientId", "DBID");
        headers.put("X-Version", "2.0.0");
        headers.put("channelId", "DBID");
        return headers;
    }

    /**
     * Base of headersWithVersion, and it carries no version or device fields itself.
     */
    public static Map<String, String> idMbHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("channelId", "ID_MB");
        headers.put("clientId", "digibank_KO");
        headers.put("actionId", "Dummy");
        return headers;
    }

    public static Map<String, String> digiHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("clientId", "digibank_KO");
        headers.put("authType", "2FA");
        headers.put("X-Version", "1.0.0");
        headers.put("channelId", "DGB");
        return headers;
    }

    /**
     * Device and app details shared by most header sets.
     */
    public static Map<String, String> commonHeaders() {
        // A new map on every call, so builders that start from it can put and overwrite keys
        // without touching maps held by other callers.
        final Map<String, String> headers = new HashMap<>();
        headers.put("deviceMake", Build.MANUFACTURER);
        headers.put("deviceModel", Build.MODEL);
        headers.put("osName", "android");
        headers.put("appVersion", CrashKeys.appVersion);
        // AppContext2.appContext must be set before this runs, or getContentResolver throws
        // NullPointerException. ANDROID_ID may come back null, and HashMap stores that null value
        // as it is.
        String deviceUUID = Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        headers.put("deviceUuid", deviceUUID);
        return headers;
    }

    /**
     * commonHeaders is merged after adobeId, but it has no adobeId key, so the caller's id
     * survives the putAll.
     */
    public static Map<String, String> adobeBearerHeaders(String channelId, String actionId, String version, String adobeId) {
        Map<String, String> caasHeaders = bearerHeaders(channelId, actionId, version);
        caasHeaders.put("adobeId", adobeId);
        caasHeaders.putAll(commonHeaders());
        return caasHeaders;
    }

    public static Map<String, String> oneFactorHeaders() {
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DGB");
        headers.put("X-Version", "2.5.0");
        headers.put("authType", "1FA");
        headers.put("clientId", "digibank_KO");
        return headers;
    }

    public static Map<String, String> dbidBasicHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.0.0");
        headers.put("channelId", "DBID");
        return headers;
    }

    /**
     * Puts commonHeaders' device fields on a bare map one by one, adds osVersion, and uses channel
     * DBID.
     */
    public static Map<String, String> deviceInfoHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Version", "1.0.0");
        headers.put("appVersion", CrashKeys.appVersion);
        headers.put("channelId", "DBID");
        headers.put("osName", "android");
        headers.put("osVersion", Build.VERSION.RELEASE);
        headers.put("deviceMake", Build.MANUFACTURER);
        headers.put("deviceModel", Build.MODEL);
        headers.put("authType", "2FA");
        String deviceUUID = Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        headers.put("deviceUuid", deviceUUID);
        return headers;
    }

    public static Map<String, String> everifyHeaders() {
        Map<String, String> everifyHeaders = new HashMap<>();
        everifyHeaders.put("X-Version", "1.0.0");
        everifyHeaders.put("appVersion", CrashKeys.appVersion);
        everifyHeaders.put("channelId", "DGB");
        everifyHeaders.put("actionId", "everify");
        everifyHeaders.put("osName", "android");
        everifyHeaders.put("osVersion", Build.VERSION.RELEASE);
        return everifyHeaders;
    }

    /**
     * deviceId is added only when the ANDROID_ID lookup passes StringUtils4.isNotEmpty, while
     * commonHeaders, merged last, adds the same lookup as deviceUuid in every case. It shares no
     * key with the entries put here, so nothing is overwritten.
     */
    public static Map<String, String> sdkHeaders(String channelId, String actionId, String xVersion, String sdkVersion, String adobeId) {
        Map<String, String> caasHeaders = bearerHeaders(channelId, actionId, xVersion);
        if (StringUtils4.isNotEmpty(sdkVersion)) {
            caasHeaders.put("sdkVersion", sdkVersion);
        }
        String deviceId = Settings.System.getString(AppContext2.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtils4.isNotEmpty(deviceId)) {
            caasHeaders.put("deviceId", deviceId);
        }
        if (StringUtils4.isNotEmpty(adobeId)) {
            caasHeaders.put("adobeId", adobeId);
        }
        // Put after the optional fields, so every map from this builder, and from
        // clientRoutedHeaders, carries 1FA.
        caasHeaders.put("authType", "1FA");
        caasHeaders.putAll(commonHeaders());
        return caasHeaders;

    }

    /**
     * Has the same channel DIB and client DGB as entryJourneyHeaders, but sends 2FA with the Dummy
     * action and leaves the static fields untouched.
     */
    public static Map<String, String> dibHeaders() {
        Map<String, String> caasHeaders = commonHeaders();
        caasHeaders.put("channelId", "DIB");
        caasHeaders.put("X-Version", "1.0.0");
        caasHeaders.put("authType", "2FA");
        caasHeaders.put("clientId", "DGB");
        caasHeaders.put("clientIpAddress", "ipaddress");
        caasHeaders.put("actionId", "Dummy");
        return caasHeaders;
    }

    /**
     * Returns a map holding the action id only when {@code required} is true, else an empty map.
     */
    public static Map<String, String> optionalActionHeaders(String actionId, boolean required) {
        // When required is true, actionId is stored as given, null included, since HashMap accepts
        // null values.
        Map<String, String> header = new HashMap<>();
        if (required) {
            header.put("actionId", actionId);
        }
        return header;
    }

    /**
     * The headers the rewards web page sends with its own calls: the device fields, the bearer
     * token and the logged-in customer's channel, client and 2FA auth type.
     */
    public static Map<String, String> getRewardsWebPageHeader() {
        // Sets no actionId, and Content-Type goes in as an ordinary header entry.
        Map<String, String> headers = commonHeaders();
        headers.put("channelId", "DIB");
        headers.put("clientId", "digibank_KO");
        headers.put("clientIpAddress", "ipaddress");
        headers.put("Authorization", "Bearer " + RemoteConfig.getInstance().getAccessToken());
        headers.put("Content-Type", "application/json");
        headers.put("osVersion", Build.VERSION.RELEASE);
        headers.put("X-Version", "1.0");
        headers.put("authType", "2FA");
        return headers;
    }

    /**
     * defaultHeaders plus the bank code as given.
     */
    public static Map<String, String> biFastBankListHeaders(String bankCode) {
        Map<String, String> headers = defaultHeaders();
        headers.put("bankCode", bankCode);
        return headers;
    }
}
