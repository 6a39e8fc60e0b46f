package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The presenter of the digistore screens (top-up, bill payment, savings landing): the contract
 * they are typed on, BaseFragmentView, declares nothing beyond the base presenter, so the
 * ApiClient bound under "api" is all it holds.
 */
public class DigistorePresenter extends BasePresenter<LoginView> implements BaseFragmentView<LoginView> {
    @Inject
    public DigistorePresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

}
