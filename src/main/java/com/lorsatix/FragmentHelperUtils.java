/*
 * Static helpers that add, replace, find and pop fragments on a FragmentManager. Each helper takes
 * a FragmentHelperListner. Some hand part of the work back to it (getFragmentCount,
 * clearBackStackByName, replaceFragment, clearFragmentsTillName), while others call the
 * FragmentManager directly. By default the tag is the fragment's simple class name, and the same
 * string names the back stack entry, so tag lookups and name-based pops refer to the same thing.
 */
package com.lorsatix;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.fd_manage.base.helper.FragmentHelperListner;

public final class FragmentHelperUtils {
   public static void addFragment(FragmentHelperListner listner, @IdRes int containerViewId, @NonNull Fragment fragment, @NonNull FragmentManager fragmentManager, final boolean addToBackStack, boolean animate) {
      // Two fragments of the same class share this tag, and the tag doubles as the back stack
      // name.
      String tag = fragment.getClass().getSimpleName();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.add(containerViewId, fragment, tag);
      if (addToBackStack) {
         transaction.addToBackStack(tag);
      }

      // commit() runs asynchronously and throws IllegalStateException if the activity state has
      // already been saved.
      transaction.commit();
    }

   public static void removeAllFragments(FragmentHelperListner listner, FragmentManager manager) {
      // Each fragment is removed in its own transaction with commitAllowingStateLoss. This works
      // after state is saved, but the removal can be lost on restore, and back stack entries are
      // not popped.
      for (Fragment fragment : manager.getFragments()) {
         if (fragment != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
         }
      }
   }

     public static void popBackStackOrFinish(FragmentHelperListner listner, final Activity activity, String tag,
                                           @NonNull FragmentManager fragmentManager) {

        // With more than one fragment, as counted by the listener, this pops down to and including
        // the entry named tag. Otherwise the activity finishes.
        if (listner.getFragmentCount(fragmentManager) > 1) {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            activity.finish();
        }
    }

    public static void popBackStackInclusive(FragmentHelperListner listner, String name, @NonNull FragmentManager fragmentManager) {
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void popBackStackByName(FragmentHelperListner listner, String name, @NonNull FragmentManager fragmentManager) {
        // Flag 0 pops the entries above the named one but leaves that entry on top. The inclusive
        // variant above removes it as well.
        fragmentManager.popBackStack(name, 0);
    }

    public static void popBackStackCount(FragmentHelperListner listner, int backCount, @NonNull FragmentManager fragmentManager) {
        // Clamps the count to the stack size, so backCount 5 with 3 entries pops 3, and a negative
        // count pops nothing. Each pop is queued, not immediate.
        backCount = (backCount > fragmentManager.getBackStackEntryCount()) ? fragmentManager.getBackStackEntryCount() : backCount;
        for (int index = 0; index < backCount; index++) {
            fragmentManager.popBackStack();
        }
    }

    public static void popBackStackOnce(FragmentHelperListner listner, FragmentManager fragmentManager) {
        // Queues a pop only when at least one entry exists.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Clear back stack until the specified fragment name in back stack.
     *
     *
     * @param name            String
     * @param fragmentManager FragmentManager
     */
    public static void clearBackStackUntil(FragmentHelperListner listner, String name, @NonNull FragmentManager fragmentManager) {
        // Walks from the top entry downward and stops at the first entry whose name matches, which
        // is kept. Every entry above it goes to the listener's clearBackStackByName. If no entry
        // matches, every entry is handed over.
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i >= 0; i--) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);

            if (entry.getName().equals(name)) {
                break;
            }

            listner.clearBackStackByName(entry.getName(), fragmentManager);
        }
   }

   public static void clearBackStack(FragmentHelperListner listner, @NonNull FragmentManager fragmentManager) {
      // Reads the count once before looping, queuing one pop per existing entry.
      int count = fragmentManager.getBackStackEntryCount();
      for (int index = 0; index < count; index++) {
         fragmentManager.popBackStack();
      }
   }

   public static Fragment findFragment(FragmentHelperListner listener, FragmentManager fragmentManager, String clazz) {
      // Returns null when no fragment carries the tag; findFragmentByTag below does the same
      // lookup.
      Fragment fragment = fragmentManager.findFragmentByTag(clazz);
      return fragment;
   }

   public static Fragment findFragmentByTag(FragmentHelperListner listener, @NonNull FragmentManager fragmentManager, String tag) {
      Fragment fragment = fragmentManager.findFragmentByTag(tag);
      return fragment;
   }

   public static int getBackStackCount(FragmentHelperListner listener, @NonNull   FragmentManager fragmentManager) {
      return fragmentManager.getBackStackEntryCount();
   }

   public static void replaceFragmentWithDefaultTag(FragmentHelperListner listner, @IdRes int containerViewId, @NonNull Fragment fragment,
                                                  @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate) {
      // Passes the simple class name as the tag, the same default addFragment uses.
      listner.replaceFragment(containerViewId, fragment, fragmentManager, addToBackStack, animate, fragment.getClass().getSimpleName());
   }

   public static void replaceFragmentWithTag(FragmentHelperListner listner, @IdRes int containerViewId, @NonNull Fragment fragment,
                                                     @NonNull FragmentManager fragmentManager, boolean addToBackStack, boolean animate, String tag) {

      // If a fragment with this tag already exists, no transaction is made. Instead the stack pops
      // back to the entry named tag, leaving it on top, and the passed fragment is not added.
      Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
      if (existingFragment == null) {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.replace(containerViewId, fragment, tag);

         if (addToBackStack) {
            transaction.addToBackStack(tag);
         }

         transaction.commit();
      } else {
         fragmentManager.popBackStack(tag, 0);
      }
   }

    public static boolean clearFragmentsTillNameIfExists(FragmentHelperListner listner, String tag, @NonNull FragmentManager fragmentManager) {
        // Returns false without touching the stack when no fragment has the tag. Otherwise it
        // hands the clearing to the listener and returns true.
        Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
        if (existingFragment == null) {
            return false;
        }
        listner.clearFragmentsTillName(tag, fragmentManager);
        return true;
    }
}
