/*
 * Decodes text from a bit array in three modes: numeric, alphanumeric, and the eight-bit mode the
 * tracker calls IsoIec646. Modes switch on short bit patterns found between segments. decodeText
 * calls decodeSegment repeatedly; each call resets the shared result buffer, moves the mode
 * tracker to a start offset and runs decodeSegments until a segment ends or the position stops
 * moving. A segment that ends with a leftover numeric value passes it on, and the next call puts
 * it in front of its text. The result buffer and the position tracker are instance state, so calls
 * on one decoder must not overlap.
 */
package com.lorsatix;

final class BitStreamDecoder {

    private final BitArray bits;
    /**
     * Text of the current segment; every decodeSegment call clears it, and every mode appends to
     * it.
     */
    private final StringBuilder result;
    /**
     * Holds both the current bit offset and the current mode; every segment method reads and
     * advances it.
     */
    private final EncodingModeTracker position;

    BitStreamDecoder(BitArray bits) {
        position = new EncodingModeTracker();
        result = new StringBuilder();
        this.bits = bits;
    }

    /**
     * Reads five bits first: 15 gives the '$' token, and 5 to 14 map to '0' to '9' (for example, 7
     * gives 7 + 48 − 5 = 50, which is '2'). Otherwise it rereads six bits from the same offset,
     * mapping 32 to 57 to 'A' to 'Z' by adding 33, and 58 to 62 to five punctuation marks. The
     * token carries the offset just past the bits consumed.
     */
    private SymbolToken decodeAlphanumeric(int k) {
        int value = this.readBits(k, 5);
        if (value == 15) {
            return new SymbolToken(k + 5, '$');
        } else if (value >= 5 && value < 15) {
            return new SymbolToken(k + 5, (char)(value + 48 - 5));
        } else {
            value = this.readBits(k, 6);
            int nextPosition = k + 6;
            if (value >= 32 && value < 58) {
                return new SymbolToken(nextPosition, (char)(value + 33));
            } else {
                char c;
                switch(value) {
                case 58:
                    c = '*';
                    break;
                case 59:
                    c = ',';
                    break;
                case 60:
                    c = '-';
                    break;
                case 61:
                    c = '.';
                    break;
                case 62:
                    c = '/';
                    break;
                default:
                    // Not reached after a true canDecodeAlphanumeric, because every value that
                    // method admits is handled by the branches above.
                    throw new IllegalStateException("Decoding invalid alphanumeric value: " + value);
                }

                return new SymbolToken(nextPosition, c);
            }
        }
    }

    /**
     * Tries widths of five, seven and eight bits in turn from the same offset. Five-bit 15 and 5
     * to 14 decode as in alphanumeric mode. Seven-bit 64 to 89 add 1 to give 'A' to 'Z', and 90 to
     * 115 add 7 to give 'a' to 'z' (90 + 7 = 97, which is 'a'). Eight-bit 232 to 252 pick a
     * punctuation mark or space from the table below.
     */
    private SymbolToken decodeEightBit(int k) throws NoStackTraceException {
        int value = this.readBits(k, 5);
        if (value == 15) {
            return new SymbolToken(k + 5, '$');
        } else {
            char ch;
            int nextPosition;
            if (value >= 5 && value < 15) {
                nextPosition = k + 5;
                ch = (char)(value + 48 - 5);
                return new SymbolToken(nextPosition, ch);
            } else {
                value = this.readBits(k, 7);
                if (value >= 64 && value < 90) {
                    nextPosition = k + 7;
                    ch = (char)(value + 1);
                    return new SymbolToken(nextPosition, ch);
                } else if (value >= 90 && value < 116) {
                    nextPosition = k + 7;
                    ch = (char)(value + 7);
                    return new SymbolToken(nextPosition, ch);
                } else {
                    char symbol;
                    switch (this.readBits(k, 8)) {
                        case 232:
                            symbol = '!';
                            return new SymbolToken(k + 8, symbol);
                        case 233:
                            symbol = '"';
                            return new SymbolToken(k + 8, symbol);
                        case 234:
                            symbol = '%';
                            return new SymbolToken(k + 8, symbol);
                        case 235:
                            symbol = '&';
                            return new SymbolToken(k + 8, symbol);
                        case 236:
                            symbol = '\'';
                            return new SymbolToken(k + 8, symbol);
                        case 237:
                            symbol = '(';
                            return new SymbolToken(k + 8, symbol);
                        case 238:
                            symbol = ')';
                            return new SymbolToken(k + 8, symbol);
                        case 239:
                            symbol = '*';
                            return new SymbolToken(k + 8, symbol);
                        case 240:
                            symbol = '+';
                            return new SymbolToken(k + 8, symbol);
                        case 241:
                            symbol = ',';
                            return new SymbolToken(k + 8, symbol);
                        case 242:
                            symbol = '-';
                            return new SymbolToken(k + 8, symbol);
                        case 243:
                            symbol = '.';
                            return new SymbolToken(k + 8, symbol);
                        case 244:
                            symbol = '/';
                            return new SymbolToken(k + 8, symbol);
                        case 245:
                            symbol = ':';
                            return new SymbolToken(k + 8, symbol);
                        case 246:
                            symbol = ';';
                            return new SymbolToken(k + 8, symbol);
                        case 247:
                            symbol = '<';
                            return new SymbolToken(k + 8, symbol);
                        case 248:
                            symbol = '=';
                            return new SymbolToken(k + 8, symbol);
                        case 249:
                            symbol = '>';
                            return new SymbolToken(k + 8, symbol);
                        case 250:
                            symbol = '?';
                            return new SymbolToken(k + 8, symbol);
                        case 251:
                            symbol = '_';
                            return new SymbolToken(k + 8, symbol);
                        case 252:
                            symbol = ' ';
                            return new SymbolToken(k + 8, symbol);
                        default:
                            // Any eight-bit value outside 232 to 252 throws the exception from
                            // NoStackTraceException.getInstance(); canDecodeEightBit admits none
                            // of these values.
                            throw NoStackTraceException.getInstance();
                    }
                }
            }
        }
    }

