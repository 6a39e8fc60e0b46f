/*
 * Packs input characters into bytes: each allowed character becomes a 6-bit value, and every group
 * of four values turns into three output characters. onResult converts characters into a buffer
 * and writes each full group to the MessageEncoder. It stops when lookAhead does not report
 * another full group ahead, then adds a marker value of 31 and hands the remainder to encodeTail.
 * encodeTail either writes the partial group or rewinds the context so the caller reads those
 * characters again. Both paths clear the last-char state.
 */
package com.lorsatix;

final class Radix64Encoder implements ResultCallback4 {

    @Override
    public void onResult(final MessageEncoder context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            final char c = context.getCurrentChar();
            appendDecoded(c, buffer);
            // pos moves forward only after the current character is buffered, so the lookahead
            // below starts at the next unread character.
            context.pos++;
            if (buffer.length() >= getGroupSize()) {
                final String encoded = encodeGroup(buffer, 0);
                context.appendString(encoded);
                buffer.delete(0, getGroupSize());
                // Clearing the last char and breaking here leaves the characters after this group
                // for the tail handling below.
                if (CodecUtils.lookAhead(context.getMessage(), context.pos, getGroupSize()) != getGroupSize()) {
                    context.setLastChar(0);
                    break;
                }
            }
        }
        buffer.append((char)31);
        encodeTail(context, buffer);
    }

    private static void appendDecoded(char c, StringBuilder buffer) {
        // Characters from space to '?' keep their codes, 32 to 63, and '@' to '^' map to 0 to 30,
        // so every accepted value fits in 6 bits.
        if (' ' <= c && c <= '?') {
            buffer.append(c);
        } else if ('@' <= c && c <= '^') {
            buffer.append((char)(c - 64));
        } else {
            CodecUtils.illegalCharacter(c);
        }
    }

    /**
     * Encodes a group of characters (upto size 4).
     */
    private static String encodeGroup(CharSequence buffer, int start) {
        int remainingCharacters = buffer.length() - start;
        if (remainingCharacters == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        // Example: values 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532, which splits into the
        // output characters 4, 32 and 196. A group of n values produces n-1 characters, so a full
        // group of four produces three.
        int value = (buffer.charAt(start) << 18) +
                ((remainingCharacters >= 2 ? buffer.charAt(start + 1) : 0) << 12) +
                ((remainingCharacters >= 3 ? buffer.charAt(start + 2) : 0) << 6) +
                ((remainingCharacters >= 4 ? buffer.charAt(start + 3) : 0));
        char c1 = (char) ((value >> 16) & 255);
        char c2 = (char) ((value >> 8) & 255);
        char c3 = (char) (value & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(c1);
        if (remainingCharacters >= 2) {
            sb.append(c2);
        }
        if (remainingCharacters >= 3) {
            sb.append(c3);
        }
        return sb.toString();
    }

	public int getGroupSize() {
		return 4;
	}

    /**
     * Encodes the characters left in the buffer at the end of this encoding mode.
     */
    private static void encodeTail(MessageEncoder context, CharSequence buffer) {
        try {
            final int tailSize = buffer.length();
            // onResult always adds the marker first, so buffer is not empty when called from
            // there.
            if (tailSize == 0) {
                return;
            }

            // When only the marker is left, the symbol grows by one codeword if needed. If the
            // remaining input fits in at most two codewords, nothing is written.
            if (tailSize == 1) {
                context.updateSymbolInfo();
                int capacity = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                int remainingCount = context.getRemainingCount();
                if (remainingCount > capacity) {
                    context.updateSymbolInfo(context.getCodewordCount() + 1);
                    capacity = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                }
                if (remainingCount <= capacity && capacity <= 2) {
                    return;
                }
            }

            if (tailSize > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }

            // valueLen excludes the marker, so it is the number of real characters in this final
            // group.
            int valueLen = tailSize - 1;
            final String encoded = encodeGroup(buffer, 0);
            boolean endOfSymbolReached = !context.hasMore();
            boolean restInAscii = endOfSymbolReached && valueLen <= 2;

            // Reserves space for a short final group; with at least three data codewords left, the
            // packed group is written instead of falling back.
            if (valueLen <= 2) {
                context.updateSymbolInfo(context.getCodewordCount() + valueLen);
                int remainingCodewords = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                if (remainingCodewords >= 3) {
                    restInAscii = false;
                    context.updateSymbolInfo(context.getCodewordCount() + encoded.length());
                }
            }

            if (restInAscii) {
                context.resetSymbolInfo();
                // Rewinding pos by valueLen makes the caller read these characters again, and the
                // packed group is discarded.
                context.pos -= valueLen;
            } else {
                context.appendString(encoded);
            }
        } finally {
            context.setLastChar(0);
        }
    }
}
