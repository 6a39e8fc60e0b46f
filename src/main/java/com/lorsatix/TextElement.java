/*
 * Text node in a linked node structure that passes itself to the visitor's onTextElement; text
 * stays null when built with the empty constructor.
 */
package com.lorsatix;

public class TextElement extends LinkedNode {
    private String text;

    public TextElement() {
    }

    @Override
    public void accept(EventVisitor eventVisitor) {
        eventVisitor.onTextElement(this);
    }

    public TextElement(String text) {
        this.text = text;
    }
}
