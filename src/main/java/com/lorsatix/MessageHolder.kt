/*
 * Bus event that carries a single message string.
 */
package com.lorsatix

class MessageHolder(val message: String) : BusEvent
