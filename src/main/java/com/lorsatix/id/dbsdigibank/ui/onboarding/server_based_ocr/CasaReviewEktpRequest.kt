/*
 * Request that carries an optional CustomerDataModel to the base service path, with Parcelable
 * support that stores the nullable field behind a leading presence flag.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.CustomerDataModel
import com.google.gson.annotations.SerializedName

data class CasaReviewEktpRequest (

    @SerializedName("customerData")
    private val customerData: CustomerDataModel? = null

): CasaFroOcrBaseRequest() {

    /**
     * Returns the same path as the base class, so this override does not change where the request
     * is sent.
     */
    override fun setServiceID(): String {
        return "onboarding/applications/DIGI"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag tells whether customerData follows
        if (customerData == null) out.writeInt(0) else {
            out.writeInt(1)
            customerData.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasaReviewEktpRequest> = object : Parcelable.Creator<CasaReviewEktpRequest> {
            override fun createFromParcel(input: Parcel): CasaReviewEktpRequest {
                // Reads the flag first: 0 gives null customerData, and any other value passes the
                // rest of the parcel to CustomerDataModel.CREATOR, which mirrors the 0 or 1 that
                // writeToParcel wrote.
                return CasaReviewEktpRequest(
                    customerData = if (input.readInt() ==  0) null else CustomerDataModel.CREATOR.createFromParcel(input)
                )
            }

            override fun newArray(size: Int): Array<CasaReviewEktpRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
