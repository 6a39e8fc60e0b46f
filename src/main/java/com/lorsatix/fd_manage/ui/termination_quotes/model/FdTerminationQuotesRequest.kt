/*
 * Request body that names a deposit by account number, scheme and currency code, serialized by
 * Gson under the annotated keys.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import com.google.gson.annotations.SerializedName

data class FdTerminationQuotesRequest(
    @SerializedName("depositAccountNumber")
    val depositAccountNumber: String,
    @SerializedName("depositSchemeName")
    val depositSchemeName: String,
    @SerializedName("depositCurrencyCode")
    val depositCurrencyCode: String
)
