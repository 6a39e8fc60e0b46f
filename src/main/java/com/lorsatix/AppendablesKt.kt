/*
 * Appends one element to an Appendable, using the transform if given, else CharSequence or Char
 * directly, else toString.
 */
package com.lorsatix

internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
