package com.lorsatix;

/**
 * Getters only. Implementers supply the line, the active block parser, the next non-space index,
 * whether the line is blank, the column, the indent and the index.
 */
public interface ImageRequest {
    CharSequence getLine();

    EditorView getActiveBlockParser();

    int getNextNonSpaceIndex();

    boolean isBlank();

    int getColumn();

    int getIndent();

    int getIndex();
}
