/*
 * Wraps a status code, a status description and an optional BankingProfile from a JSON response,
 * and makes the whole result Parcelable. The nested profile is written first, behind a presence
 * flag, and the two status strings follow it. The profile's own write and read must therefore use
 * exactly the same data for statusCode and statusDesc to be read back correctly.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RmDetailsResponse(
    @SerializedName("bankingProfile") var bankingProfile: BankingProfile?,
    @SerializedName("statusCode") var statusCode: String,
    @SerializedName("statusDesc") var statusDesc: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested profile's own fields
        val profile = bankingProfile
        if (profile != null) {
            parcel.writeInt(1)
            profile.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusCode)
        parcel.writeString(statusDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RmDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): RmDetailsResponse {
            return RmDetailsResponse(
                if (parcel.readInt() != 0) BankingProfile.CREATOR.createFromParcel(parcel) as BankingProfile else null,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RmDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
