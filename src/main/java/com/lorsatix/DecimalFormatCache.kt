package com.lorsatix

import java.text.DecimalFormat

object DecimalFormatCache {
    val debugEnabled = false

    // One per-thread slot for each of the four formats.
     private val formatters = arrayOfNulls<ThreadLocal<DecimalFormat>>(4).apply {
        // arrayOfNulls leaves nulls, so each slot gets its own ThreadLocal here and none stays
        // null.
        for(i in indices){
            set(i, ThreadLocal())
        }
    }
}
