/*
 * Decodes quoted-printable bytes. An '=' followed by two hex digits becomes one byte, an '='
 * followed by a carriage return is dropped as a soft line break, and bare CR and LF bytes are
 * dropped. Every other byte is copied unchanged.
 */
package com.lorsatix;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.BitSet;

public class QuotedPrintableCodec {
    private final boolean strict;
    private final Charset charset;
    private static final BitSet PRINTABLE_CHARS = new BitSet(256);

    public byte[] decode(byte[] bytes) throws DecoderException {
        return decodeQuotedPrintable(bytes);
    }

    static {
        // Marks 33 to 126 except 61, which is '=', plus tab and space.
        for (int i = 33; i <= 60; ++i) PRINTABLE_CHARS.set(i);
        for (int j = 62; j <= 126; ++j) PRINTABLE_CHARS.set(j);
        PRINTABLE_CHARS.set(9); // Horizontal Tab
        PRINTABLE_CHARS.set(32); // Space
    }

    public QuotedPrintableCodec() {
        this(CharsetConstants.DEFAULT_CHARSET, false);
    }

    public QuotedPrintableCodec(Charset charset, boolean strict) {
        this.charset = charset;
        this.strict = strict;
    }

    public static final byte[] decodeQuotedPrintable(byte[] bytes) throws DecoderException {
        if (bytes == null) {
            // A null input returns null instead of throwing.
            return null;
        }

        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i];

            if (b == '=') {
                try {
                    int u = bytes[++i];

                    // For '=' then CR, this skips the CR, and the LF after it is dropped by the
                    // else branch on the next pass.
                    if (u == '\r') {
                        // Soft line break
                        continue;
                    }

                    int d1 = HexDigits.digitValue((byte) u);
                    int d2 = HexDigits.digitValue(bytes[++i]);

                    // Example: "=3D" gives d1 = 3 and d2 = 13, so (3 << 4) + 13 = 61, the byte for
                    // '='.
                    buffer.write((char) ((d1 << 4) + d2));
                } catch (ArrayIndexOutOfBoundsException e) {
                    // An '=' with fewer than two bytes after it reads past the array end, and that
                    // overrun becomes a DecoderException.
                    throw new DecoderException("Invalid quoted-printable encoding", e);
                }
            } else if (b != '\r' && b != '\n') {
                buffer.write(b);
            }
        }

        return buffer.toByteArray();
    }
}
