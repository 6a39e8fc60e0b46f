/*
 * Writes the MfeCoordinator straight into the fragment's field. injectSupportConfig just delegates
 * to injectMAccountStore, so both calls set the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;

public final class ErrorSupportDialogWhiteThemeFragmentMembersInjector implements MembersInjector<ErrorSupportDialogWhiteThemeFragment> {
  public static void injectMAccountStore(ErrorSupportDialogWhiteThemeFragment instance,
      MfeCoordinator mAccountStore) {
    instance.mAccountStore = mAccountStore;
  }

  public static void injectSupportConfig(ErrorSupportDialogWhiteThemeFragment instance, MfeCoordinator mAccountStore) {
    injectMAccountStore(instance, mAccountStore);
  }
}
