package com.lorsatix

import java.io.Serializable

/**
 * A journey of the secondary trace configuration; DataTraceLogger keeps the list but reads no
 * field of it.
 */
class SecondaryJourney : Serializable
