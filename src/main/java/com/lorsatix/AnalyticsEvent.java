/*
 * Holds one analytics hit as a flat set of public String fields, each tagged with the dotted key
 * that Gson uses as its JSON name and toMap uses as its map key. Callers fill it through setters,
 * several of which are aliases that write the same field, so whichever alias is called last
 * decides that value. toMap flattens the object by reflection into a map of only the non-empty
 * Strings, leaving out screenName and start, which are read back through getScreenName and isStart
 * instead. getDetails renders that same map as text, and no setter checks or trims its argument.
 */
package com.lorsatix;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;

/**
 * All fields are public, so code may also assign them directly; toMap reads them by reflection and
 * so sees the same values either way.
 */
public class AnalyticsEvent {

    /**
     * Each SerializedName value is the key this field is reported under in toMap, for example
     * appScreeninfoName becomes app.screeninfo.name; the Java field name never reaches the map
     * while the annotation is present.
     */
    @SerializedName("app.screeninfo.name")
    @Expose
    public String appScreeninfoName;
    @SerializedName("app.screeninfo.category")
    @Expose
    public String appScreeninfoCategory;
    @SerializedName("app.screeninfo.subcategory")
    @Expose
    public String appScreeninfoSubcategory;
    @SerializedName("app.screeninfo.subsubcategory")
    @Expose
    public String appScreeninfoSubsubcategory;
    @SerializedName("app.screeninfo.country")
    @Expose
    public String appScreeninfoCountry;
    @SerializedName("app.screeninfo.language")
    @Expose
    public String appScreeninfoLanguage;
    @SerializedName("app.screeninfo.companyname")
    @Expose
    public String appScreeninfoCompanyname;
    @SerializedName("app.screeninfo.pagetitle")
    @Expose
    public String appScreeninfoPagetitle;
    @SerializedName("app.screeninfo.pagetype")
    @Expose
    public String appScreeninfoPagetype;
    @SerializedName("app.transaction.id")
    @Expose
    public String appTransactionId;
    @SerializedName("app.search.term")
    @Expose
    public String appSearchTerm;
    @SerializedName("app.search.results")
    @Expose
    public String appSearchResults;
    @SerializedName("app.biller.name")
    @Expose
    public String appBillerName;
    @SerializedName("app.user.accounttype")
    @Expose
    public String appUserAccounttype;
    @SerializedName("app.user.status")
    @Expose
    public String appUserStatus;
    /**
     * Reported under &&products rather than a dotted app key, although the field and its setter
     * use the user-product naming.
     */
    @SerializedName("&&products")
    @Expose
    public String appUserProduct;
    @SerializedName("app.user.producttype")
    @Expose
    public String appUserProducttype;
    @SerializedName("app.user.productcategory")
    @Expose
    public String appUserProductcategory;
    @SerializedName("app.user.productformstep")
    @Expose
    public String appUserProductFormStep;
    @SerializedName("app.user.productname")
    @Expose
    public String appUserProductname;
    @SerializedName("app.user.id")
    @Expose
    public String appUserId;
    @SerializedName("app.form.name")
    @Expose
    public String appFormName;
    @SerializedName("app.form.step")
    @Expose
    public String appFormStep;
    @SerializedName("app.form.field")
    @Expose
    public String appFormField;
    @SerializedName("app.error.name")
    @Expose
    public String appErrorName;
    @SerializedName("app.error.event")
    @Expose
    public String appErrorEvent;
    @SerializedName("app.cta.name")
    @Expose
    public String appCtaName;
    @SerializedName("app.cta.type")
    @Expose
    public String appCtaType;
    @SerializedName("app.link.name")
    @Expose
    public String appLinkName;
    @SerializedName("app.action.restore")
    @Expose
    public String appActionRestore;
    @SerializedName("app.action.background")
    @Expose
    public String appActionBackground;
    @SerializedName("app.user.productdetails")
    @Expose
    public String appUserProductDetails;
    @SerializedName("app.visitor.marketingcloudid")
    @Expose
    public String appVisitorMarketingcloudid;
    @SerializedName("app.appsflyer.campaign")
    @Expose
    public String appsFlyerCampaign;
    @SerializedName("app.appsflyer.mediasource")
    @Expose
    public String appsFlyerMediaSource;
    @SerializedName("app.internalcampaign.details")
    @Expose
    public String internalCampaign;
    @SerializedName("app.internalcampaign.name")
    @Expose
    public String internalCampaignName;
    @SerializedName("app.internalcampaign.impression")
    @Expose
    public String internalCampaignImpression;
    @SerializedName("app.internalcampaign.clickthrough")
    @Expose
    public String internalCampaignClickThrough;
    @SerializedName("app.screeninfo.hierarchy")
    @Expose
    public String appScreeninfoHierarchy;
    @SerializedName("app.login.confirm")
    @Expose
    public String appLoginConfirm;
    @SerializedName("app.logout.confirm")
    @Expose
    public String appLogoutConfirm;
    @SerializedName("app.register.customerinfo")
    @Expose
    public String appRegisterCustomerinfo;
    @SerializedName("app.appsflyer.advid")
    @Expose
    public String appFlyerAdvid;
    @SerializedName("app.appsflyer.appsflyerid")
    @Expose
    public String appFlyerIdd;
    /**
     * Carries SerializedName like the others, but toMap drops the key screenName in a
     * case-insensitive check, so this value is only read through getScreenName.
     */
    @SerializedName("screenName")
    @Expose
    public String screenName;
    /**
     * A boolean, so toMap would leave it out even without its name check on start, because only
     * String values reach the map; isStart reads it.
     */
    @SerializedName("start")
    @Expose
    public boolean start;
    @SerializedName("app.service.serviceInfo.service")
    @Expose
    public String appServiceInfo;
    @SerializedName("app.ccm.tid")
    @Expose
    public String appCcmTid;
    /**
     * Reported under &&events; setAndAndEvents, setEventName and setEventValue all write this one
     * field, so only the last of them is kept.
     */
    @SerializedName("&&events")
    @Expose
    public String andAndEvents;
    @SerializedName("app.user.provider")
    @Expose
    public String userProvider;

