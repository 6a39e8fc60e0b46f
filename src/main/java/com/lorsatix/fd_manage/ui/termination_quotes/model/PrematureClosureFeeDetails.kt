/*
 * Holds fee terms as five Gson-mapped strings: a percentage, plus borderline, maximum and minimum
 * amounts. Nothing here parses them as numbers. The fields are written in declaration order and
 * the parcel constructor reads them back in that order, so adding or reordering a field means
 * editing both.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrematureClosureFeeDetails(
    @SerializedName("borderLineAmount")
    val borderLineAmount: String,
    @SerializedName("feeCurrencyCode")
    val feeCurrencyCode: String,
    @SerializedName("feePercentage")
    val feePercentage: String,
    @SerializedName("maxAmount")
    val maxAmount: String,
    @SerializedName("minAmount")
    val minAmount: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PrematureClosureFeeDetails> {
        override fun createFromParcel(parcel: Parcel): PrematureClosureFeeDetails {
            return PrematureClosureFeeDetails(parcel)
        }

        override fun newArray(size: Int): Array<PrematureClosureFeeDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only position links each read to a field. Swapping two reads would silently put maxAmount's
     * value into minAmount, because all five values are strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(borderLineAmount)
        parcel.writeString(feeCurrencyCode)
        parcel.writeString(feePercentage)
        parcel.writeString(maxAmount)
        parcel.writeString(minAmount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
