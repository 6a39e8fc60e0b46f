/*
 * Holds a deposit closure result as Gson maps it from JSON, and makes it Parcelable so it can be
 * passed between Android components. writeToParcel writes three strings and then the nested
 * details, and the parcel constructor, reached through CREATOR, reads them back in that same
 * order, so both sides must change together.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FdTerminationResponse(
    @SerializedName("depositClosureDate")
    val depositClosureDate: String,
    @SerializedName("depositClosureStatus")
    val depositClosureStatus: String,
    @SerializedName("depositNumber")
    val depositNumber: String,
    @SerializedName("depositTerminationDetails")
    val depositTerminationDetails: DepositTerminationDetails
) : Parcelable {
    /**
     * Android finds the unmarshalling factory through a static member named CREATOR, and this
     * companion supplies it.
     */
    companion object CREATOR : Parcelable.Creator<FdTerminationResponse> {
        override fun createFromParcel(parcel: Parcel): FdTerminationResponse {
            return FdTerminationResponse(parcel)
        }

        override fun newArray(size: Int): Array<FdTerminationResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The nested details are read from the current parcel position, right after the third string,
     * which matches where writeToParcel put them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DepositTerminationDetails.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositClosureDate)
        parcel.writeString(depositClosureStatus)
        parcel.writeString(depositNumber)
        depositTerminationDetails.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
