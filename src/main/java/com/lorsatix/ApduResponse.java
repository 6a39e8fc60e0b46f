/*
 * Splits a raw response byte array into a data part and a trailing two-byte status word, and keeps
 * the full bytes for a hex dump. All parsing happens in the constructor, so the accessors only
 * read fields fixed at construction.
 */
package com.lorsatix;

public class ApduResponse {
    private byte[] data;
    private byte[] rawBytes;
    private int sw1;
    private int sw2;
    StringBuilder hexBuilder;
    private final byte[] input;

    public ApduResponse(byte[] bytes) {
        this.sw1 = 0;
        this.sw2 = 0;
        this.data = new byte[0];
        this.hexBuilder = new StringBuilder();
        this.rawBytes = new byte[0];
        this.input = bytes;
        // With fewer than two bytes every field keeps its empty default, so statusWord() is 0 and
        // getRawBytes() returns an empty array.
        if (bytes.length < 2) {
            Logger2.debugFormat("NFCLOG", "in side length 2");
            return;
        }
        // Exactly two bytes leaves data empty; for example, {0x90, 0x00} gives sw1 0x90 and sw2
        // 0x00 with no payload.
        if (bytes.length > 2) {
            Logger2.debugFormat("NFCLOG", "in side >2 ");
            byte[] payload = new byte[bytes.length - 2];
            this.data = payload;
            System.arraycopy(bytes, 0, payload, 0, bytes.length - 2);
        }
        // Masking with 255 maps a signed byte to 0..255, so 0x90 becomes 144 instead of -112.
        this.sw1 = bytes[bytes.length - 2] & 255;
        this.sw2 = bytes[bytes.length - 1] & 255;
        this.rawBytes = bytes;
    }

    private int statusWord() {
        // For sw1 0x90 and sw2 0x00 this gives 0x9000, which is 36864.
        return (this.sw1 << 8) | this.sw2;
    }

    public byte[] getData() {
        return this.data;
    }

    public boolean matchesStatusWord(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(statusWord());
        sb.append(" getSW1SW2 mBytes *****");
        sb.append(i);
        Logger2.debugFormat("NFCLOG", sb.toString());
        return statusWord() == i;
    }

    public byte[] getRawBytes() {
        return this.rawBytes;
    }

    @Override
    public String toString() {
        // Clearing the shared builder first stops each call from appending to the previous dump.
        this.hexBuilder.setLength(0);
        for (byte b : this.rawBytes) {
            this.hexBuilder.append(String.format("%02x", Integer.valueOf(b & 255))).append(" ");
        }
        return this.hexBuilder.toString();
    }
}
