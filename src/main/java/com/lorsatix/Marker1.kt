package com.lorsatix

/**
 * Declares no members, like Marker2 and Marker3 beside it in ClassInfo's supertypes.
 */
interface Marker1
