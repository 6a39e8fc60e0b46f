/*
 * Holds one Gson-mapped map, read from and written to the JSON key storyView.
 */
package com.lorsatix

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveBetterStoryModel(@SerializedName("storyView")
                                     @Expose
                                     private var storyView: Map<String, Any>)
