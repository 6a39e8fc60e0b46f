/*
 * Reads entry index of a table of 8-byte entries at offset as two 4-byte words in the header's
 * byte order; index 2 at offset 64 reads words at 80 and 84.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPair extends Interval {
    public OffsetPair(ElfReader reader, ElfHeader rf, long offset,
                      int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(rf.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long n = offset + index * 8;
        this.startMillis = reader.readWord(buffer, n);
        this.endMillis = reader.readWord(buffer, n + 4L);
    }
}
