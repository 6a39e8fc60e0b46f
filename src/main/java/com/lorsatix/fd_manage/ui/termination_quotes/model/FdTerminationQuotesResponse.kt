/*
 * Top-level termination quote response that Gson builds from JSON and that can be written to an
 * Android Parcel. It nests a DepositClosureQuote and a PrematureClosureFeeDetails, each writing
 * its own fields inline, with the deposit number string between them.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FdTerminationQuotesResponse(
    @SerializedName("depositClosureQuote")
    val depositClosureQuote: DepositClosureQuote,
    @SerializedName("depositNumber")
    val depositNumber: String,
    @SerializedName("prematureClosureFeeDetails")
    val prematureClosureFeeDetails: PrematureClosureFeeDetails
) : Parcelable {
    /**
     * Reads in write order: the whole closure quote block, then the deposit number, then the fee
     * details. Each nested reader starts where the previous one stopped.
     */
    constructor(parcel: Parcel) : this(
        DepositClosureQuote.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        PrematureClosureFeeDetails.CREATOR.createFromParcel(parcel) as PrematureClosureFeeDetails
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        depositClosureQuote.writeToParcel(parcel, 0)
        parcel.writeString(depositNumber)
        prematureClosureFeeDetails.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<FdTerminationQuotesResponse> {
        override fun createFromParcel(parcel: Parcel): FdTerminationQuotesResponse {
            return FdTerminationQuotesResponse(parcel)
        }

        override fun newArray(size: Int): Array<FdTerminationQuotesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
