/*
 * Maps any int into 2048..65535 by wrapping modulo 63488 and then adding an offset; decode only
 * removes the offset.
 */
package com.lorsatix;

public final class IndexWrapMapper extends IntCodec2 {

    @Override
    public int encode(int index) {
        int offset = 0x800;
        int modulo = 62 * 1024;
        return Math.floorMod(index, modulo) + offset;
    }

    @Override
    public int decode(int encodedIndex) {
        int offset = 0x800;
        return encodedIndex - offset;
    }
}
