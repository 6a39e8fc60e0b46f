/*
 * Abstract tree node. Each node keeps links to its parent, its first and last child and its two
 * siblings, so every parent holds a doubly linked list of children. appendChild and addAfter first
 * unlink the incoming node from any earlier position, then splice it in and keep the parent's
 * first and last child links correct. Subclasses supply accept for visitor traversal and can
 * override describeNode to add detail to toString.
 */
package com.lorsatix;

public abstract class LinkedNode {


    public abstract void accept(EventVisitor visitor);

    private LinkedNode parent = null;

    private LinkedNode firstChild = null;

    private LinkedNode lastChild = null;

    private LinkedNode previousSibling = null;

    private LinkedNode nextSibling = null;

    public void appendChild(LinkedNode child) {
        // Detaching first lets a node that already sits under another parent move here without
        // leaving stale links in its old list.
        child.unlink();
        child.setParent(this);
        if (lastChild != null) {
            lastChild.nextSibling = child;
            child.previousSibling = lastChild;
            lastChild = child;
        } else {
            firstChild = child;
            lastChild = child;
        }
    }


    public LinkedNode firstChild() {
        return firstChild;
    }


    public LinkedNode lastChild() {
        return lastChild;
    }


    public LinkedNode nextSibling() {
        return nextSibling;
    }


    public LinkedNode parent() {
        return parent;
    }


    public LinkedNode previousSibling() {
        return previousSibling;
    }

    /**
     * The receiver needs a parent: when the new node lands at the end, newNode.parent.lastChild is
     * written, and a parentless receiver makes that throw NullPointerException.
     */
    public void addAfter(LinkedNode newNode) {
        newNode.unlink();

        newNode.nextSibling = nextSibling;
        if (nextSibling != null) {

            nextSibling.previousSibling = newNode;
        }

        newNode.previousSibling = this;
        nextSibling = newNode;
        newNode.parent = this.parent;


        if (newNode.nextSibling == null) {
            newNode.parent.lastChild = newNode;
        }
    }

    @Override
    public String toString() {

        return getClass().getSimpleName() + "{" + describeNode() + "}";
    }

    protected void setParent(LinkedNode newParent) {
        parent = newParent;
    }

    protected String describeNode() {

        return "";
    }

    /**
     * Joins the neighbours around this node, or moves the parent's first or last child link when
     * the node sits at an end. For example, unlinking B from A,B,C leaves A.next=C and C.prev=A.
     * The node's own children stay attached to it.
     */
    public void unlink() {
        if (previousSibling != null) {
            previousSibling.nextSibling = nextSibling;
        } else if (parent != null) {
            parent.firstChild = nextSibling;
        }
        if (nextSibling != null) {
            nextSibling.previousSibling = previousSibling;
        } else if (parent != null) {
            parent.lastChild = previousSibling;
        }

        parent = null;
        nextSibling = null;
        previousSibling = null;
    }

}
