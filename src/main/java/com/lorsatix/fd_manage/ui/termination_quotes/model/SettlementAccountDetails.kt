/*
 * Holds settlement account details as four Gson-mapped strings: amount, account number, currency
 * code and product type. The object is written to a parcel as those four strings in declaration
 * order and rebuilt by reading them back in the same order.
 */
package com.lorsatix.fd_manage.ui.termination_quotes.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SettlementAccountDetails(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("accountNumber")
    val accountNumber: String,
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("productType")
    val productType: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SettlementAccountDetails> {
        override fun createFromParcel(parcel: Parcel): SettlementAccountDetails {
            return SettlementAccountDetails(parcel)
        }

        override fun newArray(size: Int): Array<SettlementAccountDetails?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(accountNumber)
        parcel.writeString(currencyCode)
        parcel.writeString(productType)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
