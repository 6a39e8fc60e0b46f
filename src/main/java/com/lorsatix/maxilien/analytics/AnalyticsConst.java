/*
 * Declares string keys and values for analytics payloads; interface fields are implicitly public
 * static final, so they are read as constants such as AnalyticsConst.user.ID. Most keys follow a
 * dotted app.group.field pattern, and groups such as user, screeninfo, form, cta and action hold
 * keys whose middle segment is the group's own name.
 */
package com.lorsatix.maxilien.analytics;

public interface AnalyticsConst {
    /**
     * A camel-case key with no app. prefix, unlike the dotted keys elsewhere in this interface.
     */
    String  SCREEN_NAME = "screenName";

    interface appsflyer {
        String ADVID = "app.appsflyer.advid";
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
        String CAMPAIGN = "app.appsflyer.campaign";
    }

    /**
     * Each value is "event" followed by the number in the constant's name, for example EVENT_235
     * holds "event235"; the numbers jump from 236 to 250.
     */
    interface Events {
        String EVENT_231 = "event231";
        String EVENT_232 = "event232";
        String EVENT_233 = "event233";
        String EVENT_234 = "event234";
        String EVENT_235 = "event235";
        String EVENT_236 = "event236";
        String EVENT_250 = "event250";
    }

    /**
     * A plain value, not a dotted key.
     */
    String START = "start";
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";
    String APP_ERROR_EVENT = "app.error.event";
    String APP_BILLER_NAME = "app.biller.name";
    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_ERROR_NAME = "app.error.name";
    String APP_LINK_NAME = "app.link.name";
    String APP_SEARCH_TERM = "app.search.term";
    String APP_SEARCH_RESULTS = "app.search.results";
    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    /**
     * These two keys start with "&&" rather than the app. prefix used by the other top-level keys.
     */
    String APP_USER_PRODUCT = "&&products";
    String AND_AND_EVENTS= "&&events";



    //User
    interface user {
        String ACCOUNT_TYPE = "app.user.accounttype";
        String ID = "app.user.id";
        String PROVIDER = "app.user.provider";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_TYPE = "app.user.producttype";
        String PRODUCT_DETAILS = "app.user.productdetails";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String STATUS = "app.user.status";
    }

    //Screen
    interface screeninfo {
        String CATEGORY = "app.screeninfo.category";
        String COMPANY_NAME = "app.screeninfo.companyname";
        /**
         * The constant is named INFO_COUNTRY but its value ends in country, not infocountry.
         */
        String INFO_COUNTRY = "app.screeninfo.country";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String LANGUAGE = "app.screeninfo.language";
        String NAME = "app.screeninfo.name";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
    }

    interface action {
        String BACKGROUND = "app.action.background";
        String RESTORE = "app.action.restore";
    }

    interface form {
        String FIELD = "app.form.field";
        String STEP = "app.form.step";
        String NAME = "app.form.name";
    }

    interface cta {
        String NAME = "app.cta.name";
        String TYPE = "app.cta.type";
    }

    interface internalcampaign {
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
        String IMPRESSION = "app.internalcampaign.impression";
        String DETAILS = "app.internalcampaign.details";
        String NAME = "app.internalcampaign.name";
    }

    /**
     * AdobeAnalytics holds values rather than keys; its ROW_CLICK has the same text as
     * value.ROW_CLICK, so the two are equal strings and interchangeable wherever that text is
     * compared.
     */
    interface AdobeAnalytics {
        String ROW_CLICK = "row click";
        String BUTTON_CLICK = "button click";
    }

    interface value{
        String ROW_CLICK = "row click";
    }

}
