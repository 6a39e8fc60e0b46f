/*
 * Block node holding one mutable string, initially null; accept passes this node to the visitor's
 * onStringValueNode.
 */
package com.lorsatix;

/**
 * String value node
 *
 */
public class StringValueNode extends BlockNode {
    private String value;

    @Override
    public void accept(EventVisitor visitor) {
        visitor.onStringValueNode(this);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
