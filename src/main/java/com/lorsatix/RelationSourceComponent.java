/*
 * Dagger Android injector for RelationSourceOfFundFragment; its nested Builder is the injector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.RelationSourceOfFundFragment;
import dagger.android.AndroidInjector;

public interface RelationSourceComponent extends AndroidInjector<RelationSourceOfFundFragment> {
    interface Builder extends AndroidInjector.Factory<RelationSourceOfFundFragment> {}
}
