package com.caldefen.android;

import java.util.List;

/**
 * Outcome of the engine's file work: the files handled and the last error met, if any.
 */
public final class FileResult {

    public final Exception error;
    public final List items;

    public FileResult(Exception error, List items) {
        this.error = error;
        this.items = items;
    }
}
