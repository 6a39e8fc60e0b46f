package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragment;

public interface PurposeOfOpeningActSubcomponent extends AndroidInjector<PurposeOfOpeningActFragment> {
    interface Builder extends AndroidInjector.Factory<PurposeOfOpeningActFragment> {}
}
