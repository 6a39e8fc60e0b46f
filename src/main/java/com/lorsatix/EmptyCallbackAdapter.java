/*
 * Abstract EditorView base whose shown callbacks do nothing, so subclasses override only those
 * they need. isReady and isStateAllowed always return false.
 */
package com.lorsatix;

/**
 * No-op base implementation of {@link EditorView}.
 */

public abstract class EmptyCallbackAdapter implements EditorView {

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void reset() {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setListener(ResultCallback listener) {
    }

    @Override
    public boolean isStateAllowed(BlockNode block) {
        return false;
    }
}
