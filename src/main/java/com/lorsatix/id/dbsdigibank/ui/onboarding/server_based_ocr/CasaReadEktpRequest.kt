/*
 * Request that adds an ocrRequestId to the base onboarding fields and is made Parcelable by
 * writing and reading that single string.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CasaReadEktpRequest(

        @SerializedName("ocrRequestId")
        private var ocrRequestId: String? = null

): CasaFroOcrBaseRequest() {

    /**
     * Writes only ocrRequestId, and createFromParcel reads just that one string back, so the
     * inherited fields come back at their null defaults.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ocrRequestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasaReadEktpRequest> = object : Parcelable.Creator<CasaReadEktpRequest> {
            override fun createFromParcel(input: Parcel): CasaReadEktpRequest {
                return CasaReadEktpRequest(
                    ocrRequestId = input.readString()
                )
            }

            override fun newArray(size: Int): Array<CasaReadEktpRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
