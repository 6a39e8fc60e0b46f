/*
 * Response model holding a status, optional customer data, a code and a message, which Gson fills
 * by the serialized names. It is Parcelable with the field order status, presence flag with
 * customerData, code, message, and createFromParcel reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.CustomerDataModel
import com.google.gson.annotations.SerializedName

data class CasaSendEktpResponse (

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("customerData")
    val customerData: CustomerDataModel? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    private val message: String? = null

): BaseResponse(){

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(status)
            // A 0 marks missing customerData, and a 1 is followed by CustomerDataModel's own
            // parcel data, so code and message are written after it.
            if (customerData == null) out.writeInt(0) else {
                out.writeInt(1)
                customerData.writeToParcel(out, flags)
            }
            writeString(code)
            writeString(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasaSendEktpResponse> = object : Parcelable.Creator<CasaSendEktpResponse> {
            override fun createFromParcel(input: Parcel): CasaSendEktpResponse {
                // Each read must match the written order, because reading one field out of turn
                // would shift every field after it.
                return CasaSendEktpResponse(
                    status = input.readString(),
                    customerData = if (input.readInt() == 0) null else CustomerDataModel.CREATOR.createFromParcel(input),
                    code = input.readString(),
                    message = input.readString()
                )
            }

            override fun newArray(size: Int): Array<CasaSendEktpResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