    public void setAppScreeninfoName(String appScreeninfoName) {
        this.appScreeninfoName = appScreeninfoName;
    }

    public void setAppScreeninfoPagetype(String appScreeninfoPagetype) {
        this.appScreeninfoPagetype = appScreeninfoPagetype;
    }

    public void setAppScreeninfoSubcategory(String appScreeninfoSubcategory) {
        this.appScreeninfoSubcategory = appScreeninfoSubcategory;
    }

    public void setAppScreeninfoSubsubcategory(String appScreeninfoSubsubcategory) {
        this.appScreeninfoSubsubcategory = appScreeninfoSubsubcategory;
    }

    public void setAppSearchResults(String appSearchResults) {
        this.appSearchResults = appSearchResults;
    }

    public void setAppSearchTerm(String appSearchTerm) {
        this.appSearchTerm = appSearchTerm;
    }

    public void setAppTransactionId(String appTransactionId) {
        this.appTransactionId = appTransactionId;
    }

    public void setAppUserAccounttype(String appUserAccounttype) {
        this.appUserAccounttype = appUserAccounttype;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setAppUserProduct(String appUserProduct) {
        this.appUserProduct = appUserProduct;
    }

    public void setAppUserProductDetails(String appUserProductDetails) {
        this.appUserProductDetails = appUserProductDetails;
    }

    public void setAppUserProductFormStep(String appUserProductFormStep) {
        this.appUserProductFormStep = appUserProductFormStep;
    }

    public void setAppUserProductname(String appUserProductname) {
        this.appUserProductname = appUserProductname;
    }

    public void setAppUserProducttype(String appUserProducttype) {
        this.appUserProducttype = appUserProducttype;
    }

    public void setAppVisitorMarketingcloudid(String appVisitorMarketingcloudid) {
        this.appVisitorMarketingcloudid = appVisitorMarketingcloudid;
    }

    public void setAppsFlyerCampaign(String appsFlyerCampaign) {
        this.appsFlyerCampaign = appsFlyerCampaign;
    }

    public void setAppsFlyerMediaSource(String appsFlyerMediaSource) {
        this.appsFlyerMediaSource = appsFlyerMediaSource;
    }

    public void setInternalCampaign(String internalCampaign) {
        this.internalCampaign = internalCampaign;
    }

    public void setInternalCampaignClickThrough(String internalCampaignClickThrough) {
        this.internalCampaignClickThrough = internalCampaignClickThrough;
    }

    public void setInternalCampaignImpression(String internalCampaignImpression) {
        this.internalCampaignImpression = internalCampaignImpression;
    }

    public void setInternalCampaignName(String internalCampaignName) {
        this.internalCampaignName = internalCampaignName;
    }

    public void setUserProvider(String userProvider) {
        this.userProvider = userProvider;
    }

    public String getAppCtaName() {
        return appCtaName;
    }

    public String getAppFormName() {
        return appFormName;
    }

    public String getAppScreeninfoName() {
        return appScreeninfoName;
    }

    public String getAppUserAccounttype() {
        return appUserAccounttype;
    }

    // Collects all non-empty String fields keyed by their serialized names, skipping screenName and start
    public java.util.HashMap<String, Object> toMap() {
        // A new HashMap is built on every call, so its iteration order is unspecified and editing
        // it has no effect on this event.
        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
        // Because getClass is used, a subclass instance would list only the subclass's own
        // declared fields, not the ones declared here.
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            String name = field.getName();
            // A field without SerializedName is keyed by its Java name, so a plain new field would
            // appear in the map under that name.
            if (field.isAnnotationPresent(SerializedName.class)) {
                name = field.getAnnotation(SerializedName.class).value();
            }
            // field.get needs no setAccessible here because every field declared in this class is
            // public; an IllegalAccessException is logged and only that field is skipped, so the
            // rest of the map is still built.
            try {
                Object value = field.get(this);
                // Keeps a field only when its value is a String of length above zero and its key
                // is neither screenName nor start in any letter case. For example, with
                // appScreeninfoName set to home, appSearchTerm set to an empty String, screenName
                // set to Home and start true, the map holds just app.screeninfo.name mapped to
                // home; a value of one space is kept, since TextUtils.isEmpty rejects only null
                // and zero length.
                if (!(name == null || !(value instanceof String) || name.equalsIgnoreCase("screenName") || name.equalsIgnoreCase("start") || TextUtils.isEmpty((CharSequence) value))) {
                    map.put(name, value.toString());
                }
            } catch (IllegalAccessException e) {
                Logger5.printTrace(e);
            }
        }
        return map;
    }

