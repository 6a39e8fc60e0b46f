/*
 * Gson-mapped holder of comment, mobile, a nested Schedule and topic, without Parcelable support.
 */
package com.lorsatix.digiRM.pojo

import com.google.gson.annotations.SerializedName

data class BookslotReq(
    @SerializedName("comment") var comment: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("schedule") var schedule: Schedule,
    @SerializedName("topic") var topic: String)
