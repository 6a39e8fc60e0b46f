/*
 * Declares the fragment-navigation operations a helper offers: adding or replacing a fragment in a
 * container view, trimming or rolling back the back stack by entry name, and looking up, counting
 * or clearing fragments. Every method takes the FragmentManager it acts on, so the caller chooses
 * the manager on each call.
 */
package com.oblalio.dbsunittrustlanding.base.helper;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentHelperListner {
  void addFragment(
      @IdRes int containerId,
      @NonNull Fragment fragment,
      @NonNull FragmentManager fragmentManager,
      boolean addToBackStack,
      boolean animate);

  void replaceFragment(
      @IdRes int containerId,
      @NonNull Fragment fragment,
      @NonNull FragmentManager fragmentManager,
      boolean isTop,
      boolean animated);

  /**
   * Unlike the five-argument replaceFragment, this overload lets the caller choose the back-stack
   * flag and a tag for the transaction, and it takes no animation parameter.
   */
  void replaceFragment(
      @IdRes int containerId,
      @NonNull Fragment fragment,
      @NonNull FragmentManager fragmentManager,
      boolean addToBackStack,
      boolean isTop,
      String tag);

  void clearBackStackFragments(int containerId, @NonNull FragmentManager fragmentManager);

  void clearFragment(FragmentManager fragmentManager);

  void clearFragmentsTillName(String name, @NonNull FragmentManager fragmentManager);

  Fragment getCurrentFragment(FragmentManager fragmentManager, String TAG);

  void clearAllFragments(FragmentManager fragmentManager);

  boolean rollBackToFragment(String name, @NonNull FragmentManager fragmentManager);

  void clearBackStackByName(String name, @NonNull FragmentManager fragmentManager);

  void clearBackStackByName(Activity context, String name, @NonNull FragmentManager fragmentManager);

  void clearBackStackByNameExclusive(String name, @NonNull FragmentManager fragmentManager);

  Fragment getFragmentByTag(@NonNull FragmentManager fragmentManager, String tag);

  int getFragmentCount(@NonNull FragmentManager fragmentManager);

  void dismissBackStackUntil(@NonNull FragmentManager fragmentManager);
}
