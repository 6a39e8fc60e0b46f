package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface ErrorDialogComponent extends FragmentInjector<ErrorSupportDialogFragment> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends FragmentInjector.Builder<ErrorSupportDialogFragment> {}
}
