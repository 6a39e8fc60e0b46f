/*
 * Holds the string constants the analytics calls share: screen names, flat event keys, nested
 * groups of dotted keys, and one group of lowercase action labels. Every field is implicitly
 * public static final, so each value is a compile-time constant that can be concatenated or used
 * in switch cases.
 */
package com.lorsatix.casa_manageaccount.analytics;

public interface AnalyticsConst {

    String SCREEN_NAME = "screenName";
    /**
     * getScreenName in BaseFragment returns the class simple name when getPageType gives null, so
     * for AccountDetailsFragment that result matches LANDING_SCREEN_NAME.
     */
    String LANDING_SCREEN_NAME = "AccountDetailsFragment";
    String DEBIT_CARD_SCREEN_NAME = "DebitCardDetailsFragment";
    String MINIMUM_BALANCE_SCREEN_NAME = "MinimumBalanceFragment";
    /**
     * Built at compile time from LANDING_SCREEN_NAME, it evaluates to
     * "AccountDetailsFragment_MINBAL_SUCCESS"; renaming the landing name changes it too.
     */
    String MINIMUMBALANCE_SUCCESS = LANDING_SCREEN_NAME+"_"+ "MINBAL_SUCCESS";
    String START = "start";

    String APP_ERROR_NAME = "app.error.name";
    String APP_ERROR_EVENT = "app.error.event";

    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_BILLER_NAME = "app.biller.name";
    /**
     * This key and AND_AND_EVENTS start with "&&" instead of the dotted app. prefix the other keys
     * use.
     */
    String APP_USER_PRODUCT = "&&products";
    String APP_LINK_NAME = "app.link.name";

    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";

    String AND_AND_EVENTS = "&&events";

    String APP_SEARCH_TERM = "app.search.term";
    String APP_SEARCH_RESULTS = "app.search.results";

    /**
     * Values rather than keys: lowercase labels for actions. ACCOUNT_BUTTON_CLICK ends in a colon,
     * so appending a label such as SHARE gives "account:button click:share".
     */
    interface AdobeAnalytics{
        String TRANSFER = "scheduled transfer";
        String OK = "ok";
        String RESET_PIN = "reset pin";
        String CHANGE_PIN = "change pin";
        String BLOCK_CARD = "block this card";
        String SLIDE_DOWN = "swipe down";
        String SHARE = "share";
        String ACCOUNT_BUTTON_CLICK = "account:button click:";
        String BUTTON_CLICK = "button click";
        String ROW_CLICK = "row click";
        String DEBIT_CARD = "debit card";
    }
    /**
     * Holds the same text as AdobeAnalytics.ROW_CLICK, so either reference yields "row click".
     */
    interface value{
        String ROW_CLICK = "row click";
    }

    /**
     * Each nested group below prefixes its keys with app. and the group name, so
     * screeninfo.LANGUAGE is "app.screeninfo.language".
     */
    interface screeninfo {
        String NAME = "app.screeninfo.name";
        String COMPANY_NAME = "app.screeninfo.companyname";
        String INFO_COUNTRY = "app.screeninfo.country";
        String LANGUAGE = "app.screeninfo.language";
        String CATEGORY = "app.screeninfo.category";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String HIERARCHY = "app.screeninfo.hierarchy";
    }

    interface user {
        String PROVIDER = "app.user.provider";
        String ID = "app.user.id";
        String PRODUCT_TYPE = "app.user.producttype";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_DETAILS = "app.user.productdetails";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String ACCOUNT_TYPE = "app.user.accounttype";
        String STATUS = "app.user.status";
    }

    interface action {
        String RESTORE = "app.action.restore";
        String BACKGROUND = "app.action.background";
    }

    interface form {
        String NAME = "app.form.name";
        String FIELD = "app.form.field";
        String STEP = "app.form.step";
    }

    interface cta {
        String NAME = "app.cta.name";
        String TYPE = "app.cta.type";
    }

    interface internalcampaign {
        String NAME = "app.internalcampaign.name";
        String DETAILS = "app.internalcampaign.details";
        String IMPRESSION = "app.internalcampaign.impression";
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
    }

    interface appsflyer {
        String ADVID = "app.appsflyer.advid";
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
        String CAMPAIGN = "app.appsflyer.campaign";
    }
}
