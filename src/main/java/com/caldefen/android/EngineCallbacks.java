package com.caldefen.android;

/**
 * Receives the outcome of the engine's file work (asset copies, reads and writes).
 */
public interface EngineCallbacks {

    void onResponse(FileResult result);
}
