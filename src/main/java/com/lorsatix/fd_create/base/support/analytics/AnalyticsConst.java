/*
 * Holds analytics key strings as interface constants, which Java makes public static final. They
 * are grouped into nested interfaces by topic: user, screen, AppsFlyer, form, internal campaign
 * and call-to-action keys, plus action names and sub-section labels. Nested groups are reached as,
 * for example, AnalyticsConst.user.ID, which is "app.user.id".
 */
package com.lorsatix.fd_create.base.support.analytics;

public interface AnalyticsConst {

    //Analytics
    String SCREEN_NAME = "screenName";
    String START = "start";
    /**
     * Unlike most keys here, this one and AND_AND_EVENTS start with "&&" rather than "app.", so a
     * check for the "app." prefix does not match them.
     */
    String APP_USER_PRODUCT = "&&products";
    String APP_ERROR_NAME = "app.error.name";
    String APP_ERROR_EVENT = "app.error.event";
    String APP_BILLER_NAME = "app.biller.name";
    String APP_SEARCH_TERM = "app.search.term";
    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";
    String APP_SEARCH_RESULTS = "app.search.results";
    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    String AND_AND_EVENTS = "&&events";
    String APP_LINK_NAME = "app.link.name";

    /**
     * Short camel-case labels rather than dotted keys, unlike the other groups.
     */
    interface subSection {
        String AA_UT_PURCHASE = "utPurchase";
        String AA_UT_REDEEM = "utRedeem";
        String AA_UT_SWITCH = "utSwitch";
    }
    /**
     * Both keys share the "app.action." prefix, with the action as the last segment.
     */
    interface action {

        /*action of the application*/
        String BACKGROUND = "app.action.background";
        String RESTORE = "app.action.restore";
    }


    /**
     * Values are phrases containing spaces, unlike the dotted keys elsewhere.
     */
    interface AdobeAnalytics {
        String BUTTON_CLICK = "button click";
        String ROW_CLICK = "row click";
    }

    /*user info*/
    interface user {
        /**
         * Every key in user and in the groups below has the form "app.<group>.<field>", where the
         * group matches the nested interface name; for example, PRODUCT_NAME is
         * "app.user.productname".
         */
        String ACCOUNT_TYPE = "app.user.accounttype";
        String ID = "app.user.id";
        String PROVIDER = "app.user.provider";
        String STATUS = "app.user.status";
        String PRODUCT_DETAILS = "app.user.productdetails";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_TYPE = "app.user.producttype";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
    }

    /*screen info*/
    interface screeninfo {
        String LANGUAGE = "app.screeninfo.language";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String NAME = "app.screeninfo.name";
        String CATEGORY = "app.screeninfo.category";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
        String COMPANY_NAME = "app.screeninfo.companyname";
        String INFO_COUNTRY = "app.screeninfo.country";
    }

    /*AppsFlyer Details*/
    interface appsflyer {
        String ADVID = "app.appsflyer.advid";
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
        String CAMPAIGN = "app.appsflyer.campaign";

    }


    /*Form Tracking*/
    interface form {
        String NAME = "app.form.name";
        String FIELD = "app.form.field";
        String STEP = "app.form.step";

    }


    /*Internal campaign*/
    interface internalcampaign {
        String NAME = "app.internalcampaign.name";
        String DETAILS = "app.internalcampaign.details";
        String IMPRESSION = "app.internalcampaign.impression";
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";

    }


    /*cta*/
    interface cta {
        String NAME = "app.cta.name";
        String TYPE = "app.cta.type";

    }

}
