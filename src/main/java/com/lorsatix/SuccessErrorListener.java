package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;

/**
 * Injection contract for SuccessErrorFragment; the nested builder declares nothing extra.
 */
public interface SuccessErrorListener extends FragmentInjector<SuccessErrorFragment> {
    interface SuccessErrorCallback extends FragmentInjector.Builder<SuccessErrorFragment> {
    }
}
