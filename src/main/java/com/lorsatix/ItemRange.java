/*
 * Builder-style Sequence that holds fixed EditorView items and records a start index, an end index
 * and whether build was called. withStart, withEnd and build each return the same instance, so
 * calls can be chained in any order.
 */
package com.lorsatix;

public class ItemRange extends Sequence {

    /**
     * -1 marks an index that withStart or withEnd has not set yet.
     */
    private int startIndex = -1;
    private int endIndex = -1;
    private boolean completed = false;
    private final EditorView[] items;

    public ItemRange(EditorView... itemView) {
        items = itemView;
    }


    @Override
    public Sequence withStart(int start) {
        startIndex = start;
        return this;
    }

    @Override
    public Sequence withEnd(int end) {
        endIndex = end;
        return this;
    }


    @Override
    public Sequence build() {
        completed = true;
        return this;
    }

    public EditorView[] getItems() {
        return items;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public boolean isCompleted() {
        return completed;
    }
}
