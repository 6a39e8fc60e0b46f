/*
 * Fills the inherited timing fields with four words read through a 4-byte buffer from one table
 * entry of an ELF file, using the file's byte order.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionHeaderReader extends TimingStats {

  public SectionHeaderReader(ElfReader reader, ElfHeader header, long shdrOff)
      throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Entry start: for shdrOff 3 and an entry size of 56, this is the table offset plus 168; the
    // words sit at bytes 0, 4, 8 and 20 from there.
    long offset = header.programHeaderOffset + shdrOff * header.programHeaderEntrySize;
    startTime = reader.readWord(buffer, offset);
    endTime = reader.readWord(buffer, offset + 4);
    minTime = reader.readWord(buffer, offset + 8);
    maxTime = reader.readWord(buffer, offset + 20);
  }
}
