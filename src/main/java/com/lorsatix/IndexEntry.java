/*
 * Reads one 16-byte entry from an ELF file into the inherited start and end fields, using the
 * header's byte order.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends Interval {
    public IndexEntry(ElfReader elfReader, ElfHeader elfHeader, long baseOffset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Each entry is 16 bytes: two consecutive 8-byte values.
        long entryOffset = baseOffset + ((long) (index * 16));
        // Example: baseOffset 100 and index 3 give offset 148, so the values come from 148 and
        // 156.
        this.startMillis = elfReader.readLong(buffer, entryOffset);
        this.endMillis = elfReader.readLong(buffer, entryOffset + 8);
    }
}
