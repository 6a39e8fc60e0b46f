/*
 * Declares no members, so implementing it only tags a type.
 */
package com.lorsatix

interface EmptyMarker
