/*
 * Generic interface combining three marker interfaces with a required simpleName string.
 */
package com.lorsatix

interface ClassInfo<T : Any> : Marker2, Marker1, Marker3 {

    val simpleName: String
}
