package com.lorsatix;

/**
 * The root block of a parsed text: it collects the top-level blocks as its children. Having no
 * visitor callback of its own, it hands the visitor to each child in turn.
 */
public class NodeCollector extends BlockNode {

    @Override
    public void accept(EventVisitor visitor) {
        LinkedNode child = firstChild();
        while (child != null) {
            LinkedNode next = child.nextSibling();
            child.accept(visitor);
            child = next;
        }
    }
}