    public String getInternalCampaign() {
        return internalCampaign;
    }

    public String getScreenName() {
        return screenName;
    }

    public boolean isStart() {
        return start;
    }

    public void setAndAndEvents(String andAndEvents)
    {
        this.andAndEvents = andAndEvents;
    }

    public void setAppActionBackground(String appActionBackground)
    {
        this.appActionBackground = appActionBackground;
    }

    public void setAppActionRestore(String appActionRestore)
    {
        this.appActionRestore = appActionRestore;
    }

    public void setAppBillerName(String appBillerName)
    {
        this.appBillerName = appBillerName;
    }

    public void setAppCcmTid(String appCcmTid)
    {
        this.appCcmTid = appCcmTid;
    }

    public void setAppCtaName(String appCtaName)
    {
        this.appCtaName = appCtaName;
    }

    public void setAppCtaType(String appCtaType)
    {
        this.appCtaType = appCtaType;
    }

    public void setAppErrorEvent(String appErrorEvent)
    {
        this.appErrorEvent = appErrorEvent;
    }

    public void setAppErrorName(String appErrorName)
    {
        this.appErrorName = appErrorName;
    }

    public void setAppFlyerAdvid(String appFlyerAdvid)
    {
        this.appFlyerAdvid = appFlyerAdvid;
    }

    public void setAppFlyerIdd(String appFlyerIdd)
    {
        this.appFlyerIdd = appFlyerIdd;
    }

    public void setAppFormField(String appFormField)
    {
        this.appFormField = appFormField;
    }

    public void setAppFormName(String appFormName)
    {
        this.appFormName = appFormName;
    }

    public void setAppLinkName(String appLinkName)
    {
        this.appLinkName = appLinkName;
    }

    public void setAppLoginConfirm(String appLoginConfirm)
    {
        this.appLoginConfirm = appLoginConfirm;
    }

    public void setAppRegisterCustomerinfo(String appRegisterCustomerinfo)
    {
        this.appRegisterCustomerinfo = appRegisterCustomerinfo;
    }

    public void setAppScreeninfoCategory(String appScreeninfoCategory)
    {
        this.appScreeninfoCategory = appScreeninfoCategory;
    }

    public void setAppScreeninfoHierarchy(String appScreeninfoHierarchy)
    {
        this.appScreeninfoHierarchy = appScreeninfoHierarchy;
    }

    /**
     * Alias of setAppUserProductname, writing the field reported as app.user.productname.
     */
    public void setProductName(String productName) {
        setAppUserProductname(productName);
    }

    /**
     * Alias of setAppUserAccounttype, writing the field reported as app.user.accounttype.
     */
    public void setAccountType(String accountType) {
        setAppUserAccounttype(accountType);
    }

