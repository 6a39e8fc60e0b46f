/*
 * Single-method callback that receives an activity together with a content string.
 */
package com.lorsatix

import androidx.appcompat.app.AppCompatActivity

fun interface ActivityEventListener {

    fun handle(activity: AppCompatActivity, content: String)

}
