/*
 * Holds a deposit closure quote that Gson fills from the JSON keys named in the annotations, and
 * flattens it into an Android Parcel. writeToParcel writes the maturity details, then the
 * settlement details, then the two penalty strings. The Parcel constructor reads them back in that
 * same order, so any change to one side must be made to the other.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositClosureQuote(
    @SerializedName("maturityDetails")
    val maturityDetails: MaturityDetails,
    @SerializedName("settlementAccountDetails")
    val settlementAccountDetails: SettlementAccountDetails,
    @SerializedName("totalPenaltyAmount")
    val totalPenaltyAmount: String,
    @SerializedName("totalPenaltyCurrencyCode")
    val totalPenaltyCurrencyCode: String
) : Parcelable {
    /**
     * Fields are read by position, not by name. readString()!! throws if a null string sits where
     * penalty text is expected.
     */
    constructor(parcel: Parcel) : this(
        MaturityDetails.CREATOR.createFromParcel(parcel) as MaturityDetails,
        SettlementAccountDetails.CREATOR.createFromParcel(parcel) as SettlementAccountDetails,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        maturityDetails.writeToParcel(parcel, 0)
        settlementAccountDetails.writeToParcel(parcel, 0)
        parcel.writeString(totalPenaltyAmount)
        parcel.writeString(totalPenaltyCurrencyCode)
    }

    companion object CREATOR : Parcelable.Creator<DepositClosureQuote> {
        override fun createFromParcel(parcel: Parcel): DepositClosureQuote {
            return DepositClosureQuote(parcel)
        }

        override fun newArray(size: Int): Array<DepositClosureQuote?> {
            return arrayOfNulls(size)
        }
    }
}
