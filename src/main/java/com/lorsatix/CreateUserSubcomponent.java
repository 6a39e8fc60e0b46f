/*
 * Dagger Android injector for CreateUserFragment, with a nested factory that creates one per
 * fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import dagger.android.AndroidInjector;

public interface CreateUserSubcomponent extends AndroidInjector<CreateUserFragment> {

    interface CreateUserSubcomponentBuilder extends AndroidInjector.Factory<CreateUserFragment> {
    }
}
