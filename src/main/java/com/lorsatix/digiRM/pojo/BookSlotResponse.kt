/*
 * Holds seven non-null fields mapped by Gson, one of them a nested Schedule, and moves them
 * through a Parcel in a fixed order that the reading constructor mirrors.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookSlotResponse(
    @SerializedName("comment") var comment: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("schedule") var schedule: Schedule,
    @SerializedName("statusCode") var statusCode: String,
    @SerializedName("statusDesc") var statusDesc: String,
    @SerializedName("topic") var topic: String,
    @SerializedName("requestType") var requestType: String
) : Parcelable {
    /**
     * The Schedule is rebuilt through its CREATOR, found by reflection, at the same position
     * writeToParcel puts it; each !! expects a string in its slot and throws NullPointerException
     * on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        (Schedule::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(parcel) as Schedule,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(mobile)
        // The schedule is written inline with no presence flag, between mobile and statusCode, so
        // the reader must find it exactly there.
        schedule.writeToParcel(parcel, 0)
        parcel.writeString(statusCode)
        parcel.writeString(statusDesc)
        parcel.writeString(topic)
        parcel.writeString(requestType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookSlotResponse> {
        override fun createFromParcel(parcel: Parcel): BookSlotResponse {
            return BookSlotResponse(parcel)
        }

        override fun newArray(size: Int): Array<BookSlotResponse?> {
            return arrayOfNulls(size)
        }
    }
}
