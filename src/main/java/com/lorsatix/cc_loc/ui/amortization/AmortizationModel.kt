/*
 * Holds one row of an amortization schedule (the month and three amounts, all as strings) and lets
 * it travel between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same four-field order, because a Parcel is read back by position, not by name.
 */
package com.lorsatix.cc_loc.ui.amortization

import android.os.Parcel
import android.os.Parcelable

data class AmortizationModel(
    val instalmentMonth:String,
    val monthlyInstalmentAmount:String,
    val principalAmount:String,
    val interestPayableAmount:String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instalmentMonth)
        parcel.writeString(monthlyInstalmentAmount)
        parcel.writeString(principalAmount)
        parcel.writeString(interestPayableAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmortizationModel> {
        override fun createFromParcel(parcel: Parcel): AmortizationModel {
            // Each readString is asserted non-null, so if any of the four reads returns null this
            // throws instead of building a row.
            return AmortizationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AmortizationModel?> {
            return arrayOfNulls(size)
        }
    }

}
