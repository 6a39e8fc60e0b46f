package com.lorsatix;

/**
 * Getters only. Implementers supply the text, editor view, color, active state, start, end and
 * index.
 */
public interface ImageRequest {
    CharSequence getText();

    EditorView getEditorView();

    int getColor();

    boolean isActive();

    int getStart();

    int getEnd();

    int getIndex();
}
