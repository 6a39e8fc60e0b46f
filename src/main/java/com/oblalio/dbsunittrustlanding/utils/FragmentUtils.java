/*
 * Pops fragment back stack entries by name, walking down from the top entry. Each popBackStack
 * call only enqueues the pop, so the loops read a stack that has not changed yet, and their
 * indexes stay valid.
 */
package com.oblalio.dbsunittrustlanding.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class FragmentUtils {

    private FragmentUtils() {
    }

    public static void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager) {
        // Pops every entry above the most recent one with this name, and that entry as well.
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void clearFragmentStackIncludingName(String name, @NonNull FragmentManager fragmentManager) {
        // Pops from the top down to and including the first entry named name; if no entry matches,
        // every entry is popped.
        for(int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--){
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            clearBackStackEntry(entry, fragmentManager);
            if(Objects.equals(entry.getName(), name)){
                break;
            }
        }
    }

    public static void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager) {
        // Stops before the named entry so it stays on top; if no entry matches, every entry is
        // popped.
        for(int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--){
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            if(Objects.equals(entry.getName(), name)){
                break;
            }
            clearBackStackEntry(entry, fragmentManager);
        }
    }

    /**
     * An entry added without a name is popped by its id: popping a null name inclusively would
     * clear the whole stack.
     */
    private static void clearBackStackEntry(FragmentManager.BackStackEntry entry, @NonNull FragmentManager fragmentManager) {
        if (entry.getName() == null) {
            fragmentManager.popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            clearBackStackByName(entry.getName(), fragmentManager);
        }
    }
}
