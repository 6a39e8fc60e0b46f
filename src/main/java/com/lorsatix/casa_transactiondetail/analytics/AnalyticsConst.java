/*
 * Holds string constants for analytics. They include screen names, keys under the "app." prefix
 * grouped by nested interfaces, event keys, and button labels. Interface fields are implicitly
 * public static final, so callers use them as AnalyticsConst.user.ID and similar, or get them by
 * implementing the interface.
 */
package com.lorsatix.casa_transactiondetail.analytics;

public interface AnalyticsConst {

    /**
     * Key under which one of the screen-name values below is stored.
     */
    String SCREEN_NAME = "screenName";
    /**
     * Landing, share and note screens each have a main variant plus FCY and LCY variants, so one
     * fragment can be reported under a different name depending on the account it was opened from.
     */
    String LANDING_SCREEN_NAME_FOR_MAIN_ACCT = "TransactionDetailLandingFragmentMAIN";
    String LANDING_SCREEN_NAME_FOR_FCY_ACCT = "TransactionDetailLandingFragmentFromFCY";
    String LANDING_SCREEN_NAME_FOR_LCY_ACCT = "TransactionDetailLandingFragmentFromLCY";
    String SHARE_SCREEN_NAME_FOR_MAIN_ACCT = "ShareTransactionDetailsFragment";
    String SHARE_SCREEN_NAME_FOR_FCY_ACCT = "ShareTransactionDetailsFragmentFromFCY";
    String SHARE_SCREEN_NAME_FOR_LCY_ACCT = "ShareTransactionDetailsFragmentFromLCY";
    String CATEGORY_SCREEN_NAME = "CasaCategoryFragment";
    /**
     * Note screens are further split by whether a note is being added or edited, giving six names
     * in all.
     */
    String NOTE_SCREEN_NAME_ADD_NOTE = "TransactionNoteFragment_FROM_ADD_NOTE";
    String NOTE_SCREEN_NAME_ADD_NOTE_FROM_FCY = "TransactionNoteFragment_FROM_ADD_NOTE_FROM_FCY";
    String NOTE_SCREEN_NAME_ADD_NOTE_FROM_LCY = "TransactionNoteFragment_FROM_ADD_NOTE_FROM_LCY";
    String NOTE_SCREEN_NAME_EDIT_NOTE = "TransactionNoteFragment_FROM_EDIT_NOTE";
    String NOTE_SCREEN_NAME_EDIT_NOTE_FROM_FCY = "TransactionNoteFragment_FROM_EDIT_NOTE_FROM_FCY";
    String NOTE_SCREEN_NAME_EDIT_NOTE_FROM_LCY = "TransactionNoteFragment_FROM_EDIT_NOTE_FROM_LCY";
    String ADD_CATEGORY_SCREEN_NAME = "AddCategoryFragment";
    String ADD_NEW_CATEGORY_DIALOG = "AddNewCategoryDialog";

    /**
     * Each nested interface groups keys sharing one prefix, e.g. internalcampaign.NAME is
     * "app.internalcampaign.name".
     */
    interface internalcampaign {
        String NAME = "app.internalcampaign.name";
        String DETAILS = "app.internalcampaign.details";
        String IMPRESSION = "app.internalcampaign.impression";
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
    }

    interface cta {
        String NAME = "app.cta.name";
        String TYPE = "app.cta.type";
    }

    interface appsflyer {
        String CAMPAIGN = "app.appsflyer.campaign";
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
        String ADVID = "app.appsflyer.advid";
    }

    interface form {
        String NAME = "app.form.name";
        String STEP = "app.form.step";
        String FIELD = "app.form.field";
    }

    interface action {
        String BACKGROUND = "app.action.background";
        String RESTORE = "app.action.restore";
    }

    /**
     * Screen context keys, from the name through category levels to language, hierarchy, page type
     * and country.
     */
    interface screeninfo {
        String NAME = "app.screeninfo.name";
        String CATEGORY = "app.screeninfo.category";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
        String COMPANY_NAME = "app.screeninfo.companyname";
        String LANGUAGE = "app.screeninfo.language";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String INFO_COUNTRY = "app.screeninfo.country";
    }

    /**
     * Keys describing the signed-in user and the product involved.
     */
    interface user {
        String ID = "app.user.id";
        String STATUS = "app.user.status";
        String PROVIDER = "app.user.provider";
        String ACCOUNT_TYPE = "app.user.accounttype";
        String PRODUCT_TYPE = "app.user.producttype";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String PRODUCT_DETAILS = "app.user.productdetails";
    }

    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    String APP_ERROR_EVENT = "app.error.event";
    String APP_ERROR_NAME = "app.error.name";
    String APP_BILLER_NAME = "app.biller.name";
    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_SEARCH_TERM = "app.search.term";
    String APP_SEARCH_RESULTS = "app.search.results";
    /**
     * Unlike the dotted keys, this and AND_AND_EVENTS begin with "&&", so they are written exactly
     * as given here.
     */
    String APP_USER_PRODUCT = "&&products";
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";
    String APP_LINK_NAME = "app.link.name";
    String START = "start";
    String AND_AND_EVENTS = "&&events";

    interface AdobeAnalytics {
        /**
         * AdobeAnalytics.ROW_CLICK and value.ROW_CLICK hold the same string, so either can be used
         * for a row click.
         */
        String BUTTON_CLICK = "button click";
        String ROW_CLICK = "row click";
    }

    interface value {
        String ROW_CLICK = "row click";
    }

    interface AdobeButtonValues {
        /**
         * A prefix ending in a colon, meant to have one of the labels below appended, e.g.
         * button_click + save gives "account:button click:save".
         */
        String button_click = "account:button click:";
        String save = "save";
        String back = "back";
        String edit = "edit";
        String upload = "upload";
        String close = "close";
        String send = "send";
        String add = "add";
        String reportIssue = "report an issue";
        String clear = "clear";
        String swipeDown = "swipe down";
        String share = "share";
    }
}
