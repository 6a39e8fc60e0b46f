/*
 * EmptyCallbackAdapter that is always ready and allows every BlockNode. Each session begins at the
 * request's index, titles are ignored, and the same NodeCollector is returned each time.
 */
package com.lorsatix;

public class SpanSelector extends EmptyCallbackAdapter {
    private final NodeCollector collector = new NodeCollector();

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public BlockStartOutcome createSession(ImageRequest imageRequest) {
        return BlockStartOutcome.atIndex(imageRequest.getIndex());
    }

    @Override
    public boolean isStateAllowed(BlockNode blockNode) {
        return true;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
    }

    @Override
    public NodeCollector getState() {
        return this.collector;
    }
}
