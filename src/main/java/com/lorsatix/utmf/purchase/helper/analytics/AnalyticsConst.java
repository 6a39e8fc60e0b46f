/*
 * Groups the string keys and values passed to analytics tracking: top-level keys for transactions,
 * links, search, login, errors and screen names, plus nested interfaces that group keys by the
 * dotted prefix they share, such as app.screeninfo, app.user, app.form, app.cta and
 * app.internalcampaign.
 */
package com.lorsatix.utmf.purchase.helper.analytics;

public interface AnalyticsConst
{
	String START = "start";

	String APP_TRANSACTION_ID                  = "app.transaction.id";

	/**
	 * This and the next key begin with && rather than the app. prefix most other keys share.
	 */
	String APP_USER_PRODUCT = "&&products";

	String AND_AND_EVENTS = "&&events";

	String APP_LINK_NAME = "app.link.name";
	String APP_SEARCH_TERM = "app.search.term";
	String APP_SEARCH_RESULTS = "app.search.results";
	String APP_LOGOUT_CONFIRM = "app.logout.confirm";
	String APP_LOGIN_CONFIRM = "app.login.confirm";
	String APP_REGISTER_CUSTOMERINFO = "app.register.customerinfo";


    String APP_ERROR_EVENT = "app.error.event";
	String APP_ERROR_NAME = "app.error.name";
	String APP_VISITOR_MARKETINGCLOUDID = "app.visitor.marketingcloudid";
	/**
	 * Unlike most keys here, this has no app. prefix and uses camel case.
	 */
	String SCREEN_NAME = "screenName";
	String APP_BILLER_NAME = "app.biller.name";

	/**
	 * Holds click-type values rather than dotted keys, as subSection below also does.
	 */
	interface AdobeAnalytics {
		String ROW_CLICK = "row click";
		String BUTTON_CLICK = "button click";
	}

	/**
	 * Keys for the app being restored or sent to the background.
	 */
	interface action
    {
		String RESTORE = "app.action.restore";
		String BACKGROUND = "app.action.background";
    }

	 /**
	  * Keys describing the current screen, all under the app.screeninfo prefix.
	  */
	 interface screeninfo
    {
		String CATEGORY     ="app.screeninfo.category";
		String SUB_CATEGORY ="app.screeninfo.subcategory";
		String SUB_SUB_CATEGORY ="app.screeninfo.subsubcategory";
		String PAGE_TYPE = "app.screeninfo.pagetype";
		String HIERARCHY = "app.screeninfo.hierarchy";
		String COMPANY_NAME = "app.screeninfo.companyname";
		String INFO_COUNTRY = "app.screeninfo.country";

		String LANGUAGE = "app.screeninfo.language";
		String NAME = "app.screeninfo.name";
    }


	 interface user
    {
		String ACCOUNT_TYPE = "app.user.accounttype";
		String PRODUCT_TYPE = "app.user.producttype";
		String PRODUCT_CATEGORY = "app.user.productcategory";
		String PRODUCT_NAME = "app.user.productname";
		String PROVIDER ="app.user.provider";
		String ID = "app.user.id";
		String STATUS =  "app.user.status";
		String PRODUCT_DETAILS =   "app.user.productdetails";
		String PRODUCT_FORM_STEP =  "app.user.productformstep";
    }

	 interface form
    {
		String NAME   ="app.form.name";
		String STEP ="app.form.step";
		String FIELD ="app.form.field";
    }

	 interface cta
    {
		String NAME   ="app.cta.name";
		String TYPE = "app.cta.type";
    }

	 interface internalcampaign
    {
		String NAME   ="app.internalcampaign.name";
		String DETAILS ="app.internalcampaign.details";
		String IMPRESSION = "app.internalcampaign.impression";
		String CLICK_THROUGH = "app.internalcampaign.clickthrough";
    }

	 interface appsflyer
    {
		String MEDIA_SOURCE   ="app.appsflyer.mediasource";
		String CAMPAIGN ="app.appsflyer.campaign";
		String ADVID = "app.appsflyer.advid";

    }

	 /**
	  * One value for each flow: purchase, redeem and switch.
	  */
	 interface subSection{
		String AA_UT_PURCHASE = "utPurchase";
		String AA_UT_REDEEM = "utRedeem";
		String AA_UT_SWITCH = "utSwitch";
	}

}
