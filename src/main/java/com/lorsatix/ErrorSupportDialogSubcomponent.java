package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;

/**
 * Injector for ErrorSupportDialogWhiteThemeFragment; its Builder comes from
 * FragmentInjector.Builder.
 */
public interface ErrorSupportDialogSubcomponent extends FragmentInjector<ErrorSupportDialogWhiteThemeFragment> {

    interface Builder extends FragmentInjector.Builder<ErrorSupportDialogWhiteThemeFragment> {
    }

}
