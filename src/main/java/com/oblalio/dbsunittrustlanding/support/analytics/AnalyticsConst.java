/*
 * Groups the string keys and values used for analytics into nested interfaces whose members are
 * implicitly public static final constants. Most keys follow a dotted app-prefixed path, such as
 * app.form.step. A few top-level entries, such as START and the two && names, stand alone.
 */
package com.oblalio.dbsunittrustlanding.support.analytics;

public interface AnalyticsConst {

    /**
     * These are top-level keys outside any nested group. The two && entries differ in form from
     * the dotted keys and are referenced as AND_AND_EVENTS and APP_USER_PRODUCT.
     */
    String START = "start";
    String SCREEN_NAME = "screenName";
    String AND_AND_EVENTS = "&&events";
    String APP_USER_PRODUCT = "&&products";

    // Adobe Analytics ActionType
    interface AdobeAnalytics {
        /**
         * These are the same strings as in the value group below, so an equals comparison treats
         * the constants from both groups as identical.
         */
        String ROW_CLICK = "row click";
        String BUTTON_CLICK = "button click";
    }

    // Screen Info
    interface screeninfo {
        /**
         * Every screen-info key shares the app.screeninfo prefix, and each field name maps to the
         * last dotted segment. For example, INFO_COUNTRY maps to app.screeninfo.country.
         */
        String NAME = "app.screeninfo.name";
        String COMPANY_NAME = "app.screeninfo.companyname";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String INFO_COUNTRY = "app.screeninfo.country";
        String LANGUAGE = "app.screeninfo.language";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String PAGE_TITLE = "app.screeninfo.pagetitle";
        String CATEGORY = "app.screeninfo.category";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
    }

    // App user
    interface user {
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_TYPE = "app.user.producttype";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_DETAILS = "app.user.productdetails";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String ACCOUNT_TYPE = "app.user.accounttype";
        String ID = "app.user.id";
        String PROVIDER = "app.user.provider";
        String STATUS = "app.user.status";
    }
    // App Action
    interface action {
        /**
         * Both action keys share the app.action prefix and differ only in their last segment.
         */
        String RESTORE = "app.action.restore";
        String BACKGROUND = "app.action.background";
    }

    // App Form
    interface form {
        String NAME = "app.form.name";
        String STEP = "app.form.step";
        String FIELD = "app.form.field";
    }

    // CTA
    interface cta {
        String TYPE = "app.cta.type";
        String NAME = "app.cta.name";
    }

    // App Error
    String APP_ERROR_EVENT = "app.error.event";
    /**
     * Like APP_ERROR_EVENT above, this key sits at top level rather than in a nested group, so it
     * is referenced directly on AnalyticsConst.
     */
    String APP_ERROR_NAME = "app.error.name";

    // Internal Campaign
    interface internalcampaign {
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
        String IMPRESSION = "app.internalcampaign.impression";
        String NAME = "app.internalcampaign.name";
        String DETAILS = "app.internalcampaign.details";
    }

    // App visit
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";

    // App Link Name
    String APP_LINK_NAME = "app.link.name";

    // App Biller Name
    String APP_BILLER_NAME = "app.biller.name";

    // Application Login
    String APP_LOGIN_CONFIRM = "app.login.confirm";

    // Application Register
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";

    // Logout
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";

    // Search
    String APP_SEARCH_TERM = "app.search.term";
    String APP_SEARCH_RESULTS = "app.search.results";

    // Application Transaction
    String APP_TRANSACTION_ID = "app.transaction.id";

    interface value{
        String ROW_CLICK = "row click";
        String BUTTON_CLICK = "button click";

    }
    /**
     * These keys sit under the app.appsflyer prefix and follow the same dotted pattern as the
     * other nested groups.
     */
    interface appsflyer{
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
        String CAMPAIGN = "app.appsflyer.campaign";
        String ADVID = "app.appsflyer.advid";

    }

    /**
     * Unlike the dotted keys, this value and the subSection values are plain camel-case names
     * rather than app-prefixed paths.
     */
    interface investBetter{
        String INVESTBETTER_LANDING_PAGE = "InvestBetterLandingPage";
    }

    interface subSection{
        String AA_UT_PURCHASE = "utPurchase";
        String AA_UT_SWITCH = "utSwitch";
        String AA_UT_REDEEM = "utRedeem";
    }
}
