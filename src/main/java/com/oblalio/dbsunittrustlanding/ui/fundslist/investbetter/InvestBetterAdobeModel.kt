/*
 * Holds page and button tracking fields that Gson maps to and from JSON keys of the same names;
 * each field defaults to an empty string.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so callers can fill values after construction.
 */
data class InvestBetterAdobeModel(
    @SerializedName("pageTitle")
    var pageTitle: String = "",
    @SerializedName("pageType")
    var pageType: String = "",
    @SerializedName("pageName")
    var pageName: String = "",
    @SerializedName("siteSection")
    var siteSection: String = "",
    @SerializedName("subSectionLevel2")
    var subSectionLevel2: String = "",
    @SerializedName("subSectionLevel3")
    var subSectionLevel3: String = "",
    @SerializedName("buttonName")
    var buttonName: String = ""
)
