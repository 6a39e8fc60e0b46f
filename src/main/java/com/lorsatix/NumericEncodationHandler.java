/*
 * Encodes the message one step from the context's current position in ASCII mode. When fewer than
 * two digits follow, it asks lookAhead whether another mode suits the text; if so, it writes a
 * latch codeword and records that mode with setLastChar without moving pos, so the next step
 * starts at the same character. Otherwise it writes the current character, with an upper shift
 * codeword before an extended one. Each call moves pos by 2, by 1 or not at all.
 */
package com.lorsatix;

/**
 * ASCII encodation step; two consecutive digits are packed into one codeword.
 */
final class NumericEncodationHandler implements ResultCallback4 {

    /**
     * Subtracting 48 turns an ASCII digit into its value; '4','7' gives 47, written as 177, so any
     * digit pair maps into 130 to 229.
     */
    private static char encodeTwoDigits(char c1, char c2) {
        if (!CodecUtils.isDigit(c1) || !CodecUtils.isDigit(c2)) {
            throw new IllegalArgumentException("not digits: " + c1 + c2);
        }
        int num = (c1 - 48) * 10 + (c2 - 48);
        return (char) (num + 130);
    }

    @Override
    public void onResult(MessageEncoder context) {
        int encodeCount = CodecUtils.countConsecutiveDigits(context.getMessage(), context.pos);

        // Pairs are checked first, so a run of digits such as "1234" becomes two codewords and
        // never triggers a mode switch.
        if (encodeCount >= 2) {
            context.appendChar(encodeTwoDigits(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
        } else {
            int c = context.getCurrentChar();
            // The current mode, 0, is passed so lookAhead can report whether to stay in it.
            int newMode = CodecUtils.lookAhead(context.getMessage(), context.pos, getEncodingMode());
            if (newMode != getEncodingMode()) {
                // latch codeword for the new mode, then hand over to that mode
                switch (newMode) {
                    case 1:
                        context.appendChar('\u00e6');
                        context.setLastChar(1);
                        break;
                    case 2:
                        context.appendChar('\u00ef');
                        context.setLastChar(2);
                        break;
                    case 3:
                        context.appendChar('\u00ee');
                        context.setLastChar(3);
                        break;
                    case 4:
                        context.appendChar('\u00f0');
                        context.setLastChar(4);
                        break;
                    case 5:
                        context.appendChar('\u00e7');
                        context.setLastChar(5);
                        break;
                    // Only modes 1 to 5 have a latch codeword; any other result throws
                    // IllegalStateException.
                    default:
                        throw new IllegalStateException("Illegal mode: " + newMode);
                }
            } else if (CodecUtils.isExtendedAscii((char) c)) {
                // upper shift, then the character without its high bit
                context.appendChar('\u00eb');
                // Example: character 200 writes the shift codeword and then 72 + 1 = 73.
                c -= 128;
                context.appendChar((char) (c + 1));
                context.pos++;
            } else {
                // A plain character is written as its code plus one, so 'A' (65) becomes 66.
                context.appendChar((char) (c + 1));
                context.pos++;
            }
        }
    }

    /**
     * Fixed at 0; onResult compares lookAhead's result with it to decide whether to latch.
     */
    public int getEncodingMode() {
        return 0;
    }

}
