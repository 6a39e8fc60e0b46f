/*
 * Recognizes a thematic break line and represents it as a leaf block. ThematicBreakStartParser
 * checks the indent and the rest of the line with isThematicBreak, and on a match starts a new
 * instance of the outer class that consumes the whole line and holds one fixed node.
 */
package com.lorsatix;

public class ThematicBreakParserFactory extends EmptyCallbackAdapter {

  private final Visitable node = new Visitable();

  @Override
  public BlockStartOutcome createSession(ImageRequest ImageRequest) {
    // This is a leaf block. Not interested in any lines.
    return BlockStartOutcome.none();
  }

  @Override
  public BlockNode getState() {
    return node;
  }

  /**
   * Scans from index to the end, allowing only dashes, underscores, asterisks, spaces and tabs,
   * and needs at least three of one marker kind and none of the others. Example: "* * *" counts
   * three asterisks and passes; "-*-" fails, and so does "--".
   */
  private static boolean isThematicBreak(CharSequence line, int index) {
    int dash = 0;
    int underscore = 0;
    int asterisk = 0;

    for (int i = index, length = line.length(); i < length; i++) {
      switch (line.charAt(i)) {
        case '-':
          dash++;
          break;
        case '_':
          underscore++;
          break;
        case '*':
          asterisk++;
          break;
        case '\t':
        case ' ':
          break;
        default:
          // Not allowed in thematic break
          return false;
      }
    }

    if (dash >= 3 && underscore == 0 && asterisk == 0) {
      return true;
    }
    if (underscore >= 3 && dash == 0 && asterisk == 0) {
      return true;
    }

    return asterisk >= 3 && dash == 0 && underscore == 0;
  }

  public static class ThematicBreakStartParser extends BlockParserFactory {
    @Override
    public Sequence tryStart(ImageRequest ImageRequest, CellContent matchedBlockParser) {
      // an indent of four or more columns never starts a thematic break
      if (ImageRequest.getIndent() >= 4) {
        return Sequence.empty();
      }

      int nextNonSpace = ImageRequest.getNextNonSpaceIndex();
      CharSequence line = ImageRequest.getLine();
      if (ThematicBreakParserFactory.isThematicBreak(line, nextNonSpace)) {
        return Sequence.of(new ThematicBreakParserFactory())
            .withEnd(line.length());
      } else {
        return Sequence.empty();
      }
    }
  }

}
