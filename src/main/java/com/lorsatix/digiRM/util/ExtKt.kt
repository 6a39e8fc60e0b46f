/*
 * Kotlin extensions for views: shorthand visibility setters, one click handler wired to every
 * member of a constraint Group, and a remaining-character count reported as an input's text
 * changes.
 */
@file:JvmName("ExtKt")

package com.lorsatix.digiRM.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.Group
import com.appdynamics.eumagent.runtime.b
import com.lorsatix.mfecore.ui.DBSTextInputLayout

fun View.INVISIBLE() {
    this.visibility = View.INVISIBLE
}

fun View.GONE() {
    this.visibility = View.GONE
}

fun View.VISIBLE() {
    this.visibility = View.VISIBLE
}

fun Group.addOnClickListener(listener: (view: View) -> Unit) {
    this.referencedIds.forEach { id ->
        this.rootView.findViewById<View>(id).apply{
            // Each id in referencedIds is looked up from the group's rootView and passed to b.B
            // with a listener that forwards the clicked view to listener.
            b.B(this, View.OnClickListener { listener(it) })
        }
    }
}

fun DBSTextInputLayout.charLimiter(charLimit: Int, remainingChar: (rem:Int)->Unit){
    this.addTextChangedListener(object :TextWatcher{
        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
           // Only reports the count and never truncates the text. With charLimit 100 and 30
           // characters, remainingChar gets 70; past the limit the value goes negative, and null
           // text counts as length 0.
           remainingChar.invoke(charLimit - (p0?.length?:0))
        }

    })
}
