package com.lorsatix;

/**
 * Package-private abstract type with no members, extendable only within com.lorsatix.
 */
abstract class BaseMarker {
}