    /**
     * Decodes two values from seven bits: subtract 8, then split by 11 into quotient and
     * remainder, so 45 gives 37, first 3 and second 4, and 127 gives 10 and 9. With fewer than
     * seven bits left it reads four instead: 0 gives 10 for both values, any other v gives v − 1
     * then 10, and the next position jumps to bits.m(). Either value can be 10, which is not a
     * single decimal digit.
     */
    private ScorePair decodeNumeric(int k) throws NoStackTraceException {
        int value;
        if (k + 7 > this.bits.m()) {
            value = this.readBits(k, 4);
            return value == 0 ? new ScorePair(this.bits.m(), 10, 10) : new ScorePair(this.bits.m(), value - 1, 10);
        } else {
            int numeric = this.readBits(k, 7) - 8;
            int first = numeric / 11;
            int second = numeric % 11;
            int nextPosition = k + 7;
            value = nextPosition;
            return new ScorePair(value, first, second);
        }
    }

    /**
     * Builds an unsigned value with the first bit read as the most significant: for each i where
     * bits.i(bitOffset + i) is true, it sets bit numBits − i − 1. So true, false, true over three
     * bits gives 5, and numBits 0 gives 0.
     */
    static int readBitsFrom(BitArray bits, int bitOffset, int numBits) {
        int result = 0;
        for(int i = 0; i < numBits; ++i) {
            if (bits.i(bitOffset + i)) {
                result |= 1 << numBits - i - 1;
            }
        }

        return result;
    }

    /**
     * True only when bits.i is false at all three of count, count + 1 and count + 2; false when
     * count + 3 exceeds bits.m(). The loop stops at the first true bit.
     */
    private boolean isPadding(int count) {
        int end = count + 3;
        if (end > this.bits.m()) {
            return false;
        } else {
            int index = count;

            int current;
            do {
                if (index >= end) {
                    return true;
                }

                current = index++;
            } while(!this.bits.i(current));

            return false;
        }
    }

