/*
 * Holds a byte array with its name, MIME type, an optional list of chunks and an optional
 * start/end range, plus a bit length and a tag that can be changed later. The bit length starts at
 * eight times the data length, or 0 when the data is null, and setBitLength can overwrite it. A
 * range counts as present only when both bounds are non-negative.
 */
package com.lorsatix;

import java.util.List;

public final class BinaryPayload {
    private final byte[] data;
    private final List<byte[]> chunks;
    private int bitLength;
    private final String mimeType;
    private final String name;
    private final int start;
    private final int end;
    private Object tag;
    private Integer offset;
    private Integer limit;

    /**
     * Passes -1 for both bounds, so hasRange returns false for payloads built with this
     * constructor.
     */
    public BinaryPayload(byte[] data, String name, List<byte[]> chunks, String mimeType) {
        this(data, name, chunks, mimeType, -1, -1);
    }

    public List<byte[]> getChunks() {
        return this.chunks;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public int getBitLength() {
        return this.bitLength;
    }

    public Object getTag() {
        return this.tag;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasRange() {
        return this.start >= 0 && this.end >= 0;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * The fifth argument is end and the sixth is start. For 5 bytes of data the bit length starts
     * at 40.
     */
    public BinaryPayload(byte[] data, String name, List<byte[]> chunks, String mimeType, int end, int start) {
        this.data = data;
        this.bitLength = data == null ? 0 : data.length * 8;
        this.name = name;
        this.chunks = chunks;
        this.mimeType = mimeType;
        this.start = start;
        this.end = end;
    }
}
