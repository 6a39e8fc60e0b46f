/*
 * Keeps block nodes in a block-only tree: setParent accepts only another BlockNode and throws
 * IllegalArgumentException otherwise, so parent() can narrow its result to BlockNode.
 */
package com.lorsatix;

public abstract class BlockNode extends LinkedNode {
    @Override // com.lorsatix.LinkedNode
    public BlockNode parent() {
        return (BlockNode) super.parent();
    }

    @Override // com.lorsatix.LinkedNode
    protected void setParent(LinkedNode linkedNode) {
        // instanceof is false for null, so a null parent is rejected too.
        if (linkedNode instanceof BlockNode) {
            super.setParent(linkedNode);
            return;
        }
        throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
    }
}
