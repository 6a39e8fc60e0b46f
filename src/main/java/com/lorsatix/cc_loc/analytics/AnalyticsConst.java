/*
 * Holds the string keys and values used for analytics data, mostly dotted app.* names, with nested
 * interfaces grouping them by area such as form, user, screen info and campaign. Fields in an
 * interface are implicitly public static final, so each is a compile-time constant read as, for
 * example, AnalyticsConst.user.ID.
 */
package com.lorsatix.cc_loc.analytics;

public interface AnalyticsConst {
    /**
     * These two are plain keys without the app. prefix, unlike most constants here.
     */
    String SCREEN_NAME = "screenName";
    String START = "start";

    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_BILLER_NAME = "app.biller.name";
    /**
     * The && prefix marks keys that Adobe Analytics reads as its products variable here, and as
     * its events variable for AND_AND_EVENTS, rather than as ordinary context data.
     */
    String APP_USER_PRODUCT = "&&products";
    String APP_SEARCH_TERM = "app.search.term";
    String APP_SEARCH_RESULTS = "app.search.results";
    String APP_LINK_NAME = "app.link.name";
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";
    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";
    String APP_ERROR_NAME = "app.error.name";
    String APP_ERROR_EVENT = "app.error.event";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    String AND_AND_EVENTS = "&&events";

    interface form {
        String NAME = "app.form.name";
        String STEP = "app.form.step";
        String FIELD = "app.form.field";
    }

    interface action {
        String BACKGROUND = "app.action.background";
        String RESTORE = "app.action.restore";
    }

    interface screeninfo {
        String LANGUAGE = "app.screeninfo.language";
        String INFO_COUNTRY = "app.screeninfo.country";
        String COMPANY_NAME = "app.screeninfo.companyname";
        String CATEGORY = "app.screeninfo.category";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
        String NAME = "app.screeninfo.name";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String PAGE_TYPE = "app.screeninfo.pagetype";
    }

    /**
     * value.ROW_CLICK and AdobeAnalytics.ROW_CLICK hold the same string, so either yields the same
     * tracked value.
     */
    interface value {
        String ROW_CLICK = "row click";
    }

    /**
     * Keys under the app.user prefix; PRODUCT_FORM_STEP is a separate key from form.STEP, though
     * both name a step.
     */
    interface user {
        String PROVIDER = "app.user.provider";
        String ACCOUNT_TYPE = "app.user.accounttype";
        String ID = "app.user.id";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_DETAILS = "app.user.productdetails";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String PRODUCT_TYPE = "app.user.producttype";
        String STATUS = "app.user.status";
    }

    interface cta {
        String NAME = "app.cta.name";
        String TYPE = "app.cta.type";
    }

    interface internalcampaign {
        String NAME = "app.internalcampaign.name";
        String IMPRESSION = "app.internalcampaign.impression";
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
        String DETAILS = "app.internalcampaign.details";
    }

    interface appsflyer {
        String MEDIA_SOURCE= "app.appsflyer.mediasource";
        String CAMPAIGN= "app.appsflyer.campaign";
        String ADVID= "app.appsflyer.advid";
    }

    interface AdobeAnalytics{
        String ROW_CLICK = "row click";
        String BUTTON_CLICK = "button click";
    }

    /**
     * Each constant name repeats its number, so EVENT_231 is the string event231.
     */
    interface Events{
        String EVENT_231 = "event231";
        String EVENT_232 = "event232";
        String EVENT_233 = "event233";
        String EVENT_234 = "event234";
        String EVENT_235 = "event235";
        String EVENT_236 = "event236";
        String EVENT_250 = "event250";
    }

}
