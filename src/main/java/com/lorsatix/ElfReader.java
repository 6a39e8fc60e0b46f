package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads an ELF file's fields at a file offset into the given buffer, in the buffer's byte order:
 * a half word (2 bytes), a word (4 bytes) or a long (8 bytes).
 */
public interface ElfReader {
    int readHalf(ByteBuffer buffer, long offset) throws IOException;

    long readWord(ByteBuffer buffer, long offset) throws IOException;

    long readLong(ByteBuffer buffer, long offset) throws IOException;
}
