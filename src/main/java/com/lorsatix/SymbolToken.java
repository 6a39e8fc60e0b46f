/*
 * Token holding a position, kept by PositionedToken, and one delimiter character, with a check for
 * '$'.
 */
package com.lorsatix;

final class SymbolToken extends PositionedToken {

  private final char delimiter;

  SymbolToken(int position, char delimiter) {
    super(position);
    this.delimiter = delimiter;
  }

  char getDelimiter() {
    return delimiter;
  }

  boolean isDollarSign() {
    return delimiter == '$';
  }
}
