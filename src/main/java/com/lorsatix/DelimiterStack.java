/*
 * Groups CharRule processors for one delimiter character and dispatches to one of them by run
 * length. addProcessor keeps the list sorted by descending minimum, and getMinLength reports the
 * smallest minimum added so far, or 0 before any add.
 */
package com.lorsatix;

import java.util.LinkedList;
import java.util.ListIterator;

class DelimiterStack implements CharRule {
    private int minLength = 0;
    private LinkedList<CharRule> processors = new LinkedList<>();
    private final char delimiter;

    DelimiterStack(char delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * Returns the first processor, from the largest minimum down, whose minimum fits runLength,
     * falling back to the largest one. Example: with minimums 3 and 1, a run of 2 picks the 1-rule
     * and a run of 0 picks the 3-rule. An empty list makes getFirst throw NoSuchElementException.
     */
    private CharRule findProcessor(int runLength) {
        for (CharRule p : this.processors) {
            if (p.getMinLength() <= runLength) {
                return p;
            }
        }
        return this.processors.getFirst();
    }

    @Override // com.lorsatix.CharRule
    public char getCharacter() {
        return this.delimiter;
    }

    @Override // com.lorsatix.CharRule
    public int getMinLength() {
        return this.minLength;
    }

    @Override // com.lorsatix.CharRule
    public char getCloser() {
        return this.delimiter;
    }

    @Override // com.lorsatix.CharRule
    public int process(TextSequence opener, TextSequence closer) {
        CharRule rule = findProcessor(opener.length());
        return rule.process(opener, closer);
    }

    @Override // com.lorsatix.CharRule
    public void onMatched(TextSource text, TextSource en, int delimiterUsed) {
        CharRule rule = findProcessor(delimiterUsed);
        rule.onMatched(text, en, delimiterUsed);
    }

    // Keeps processors ordered by descending minimum length.
    void addProcessor(CharRule processor) {
        int minLength = processor.getMinLength();
        ListIterator<CharRule> iterator = this.processors.listIterator();
        boolean added = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            CharRule value = iterator.next();
            int valueMinLength = value.getMinLength();
            if (minLength > valueMinLength) {
                // previous steps back over value so that add inserts before it, keeping descending
                // order; adding 2 to [3, 1] yields [3, 2, 1].
                iterator.previous();
                iterator.add(processor);
                added = true;
                break;
            } else if (minLength == valueMinLength) {
                // Equal minimums are rejected because findProcessor could never reach the second
                // one.
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + minLength);
            }
        }
        // Reached when the new minimum is below all others or the list was empty, so it goes last
        // and becomes this stack's minLength.
        if (!added) {
            this.processors.add(processor);
            this.minLength = minLength;
        }
    }
}
