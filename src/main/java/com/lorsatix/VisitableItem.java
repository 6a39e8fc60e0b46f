package com.lorsatix;

public class VisitableItem extends ToggleableBase {
    private char letter;
    private int count;

    public VisitableItem() {
        super();
    }

    /**
     * Passing this selects the visitor's VisitableItem overload at compile time, which gives
     * double dispatch.
     */
    @Override
    public void accept(EventVisitor visitor) {
        visitor.onVisitableItem(this);
    }

    public char getLetter() {
        return letter;
    }
    public int getCount() {
        return count;
    }

    public void setLetter(char letter) {
        this.letter = letter;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
