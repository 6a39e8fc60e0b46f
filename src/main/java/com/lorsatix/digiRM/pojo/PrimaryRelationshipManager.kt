/*
 * Holds a manager's name, phone number and email address, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel writes the three strings in
 * declaration order, and createFromParcel reads them back positionally in that same order.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrimaryRelationshipManager(
    @SerializedName("managerName") var managerName: String,
    @SerializedName("phoneNumber") var phoneNumber: String,
    @SerializedName("emailAddress") var emailAddress: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(managerName)
        parcel.writeString(phoneNumber)
        parcel.writeString(emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimaryRelationshipManager> {
        override fun createFromParcel(parcel: Parcel): PrimaryRelationshipManager {
            return PrimaryRelationshipManager(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrimaryRelationshipManager?> {
            return arrayOfNulls(size)
        }
    }
}
