/*
 * The constructor reads the fixed fields of a 32-bit ELF header through an ElfReader. The reader
 * then passes itself, with that ElfReader, to the objects it creates for program headers, section
 * headers and symbol tables.
 */
package com.lorsatix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An implementation of {@link ElfHeader} for a 32 bit ELF file.
 */
public class ElfHeaderReader extends ElfHeader {

	private final ElfReader reader;

	public ElfHeaderReader(boolean bigEndian, ElfReader reader) throws IOException {
		this.bigEndian = bigEndian;
		this.reader = reader;

		// Four bytes fit the largest field read here, a word. The byte order must be set before
		// any read.
		ByteBuffer buf = ByteBuffer.allocate(4);
		buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Offsets follow the 32-bit ELF header layout. Fields between them, such as the entry
		// point and flags, are skipped.
		this.type = reader.readHalf(buf, 16L);
		this.programHeaderOffset = reader.readWord(buf, 28L);
		this.sectionHeaderOffset = reader.readWord(buf, 32L);
		this.programHeaderEntrySize = reader.readHalf(buf, 42L);
		this.programHeaderCount = reader.readHalf(buf, 44L);
		this.sectionHeaderEntrySize = reader.readHalf(buf, 46L);
		this.sectionHeaderCount = reader.readHalf(buf, 48L);
		this.sectionHeaderStringIndex = reader.readHalf(buf, 50L);
	}

	@Override
	public Interval newProgramHeader(long offset, int index) throws IOException {
		return new OffsetPair(reader, this, offset, index);
	}

	@Override
	public TimingStats newSectionHeader(long index) throws IOException {
		return new SectionHeaderReader(reader, this, index);
	}

	@Override
	public Timestamped newSymbolTable(int index) throws IOException {
		return new TableEntryReader(reader, this, index);
	}

}
