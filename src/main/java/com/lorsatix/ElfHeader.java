package com.lorsatix;

import java.io.IOException;

/**
 * An ELF file's header as its readers use it (ElfHeaderReader fills it for a 32 bit file): the byte
 * order, the file type, where the program and section headers start, their entry sizes and counts,
 * and the index of the section names' string table. Its entries are read through the new* methods.
 */
public abstract class ElfHeader {
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderCount;
    public int sectionHeaderStringIndex;

    public abstract Interval newProgramHeader(long offset, int index) throws IOException;

    public abstract TimingStats newSectionHeader(long index) throws IOException;

    public abstract Timestamped newSymbolTable(int index) throws IOException;
}
