/*
 * Holds the string keys and values used as analytics context data, grouped into nested interfaces
 * so callers write names like screeninfo.INFO_COUNTRY. Interface fields are implicitly public
 * static final, so every entry is a compile-time constant shared by the analytics helper and the
 * fragments. The dotted keys follow an app.<group>.<field> pattern. The remaining groups hold
 * action labels, button identifiers and screen identifiers that are passed to the tracking
 * contract.
 */
package com.lorsatix.qris.analytics;

public interface AnalyticsConst {
    /**
     * Plain key outside the dotted app.* pattern used by most entries.
     */
    String SCREEN_NAME = "screenName";

    /**
     * The two &&-prefixed keys and start differ in form from the dotted app.* keys that follow.
     */
    String APP_USER_PRODUCT = "&&products";
    String AND_AND_EVENTS = "&&events";
    String START = "start";
    String APP_BILLER_NAME = "app.biller.name";
    String APP_ERROR_EVENT = "app.error.event";
    String APP_ERROR_NAME = "app.error.name";
    String APP_LINK_NAME = "app.link.name";
    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    String APP_SEARCH_RESULTS = "app.search.results";
    String APP_SEARCH_TERM = "app.search.term";
    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";

    /**
     * Action labels: BaseFragment and QrisPaymentsMFE pass BUTTON_CLICK as the action argument of
     * trackEvents.
     */
    interface AdobeAnalytics {
        String BUTTON_CLICK = "button click";
        String ROW_CLICK = "row click";
    }

    /**
     * Screen context keys; BaseFragment.getAnalytics pre-fills INFO_COUNTRY with "id" on every
     * AnalyticSupport it builds.
     */
    interface screeninfo {
        String CATEGORY = "app.screeninfo.category";
        String COMPANY_NAME = "app.screeninfo.companyname";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String INFO_COUNTRY = "app.screeninfo.country";
        String LANGUAGE = "app.screeninfo.language";
        String NAME = "app.screeninfo.name";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
    }

    interface user {
        String ACCOUNT_TYPE = "app.user.accounttype";
        String ID = "app.user.id";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_DETAILS = "app.user.productdetails";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_TYPE = "app.user.producttype";
        String PROVIDER = "app.user.provider";
        String STATUS = "app.user.status";
    }

    interface form {
        String FIELD = "app.form.field";
        String NAME = "app.form.name";
        String STEP = "app.form.step";
    }

    interface cta {
        String NAME = "app.cta.name";
        String TYPE = "app.cta.type";
    }

    interface internalcampaign {
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
        String DETAILS = "app.internalcampaign.details";
        String IMPRESSION = "app.internalcampaign.impression";
        String NAME = "app.internalcampaign.name";
    }

    interface action {
        String BACKGROUND = "app.action.background";
        String RESTORE = "app.action.restore";
    }

    interface appsflyer {
        String ADVID = "app.appsflyer.advid";
        String CAMPAIGN = "app.appsflyer.campaign";
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
    }

    /**
     * Button identifiers passed as the last argument of trackEvents. The header button sends
     * btnBack or btnClose depending on backButtonType, and agreeing to the tutorial sheet sends
     * btnScan.
     */
    interface AdobeButtonValues{
        /**
         * Unlike its sibling identifiers this ends with a colon, a form suited to prefixing a
         * button name rather than standing alone.
         */
        String button_click= "account:button click:";
        String btnDone = "btnDone";
        String btnNext = "btnNext";
        String btnBack = "btnBack";
        String btnSent = "btnSent";
        String btnGallery = "btnGallery";
        String btnScan = "btnScan";
        String scan = "scan";
        String btnTryAgain = "btnTryAgain";
        String btnConfirm = "btnConfirm";
        String btnOk = "btnOk";
        String btnClose = "btnClose";
    }
    /**
     * Screen identifiers; each value spells its constant's own name.
     */
    interface AdobeScreenValues{
        String QrisInvalidQRCodeException = "QrisInvalidQRCodeException";
        String QrisNoInputValueException = "QrisNoInputValueException";
        String QrisUnderLimitValueException = "QrisUnderLimitValueException";
        String QrisOverLimitValueException = "QrisOverLimitValueException";
        String QrisInsufficientBalanceException = "QrisInsufficientBalanceException";
        String QrisNoPrimaryAccount = "QrisNoPrimaryAccount";
        String QrisFailedStatusFragment = "QrisFailedStatusFragment";
        String QrisSuccessStatusFragment = "QrisSuccessStatusFragment";
        String QrisPendingStatusFragment = "QrisPendingStatusFragment";
        String QrisScanScreenToBarcodeInitiate = "QrisScanScreenToBarcodeInitiate";

    }
    /**
     * Same literal as AdobeAnalytics.ROW_CLICK, so the two compare equal.
     */
    interface value {
        String ROW_CLICK = "row click";
    }
}
