/*
 * Tree node holding a single char value; accept dispatches the node to the visitor's
 * onCharLiteralNode.
 */
package com.lorsatix;

public class CharLiteralNode extends ToggleableBase {

    private char value;

    @Override
    public void accept(EventVisitor v) {
        v.onCharLiteralNode(this);
    }

    public void setValue(char value) {
        this.value = value;
    }

    public char getValue() {
        return this.value;
    }

}
