/*
 * Holds loyalty accounts and credit card details read from JSON keys cmsAccounts and
 * creditCardDetails, and passes them between Android components as a Parcelable. The parcel
 * constructor must read the two typed lists in the same order that writeToParcel writes them.
 * Equality and hashing compare both lists by value.
 */
package com.lorsatix

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Cards(

        @field:Expose
        @field:SerializedName("cmsAccounts")
        private var rewardsResponses: List<out LoyaltyAccountResponse>? = null,
        @field:Expose
        @field:SerializedName("creditCardDetails")
        private var creditCardDetails: List<RetrievePartyProductsLiteResponse.CreditCardDetl>? = null
) : Parcelable {

    /**
     * Reads loyalty accounts first, then card details, matching writeToParcel; swapping either
     * side would hand one list's data to the other's creator.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(LoyaltyAccountResponse.CREATOR),
            parcel.createTypedArrayList(RetrievePartyProductsLiteResponse.CreditCardDetl.CREATOR))

    override fun equals (other: Any?): Boolean {

        if (this === other)
            return true

        if (other !is Cards) {
            return false
        }

        if (rewardsResponses != other.rewardsResponses) {
            return false
        }

        return if (creditCardDetails != other.creditCardDetails) {
            false
        } else true

    }

    override fun hashCode (): Int {
        // Combines the two hashes as 31*a+b, with null counting as 0; for example, hashes 2 and 5
        // give 67.
        var result = if (rewardsResponses != null) rewardsResponses!!.hashCode() else 0
        result = 31 * result + if (creditCardDetails != null) creditCardDetails!!.hashCode() else 0
        return result
    }

    override fun toString (): String {
        return "Cards(rewardsResponses=" + rewardsResponses + ", creditCardDetails=" + creditCardDetails + ")"
    }


    override fun writeToParcel (dest: Parcel, flags: Int) {
        dest.writeTypedList(rewardsResponses)
        dest.writeTypedList(creditCardDetails)
    }

    override fun describeContents (): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: CardsCreator = CardsCreator()
    }


    class CardsCreator : Parcelable.Creator<Cards> {
        override fun createFromParcel (source: Parcel): Cards {
            return Cards(source)
        }

        override fun newArray (size: Int): Array<Cards?> {
            return arrayOfNulls(size)
        }
    }


}
