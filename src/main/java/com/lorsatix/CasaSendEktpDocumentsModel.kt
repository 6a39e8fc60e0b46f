/*
 * Carries one document's MIME type, content and type as Gson fields and as a Parcelable.
 * writeToParcel writes the three nullable strings in declaration order, and DocumentCreator reads
 * them back in that same order, so reordering either side would swap the fields.
 */
package com.lorsatix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CasaSendEktpDocumentsModel(
	@Expose
	@SerializedName("mimeType")
	val mimeType: String?,

	@Expose
	@SerializedName("fileContent")
	val fileContent: String?,

	@Expose
	@SerializedName("type")
	val type: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(mimeType)
			writeString(fileContent)
			writeString(type)
		}
	}

	companion object {
		/**
		 * Exposed as a static CREATOR field so Android can rebuild instances from a Parcel.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<CasaSendEktpDocumentsModel> = DocumentCreator()
	}

	class DocumentCreator : Parcelable.Creator<CasaSendEktpDocumentsModel> {
		override fun createFromParcel(parcel: Parcel): CasaSendEktpDocumentsModel =
			CasaSendEktpDocumentsModel(parcel.readString(), parcel.readString(), parcel.readString())

		override fun newArray(size: Int): Array<CasaSendEktpDocumentsModel?> {
			return arrayOfNulls(size)
		}

	}
}
