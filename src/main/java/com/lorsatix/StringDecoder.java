/*
 * Turns an encoded string and two key characters into text through one of six shift strategies.
 * Each strategy reads the input value by value, maps each value through an IndexMapper to an
 * index, adds or subtracts one, two or three times the key char plus the value's position, and
 * maps the index back. The strategy list is built once, lazily and under a lock, then shuffled
 * with a fixed seed; decodeString selects an entry by c2, decodes with c and interns the result.
 */
package com.lorsatix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder {
    /**
     * True means the lists are not yet built; initialize clears it on first use.
     */
    public static boolean initialized = true;
    /**
     * Its order after shuffling, not declaration order, decides which strategy a given c2 selects.
     */
    private static ArrayList<DecodeStrategy> decoders;
    private static ArrayList<SeedProvider> providers;
    /**
     * Seed for both shuffles; changing it changes which strategy each c2 index selects.
     */
    private static int seed = 89;

    public static class AddDoubleKeyDecoder extends DecodeStrategy {
        @Override
        public String decode(String str, char c) {
            int strLength = str.length();
            int[] codePoints = new int[strLength];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasMore()) {
                int readChar = stringCharReader.readChar();
                IndexMapper mapper = IndexMapper.forCodePoint(readChar);
                int next = i + 1;
                // Offset is twice the key plus the position: with c = 'A' (65) the first index
                // rises by 130, the second by 131.
                codePoints[i] = mapper.fromIndex(mapper.toIndex(readChar) + (c + c + i));
                i = next;
            }
            // Only the i entries actually read form the result, so the array sized by str.length()
            // may be longer than needed.
            return new String(codePoints, 0, i);
        }
    }

    public static class AddKeyDecoder extends DecodeStrategy {
        @Override
        public String decode(String str, char c) {
            int strLength = str.length();
            int[] codePoints = new int[strLength];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasMore()) {
                int readChar = stringCharReader.readChar();
                IndexMapper mapper = IndexMapper.forCodePoint(readChar);
                int next = i + 1;
                // Offset grows by one per position: with c = 'A' the indexes rise by 65, 66, 67 in
                // turn.
                codePoints[i] = mapper.fromIndex(mapper.toIndex(readChar) + (c + i));
                i = next;
            }
            return new String(codePoints, 0, i);
        }
    }

    public static class AddTripleKeyDecoder extends DecodeStrategy {
        @Override
        public String decode(String str, char c) {
            int strLength = str.length();
            int[] codePoints = new int[strLength];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasMore()) {
                int readChar = stringCharReader.readChar();
                IndexMapper mapper = IndexMapper.forCodePoint(readChar);
                int next = i + 1;
                // Offset is three times the key plus the position.
                codePoints[i] = mapper.fromIndex(mapper.toIndex(readChar) + (c + c + c + i));
                i = next;
            }
            return new String(codePoints, 0, i);
        }
    }

    /**
     * Each subclass decodes str using key char c and a position-dependent offset.
     */
    public static abstract class DecodeStrategy {
        public abstract String decode(String str, char c);
    }

    public static abstract class SeedProvider {
    }

    public static class SubKeyDecoder extends DecodeStrategy {
        @Override
        public String decode(String str, char c) {
            int strLength = str.length();
            int[] codePoints = new int[strLength];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasMore()) {
                int readChar = stringCharReader.readChar();
                IndexMapper mapper = IndexMapper.forCodePoint(readChar);
                int next = i + 1;
                // Subtractive counterpart of AddKeyDecoder's offset, with the same key and
                // position term.
                codePoints[i] = mapper.fromIndex(mapper.toIndex(readChar) - (c + i));
                i = next;
            }
            return new String(codePoints, 0, i);
        }
    }

    public static class SubDoubleKeyDecoder extends DecodeStrategy {
        @Override
        public String decode(String str, char c) {
            int strLength = str.length();
            int[] codePoints = new int[strLength];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasMore()) {
                int readChar = stringCharReader.readChar();
                IndexMapper mapper = IndexMapper.forCodePoint(readChar);
                int next = i + 1;
                // Subtracts twice the key plus the position, mirroring AddDoubleKeyDecoder.
                codePoints[i] = mapper.fromIndex(mapper.toIndex(readChar) - (c + c + i));
                i = next;
            }
            return new String(codePoints, 0, i);
        }
    }

    public static class SubTripleKeyDecoder extends DecodeStrategy {
        @Override
        public String decode(String str, char c) {
            int strLength = str.length();
            int[] codePoints = new int[strLength];
            StringCharReader stringCharReader = new StringCharReader(str);
            int i = 0;
            while (stringCharReader.hasMore()) {
                int readChar = stringCharReader.readChar();
                IndexMapper mapper = IndexMapper.forCodePoint(readChar);
                int next = i + 1;
                // Subtracts three times the key plus the position, mirroring AddTripleKeyDecoder.
                codePoints[i] = mapper.fromIndex(mapper.toIndex(readChar) - (c + c + c + i));
                i = next;
            }
            return new String(codePoints, 0, i);
        }
    }

    public static class ProviderFour extends SeedProvider {
    }

    public static class ProviderOne extends SeedProvider {
    }

    public static class ProviderThree extends SeedProvider {
    }

    public static class ProviderTwo extends SeedProvider {
    }

    /**
     * initialize runs on every call; c2 widened to an int indexes the shuffled list, and any
     * exception, including an index outside 0 to 5, yields the empty string.
     */
    private static String decodeWith(String str, char c, char c2) {
        initialize();
        try {
            return decoders.get(c2).decode(str, c);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * synchronized so concurrent first calls build the lists only once; after the flag is cleared,
     * later calls return at once.
     */
    private static synchronized void initialize() {
        if (initialized) {
            initialized = false;
            decoders = new ArrayList<>(7);
            providers = new ArrayList<>(4);
            // Declaration order here only sets the order before shuffling.
            DecodeStrategy[] decodeStrategyArr = {new SubKeyDecoder(), new SubDoubleKeyDecoder(), new SubTripleKeyDecoder(), new AddKeyDecoder(), new AddDoubleKeyDecoder(), new AddTripleKeyDecoder()};
            for (DecodeStrategy decoder : decodeStrategyArr) {
                decoders.add(decoder);
            }
            SeedProvider[] seedProviderArr = {new ProviderOne(), new ProviderTwo(), new ProviderThree(), new ProviderFour()};
            for (SeedProvider provider : seedProviderArr) {
                providers.add(provider);
            }
            // The fixed seed yields the same order on every run
            Collections.shuffle(decoders, new Random(seed));
            // A fresh Random with the same seed shuffles providers separately from the decoders.
            Collections.shuffle(providers, new Random(seed));
        }
    }

    /**
     * Interning returns the canonical instance, so equal decoded strings, including the empty
     * failure result, share one object.
     */
    public static String decodeString(String str, char c, char c2) {
        return decodeWith(str, c, c2).intern();
    }
}
