package com.lorsatix;

/**
 * The pre-login offers list as a page of the pre-login screens. It is injected like
 * PreLoginOffersFragment (the same view model, built from the same factory) and shows the same
 * list; it is its own class so that it has its own injector entry and its own screen name.
 */
public class PreLoginOffersPageFragment extends PreLoginOffersFragment {

    private static final String NAME_CATEGORY = "PreLoginOffersPageFragment";

    @Override
    public String getClassName() {
        return NAME_CATEGORY;
    }
}
