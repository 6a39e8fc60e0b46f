package com.caldefen.android;

/** The engine's listener for the lists it downloads through the tracking service's posts. */
public interface EngineListener extends PostResponseCallback {
}
