/*
 * Gson reads the storyView JSON object into a string-keyed map of Viewed values.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvestBetterStoryModel(
    @SerializedName("storyView")
    @Expose
    val storyView: Map<String, Viewed>
)
