/*
 * Holds the string constants used as analytics keys and values, grouped into nested interfaces by
 * topic so callers write paths like AnalyticsConst.screeninfo.INFO_COUNTRY. Fields declared in an
 * interface are implicitly public, static and final, so each one is a compile-time constant.
 * BaseFragment builds screen names from one of the AATAGGING_ names plus an AccountTypeForAA
 * suffix, and it sends AdobeButtonValues or AdobeAnalytics strings as the event type.
 */
package com.lorsatix.casa_transactionhistory.analytics;

public interface AnalyticsConst {

    interface action {
        String BACKGROUND = "app.action.background";
        String RESTORE = "app.action.restore";
    }

    interface AdobeAnalytics {
        /**
         * Used as a prefix: joined with AdobeButtonValues.back it gives "account:button
         * click:back", and joined with share it gives "account:button click:share"; the trailing
         * colon separates the two parts.
         */
        String BACK_CLICK = "account:button click:";
        String BUTTON_CLICK = "button click";
        String ROW_CLICK = "row click";
    }

    interface value {
        /**
         * Same text as AdobeAnalytics.ROW_CLICK, but the two are separate constants, so changing
         * one does not change the other.
         */
        String ROW_CLICK = "row click";
    }

    String AND_AND_EVENTS = "&&events";
    String START = "start";
    String SCREEN_NAME = "screenName";

    /**
     * Base screen names that receive a suffix from AccountTypeForAA; for example,
     * "TransactionHistoryLandingFragment" plus "Mca" gives "TransactionHistoryLandingFragmentMca".
     */
    String AATAGGING_NAME = "TransactionHistoryLandingFragment";
    String AATAGGING_SHARENAME = "ShareAccountDetailsFragment";
    String AATAGGING_NAME_MCA = "TransactionHistoryLandingFragmentMca";

    String APP_LOGIN_CONFIRM = "app.login.confirm";
    String APP_LOGOUT_CONFIRM = "app.logout.confirm";
    String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";
    String APP_ERROR_NAME = "app.error.name";
    String APP_TRANSACTION_ID = "app.transaction.id";
    String APP_ERROR_EVENT = "app.error.event";
    String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";

    String APP_LINK_NAME = "app.link.name";
    String APP_BILLER_NAME = "app.biller.name";
    String APP_USER_PRODUCT = "&&products";
    String APP_SEARCH_TERM = "app.search.term";
    String APP_SEARCH_RESULTS = "app.search.results";


    interface screeninfo {
        String NAME = "app.screeninfo.name";
        String PAGE_TYPE = "app.screeninfo.pagetype";
        String HIERARCHY = "app.screeninfo.hierarchy";
        String CATEGORY = "app.screeninfo.category";
        String SUB_CATEGORY = "app.screeninfo.subcategory";
        String SUB_SUB_CATEGORY = "app.screeninfo.subsubcategory";
        String LANGUAGE = "app.screeninfo.language";
        String INFO_COUNTRY = "app.screeninfo.country";
        String COMPANY_NAME = "app.screeninfo.companyname";

    }

    interface user {
        String ACCOUNT_TYPE = "app.user.accounttype";
        String PRODUCT_TYPE = "app.user.producttype";
        String PRODUCT_NAME = "app.user.productname";
        String PRODUCT_FORM_STEP = "app.user.productformstep";
        String PROVIDER = "app.user.provider";
        String STATUS = "app.user.status";
        String PRODUCT_CATEGORY = "app.user.productcategory";
        String ID = "app.user.id";
        String PRODUCT_DETAILS = "app.user.productdetails";
    }

    interface form {
        String FIELD = "app.form.field";
        String NAME = "app.form.name";
        String STEP = "app.form.step";

    }

    interface cta {
        String TYPE = "app.cta.type";
        String NAME = "app.cta.name";
    }

    interface internalcampaign {
        String NAME = "app.internalcampaign.name";
        String IMPRESSION = "app.internalcampaign.impression";
        String CLICK_THROUGH = "app.internalcampaign.clickthrough";
        String DETAILS = "app.internalcampaign.details";

    }

    interface appsflyer {
        String ADVID = "app.appsflyer.advid";
        String CAMPAIGN = "app.appsflyer.campaign";
        String MEDIA_SOURCE = "app.appsflyer.mediasource";
    }

    /**
     * Suffixes that BaseFragment.getAATaggingScreenName chooses for the selected account; it uses
     * MAXI_POCKET_DETAIL instead of MAXI_POCKET when the provider reports that the pocket detail
     * is shown.
     */
    interface AccountTypeForAA {
        String LCY = "Lcy";
        String FCY = "Fcy";
        String MAXI_POCKET = "MaxiPocket";
        String MAIN_ACCT = "MainAcct";
        String DIGIMAX = "Digimax";
        String MAC = "Mca";

        String MAXI_POCKET_DETAIL = "MaxiPocketDetail";
    }
    interface AdobeButtonValues {
        String ScheduledTransfer = "scheduled transfer";
        String back = "back";
        String addFunds = "add funds";
        String swipe = "swipe down";
        String btnPocketDetailsClicked = "btnPocketDetailsClicked";
        String btnBackMaxiPocket = "btnBack";
        String btnAddPocket = "btnAddPocket";
        String btnFundIn = "btnFundIn";
        /**
         * Differs from btnQuickLink_eStatement only in the case of one letter;
         * navigateToEstatementsScreen sends this one for accounts that pass
         * Utils.isEligibleForMaxiPocket and the other one otherwise.
         */
        String btnQuicklink_eStatement_MaxiPocket = "btnQuicklink_eStatement";
        String btnQuickLink_eStatement = "btnQuickLink_eStatement";
        String share = "share";
        /**
         * btnQuickLinkFundIn and btnQuickLink_Deposit are the two labels movetoAddMoneyScreen
         * picks between, with the first one used for pocket-eligible accounts.
         */
        String btnQuickLinkAddPocket = "btnQuicklink_AddPocket";
        String btnQuickLinkFundIn = "btnQuickLink_FundIn";
        String btnQuickLink_Deposit = "btnQuickLink_Deposit";
        String btnQuickLink_Withdraw = "btnQuickLink_Withdraw";
        String btnQuickLink_ForexConversion = "btnQuickLink_ForexConversion";
        String btnQuickLink_Transfer = "btnQuickLink_Transfer";
        String btnQuickLink_Manage = "btnQuickLink_Manage";
        String btnQuickLink_DebitCard = "btnQuickLink_DebitCard";
    }
}
