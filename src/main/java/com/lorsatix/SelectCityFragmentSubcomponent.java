package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SelectCityFragment;

public interface SelectCityFragmentSubcomponent extends tc<SelectCityFragment> {

    interface SelectCityFragmentSubcomponentBuilder extends tc.a<SelectCityFragment> {
    }
}
