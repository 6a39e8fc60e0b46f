package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface ErrorDialogComponent extends AndroidInjector<ErrorSupportDialogFragment> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends AndroidInjector.Factory<ErrorSupportDialogFragment> {}
}
