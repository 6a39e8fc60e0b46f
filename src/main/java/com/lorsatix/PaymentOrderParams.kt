/*
 * Carries a payee's transfer amount, identifiers and free and consumed quota counts, filled by
 * Gson from the JSON key named in each annotation.
 */
package com.lorsatix

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and a key absent from
 * the JSON keeps its empty string or zero.
 */
data class SmartPricingTempPayeeModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("transferAmount")
    val transferAmount: String = "",
    @SerializedName("freeQuota")
    val freeQuota: Int = 0,
    @SerializedName("consumedQuota")
    val consumedQuota: Int = 0,
    @SerializedName("serviceID")
    val serviceID: String = "",
    @SerializedName("digiInterLcy")
    val digiInterLcy: String = "",
    @SerializedName("adhocInterbankLcy")
    val adhocInterbankLcy: String = "",
    @SerializedName("payeeid")
    val payeeid: String = "",
    @SerializedName("orgcode")
    val orgcode: String = ""
)
