/*
 * Holds the data for a deposit termination request as one immutable Gson-mapped data class, with
 * each property tied to an explicit JSON key through @SerializedName. All properties are non-null
 * Strings with no defaults, so amounts, dates, rates and codes arrive as text, and the constructor
 * requires every field. The JSON key names stay fixed even if the Kotlin properties are renamed.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FdTerminationRequest(

    @SerializedName("accountNumber")                val accountNumber: String,
    @SerializedName("depositAccountNumber")         val depositAccountNumber: String,
    @SerializedName("maturityAmount")               val maturityAmount: String,
    @SerializedName("maturityAmountCurrencyCode")   val maturityAmountCurrencyCode: String,
    @SerializedName("maturityDate")                 val maturityDate: String,
    @SerializedName("penalInterestAmount")          val penalInterestAmount: String,
    @SerializedName("penalInterestCurrencyCode")    val penalInterestCurrencyCode: String,
    @SerializedName("settlementAccountAmount")      val settlementAccountAmount: String,
    @SerializedName("settlementAccountCurrencyCode") val settlementAccountCurrencyCode: String,
    @SerializedName("settlementAccountProductType") val settlementAccountProductType: String,

    // Deposit account fields
    @SerializedName("depositAccountName")           val depositAccountName: String,
    @SerializedName("depositNumber")                val depositNumber: String,
    @SerializedName("depositPrincipalAmount")       val depositPrincipalAmount: String,
    @SerializedName("depositCurrencyCode")          val depositCurrencyCode: String,
    @SerializedName("depositPeriodInMonths")        val depositPeriodInMonths: String,
    @SerializedName("depositInterestRate")          val depositInterestRate: String,
    @SerializedName("depositMaturityInstructionCode") val depositMaturityInstructionCode: String,
    @SerializedName("depositWithHoldingTaxAmount")  val depositWithHoldingTaxAmount: String,

    @SerializedName("totalPenaltyAmount")           val totalPenaltyAmount: String
)
