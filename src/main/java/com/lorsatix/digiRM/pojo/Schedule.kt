package com.lorsatix.digiRM.pojo

import android.os.Parcelable
import com.lorsatix.digiRM.util.DateUtils
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Digi Rm
 */
@Parcelize
data class Schedule(@SerializedName("date") var date: String,
                    @SerializedName("slot") var slot: String?,
                    @SerializedName("dayHour") var dayHour: String?,
                    var isSelected: Boolean = false,
                    @SerializedName("isAvailable") var isAvailable: Boolean = false,
                    var isEmptySlot: Boolean = false,
                    @SerializedName("dateFormat") var dateFormat: String? = DateUtils.DATE_FORMAT) : Parcelable
