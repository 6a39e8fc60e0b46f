/*
 * Defines an onboarding request that Gson serialises with an application id, an event and a screen
 * name, and the other requests in this package extend it with their own payloads. Callers set
 * event and screenName through the setters, and setServiceID supplies the service path.
 * writeToParcel and CREATOR both use the order applicationId, event, screenName, and they must
 * keep to it.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.android.framework.data.network.MBBaseRequest
import com.google.gson.annotations.SerializedName

open class CasaFroOcrBaseRequest (

    @SerializedName("applicationId")
    private var applicationId: String? = null,

    @SerializedName("event")
    private var event: String? = null,

    @SerializedName("screenName")
    private var screenName: String? = null

): MBBaseRequest(){

    fun setEvent(event: String?) {
        this.event = event
    }

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    /**
     * Every request in this package goes to this path, and two subclasses override it with the
     * same string.
     */
    override fun setServiceID(): String {
        return "onboarding/applications/DIGI"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(applicationId)
            writeString(event)
            writeString(screenName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasaFroOcrBaseRequest> = object : Parcelable.Creator<CasaFroOcrBaseRequest> {
            // Reads the three strings in the order writeToParcel wrote them, so swapping any two
            // reads would swap those fields.
            override fun createFromParcel(input: Parcel): CasaFroOcrBaseRequest {
                return CasaFroOcrBaseRequest(
                    applicationId = input.readString(),
                    event = input.readString(),
                    screenName = input.readString()
                )
            }

            override fun newArray(size: Int): Array<CasaFroOcrBaseRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
