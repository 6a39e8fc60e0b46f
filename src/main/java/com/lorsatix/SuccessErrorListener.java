package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;
import dagger.android.AndroidInjector;

/**
 * Injection contract for SuccessErrorFragment; the nested builder declares nothing extra.
 */
public interface SuccessErrorListener extends AndroidInjector<SuccessErrorFragment> {
    interface SuccessErrorCallback extends AndroidInjector.Factory<SuccessErrorFragment> {
    }
}
