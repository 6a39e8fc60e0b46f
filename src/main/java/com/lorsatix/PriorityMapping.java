/*
 * Converts datatransport Priority values to small integers and back: DEFAULT is 0, VERY_LOW 1 and
 * HIGHEST 2. The static block fills priorityToValue first, then builds the reverse SparseArray
 * from it, so the two maps hold the same three pairs.
 */
package com.lorsatix;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> valueToPriority;
    private static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        valueToPriority = sparseArray;
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
            // append stays correct for keys out of ascending order, so the hash map's arbitrary
            // iteration order is fine.
            sparseArray.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // A null priority also reaches this throw, because the map holds no null key.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    @NonNull
    public static Priority fromValue(int i) {
        Priority schedulerPriority = valueToPriority.get(i);
        if (schedulerPriority != null) {
            return schedulerPriority;
        }
        // Any value outside 0 to 2, for example 3, ends here.
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }
}
