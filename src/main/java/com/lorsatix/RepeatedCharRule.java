package com.lorsatix;

/**
 * Delimiter rule whose opening and closing characters are the same symbol.
 */
public abstract class RepeatedCharRule implements CharRule {

  private final char symbol;

  protected RepeatedCharRule(char symbol) {
    this.symbol = symbol;
  }

  @Override
  public char getOpeningChar() {
    return symbol;
  }

  @Override
  public int getMinLength() {
    return 1;
  }

  @Override
  public char getClosingChar() {
    return symbol;
  }

  // 2 when both sides hold at least two characters, else 1; 0 when the pair must not be used
  @Override
  public int getUsedLength(TextSequence lhs, TextSequence rhs) {
    // && binds before ||. The pair is used when lhs is non-empty and rhs is not valid, or when the
    // two sizes don't sum to a multiple of 3. For example, sizes 2 and 4 sum to 6 and give 0
    // unless the first test holds.
    if (!lhs.isEmptyValue() && !rhs.isValid() || (lhs.getSize() + rhs.getSize()) % 3 != 0) {
      return (lhs.length() >= 2 && rhs.length() >= 2) ? 2 : 1;
    }
    return 0;
  }

  // Moves the nodes between both sources into a new wrapping node inserted after the first source
  @Override
  public void wrap(TextSource textSource, TextSource start, int placementMode) {
    String mark = String.valueOf(getClosingChar());
    // placementMode 1 makes an emphasis node with one mark. Any other value makes a text node with
    // the mark doubled.
    LinkedNode newNode = placementMode == 1 ? new EmphasisElement(mark)
            : new TextElement(mark + mark);

    LinkedNode child = textSource.nextSibling();
    while (child != null && child != start) {
      // The next sibling is saved before the child is moved under newNode.
      LinkedNode next = child.nextSibling();
      newNode.appendChild(child);
      child = next;
    }

    textSource.insertAfter(newNode);
  }
}
