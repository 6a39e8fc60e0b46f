/*
 * Carries an amount, currency code and maturity date as Gson-mapped strings. It is made Parcelable
 * by writing the three strings in declaration order and reading them back in that same order in
 * the parcel constructor.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaturityDetails(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("maturityDate")
    val maturityDate: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MaturityDetails> {
        override fun createFromParcel(parcel: Parcel): MaturityDetails {
            return MaturityDetails(parcel)
        }

        override fun newArray(size: Int): Array<MaturityDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws NullPointerException if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currencyCode)
        parcel.writeString(maturityDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
