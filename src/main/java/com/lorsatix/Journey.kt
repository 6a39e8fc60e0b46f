/*
 * Serializable Gson model naming a trace, its start and end event lists, and a tribe.
 */
package com.lorsatix

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys traceName and tribe differ from the property names, and keys missing from the JSON
 * keep the empty defaults.
 */
data class Journey(
  @Expose
  @SerializedName(value = "traceName")
  val firebaseTraceName: String = "",
  @Expose
  @SerializedName(value = "startEvent")
  val startEvent: List<String> = emptyList(),
  @Expose
  @SerializedName(value = "endEvent")
  val endEvent: List<String> = emptyList(),
  @Expose
  @SerializedName(value = "tribe")
  val tribeName: String = ""
) : Serializable