    /**
     * Checks up to five positions from count for the pattern false, false, true, false, false.
     * Positions at or past bits.m() are skipped, so a short tail matches as long as its available
     * bits fit the pattern.
     */
    private boolean hasTerminator(int count) {
        if (count + 1 > this.bits.m()) {
            return false;
        } else {
            for(int i = 0; i < 5; ++i) {
                int index = i + count;
                if (index >= this.bits.m()) {
                    break;
                }

                if (i == 2) {
                    if (!this.bits.i(count + 2)) {
                        return false;
                    }
                } else if (this.bits.i(index)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * True when up to four positions from count are all false, stopping at bits.m(); there must be
     * at least one position left.
     */
    private boolean isEndPadding(int count) {
        if (count + 1 > this.bits.m()) {
            return false;
        } else {
            for(int i = 0; i < 4; ++i) {
                if (i + count >= this.bits.m()) {
                    break;
                }

                if (this.bits.i(count + i)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Follows the same width order as decodeAlphanumeric. A six-bit value from 16 to 31 has a
     * five-bit prefix of 8 to 15, which the test above already accepts, so in effect only 32 to 62
     * reach the six-bit test.
     */
    private boolean canDecodeAlphanumeric(int count) {
        if (count + 5 > this.bits.m()) {
            return false;
        } else {
            int alphaValue = this.readBits(count, 5);
            if (alphaValue >= 5 && alphaValue < 16) {
                return true;
            } else if (count + 6 > this.bits.m()) {
                return false;
            } else {
                alphaValue = this.readBits(count, 6);
                return alphaValue >= 16 && alphaValue < 63;
            }
        }
    }

    /**
     * Same order as decodeEightBit: five bits 5 to 15, then seven bits 64 to 115, then eight bits
     * 232 to 252. Each wider read is tried only if enough positions remain.
     */
    private boolean canDecodeEightBit(int count) {
        if (count + 5 > this.bits.m()) {
            return false;
        } else {
            int value = this.readBits(count, 5);
            if (value >= 5 && value < 16) {
                return true;
            } else if (count + 7 > this.bits.m()) {
                return false;
            } else {
                value = this.readBits(count, 7);
                if (value >= 64 && value < 116) {
                    return true;
                } else if (count + 8 > this.bits.m()) {
                    return false;
                } else {
                    value = this.readBits(count, 8);
                    return value >= 232 && value < 253;
                }
            }
        }
    }

    /**
     * With seven or more positions left, true when any of the first four is set, which makes the
     * seven-bit value at least 8, so the subtraction in decodeNumeric stays non-negative. With
     * fewer positions left, true when at least four remain for the short form.
     */
    private boolean canDecodeNumeric(int count) {
        if (count + 7 > this.bits.m()) {
            return count + 4 <= this.bits.m();
        } else {
            for(int i = count; i < count + 3; ++i) {
                if (this.bits.i(i)) {
                    return true;
                }
            }

            return this.bits.i(count + 3);
        }
    }

    /**
     * Appends characters until the next one cannot be decoded; a token whose isDollarSign is true
     * ends the segment at once, with the text so far and a true flag. Otherwise, three false bits
     * switch to numeric mode, or the terminator pattern switches to IsoIec646 mode. The flag is
     * false in both cases, so decodeSegments keeps looping.
     */
    private PayloadWrapper decodeAlphanumericSegment() {
        while(this.canDecodeAlphanumeric(this.position.getCount())) {
            SymbolToken symbol = this.decodeAlphanumeric(this.position.getCount());
            this.position.setCount(symbol.getNextPosition());
            if (symbol.isDollarSign()) {
                ScanFormatOption payload = new ScanFormatOption(this.position.getCount(), this.result.toString());
                return new PayloadWrapper(payload, true);
            }
            result.append(symbol.getDelimiter());
        }

        if (this.isPadding(this.position.getCount())) {
            this.position.addCount(3);
            this.position.switchToNumeric();
        } else if (this.hasTerminator(this.position.getCount())) {
            // Clamps to bits.m() so that a terminator cut short at the end does not move the
            // position past the data.
            if (this.position.getCount() + 5 < this.bits.m()) {
                this.position.addCount( 5);
            } else {
                this.position.setCount(this.bits.m());
            }

            this.position.switchToIsoIec646();
        }

        return new PayloadWrapper(false);
    }

    /**
     * Returns the payload of the segment that set the flag. When the loop stops because the
     * position did not move, it returns the payload of a wrapper built with false, which
     * decodeSegment allows to be null.
     */
    private ScanFormatOption decodeSegments() throws NoStackTraceException {
        PayloadWrapper segment;
        int initialCount;
        boolean finished;
        // keeps switching encodation modes until a segment finishes or the position stops advancing
        do {
            initialCount = this.position.getCount();
            if (this.position.isAlpha()) {
                segment = this.decodeAlphanumericSegment();
                finished = segment.isFlag();
            } else if (this.position.isIsoIec646()) {
                segment = this.decodeEightBitSegment();
                finished = segment.isFlag();
            } else {
                segment = this.decodeNumericSegment();
                finished = segment.isFlag();
            }
        } while ((initialCount != this.position.getCount() || finished) && !finished);

        return segment.getPayload();
    }

    /**
     * Works like decodeAlphanumericSegment, except that the terminator pattern here switches back
     * to alphanumeric mode.
     */
    private PayloadWrapper decodeEightBitSegment() throws NoStackTraceException {

        while(this.canDecodeEightBit(this.position.getCount())) {

            SymbolToken symbol = this.decodeEightBit(this.position.getCount());
            this.position.setCount(symbol.getNextPosition());
            if (symbol.isDollarSign()) {
                ScanFormatOption payload = new ScanFormatOption(this.position.getCount(), this.result.toString());
                return new PayloadWrapper(payload, true);
            }

            result.append(symbol.getDelimiter());

        }

        if (this.isPadding(this.position.getCount())) {
            this.position.addCount(3);
            this.position.switchToNumeric();
        } else if (this.hasTerminator(this.position.getCount())) {
            if (this.position.getCount() +5 < this.bits.m()) {
                this.position.addCount( 5);
            } else {
                this.position.setCount(this.bits.m());
            }

            this.position.switchToAlpha();
        }

        return new PayloadWrapper(false);
    }

    /**
     * When isFirstPerfect holds, the segment ends before anything is appended: the payload holds
     * only the text if isSecondPerfect also holds, or the text plus the second score otherwise.
     * When only isSecondPerfect holds, the first score is appended and then the segment ends.
     */
    private PayloadWrapper decodeNumericSegment() throws NoStackTraceException {
        while(this.canDecodeNumeric(this.position.getCount())) {

            ScorePair pair = this.decodeNumeric(this.position.getCount());
            this.position.setCount(pair.getNextPosition());
            ScanFormatOption value;
            if (pair.isFirstPerfect()) {
                if (pair.isSecondPerfect()) {
                    value = new ScanFormatOption(this.position.getCount(), this.result.toString());
                } else {
                    value = new ScanFormatOption(this.position.getCount(), this.result.toString(), pair.getSecondScore());
                }

                return new PayloadWrapper(value, true);
            }

            result.append(pair.getFirstScore());

            if (pair.isSecondPerfect()) {
                value = new ScanFormatOption(this.position.getCount(), this.result.toString());
                return new PayloadWrapper(value, true);
            }

            result.append(pair.getSecondScore());
        }

        // Four false positions after the digits switch to alphanumeric mode and skip those
        // positions. Otherwise the position stays put, and decodeSegments stops because nothing
        // moved.
        if (this.isEndPadding(this.position.getCount())) {
            this.position.switchToAlpha();
            this.position.addCount( 4);
        }

        return new PayloadWrapper(false);
    }

    /**
     * Decodes segment after segment from startPosition, passes each segment's text through
     * TextDecoder.parseFields and appends non-null results to buffer. The pending value of an
     * enabled payload becomes the remaining prefix of the next segment.
     */
    String decodeText(StringBuilder buffer, int startPosition) throws CachedStatelessException, NoStackTraceException {
        String remaining = null;

        while(true) {
            ScanFormatOption payload = this.decodeSegment(startPosition, remaining);
            String text = TextDecoder.parseFields(payload.getText());
            if (text != null) {
                buffer.append(text);
            }

            String nextRemaining = null;
            if (payload.isEnabled()) {
                nextRemaining = String.valueOf(payload.getCount());
            }

            // Stops once a segment consumes no bits, which also keeps undecodable data from
            // looping forever.
            if (startPosition == payload.getNextPosition()) {
                return buffer.toString();
            }

            startPosition = payload.getNextPosition();
            remaining = nextRemaining;
        }
    }

    /**
     * Clears result, seeds it with the carried-over text, moves the tracker to startPosition and
     * decodes. The returned option uses the tracker's final offset and the whole result text, and
     * adds decoded.getCount() only when the inner payload is non-null and enabled.
     */
    ScanFormatOption decodeSegment(int startPosition, String remaining) throws NoStackTraceException {
        this.result.setLength(0);
        if (remaining != null) {
            this.result.append(remaining);
        }

        this.position.setCount(startPosition);
        ScanFormatOption decoded = this.decodeSegments();
        return decoded != null && decoded.isEnabled() ? new ScanFormatOption(this.position.getCount(), this.result.toString(), decoded.getCount()) : new ScanFormatOption(this.position.getCount(), this.result.toString());
    }

    int readBits(int bitOffset, int numBits) {
        return readBitsFrom(this.bits, bitOffset, numBits);
    }
}
