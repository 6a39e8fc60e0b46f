/*
 * Declares a Dagger AndroidInjector for ErrorSupportDialogWhiteThemeFragment, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;
import dagger.android.AndroidInjector;

public interface ErrorSupportDialogSubcomponent extends AndroidInjector<ErrorSupportDialogWhiteThemeFragment> {

    interface Builder extends AndroidInjector.Factory<ErrorSupportDialogWhiteThemeFragment> {
    }

}
