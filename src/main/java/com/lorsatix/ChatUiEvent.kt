/*
 * Marker type for events that ChatUiManager posts to its event stream.
 */
package com.lorsatix

interface ChatUiEvent
