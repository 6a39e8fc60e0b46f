/*
 * Turns an encoded string back into text by shifting each of its code points by an amount built
 * from one or two seed characters plus the code point's position. Ten decoder objects are built
 * once, six taking one seed and four taking two, and each list is shuffled with a fixed-seed
 * Random. The caller's last character picks a decoder by its index in that shuffled order. decode
 * and decodeSimple are the entry points; both return an interned result, which is the empty string
 * when the chosen decoder throws or the index is out of range.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ReflectNameDecoder
{

    /**
     * Seed for both shuffles. Changing it changes which decoder each index value selects, so the
     * same input and seeds would decode with a different shift.
     */
    private static int seed = 29;
    /**
     * Filled and shuffled once by initDecoders; index i is the decoder at position i after the
     * shuffle, not the i-th one added.
     */
    private static ArrayList<PairArgDecoder> pairDecoders;
    private static ArrayList<TripleArgDecoder> tripleDecoders;
    /**
     * True means the decoder lists have not been built yet; initDecoders goes on only while this
     * is true and sets it to false before building them.
     */
    public static boolean initialized = true;

    /**
     * Makes sure the decoders exist, then uses the char which as a list index, so which must be 0
     * to 3. Any exception, whether from an out-of-range index or from the decoder, gives
     * EMPTY_STR.
     */
    private static String decodeTriple(String input, char seed_one, char seed_two, char which) {
        initDecoders();

        try
        {
            return tripleDecoders.get(which).decode(input, seed_one, seed_two);
        } catch (Exception e) {
            return EMPTY_STR;
        }
    }

    /**
     * Works like decodeTriple with a single seed; which must be 0 to 5 to select one of the six
     * pair decoders, otherwise the result is EMPTY_STR.
     */
    private static String decodePair(String input, char seed, char which) {
        initDecoders();

        try
        {
            return pairDecoders.get(which).decode(input, seed);
        } catch (Exception e) {
            return EMPTY_STR;
        }
    }

    /**
     * Synchronized, so concurrent first calls build the lists only once and no caller reads them
     * while they are being filled; after that, calls return at once.
     */
    private static synchronized void initDecoders() {
        if (!initialized) {
            return;
        }
        initialized = false;

        // Six pair decoders and four triple decoders are added in a fixed order, and the shuffle
        // below then reorders each list.
        pairDecoders = new ArrayList<>(7);
        tripleDecoders = new ArrayList<>(4);

        pairDecoders.add(new SubtractIndexDecoder());
        pairDecoders.add(new DoubleSubtractDecoder());
        pairDecoders.add(new TripleSubtractDecoder());
        pairDecoders.add(new AddIndexDecoder());
        pairDecoders.add(new DoubleAddDecoder());
        pairDecoders.add(new TripleAddDecoder());

        tripleDecoders.add(new SubtractAddDecoder());
        tripleDecoders.add(new AddSubtractDecoder());
        tripleDecoders.add(new SubtractAllDecoder());
        tripleDecoders.add(new AddAllDecoder());

        /* The fixed seed makes the shuffled order deterministic */
        Collections.shuffle(pairDecoders, new Random(seed));
        Collections.shuffle(tripleDecoders, new Random(seed));
    }

    private static final String EMPTY_STR = "";
    /**
     * Two-seed entry point: first and second are the seeds and last selects the decoder. Interning
     * lets equal results share one String instance.
     */
    public static String decode(String class_name, char first, char second, char last) {
        return decodeTriple(class_name, first, second, last).intern();
    }

    /**
     * One-seed entry point: first is the seed and second selects the decoder.
     */
    public static String decodeSimple(String lookup, char first, char second) {
        return decodePair(lookup, first, second).intern();
    }


    /**
     * Decoder taking two seed characters; the four implementations differ only in the sign of each
     * term of the shift.
     */
    public static abstract class TripleArgDecoder {
        public abstract String decode(String input, char seed_one, char seed_two);
    }

    /**
     * Decoder taking one seed character; the six implementations differ in how many times the seed
     * is counted and in the direction of the shift.
     */
    public static abstract class PairArgDecoder {
        public abstract String decode(String input, char seed);
    }

    /**
     * Moves each code point's range index down by the seed plus the code point's position: with
     * seed value 3, the code point at position 2 moves down by 5.
     */
    public static class SubtractIndexDecoder extends PairArgDecoder {
        @Override
        public String decode(String input, char seed) {
            // Sized by the char count, which is at least the number of code points, so the array
            // always fits. new String uses only the first num_cp entries, and empty input gives an
            // empty string.
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                // Each code point is turned into an index by the range that forCodePoint returns
                // for it, shifted, and turned back by that same range.
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) -
                        (seed + num_cp));
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Like SubtractIndexDecoder, but the shift is twice the seed plus the position: seed 3 at
     * position 2 moves down by 8.
     */
    public static class DoubleSubtractDecoder extends PairArgDecoder {
        @Override
        public String decode(String input, char seed) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) -
                        (seed + seed + (num_cp)));
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Moves down by three times the seed plus the position: seed 3 at position 2 moves down by 11.
     */
    public static class TripleSubtractDecoder extends PairArgDecoder {
        @Override
        public String decode(String input, char seed) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) -
                        (seed + seed + seed + (num_cp)));
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Opposite of SubtractIndexDecoder: it adds the seed plus the position, so seed 3 at position
     * 2 moves up by 5.
     */
    public static class AddIndexDecoder extends PairArgDecoder {
        @Override
        public String decode(String input, char seed) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) +
                        (seed + num_cp));
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Adds twice the seed plus the position: seed 3 at position 2 moves up by 8.
     */
    public static class DoubleAddDecoder extends PairArgDecoder {
        @Override
        public String decode(String input, char seed) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) +
                        (seed + seed + num_cp));
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Adds three times the seed plus the position: seed 3 at position 2 moves up by 11.
     */
    public static class TripleAddDecoder extends PairArgDecoder {
        @Override
        public String decode(String input, char seed) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) +
                        (seed + seed + seed + num_cp));
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * The net shift is seed_two minus (seed_one plus the position): with seed_one 5 and seed_two
     * 2, position 1 moves the index down by 4.
     */
    public static class SubtractAddDecoder extends TripleArgDecoder {
        @Override
        public String decode(String input, char seed_one, char seed_two) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) -
                        (seed_one + (num_cp)) + seed_two);
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * The net shift is seed_one plus the position minus seed_two: with seed_one 5 and seed_two 2,
     * position 1 moves the index up by 4.
     */
    public static class AddSubtractDecoder extends TripleArgDecoder {
        @Override
        public String decode(String input, char seed_one, char seed_two) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) +
                        (seed_one + (num_cp)) - seed_two);
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Subtracts seed_one, seed_two and the position: with seed_one 5 and seed_two 2, position 1
     * moves the index down by 8.
     */
    public static class SubtractAllDecoder extends TripleArgDecoder {
        @Override
        public String decode(String input, char seed_one, char seed_two) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) -
                        (seed_one + (num_cp)) - seed_two);
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }

    /**
     * Adds seed_one, seed_two and the position: with seed_one 5 and seed_two 2, position 1 moves
     * the index up by 8.
     */
    public static class AddAllDecoder extends TripleArgDecoder {
        @Override
        public String decode(String input, char seed_one, char seed_two) {
            int decoded_cp[] = new int[input.length()];
            int num_cp = 0;

            CodePointIterator cps = new CodePointIterator(input);
            while (cps.hasNext()) {
                int cp = cps.next();
                CodePointRange cp_decoder =
                        CodePointRange.forCodePoint(cp);
                decoded_cp[num_cp] = cp_decoder.fromIndex(cp_decoder.toIndex(cp) +
                        (seed_one + (num_cp)) + seed_two);
                num_cp++;
            }
            return new String(decoded_cp, 0, num_cp);
        }
    }
}
