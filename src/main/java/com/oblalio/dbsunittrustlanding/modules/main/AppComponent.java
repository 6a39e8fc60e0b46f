/*
 * Declares the component and its builder. The builder takes the context, fragment-binding and
 * view-model modules before build(), and each setter returns the builder so the calls can chain.
 */
package com.oblalio.dbsunittrustlanding.modules.main;

import com.oblalio.dbsunittrustlanding.modules.UTLandingMfeBindingFragmentModule;
import com.oblalio.dbsunittrustlanding.modules.ViewModelModule;

public interface AppComponent {

    interface Builder {

        AppComponent build();

        Builder getContextModule(ContextModule contextModule);
        Builder getMfeLandingBindingModule(UTLandingMfeBindingFragmentModule mfeLandingBindingModule);
        Builder getViewModelFactoryModule(ViewModelModule viewModelFactoryModule);
    }
}
