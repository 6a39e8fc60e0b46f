package com.lorsatix;

class CompactTextEncoder implements ResultCallback4 {
    private int retreatAndEncode(MessageEncoder pc, StringBuilder sb, StringBuilder temp, int deleteCount) {
        int len = sb.length();
        sb.delete(len - deleteCount, len);
        pc.pos--;
        int c = encodeChar(pc.getCurrentChar(), temp);
        pc.resetSymbolInfo();
        return c;
    }

    private static String packTriplet(CharSequence buffer, int startIndex) {
        int cValue = 1600 * buffer.charAt(startIndex) +
                40 * buffer.charAt(startIndex + 1) +
                buffer.charAt(startIndex + 2) + 1;
        char codeword1 = (char) (cValue / 256);
        char codeword2 = (char) (cValue % 256);
        return new String(new char[]{codeword1, codeword2});
    }

    static void flushTriplet(MessageEncoder pc, StringBuilder buffer) {
        pc.appendString(packTriplet(buffer, 0));
        buffer.delete(0, 3);
    }

    @Override
    public void onResult(final MessageEncoder pc) {
        StringBuilder buffer = new StringBuilder();
        while (pc.hasMore()) {
            final char c = pc.getCurrentChar();
            pc.pos++;

            int encodingMode = encodeChar(c, buffer);

            int bytesRequired = (buffer.length() / 3) * 2;
            int dataCountSoFar = pc.getCodewordCount() + bytesRequired;
            pc.updateSymbolInfo(dataCountSoFar);
            int availableData = pc.getSymbolInfo().getDataCapacity() - dataCountSoFar;

            if (!pc.hasMore()) {
                StringBuilder r = new StringBuilder();
                if (buffer.length() % 3 == 2) {
                    if (availableData < 2 || availableData > 2) {
                        encodingMode =
                                retreatAndEncode(pc, buffer, r, encodingMode);
                    }
                }

                while ((buffer.length() % 3) == 1 && ((encodingMode <= 3 && availableData != 1) ||
                        encodingMode > 3)) {
                    encodingMode = retreatAndEncode(pc, buffer, r, encodingMode);
                }
                break;
            }

            if (buffer.length() % 3 == 0) {
                int newMode = CodecUtils.lookAhead(
                        pc.getMessage(), pc.pos, getLookahead());
                if (newMode != getLookahead()) {
                    pc.setLastChar(0);
                    break;
                }
            }
        }
        finish(pc, buffer);

    }

    /**
     * Appends the encoded values of the character to the buffer.
     *
     * @return the number of values appended
     */
    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        } else if (c < ' ') {
            //ASCII 0 to 31
            sb.append((char) 0);//Shift 1
            sb.append(c);
            return 2;
        } else if (c >= '!' && c <= '/') {
            //ASCII 33 to 47
            sb.append((char) 1);//Shift 2
            sb.append((char) (c - 33));
            return 2;
        } else if (c >= ':' && c <= '@') {
            //ASCII 58 to 64
            sb.append((char) 1);//Shift 2
            sb.append((char) (c - 58 + 15));
            return 2;
        } else if (c >= '[' && c <= '_') {
            //ASCII 91 to 95
            sb.append((char) 1);//Shift 2
            sb.append((char) (c - 91 + 22));
            return 2;
        } else if (c >= '`' && c <= '\u007f') {
            sb.append((char) 2);//Shift 3
            sb.append((char) (c - 96));
            return 2;
        } else {
            sb.append("\u0001\u001e");//Shift 2, Upper Shift
            int len = 2;
            len += encodeChar((char) (c - 128), sb);
            return len;
        }
    }

    public int getLookahead() {
        return 1;
    }

    void finish(MessageEncoder pc, StringBuilder buffer) {
        int lastCount;
        //Finish
        final int available;
        {
            int bytesRequired = (buffer.length() / 3) * 2;
            int dataCountSoFar = pc.getCodewordCount() + bytesRequired;
            pc.updateSymbolInfo(dataCountSoFar);
            available = pc.getSymbolInfo().getDataCapacity() - dataCountSoFar;
            lastCount = buffer.length() % 3;
        }

        if (lastCount == 2) {
            buffer.append('\00'); //Shift 1
            while (buffer.length() >= 3) {
                flushTriplet(pc, buffer);
            }
            if (pc.hasMore()) {
                pc.appendChar('\u00FE');//Unlatch
            }
        } else if ((available == 1 && lastCount == 1)) {
            while (buffer.length() >= 3) {
                flushTriplet(pc, buffer);
            }
            if (pc.hasMore()) {
                pc.appendChar('\u00FE');//Unlatch
            }
            // else no unlatch
            pc.pos--;
        } else if (lastCount == 0) {
            while (buffer.length() >= 3) {
                flushTriplet(pc, buffer);
            }
            if (available > 0 || pc.hasMore()) {
                pc.appendChar('\u00FE');//Unlatch
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        pc.setLastChar(0);
    }
}
