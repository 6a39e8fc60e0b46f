package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPair extends Interval {
    public OffsetPair(ElfReader reader, ElfHeader rf, long offset,
                      int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(rf.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long n = offset + index * 8;
        this.startMillis = reader.q(buffer, n);
        this.endMillis = reader.q(buffer, n + 4L);
    }
}
