/*
 * Holds the text fields of an identity-card reading plus a nested condition object, filled from
 * JSON by Gson through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR form a matched pair: nineteen strings in constructor order, then
 * condition. Reading is purely positional, so both sides must keep the same order.
 */
package com.lorsatix

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, copy and toString also cover the private dobFormat and
 * country, because they are constructor properties.
 */
data class CasaFroEktpDataModel(
    @SerializedName("ocrFroStatus")
    @Expose
    val ocrFroStatus: String? = null,
    @Expose
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("religion")
    @Expose
    var religion: String? = null,
    @SerializedName("address")
    @Expose
    var address: String? = null,
    @Expose
    @SerializedName("dob")
    var dob: String? = null,
    @Expose
    @SerializedName("dobFormat")
    private var dobFormat: String? = null,
    @Expose
    @SerializedName("bloodGroup")
    var bloodGroup: String? = null,
    @Expose
    @SerializedName("birthCity")
    var birthCity: String? = null,
    @Expose
    @SerializedName("gender")
    var gender: String? = null,
    @Expose
    @SerializedName("nik")
    var nik: String? = null,
    @Expose
    @SerializedName("maritalStatus")
    var maritalStatus: String? = null,
    @Expose
    @SerializedName("occupation")
    var occupation: String? = null,
    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null,
    @Expose
    @SerializedName("district")
    var district: String? = null,
    @Expose
    @SerializedName("subDistrict")
    var subDistrict: String? = null,
    @Expose
    @SerializedName("province")
    var province: String? = null,
    @Expose
    @SerializedName("city")
    var city: String? = null,
    @Expose
    @SerializedName("country")
    private val country: String? = null,
    @Expose
    @SerializedName("rtrw")
    var rtrw: String? = null,
    @Expose
    @SerializedName("condition")
    val condition: ImageQualityFlags? = null

) : Parcelable {

    // dobFormat can be set from outside but is not readable
    fun setDobFormat(dobFormat: String?) {
        this.dobFormat = dobFormat
    }

    // Each write here must line up with the read at the same position in createFromParcel. A null
    // string is written as a null marker, and readString returns it as null.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ocrFroStatus)
        out.writeString(fullName)
        out.writeString(religion)
        out.writeString(address)
        out.writeString(dob)
        out.writeString(dobFormat)
        out.writeString(bloodGroup)
        out.writeString(birthCity)
        out.writeString(gender)
        out.writeString(nik)
        out.writeString(maritalStatus)
        out.writeString(occupation)
        out.writeString(expiryDate)
        out.writeString(district)
        out.writeString(subDistrict)
        out.writeString(province)
        out.writeString(city)
        out.writeString(country)
        out.writeString(rtrw)
        // Condition goes last, after the nineteenth string, because it is read last. A null
        // condition is written as a null marker and read back as null.
        out.writeParcelable(condition, flags)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField turns CREATOR into a static Java field, which Android looks up by that exact
         * name when it rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CasaFroEktpDataModel> =
            object : Parcelable.Creator<CasaFroEktpDataModel> {
                override fun createFromParcel(parcel: Parcel): CasaFroEktpDataModel {
                    // Arguments bind by position, so the first readString fills ocrFroStatus and
                    // the nineteenth fills rtrw. If a field is added on one side only, every later
                    // value shifts into the wrong property.
                    return CasaFroEktpDataModel(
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readParcelable(
                            CasaFroEktpDataModel::class.java.classLoader
                        )
                    )
                }

                // Allocates a typed array of the requested size, with every slot null.
                override fun newArray(size: Int): Array<CasaFroEktpDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
