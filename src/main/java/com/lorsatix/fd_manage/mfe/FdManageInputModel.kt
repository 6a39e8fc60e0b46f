/*
 * Carries fixed-deposit details as nullable fields and flattens them into an Android Parcel so the
 * model can pass between components. writeToParcel emits fourteen strings, then the optional name
 * list, then the optional account map, then maturityInstruction. The Parcel constructor, reached
 * through CREATOR, reads everything back in exactly that order, so both sides must always change
 * together.
 */
package com.lorsatix.fd_manage.mfe

import android.os.Parcel
import android.os.Parcelable

data class FdManageInputModel(
    var depositNumber: String?=null,
    var depositName: String?=null,
    var maturityDate: String?=null,
    var accountNumber: String?=null,
    var accruedInterestAmount: String?=null,
    var accruedInterestAmountCurrency: String?=null,
    var depositPeriodInMonths: String?=null,
    var depositSchemeName:String? = null,
    var depositCurrencyCode:String?=null,
    var depositPrincipalAmount:String?=null,
    var depositMaturityDate: String?=null,
    var depositInterestAmount:String?=null,
    var depositInterestRate:String?=null,
    var depositMaturityAmount: String?=null,
    var fdNameList:ArrayList<String>?=null,
    var accountName: HashMap<String,String>?=null,
    var maturityInstruction:String?= null
) : Parcelable {
    /**
     * Arguments are positional against the primary constructor, and each read consumes the next
     * value the writer produced, so one missing or extra read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a non-zero flag marks a present list, followed by its size and entries
        if (parcel.readInt() != 0) {
            // createStringArrayList reads a size and then that many strings, which matches the
            // size-then-entries layout writeToParcel produces.
            parcel.createStringArrayList() as ArrayList<String>
        } else null,
        if (parcel.readInt() != 0) {
            HashMap<String,String>().apply {
                // The size read first sets the loop count, and each pass reads one key and then
                // one value, mirroring the writer's pair order.
                repeat(parcel.readInt()) {
                    put(parcel.readString() as String, parcel.readString() as String)
                }
            }
        } else null,
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depositNumber)
        parcel.writeString(depositName)
        parcel.writeString(maturityDate)
        parcel.writeString(accountNumber)
        parcel.writeString(accruedInterestAmount)
        parcel.writeString(accruedInterestAmountCurrency)
        parcel.writeString(depositPeriodInMonths)
        parcel.writeString(depositSchemeName)
        parcel.writeString(depositCurrencyCode)
        parcel.writeString(depositPrincipalAmount)
        parcel.writeString(depositMaturityDate)
        parcel.writeString(depositInterestAmount)
        parcel.writeString(depositInterestRate)
        parcel.writeString(depositMaturityAmount)
        // For example, a list of "A" and "B" writes 1, 2, "A", "B", while a null list writes only
        // 0.
        if (fdNameList != null) {
            parcel.writeInt(1)
            // The size and the entries both come from the same toList copy, so the count written
            // always matches the strings that follow it.
            fdNameList?.toList()?.let {


                val fdNameListForMfe = it
                parcel.writeInt(fdNameListForMfe.size)
                fdNameListForMfe.forEach {
                    parcel.writeString(it)
                }
            }

        } else {
            parcel.writeInt(0)
        }
        // For example, a map holding "k" to "v" writes 1, 1, "k", "v", while a null map writes
        // only 0.
        if (accountName != null) {
            parcel.writeInt(1)
            accountName?.let {
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(maturityInstruction)
    }

    /**
     * Zero declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the framework's lookup of a static CREATOR field
     * finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FdManageInputModel> {
        override fun createFromParcel(parcel: Parcel): FdManageInputModel {
            return FdManageInputModel(parcel)
        }

        override fun newArray(size: Int): Array<FdManageInputModel?> {
            return arrayOfNulls(size)
        }
    }

}
