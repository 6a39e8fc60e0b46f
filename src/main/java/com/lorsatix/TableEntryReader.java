/*
 * Reads one 4-byte word from an ELF section header entry into timeMillis, using the header's byte
 * order.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableEntryReader extends Timestamped {

    public TableEntryReader(ElfReader source, ElfHeader header, int toGet) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Offset is table start plus toGet times entry size plus 28; for example, start 1000, size
        // 40, toGet 2 reads at 1108.
        timeMillis = source.readWord(buffer, header.sectionHeaderOffset + toGet * header.sectionHeaderEntrySize + 28L);
    }
}
