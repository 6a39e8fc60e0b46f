/*
 * Singleton chat UI event that ChatUiManager.notifyIdle posts to its event stream.
 */
package com.lorsatix

object IdleEvent : ChatUiEvent
