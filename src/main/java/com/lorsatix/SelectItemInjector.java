/*
 * Dagger Android injector for SelectItemFragment, with a nested factory that creates one per
 * fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import dagger.android.AndroidInjector;

public interface SelectItemInjector extends AndroidInjector<SelectItemFragment> {
    interface SelectItemInjectorFactory extends AndroidInjector.Factory<SelectItemFragment> {}
}
