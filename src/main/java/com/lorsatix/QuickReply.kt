/*
 * Gson-mapped quick reply whose diff checks both use full data-class equality over text, payload
 * and type.
 */
package com.lorsatix

import com.google.gson.annotations.SerializedName

data class QuickReply(@SerializedName("display_text") val text: String?, @SerializedName("payload") val payload: String?, @SerializedName("type") val type: String?) : BusEvent, DiffItem {
    override fun areContentsTheSame(b: DiffItem) = this == b

    override fun areItemsTheSame(b: DiffItem) = this == b
}
