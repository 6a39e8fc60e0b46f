/*
 * Carries deposit termination details that Gson deserializes, and makes them Parcelable. The
 * layout differs from the closure quote: maturity details first, then penal interest amount and
 * currency code, then settlement details last. The constructor reads them back in that order.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositTerminationDetails(
    @SerializedName("maturityDetails")
    val maturityDetails: MaturityDetails,
    @SerializedName("penalInterestAmount")
    val penalInterestAmount: String,
    @SerializedName("penalInterestCurrencyCode")
    val penalInterestCurrencyCode: String,
    @SerializedName("settlementAccountDetails")
    val settlementAccountDetails: SettlementAccountDetails
) : Parcelable {
    /**
     * Each nested CREATOR must consume exactly what its object's writeToParcel wrote. Reordering
     * the string reads would shift every field after them.
     */
    constructor(parcel: Parcel) : this(
        MaturityDetails.CREATOR.createFromParcel(parcel) as MaturityDetails,
        parcel.readString()!!,
        parcel.readString()!!,
        SettlementAccountDetails.CREATOR.createFromParcel(parcel) as SettlementAccountDetails
    ) {
    }

    /**
     * The incoming flags are not passed on; the nested objects always receive 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        maturityDetails.writeToParcel(parcel, 0)
        parcel.writeString(penalInterestAmount)
        parcel.writeString(penalInterestCurrencyCode)
        settlementAccountDetails.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositTerminationDetails> {
        override fun createFromParcel(parcel: Parcel): DepositTerminationDetails {
            return DepositTerminationDetails(parcel)
        }

        override fun newArray(size: Int): Array<DepositTerminationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
