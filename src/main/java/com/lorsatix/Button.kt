/*
 * Gson-mapped button whose optional label, type and payload each come from the JSON key of the
 * same name.
 */
package com.lorsatix

import com.google.gson.annotations.SerializedName

data class Button(

    @field:SerializedName("label")
    var label: String? = null,

    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("payload")
    var payload: String? = null

) {
    companion object {}
}
