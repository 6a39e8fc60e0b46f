/*
 * Stand-in for the bank server's credential check (outside code): reads the 128-byte blocks that
 * the app's RsaPinEncryptor builds before it encrypts them. Layout, from RsaPinEncryptor:
 * padding (byte 0 = 0x00, byte 1 = 0x02, byte 10 = 0x00, every other padding byte non-zero),
 * then the bytes of the server random (hex), then one 30-byte field (buildPayload /
 * buildPinPayload) or two (buildPayloadWithTwoPins: confirmation first, then the PIN), each the
 * UTF-8 text followed by 0xFF up to 30 bytes.
 */
package com.lorsatix.backend;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PinBlock {

    public static final int BLOCK_LENGTH = 128;
    public static final int FIELD_LENGTH = 30;

    /** The server random the block was built with, and the text fields it carries. */
    public final byte[] random;
    public final String[] fields;

    private PinBlock(byte[] random, String[] fields) {
        this.random = random;
        this.fields = fields;
    }

    /** The entered secret: the only field, or the PIN (second field) of a two-field block. */
    public String secret() {
        return fields[fields.length - 1];
    }

    /**
     * Reads a block built with {@code fieldCount} fields (1 or 2) around a server random of
     * {@code randomLength} bytes. Null when the layout does not hold.
     */
    public static PinBlock parse(byte[] block, int randomLength, int fieldCount) {
        if (block == null || block.length != BLOCK_LENGTH) {
            return null;
        }
        int padding = BLOCK_LENGTH - randomLength - fieldCount * FIELD_LENGTH;
        if (padding < 11) {
            return null;
        }
        if (block[0] != 0x00 || block[1] != 0x02 || block[10] != 0x00) {
            return null;
        }
        for (int i = 2; i < padding; i++) {
            if (i != 10 && block[i] == 0x00) {
                return null;
            }
        }
        byte[] random = Arrays.copyOfRange(block, padding, padding + randomLength);
        String[] fields = new String[fieldCount];
        for (int f = 0; f < fieldCount; f++) {
            int start = padding + randomLength + f * FIELD_LENGTH;
            fields[f] = field(block, start);
            if (fields[f] == null) {
                return null;
            }
        }
        return new PinBlock(random, fields);
    }

    /** UTF-8 text up to the first 0xFF; after it only 0xFF may follow. */
    private static String field(byte[] block, int start) {
        int end = start;
        while (end < start + FIELD_LENGTH && block[end] != (byte) 0xFF) {
            end++;
        }
        for (int i = end; i < start + FIELD_LENGTH; i++) {
            if (block[i] != (byte) 0xFF) {
                return null;
            }
        }
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(block, start, end - start)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
