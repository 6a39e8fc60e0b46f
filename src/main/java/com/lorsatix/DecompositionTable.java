/*
 * Looks up string keys in a map loaded once, by reflection, from a static field of
 * DecompositionData, and copies the first one or two chars of the entry found. If loading throws
 * anything, the stack trace is printed and the map stays empty, so every lookup then misses.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

public abstract class DecompositionTable {

    private static final Map<String, String> decompositions;

    static {
        Map<String, String> decompositionMap;
        try {
            Class<?> clazz = DecompositionData.class;
            Field field = clazz.getDeclaredField("a");
            field.setAccessible(true);
            //noinspection unchecked
            decompositionMap = (Map<String, String>) field.get(null);
        } catch (Throwable t) {
            decompositionMap = Collections.emptyMap();
            t.printStackTrace();
        }
        decompositions = decompositionMap;
    }

    /**
     * value needs room for two ints whenever an entry may be longer than one char. Returns the
     * entry's length, or 0 when the key is absent. For example, a two-char entry fills value[0]
     * and value[1] and returns 2.
     */
    public static int getDecomposition(@NonNull String key, @NonNull int[] value) {
        String decompositionValue = decompositions.get(key);
        if (decompositionValue != null) {
            int length = decompositionValue.length();
            if (length == 1) {
                value[0] = decompositionValue.charAt(0);
            } else {
                value[0] = decompositionValue.charAt(0);
                value[1] = decompositionValue.charAt(1);
            }
            return length;
        }
        return 0;
    }

    public static boolean hasDecomposition(@NonNull String key) {
        return decompositions.containsKey(key);
    }

}
