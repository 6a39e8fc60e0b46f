package com.lorsatix;

/**
 * A rule for runs of one delimiter character in inline text: how many of a matched opener's and
 * closer's characters it uses, and what it makes of the text between them.
 */
public interface CharRule {

    char getCharacter();

    char getCloser();

    int getMinLength();

    /** How many delimiter characters the pair uses; 0 when the pair is not to be used. */
    int process(TextSequence opener, TextSequence closer);

    void onMatched(TextSource opener, TextSource closer, int delimiterUsed);
}
