/*
 * Carries the header texts, image reference and optional manager contact from a JSON response,
 * with Gson mapping each field by its serialized name, and lets the object travel through an
 * Android Parcel. writeToParcel writes the five strings, then a presence flag, then the nested
 * RelationshipManager fields. CREATOR reads them back in that same order, so the two methods must
 * change together.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DefaultRmDetailsResponse(
    @SerializedName("header") var header: String,
    @SerializedName("subheader") var subheader: String,
    @SerializedName("description") var description: String,
    @SerializedName("headerImg") var headerImg: String,
    @SerializedName("sectionHeader") var sectionHeader: String,
    @SerializedName("relationshipManager") var relationshipManager: RelationshipManager?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(subheader)
        parcel.writeString(description)
        parcel.writeString(headerImg)
        parcel.writeString(sectionHeader)
        // Presence flag followed by the nested manager's own fields
        val manager = relationshipManager
        // A flag of 1 tells the reader that RelationshipManager fields follow, and 0 means nothing
        // follows, so the field comes back null.
        if (manager != null) {
            parcel.writeInt(1)
            manager.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefaultRmDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): DefaultRmDetailsResponse {
            return DefaultRmDetailsResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) RelationshipManager.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<DefaultRmDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
