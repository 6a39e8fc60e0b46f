/*
 * Fills the inherited TimingStats fields from one entry of an ELF program header table, reading
 * through ElfReader in the byte order the header declares.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfEntryReader extends TimingStats {

    public ElfEntryReader(ElfReader reader, ElfHeader header, long index) throws IOException {
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // An entry starts at the table offset plus index times entry size. For a table at 64 with
        // 56-byte entries, index 2 starts at 64 + 112 = 176.
        final long entryOffset = header.programHeaderOffset + (index * header.programHeaderEntrySize);
        this.startTime = reader.readWord(buffer, entryOffset);
        this.endTime = reader.readLong(buffer, entryOffset + 8);
        this.minTime = reader.readLong(buffer, entryOffset + 8 + 8);
        this.maxTime = reader.readLong(buffer, entryOffset + 8 + 8 + 8  + 8 + 8);
    }
}
