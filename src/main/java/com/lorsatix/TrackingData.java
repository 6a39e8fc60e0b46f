/*
 * Holds analytics values for one screen or action and maps each field to a dotted JSON key through
 * Gson's SerializedName, where the main name is used when writing and any alternate names are also
 * accepted when reading. Fields marked @Expose are the only ones a Gson instance that requires
 * that annotation will handle; from site onward every field lacks it except the mediasource,
 * campaign and advid fields. buildPageName joins country, language, site, brand, login state, an
 * optional section path and the page title into one colon-separated name unless pageName is
 * already set. Most fields are public and read directly, and only some of them have setters or
 * getters.
 */
package com.lorsatix;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class TrackingData extends BaseModel {

    /**
     * Reads from either the dotted key or a plain pageName key; when non-empty it is returned by
     * buildPageName as is, and nothing else is composed.
     */
    @Expose
    @SerializedName(value = "app.page.pageInfo.pageName",
            alternate = {"pageName"})
    @TrackActionField
    public String pageName;
    @Expose
    @SerializedName("app.page.category.primaryCategory")
    public String primaryCategory;
    @Expose
    @SerializedName("app.page.category.subCategory1")
    public String subCategory1;
    @Expose
    @SerializedName("app.page.category.subCategory2")
    public String subCategory2;
    @Expose
    @SerializedName(value = "app.page.category.site",
            alternate = "categorySite")
    public String categorySite;
    /**
     * Taken from the device's default locale when the object is created; a later locale change
     * does not update it, but setLanguage does.
     */
    @Expose
    @SerializedName(value = "app.page.pageInfo.language",
            alternate = "language")
    public String language = Locale.getDefault()
            .getLanguage();
    @Expose
    @SerializedName(value = "app.page.pageInfo.brand",
            alternate = "brand")
    public String brand;
    @Expose
    @SerializedName(value = "app.page.pageInfo.country",
            alternate = "country")
    public String country;
    /**
     * Starts as native and changes only when a caller assigns the public field.
     */
    @Expose
    @SerializedName("app.page.pageInfo.apptype")
    public String appType = "native";
    @Expose
    @SerializedName(value = "app.page.pageInfo.destinationURL",
            alternate = "destinationURL")
    public String destinationURL;
    /**
     * The alternate key is buttonValue, not buttonName, so input that uses a plain buttonName key
     * does not fill this field.
     */
    @Expose
    @TrackActionField
    @SerializedName(value = "app.button.buttonName",
            alternate = "buttonValue")
    public String buttonName;
    @Expose
    @TrackActionField
    @SerializedName(value = "app.search.result",
            alternate = "searchResult")
    public String searchResult;
    @Expose
    @TrackActionField
    @SerializedName(value = "app.search.filter",
            alternate = "searchFilter")
    public String searchFilter;
    @Expose
    @TrackActionField
    @SerializedName("app.oxsBanner.xid")
    public String bannerTrackingCode;
    @Expose
    @TrackActionField
    @SerializedName("app.form.name")
    public String formName;
    @Expose
    @TrackActionField
    @RuntimeAnnotation
    @SerializedName("app.error.name")
    public String formErrorName;
    @Expose
    @TrackActionField
    @ExcludeWhenUntracked
    @SerializedName("app.form.fieldName")
    public String formField;
    @Expose
    @TrackActionField
    @SerializedName("app.form.stepDetail")
    public String stepDetail;
    @Expose
    @SerializedName("app.product.productInfo.product")
    public String productName;
    @Expose
    @SerializedName(value = "app.product.category.productType",
            alternate = "productType")
    public String productType;
    @Expose
    @SerializedName(value = "app.product.category.primaryCategory",
            alternate = "productPrimaryCategory")
    public String productPrimaryCategory;
    @Expose
    @SerializedName("app.transaction.transactionID")
    public String transactionId;
    @Expose
    @SerializedName("app.service.serviceInfo.service")
    public String serviceName;
    @Expose
    @SerializedName(value = "app.service.category.serviceType",
            alternate = "serviceType")
    public String serviceType;
    @Expose
    @SerializedName(value = "app.service.category.primaryCategory",
            alternate = "servicePrimaryCategory")
    public String servicePrimaryCategory;
    @Expose
    @TrackActionField
    @SerializedName("app.user.segment.customerId")
    public String customerId;
    /**
     * site and loginState start as mb and pre, and both appear in every name buildPageName
     * composes.
     */
    @SerializedName("site")
    public String site = "mb";
    @SerializedName("loginState")
    public String loginState = "pre";
    @SerializedName("pageTitle")
    public String pageTitle;

    @SerializedName("eventTrackAction")
    public String eventTrackAction;
    @SerializedName("className")
    public String className;
    @SerializedName("trackAction")
    public boolean trackAction;
    @Expose
    @SerializedName("app.appsflyer.mediasource")
    public String appsFlyerMediaSource;
    @Expose
    @SerializedName("app.appsflyer.campaign")
    public String appsFlyerCampaign;
    @Expose
    @SerializedName("app.appsflyer.advid")
    public String appsFlyerAdvId;
    /**
     * section and subSection1 to subSection4 form the middle path of buildPageName, joined with
     * colons, and any that is empty is skipped.
     */
    @SerializedName("section")
    public String section;
    @SerializedName("subSection1")
    public String subSection1;
    @SerializedName("subSection2")
    public String subSection2;
    @SerializedName("subSection3")
    public String subSection3;
    @SerializedName("subSection4")
    public String subSection4;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Replaces the locale-derived default set when the object was created.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTrackAction(boolean trackAction) {
        this.trackAction = trackAction;
    }

    public String getEventTrackAction() {
        return eventTrackAction;
    }

    /**
     * Lowercases brand using the default locale; a null or empty brand is returned unchanged.
     */
    public String getNormalizedBrand() {
        if (!TextUtils.isEmpty(brand)) {
            return brand.toLowerCase();
        } else {
            return brand;
        }
    }

    public String getClassName() {
        return className;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getLoginState() {
        return loginState;
    }

    /**
     * Returns pageName if it is set; otherwise builds country:language:site:brand:loginState, then
     * the section path if there is one, then pageTitle. Example: country id, language en, site mb,
     * brand XYZ, loginState pre, section cards, empty subSection1, subSection2 apply and pageTitle
     * home give id:en:mb:xyz:pre:cards:apply:home.
     */
    public String buildPageName() {
        if (!TextUtils.isEmpty(pageName)) {
            return pageName;
        }

        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(getSection())) {
            builder.append(getSection());
        }

        // Each subsection adds its own leading colon, so an empty section with subSection1 apply
        // makes the path start with a colon, as in :apply.
        if (!TextUtils.isEmpty(getSubSection1())) {
            builder.append(":");
            builder.append(getSubSection1());
        }

        if (!TextUtils.isEmpty(getSubSection2())) {
            builder.append(":");
            builder.append(getSubSection2());
        }

        if (!TextUtils.isEmpty(getSubSection3())) {
            builder.append(":");
            builder.append(getSubSection3());
        }

        if (!TextUtils.isEmpty(getSubSection4())) {
            builder.append(":");
            builder.append(getSubSection4());
        }
        // With no section path the middle segment is left out entirely instead of leaving an empty
        // one; null prefix values are not skipped but joined as the text null.
        if (TextUtils.isEmpty(builder.toString())) {
            return getCountry() + ":" + getLanguage() + ":" + getSite() + ":" + getNormalizedBrand() + ":" + getLoginState() + ":" + getPageTitle();
        } else {
            return getCountry() + ":" + getLanguage() + ":" + getSite() + ":" + getNormalizedBrand() + ":" + getLoginState() + ":" + builder.toString() + ":" + getPageTitle();
        }

    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getSection() {
        return section;
    }

    public String getSite() {
        return site;
    }

    public String getSubSection1() {
        return subSection1;
    }

    public String getSubSection2() {
        return subSection2;
    }

    public String getSubSection3() {
        return subSection3;
    }

    public String getSubSection4() {
        return subSection4;
    }

    /**
     * These three setters only store values for the mediasource, advid and campaign fields; none
     * of them affects buildPageName.
     */
    public void setAppsFlyerMediaSource(String appsFlyerMediaSource) {
        this.appsFlyerMediaSource = appsFlyerMediaSource;
    }

    public void setAppsFlyerAdvId(String appsFlyerAdvId) {
        this.appsFlyerAdvId = appsFlyerAdvId;
    }

    public void setAppsFlyerCampaign(String appsFlyerCampaign) {
        this.appsFlyerCampaign = appsFlyerCampaign;
    }

}
