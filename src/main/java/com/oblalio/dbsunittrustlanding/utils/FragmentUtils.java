package com.oblalio.dbsunittrustlanding.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * POP_BACK_STACK_INCLUSIVE also removes the named entry itself.
     */
    public static void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops entries from the top down and stops after popping the named one. If the name is absent,
     * the whole stack is cleared.
     */
    public static void clearFragmentStackIncludingName(String name, @NonNull FragmentManager fragmentManager) {
        for(int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--){
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            clearBackStackByName(entry.getName(), fragmentManager);
            if(entry.getName().equals(name)){
                break;
            }
        }
    }

    /**
     * Pops entries above the named one and leaves it on top. If the name is absent, the whole
     * stack is cleared.
     */
    public static void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager) {
        for(int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--){
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            if(entry.getName().equals(name)){
                break;
            }
            clearBackStackByName(entry.getName(), fragmentManager);
        }
    }
}
