/*
 * Turns an encoded string back into text by shifting each code point by a key-derived amount. It
 * uses one of six single-key or four two-key decoders, chosen by an index. decode and decodeTwo
 * are the entry points: each first calls initDecoders, which builds and shuffles both decoder
 * lists once, then runs the decoder at position i and interns the result. Every decoder maps a
 * code point to a value with CodePointMapper, adds or subtracts the keys plus the character's
 * position, and maps the value back. The code here touches the stateA to stateD fields only in
 * arithmetic checks, and no returned string depends on them.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {
    /**
     * Built lazily by initDecoders. It holds the six Decoder2 instances in shuffled order, so an
     * index selects a decoder by its shuffled position, not by the order of the add calls.
     */
    private static ArrayList<Decoder2> singleDecoders;
    /**
     * Same for the four Decoder3 instances. An index of 4 or more makes get throw, and decodeThree
     * turns that into an empty string.
     */
    private static ArrayList<Decoder3> tripleDecoders;
    /**
     * Public mutable values for the state checks. A branch that compares them only rewrites these
     * fields and never feeds a decoded result.
     */
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateCheck;
    // true until the decoder lists have been built
    public static boolean initialized;
    /**
     * Seed for both shuffles. Each shuffle gets its own new Random(shuffleSeed), so the resulting
     * order repeats from run to run.
     */
    private static int shuffleSeed;

    static {
        stateA = 60;
        stateB = 1;
        stateC = 2;
        // With stateA 60, stateB 1 and stateC 2, the product 60 * 61 = 3660 is even, so 3660 % 2
        // is 0 and the block is skipped. stateCheck keeps its default 0.
        int state = stateA;
        if (state * (stateB + state) % stateC != 0) {
            stateA = 27;
            stateCheck = getSeedA();
            int innerState = stateA;
            if ((stateB + innerState) * innerState % getSeedC() != stateCheck) {
                stateA = getSeedA();
                stateCheck = 13;
            }
        }
        // The catch rethrows unchanged. Setting initialized to true here is what lets the first
        // initDecoders call build the lists.
        try {
            initialized = true;
            StringDecoder.shuffleSeed = 0x1D;
        } catch (final Exception e) {
            throw e;
        }
    }

    /**
     * Two-key entry point: key1 and key2 go to the Decoder3 at shuffled position i, and the result
     * is interned so that equal decoded strings share one instance. An out-of-range i or an
     * exception in the decoder yields an empty string instead of an exception.
     */
    public static String decode(String encoded, char key1, char key2, char i) {
        int state = stateA;
        // On the first call stateA is 60 and stateCheck is 0, and 60 * 61 % 2 = 0, so the check
        // passes and nothing is reassigned.
        if (state * (stateB + state) % getSeedC() != stateCheck) {
            stateA = 41;
            stateCheck = getSeedA();
            int innerState = stateA;
            if ((innerState + getSeedB()) * innerState % stateC != stateCheck) {
                stateA = 31;
                stateCheck = getSeedA();
            }
        }
        String decoded = decodeThree(encoded, key1, key2, i);
        return decoded.intern();
    }

    /**
     * Synchronized so that concurrent first calls build the lists only once. The first caller sees
     * initialized as true, clears it and builds the lists; later callers return at the flag check.
     */
    private synchronized static void initDecoders() {
        int state = stateA;
        if ((state + stateB) * state % stateC != stateCheck) {
            stateA = 68;
            stateCheck = getSeedA();
        }
        if (!initialized) {
            return;
        }
        initialized = false;
        // The capacities are only initial sizes; six and four decoders are added below.
        singleDecoders = new ArrayList<>(7);
        tripleDecoders = new ArrayList<>(4);
        singleDecoders.add(new LoopBreakDecoder());
        singleDecoders.add(new ChainedSubtractDecoder());
        singleDecoders.add(new IndexSubtractDecoder());
        singleDecoders.add(new IndexOffsetDecoder());
        // From 60, 1 and 2 this check also passes, so stateA and stateCheck are left alone. The
        // adds around it run either way.
        int current = stateA;
        if ((current + stateB) * current % getSeedC() != stateCheck) {
            stateA = 55;
            stateCheck = 78;
        }
        singleDecoders.add(new DoubleOffsetDecoder());
        singleDecoders.add(new TripleOffsetDecoder());
        tripleDecoders.add(new PlainSubtractDecoder());
        tripleDecoders.add(new PlainAddDecoder());
        tripleDecoders.add(new OffsetSubtractDecoder());
        tripleDecoders.add(new OffsetAddDecoder());
        // The order these lists end up in, not the add order, decides which decoder an index
        // selects. Each list gets a fresh Random seeded with shuffleSeed.
        Collections.shuffle(singleDecoders, new Random(shuffleSeed));
        final ArrayList<Decoder3> decoders = tripleDecoders;
        final Random random = new Random(StringDecoder.shuffleSeed);
        Collections.shuffle(decoders, random);
    }

    /**
     * Constant 49 that serves in this class only as a value assigned or compared in the state
     * checks. It takes no part in decoding.
     */
    public static int getSeedA() {
        return 49;
    }

    public static int getSeedB() {
        return 1;
    }

    /**
     * Single-key entry point: runs the Decoder2 at shuffled position i and interns the result. For
     * i of 6 or more, or an exception inside the decoder, the result is the empty string.
     */
    public static String decodeTwo(String encoded, char key, char i) {
        String fromOne = decodeOne(encoded, key, i);
        return fromOne.intern();
    }

    private static String decodeOne(String encoded, char key, char i) {
        // Catching and rethrowing leaves any exception from initDecoders unchanged. The lists must
        // be built before the get below reads them.
        try {
            initDecoders();
        } catch (final Exception e) {
            throw e;
        }
        int state = stateA;
        if ((state + stateB) * state % getSeedC() != stateCheck) {
            stateA = getSeedA();
            stateCheck = getSeedA();
        }
        try {
            // char i widens to an int index, so the char value 3 selects position 3. A value of 6
            // or more throws IndexOutOfBoundsException, which is caught below.
            return singleDecoders.get(i).decode2(encoded, key);
        } catch (final Exception e) {
            return "";
        }
    }

    private static String decodeThree(String encoded, char key1, char key2, char i) {
        try {
            initDecoders();
        } catch (final Exception e) {
            throw e;
        }
        Decoder3 decoder;
        try {
            // The lookup has its own try, so a bad index returns an empty string before the state
            // check runs. A failure inside decode3 is caught separately below.
            decoder = tripleDecoders.get(i);
        } catch (final Exception e) {
            return "";
        }
        int state = stateA;
        // stateB 1 and stateC 2 start this at 60 * 61 % 2 = 0, which matches the literal 0, so the
        // nested block is skipped.
        if (state * (stateB + state) % stateC != 0) {
            stateA = getSeedA();
            stateCheck = getSeedA();
            int innerState = stateA;
            if ((stateB + innerState) * innerState % stateC != stateCheck) {
                stateA = 41;
                stateCheck = getSeedA();
            }
        }
        try {
            return decoder.decode3(encoded, key1, key2);
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * The modulus 2 used by several checks. A product of two consecutive ints, such as 60 * 61,
     * always leaves remainder 0 under it.
     */
    public static int getSeedC() {
        return 2;
    }

    /**
     * Single-key decoder that subtracts key + idx from each mapped value. Its state checks leave
     * the output unaffected.
     */
    public static class LoopBreakDecoder extends Decoder2 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 63;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode2(String encoded, char key) {
            // The array is sized by the UTF-16 length, which is at least the number of code
            // points, so it cannot overflow. new String(out, 0, idx) keeps only the filled part.
            // The other decoders follow the same pattern.
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                // With key 5 at index 2, a value of 20 maps back to 20 - (5 + 2) = 13.
                int shifted = transformer.fromValue(transformer.toValue(codepoint) - (key + idx));
                int state = stateA;
                // From 63, 1 and 2, 63 * 64 % 2 is 0, so nothing is reassigned. shifted is already
                // computed, so the output is the same either way.
                if (state * (stateC + state) % stateD != 0) {
                    stateA = getStateValue();
                    stateB = getStateValue();
                }
                out[idx] = shifted;
                idx++;
                int next = stateA;
                if ((stateC + next) * next % stateD != stateB) {
                    stateA = getStateValue();
                    stateB = getStateValue();
                }
            }
            return new String(out, 0, idx);
        }

        /**
         * 31 + 22 = 53, used only as the replacement value in this class's state checks.
         */
        public static int getStateValue() {
            return 31 + 22;
        }
    }

    /**
     * Subtracts twice the key plus the position: with key 4 at index 1, a value of 30 becomes 30 -
     * (8 + 1) = 21.
     */
    public static class ChainedSubtractDecoder extends Decoder2 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 82;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode2(String encoded, char key) {
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                int segment = transformer.toValue(codepoint);
                int current = stateA;
                int step = stateC;
                int modulus = stateD;
                // From 82 with step 1 and modulus 2, 83 * 82 % 2 is 0, which equals stateB 0, so
                // both nested assignments are skipped.
                if ((current + step) * current % modulus != stateB) {
                    if ((step + current) * current % modulus != getStateValue()) {
                        stateA = 87;
                        stateB = getAltStateValue();
                    }
                    stateA = getAltStateValue();
                    stateB = 25;
                }
                out[idx] = transformer.fromValue(segment - (key + key + idx));
                idx++;
            }
            return new String(out, 0, idx);
        }

        public static int getStateValue() {
            return 0;
        }

        /**
         * 31 + 49 + 0 = 80.
         */
        public static int getAltStateValue() {
            return 31 + 49 + 0;
        }
    }

    /**
     * Subtracts three times the key plus the position: with key 2 at index 0, a value of 50
     * becomes 50 - 6 = 44.
     */
    public static class IndexSubtractDecoder extends Decoder2 {
        public static int stateA;
        public static int stateB;
        public static int stateC;

        static {
            stateA = 1;
            stateB = 2;
            stateC = 77;
        }

        @Override
        public String decode2(String encoded, char key) {
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                out[idx] = transformer.fromValue(transformer.toValue(codepoint) - (key + key + key + idx));
                idx++;
                // check is (91 + stateA) * 91 % 2. With stateA 1 that is 92 * 91 % 2 = 0, which
                // equals getAltStateValue, so stateA stays put. These checks run after the
                // character has been stored.
                int check = (getStateValue() + stateA) * getStateValue() % stateB;
                int expected = getAltStateValue();
                int current = stateC;
                // With stateC 77 and stateA 1, 77 * 78 % 2 = 0, so this branch is skipped.
                if (current * (stateA + current) % stateB != 0) {
                    stateC = getStateValue();
                    stateA = 75;
                }
                if (check != expected) {
                    stateA = 15;
                }
            }
            return new String(out, 0, idx);
        }

        public static int getStateValue() {
            return 91;
        }

        public static int getAltStateValue() {
            return 0;
        }
    }

    /**
     * Adds key plus position, the opposite shift to LoopBreakDecoder: with key 5 at index 2, a
     * value of 13 becomes 20.
     */
    public static class IndexOffsetDecoder extends Decoder2 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 35;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode2(String encoded, char key) {
            // The checks run once, before the loop: sum is 36, and 36 * 35 % 2 = 0 equals stateB 0
            // in both tests, so nothing changes.
            int current = stateA;
            int step = stateC;
            int sum = current + step;
            if ((step + current) * current % getStateValue() != stateB) {
                stateA = getAltStateValue();
                stateB = getAltStateValue();
            }
            if (sum * stateA % stateD != stateB) {
                stateA = getAltStateValue();
                stateB = getAltStateValue();
            }
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                out[idx] = transformer.fromValue(transformer.toValue(codepoint) + (key + idx));
                idx++;
            }
            return new String(out, 0, idx);
        }

        public static int getStateValue() {
            return 2;
        }

        public static int getAltStateValue() {
            // 0 + 91 - 8 = 83.
            return 0 + 91 - 8;
        }
    }

    /**
     * Adds twice the key plus the position: with key 3 at index 4, a value of 10 becomes 10 + 6 +
     * 4 = 20.
     */
    public static class DoubleOffsetDecoder extends Decoder2 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 6;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode2(String encoded, char key) {
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                int segment = transformer.toValue(codepoint);
                int doubledKey = key + key;
                int current = stateA;
                int step = stateC;
                int modulus = stateD;
                int expected = stateB;
                // From 6, 7 * 6 % 2 = 0 equals stateB 0, so the branch is skipped and the stored
                // value comes only from segment, the key and idx.
                if ((current + step) * current % modulus != expected) {
                    if ((step + current) * current % modulus != expected) {
                        stateA = 79;
                        stateB = getStateValue();
                    }
                    stateA = getStateValue();
                    stateB = getStateValue();
                }
                out[idx] = transformer.fromValue(segment + (doubledKey + idx));
                idx++;
            }
            return new String(out, 0, idx);
        }

        public static int getStateValue() {
            return 45;
        }
    }

    /**
     * Adds three times the key plus the position: with key 1 at index 0, a value of 7 becomes 10.
     */
    public static class TripleOffsetDecoder extends Decoder2 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 87;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode2(String encoded, char key) {
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                int transformed = transformer.fromValue(transformer.toValue(codepoint) + (key + key + key + idx));
                int current = stateA;
                // 88 * 87 % 2 = 0 equals stateB 0. The character is already held in transformed,
                // so neither check can change it.
                if ((stateC + current) * current % getStateValue() != stateB) {
                    stateA = getAltStateValue();
                    stateB = 61;
                }
                out[idx] = transformed;
                idx++;
                int next = stateA;
                if (next * (stateC + next) % stateD != 0) {
                    stateA = 6;
                    stateB = 49;
                }
            }
            return new String(out, 0, idx);
        }

        public static int getStateValue() {
            return 19 - 17;
        }

        /**
         * 0 + 89 - 31 = 58.
         */
        public static int getAltStateValue() {
            return 0 + 89 - 31;
        }
    }

    /**
     * Two-key decoder computing value - (key1 + index) + key2. With key1 10 and key2 3 at index 1,
     * a value of 40 becomes 40 - 11 + 3 = 32.
     */
    public static class PlainSubtractDecoder extends Decoder3 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 13;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode3(String encoded, char key1, char key2) {
            // 13 * 14 % 2 = 0, so stateA stays 13. The second check then gives 14 * 13 % 2 = 0,
            // equal to stateB 0.
            int current = stateA;
            if (current * (stateC + current) % stateD != 0) {
                stateA = 37;
                stateB = 99;
            }
            // Receives the decoded code points and is sized by the UTF-16 length, as in the other
            // decoders.
            int[] encodedCodepoints = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int next = stateA;
            if ((stateC + next) * next % getStateValue() != stateB) {
                stateA = 26;
                stateB = 41;
            }
            int index = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper charCodec = CodePointMapper.of(codepoint);
                int decodedCodepoint = charCodec.fromValue(charCodec.toValue(codepoint) - (key1 + index) + key2);
                encodedCodepoints[index] = decodedCodepoint;
                index++;
            }
            return new String(encodedCodepoints, 0, index);
        }

        public static int getStateValue() {
            return 2;
        }
    }

    /**
     * Computes value + (key1 + idx) + key2: with key1 2 and key2 5 at index 3, a value of 100
     * becomes 110.
     */
    public static class OffsetAddDecoder extends Decoder3 {
        public static int stateA;
        public static int stateB;
        public static int stateC;

        static {
            stateA = 60;
            stateB = 1;
            stateC = 2;
        }

        @Override
        public String decode3(String encoded, char key1, char key2) {
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            int cc = stateA;
            // 60 * 61 % 2 = 0 both before and after the loop, so neither branch runs. result is
            // built before the second check and returned unchanged.
            if (cc * (stateB + cc) % stateC != 0) {
                stateA = 7;
                stateB = getStateValue();
            }
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper transformer = CodePointMapper.of(codepoint);
                out[idx] = transformer.fromValue(transformer.toValue(codepoint) + (key1 + idx) + key2);
                idx++;
            }
            String result = new String(out, 0, idx);
            cc = stateA;
            if (cc * (stateB + cc) % stateC != 0) {
                stateA = 69;
                stateB = getStateValue();
            }
            return result;
        }

        public static int getStateValue() {
            return 13;
        }
    }

    /**
     * Computes value + (key1 + index) - key2, the opposite shift to PlainSubtractDecoder: with
     * key1 10 and key2 3 at index 1, a value of 32 becomes 40.
     */
    public static class PlainAddDecoder extends Decoder3 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 55;
            stateB = 1;
            stateC = 2;
            stateD = 0;
        }

        @Override
        public String decode3(String encoded, char key1, char key2) {
            int[] encodedCodepoints = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int cc = stateA;
            if (cc * (stateB + cc) % stateC != 0) {
                stateA = getStateValue();
                stateB = getStateValue();
            }
            int index = 0;
            while (iterator.hasNext()) {
                int codepoint = iterator.nextCodePoint();
                CodePointMapper charCodec = CodePointMapper.of(codepoint);
                int decodedCodepoint = charCodec.fromValue(charCodec.toValue(codepoint) + (key1 + index) - key2);
                encodedCodepoints[index] = decodedCodepoint;
                index++;
            }
            String result = new String(encodedCodepoints, 0, index);
            cc = stateA;
            // stateD starts at 0 here, and 56 * 55 % 2 = 0 matches it, so stateA and stateD keep
            // their values.
            if ((stateB + cc) * cc % stateC != stateD) {
                stateA = getStateValue();
                stateD = getStateValue();
            }
            return result;
        }

        public static int getStateValue() {
            // 79 + 9 + 2 + 0 = 90.
            return 79 + 9 + (90 - 88) + 0;
        }
    }

    /**
     * Computes value - (key1 + idx) - key2, the opposite shift to OffsetAddDecoder: with key1 2
     * and key2 5 at index 3, a value of 110 becomes 100.
     */
    public static class OffsetSubtractDecoder extends Decoder3 {
        public static int stateA;
        public static int stateB;
        public static int stateC;
        public static int stateD;

        static {
            stateA = 46;
            stateB = 0;
            stateC = 1;
            stateD = 2;
        }

        @Override
        public String decode3(String encoded, char key1, char key2) {
            int[] out = new int[encoded.length()];
            CodePointIterator iterator = new CodePointIterator(encoded);
            int idx = 0;
            while (iterator.hasNext()) {
                int value = iterator.nextCodePoint();
                int current = stateA;
                // Both checks run once per character, before the store. 47 * 46 % 2 = 0 equals
                // stateB 0, and 46 * 47 % 2 = 0, so stateA stays 46.
                if ((stateC + current) * current % stateD != stateB) {
                    stateA = getStateValue();
                    stateB = 10;
                }
                CodePointMapper transformer = CodePointMapper.of(value);
                int segment = transformer.toValue(value);
                int next = stateA;
                if (next * (stateC + next) % stateD != 0) {
                    stateA = getStateValue();
                    stateB = 53;
                }
                out[idx] = transformer.fromValue(segment - (key1 + idx) - key2);
                idx++;
            }
            return new String(out, 0, idx);
        }

        public static int getStateValue() {
            return 12;
        }
    }

    /**
     * Single-key contract. The six subclasses differ only in the multiple of the key (one, two or
     * three) and the sign of the shift.
     */
    public static abstract class Decoder2 {
        public abstract String decode2(String encoded, char key);
    }

    /**
     * Two-key contract. The four subclasses cover the four sign combinations of (key1 + index) and
     * key2.
     */
    public static abstract class Decoder3 {
        public abstract String decode3(String encoded, char key1, char key2);
    }
}
