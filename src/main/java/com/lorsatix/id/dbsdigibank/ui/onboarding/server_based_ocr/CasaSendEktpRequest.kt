/*
 * Request that sends an OCR count and an optional list of EktpDocumentModel entries. writeToParcel
 * and CREATOR lay them out as ocrCount, then a presence flag, then the list size, then each
 * document, and the reader must read them in exactly that order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr

import android.os.Parcel
import android.os.Parcelable
import com.lorsatix.EktpDocumentModel
import com.google.gson.annotations.SerializedName

data class CasaSendEktpRequest(

        @SerializedName("ocrCount")
        private val ocrCount: Int = 0,

        @SerializedName("documents")
        private val documents: List<EktpDocumentModel>? = null

): CasaFroOcrBaseRequest() {

    override fun setServiceID(): String {
        return "onboarding/applications/DIGI"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ocrCount)
        // A leading flag tells whether the documents list follows
        if (documents == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many documents follow. An
            // empty list writes flag 1 and size 0 and comes back as an empty list, not null.
            out.writeInt(documents.size)
            documents.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasaSendEktpRequest> = object : Parcelable.Creator<CasaSendEktpRequest> {
            override fun createFromParcel(input: Parcel): CasaSendEktpRequest {
                return CasaSendEktpRequest(
                    ocrCount = input.readInt(),
                    documents =  if (input.readInt() ==  0) null else {
                        val size = input.readInt()
                        val list = ArrayList<EktpDocumentModel>(size)
                        // For example, flag 1 and size 2 lead to two calls to
                        // EktpDocumentModel.CREATOR, and each call reads one document's data.
                        repeat (size) {
                            list.add(EktpDocumentModel.CREATOR.createFromParcel(input))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<CasaSendEktpRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
