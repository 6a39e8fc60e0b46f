package com.lorsatix.digiRM.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Digi Rm
 */

@Parcelize
data class TimeSlotResponse(@SerializedName("schedule") var schedule: ArrayList<Schedule>,
                            @SerializedName("statusCode") var statusCode: String,
                            @SerializedName("statusDesc") var statusDesc: String) : Parcelable
