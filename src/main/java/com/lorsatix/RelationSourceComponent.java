package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.RelationSourceOfFundFragment;

public interface RelationSourceComponent extends AndroidInjector<RelationSourceOfFundFragment> {
    interface Builder extends AndroidInjector.Builder<RelationSourceOfFundFragment> {}
}
