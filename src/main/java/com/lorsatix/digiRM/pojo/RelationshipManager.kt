/*
 * Holds a manager's name, phone, email and two icon references, mapped from JSON by Gson and made
 * Parcelable. DefaultRmDetailsResponse also writes and reads it inside its own parcel. The five
 * strings must therefore keep the same order in writeToParcel and createFromParcel, or values land
 * in the wrong properties.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RelationshipManager(
    @SerializedName("name") var name: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("email") var email: String,
    @SerializedName("phoneIcon") var phoneIcon: String,
    @SerializedName("emailIcon") var emailIcon: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(phoneIcon)
        parcel.writeString(emailIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RelationshipManager> {
        override fun createFromParcel(parcel: Parcel): RelationshipManager {
            // Arguments follow the write order by position: name, phone, email, phoneIcon,
            // emailIcon.
            return RelationshipManager(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RelationshipManager?> {
            return arrayOfNulls(size)
        }
    }
}
