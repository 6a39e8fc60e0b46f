/*
 * Contract for starting sessions from image requests, checking block state, resetting, titling and
 * setting a result listener.
 */
package com.lorsatix;

public interface EditorView {
    BlockStartOutcome createSession(ImageRequest request);

    BlockNode getState();

    boolean isStateAllowed(BlockNode blockNode);

    boolean isReady();

    void reset();

    void setListener(ResultCallback resultCallback);

    void setTitle(CharSequence charSequence);
}
