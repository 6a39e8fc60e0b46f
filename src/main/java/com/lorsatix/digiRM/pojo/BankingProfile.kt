/*
 * Wraps an optional primary relationship manager under the Gson key of the same name and passes it
 * through a Parcel, with a presence flag so that a null manager survives the round trip.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankingProfile(
    @SerializedName("primaryRelationshipManager") var primaryRelationshipManager: PrimaryRelationshipManager?
) : Parcelable {
    // A leading int flag marks whether the manager follows in the parcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            PrimaryRelationshipManager.CREATOR.createFromParcel(parcel) as PrimaryRelationshipManager
        else null
    ) {
    }

    /**
     * Writes 1 and then the manager, or 0 alone, so the reading constructor knows whether to call
     * the manager's creator; both sides must keep this layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val manager = primaryRelationshipManager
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

    companion object CREATOR : Parcelable.Creator<BankingProfile> {
        override fun createFromParcel(parcel: Parcel): BankingProfile {
            return BankingProfile(parcel)
        }

        override fun newArray(size: Int): Array<BankingProfile?> {
            return arrayOfNulls(size)
        }
    }
}
