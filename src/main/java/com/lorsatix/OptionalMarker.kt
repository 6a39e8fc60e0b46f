/*
 * Empty public marker interface with no declared members.
 */
package com.lorsatix

public interface OptionalMarker