    /**
     * Writes app.user.productcategory directly; it is the only setter for that field.
     */
    public void setProductCategory(String productCategory) {
        this.appUserProductcategory = productCategory;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * This field and the two after it carry SerializedName but no Expose, so Gson configured to
     * exclude fields without Expose leaves them out, while toMap still includes them because it
     * checks only SerializedName.
     */
    @SerializedName("app.transaction.status")
    public String appTransactionStatus;

    @SerializedName("app.transaction.info")
    public String appTransactionInfo;

    @SerializedName("app.transaction.reference")
    public String appTransactionReference;

    /**
     * Alias of setAppTransactionId, reported as app.transaction.id.
     */
    public void setTransactionId(String transactionId)
    {
        setAppTransactionId(transactionId);
    }

    public void setTransactionStatus(String transactionStatus)
    {
        this.appTransactionStatus = transactionStatus;
    }

    public void setTransactionInfo(String transactionInfo)
    {
        this.appTransactionInfo = transactionInfo;
    }

    public void setTransactionReference(String transactionReference)
    {
        this.appTransactionReference = transactionReference;
    }

    /**
     * setAppActionForeground, setForeground and setAppInForeground all write appActionRestore,
     * reported as app.action.restore; there is no separate foreground field, so the last call
     * wins.
     */
    public void setAppActionForeground(String appActionForeground) { setAppActionRestore(appActionForeground); }

    public void setForeground(String foreground) { setAppActionRestore(foreground); }

    /**
     * setBackground and setAppInBackground both write app.action.background.
     */
    public void setBackground(String background) { setAppActionBackground(background); }

    /**
     * Shares andAndEvents with setEventValue and setAndAndEvents, so either can overwrite what
     * this sets.
     */
    public void setEventName(String eventName) { setAndAndEvents(eventName); }

    /**
     * setCtaName and setActionName both write app.cta.name.
     */
    public void setCtaName(String ctaName) { setAppCtaName(ctaName); }

    /**
     * setCtaType and setEventType both write app.cta.type.
     */
    public void setCtaType(String ctaType) { setAppCtaType(ctaType); }

    public void setEventType(String eventType) { setAppCtaType(eventType); }

    public void setActionName(String actionName) { setAppCtaName(actionName); }

    /**
     * The message goes to app.error.name; app.error.event is set only through setAppErrorEvent.
     */
    public void setErrorMessage(String errorMessage) { setAppErrorName(errorMessage); }

    public void setAppInForeground(String foreground) { setAppActionRestore(foreground); }

    public void setAppInBackground(String background) { setAppActionBackground(background); }

    public void setFormName(String formName) { setAppFormName(formName); }

    /**
     * The last focused field is reported as app.form.field.
     */
    public void setLastFocusedField(String formField) { setAppFormField(formField); }

    @SerializedName("app.cta.section")
    @Expose
    public String ctaSection;

    @SerializedName("app.extra.info")
    @Expose
    public String extraInfo;

    public void setCtaSection(String ctaSection) { this.ctaSection = ctaSection; }

    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }

    /**
     * The campaign id is stored in internalCampaign, reported as app.internalcampaign.details
     * rather than app.internalcampaign.name.
     */
    public void setCampaignId(String campaignId) { setInternalCampaign(campaignId); }

    public void setEventValue(String eventValue) { setAndAndEvents(eventValue); }

    /** The values set, keyed by their analytics names, for logging. */
    public String getDetails() { return String.valueOf(toMap()); }

    /** The screen's class as reported beside its name (e.g. the bill payment screen per biller type). */
    @SerializedName("screenClass")
    @Expose
    public String screenClass;

    /**
     * Unlike screenName, screenClass has no name check in toMap, so a non-empty value shows up in
     * the map under the key screenClass.
     */
    public void setScreenClass(String screenClass) {
        this.screenClass = screenClass;
    }

    /**
     * prop1 and prop3 use their bare names as keys, both in Gson output and in toMap.
     */
    @SerializedName("prop1")
    @Expose
    public String prop1;
    @SerializedName("prop3")
    @Expose
    public String prop3;
    @SerializedName("app.offer.details")
    @Expose
    public String appOfferDetails;

    public void setProp1(String prop1) {
        this.prop1 = prop1;
    }

    public void setProp3(String prop3) {
        this.prop3 = prop3;
    }

    public void setAppOfferDetails(String appOfferDetails) {
        this.appOfferDetails = appOfferDetails;
    }

    /** The customer's segment is reported as the user's status (app.user.status). */
    public void setCustomerSegment(String customerSegment) { this.appUserStatus = customerSegment; }
}
