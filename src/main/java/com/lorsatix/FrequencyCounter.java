/*
 * Counts how often each integer key is seen and reports every key that shares the highest count.
 */
package com.lorsatix;

import com.google.zxing.pdf417.PDF417Common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class FrequencyCounter {

    private final Map<Integer, Integer> counts = new HashMap<>();

    /**
     * Tracks the largest count seen so far. A larger count clears the list, and an equal count
     * adds to it. For example, counts {3:2, 7:2, 5:1} give keys 3 and 7 in the HashMap's iteration
     * order.
     */
    int[] getMostFrequentKeys() {
        Collection<Integer> keys = new ArrayList<>();
        // Stored counts are always at least 1, so the first entry always beats this start value.
        int maxCount = -1;

        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                keys.clear();
                keys.add(entry.getKey());
            } else if (entry.getValue() == maxCount) {
                keys.add(entry.getKey());
            }
        }
        return PDF417Common.toIntArray(keys);
    }

    void increment(int key) {
        Integer count = counts.get(key);
        if (count == null) {
            count = 0;
        }
        // The pre-increment stores count + 1, so a new key starts at 1.
        counts.put(key, ++count);
    }
}
