/*
 * Reads one 8-byte field from the i-th ELF section header entry, in the file's byte order, into
 * the inherited timeMillis.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetValueReader extends Timestamped {

    public OffsetValueReader(ElfReader reader, ElfHeader elfHeader, int i) throws IOException {

        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Offset 44 inside the entry: with the table at 1000, 64-byte entries and i = 2, it reads
        // at 1172.
        long timeInSeconds = reader.readLong(bb, elfHeader.sectionHeaderOffset + (i * elfHeader.sectionHeaderEntrySize) + 44L);
        timeMillis = timeInSeconds;
    }
}
