/*
 * Internal, subclassable NullPointerException with constructors with and without a message.
 */
package com.lorsatix

internal open class NullValueException : NullPointerException {
    constructor() : super()
    constructor(s: String) : super(s)
}
