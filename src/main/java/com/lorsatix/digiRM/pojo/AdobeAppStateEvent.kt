/*
 * Holds a form field, a form name and a restore flag, which Gson maps to dotted keys, and carries
 * them between Android components as a Parcelable.
 */
package com.lorsatix.digiRM.pojo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdobeAppStateEvent(
    @SerializedName("app.form.field")
    var formField: String?,
    @SerializedName("app.form.name")
    var formName: String?,
    @SerializedName("app.action.restore")
    var appActionRestored: Boolean
) : Parcelable {

    override fun toString(): String {
        // Values go in without quotes, so a null formField prints as "app.form.field":null.
        return "{ \"app.action.restore\" : $appActionRestored, \"app.form.field\":$formField , \"app.form.name\":$formName}"
    }

    /**
     * Reads in the same order writeToParcel writes: field, name, then the flag as an int, where
     * any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formField)
        parcel.writeString(formName)
        parcel.writeInt(if (appActionRestored) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdobeAppStateEvent> {
        override fun createFromParcel(parcel: Parcel): AdobeAppStateEvent {
            return AdobeAppStateEvent(parcel)
        }

        override fun newArray(size: Int): Array<AdobeAppStateEvent?> {
            return arrayOfNulls(size)
        }
    }
}
