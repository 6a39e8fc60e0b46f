package com.lorsatix;

import java.util.Deque;
import java.util.LinkedList;
import com.google.zxing.common.BitArray;

/**
 * Immutable encoder state: the current mode, the number of pending bytes,
 * the total bit count and the chain of nodes written so far.
 */
final class EncodingCandidate {

    static final EncodingCandidate INITIAL = new EncodingCandidate(BitWriterNode.EMPTY, 0, 0, 0);

    private final BitWriterNode node;
    private final int state;
    private final int bytes;
    private final int bits;

    private EncodingCandidate(BitWriterNode node, int state, int bytes, int bits) {
        this.node = node;
        this.state = state;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * From state 4 or 2 the latch to state 0 is written and charged before the byte is counted.
     * Other states keep their state.
     */
    EncodingCandidate advance(int inputLength) {
        BitWriterNode node = this.node;
        int state = this.state;
        int bits = this.bits;
        if (state == 4 || state == 2) {
            int latch = HighLevelEncoder.latchTable[state][0];
            // The high 16 bits of a latch entry hold its bit count, the low 16 bits its code.
            node = node.appendFixed(latch & 0xffff, latch >> 16);
            bits += latch >> 16;
            state = 0;
        }

        // Cost of one more byte: 18 bits at 0 or 31 pending bytes, 9 bits at 62, else 8.
        int bytes = this.bytes;
        int extraBits = bytes == 0 || bytes == 31 ? 18 : bytes == 62 ? 9 : 8;
        EncodingCandidate res = new EncodingCandidate(
                node, state, bytes + 1, bits + extraBits);
        // The run is flushed at 2078 pending bytes. inputLength + 1 makes the run include the byte
        // just counted.
        return res.bytes == 2078 ? res.rewind(inputLength + 1) : res;
    }

    /**
     * Emits the pending bytes as one run. For example, inputLength 10 with 3 bytes pending starts
     * at 7 with length 3. Bits stay the same because advance already charged them.
     */
    EncodingCandidate rewind(int inputLength) {
        if (bytes == 0) {
            return this;
        }
        BitWriterNode node = this.node.appendVariable(inputLength - bytes, bytes);
        return new EncodingCandidate(node, state, 0, bits);
    }

    /**
     * Checks whether this candidate, after latching to the mode of {@code other} and paying
     * for a new byte block where needed, costs no more bits than {@code other}.
     *
     * @param other the {@code EncodingCandidate} to compare to
     * @return true if this {@code EncodingCandidate} is not worse than {@code other}
     */
    boolean isNotWorseThan(EncodingCandidate other) {
        int costWithLatch = bits + (HighLevelEncoder.latchTable[state][other.state] >> 16);
        // Adds 10 bits when other has pending bytes and this one has none or more of them.
        if (other.bytes > 0 && (bytes == 0 || bytes > other.bytes)) {
            costWithLatch += 10;
        }
        return costWithLatch <= other.bits;
    }

    /**
     * Pending bytes are reset to 0. The value takes 4 bits in state 2 and 5 bits otherwise, plus
     * the latch bits when the mode changes.
     */
    EncodingCandidate addMatch(int newMode, int value) {
        int bits = this.bits;
        BitWriterNode node = this.node;
        int state = this.state;
        if (newMode != state) {
            int latch = HighLevelEncoder.latchTable[state][newMode];
            node = node.appendFixed(latch & 0xffff, latch >> 16);
            bits += latch >> 16;
        }
        int latchOffset = newMode == 2 ? 4 : 5;
        node = node.appendFixed(value, latchOffset);
        return new EncodingCandidate(
                node, newMode, 0, bits + latchOffset);
    }

    /**
     * A shift, so the state is kept. The cost is the shift width plus 5 bits for repeatCount.
     */
    EncodingCandidate addRepeat(int newMode, int repeatCount) {
        BitWriterNode node = this.node;
        int state = this.state;
        int latchOffset = state == 2 ? 4 : 5;
        node = node.appendFixed(HighLevelEncoder.shiftTable[state][newMode], latchOffset);
        node = node.appendFixed(repeatCount, 5);
        return new EncodingCandidate(node, this.state, 0, bits + latchOffset + 5);
    }

    /**
     * Flushes pending bytes, then pushes parents onto the front so nodes are written from root to
     * leaf.
     */
    BitArray encode(byte[] input) {
        Deque<BitWriterNode> stack = new LinkedList<>();
        BitWriterNode node = rewind(input.length).node;
        while (node != null) {
            stack.addFirst(node);
            node = node.getParent();
        }
        BitArray bitArray = new BitArray();
        for (BitWriterNode n : stack) {
            n.write(bitArray, input);
        }
        return bitArray;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d",
                HighLevelEncoder.modeNames[state], bits, bytes);
    }

    int getBytes() {
        return bytes;
    }

    int getBits() {
        return bits;
    }

    int getState() {
        return state;
    }
}
