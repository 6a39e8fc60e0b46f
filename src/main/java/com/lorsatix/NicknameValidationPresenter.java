package com.lorsatix;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the pocket success screen: it fetches the customer's other accounts, whose response
 * reaches the screen's onData, where the new pocket is matched by its account number.
 */
public class NicknameValidationPresenter extends BasePresenter<LoginView> {

    @Inject
    public NicknameValidationPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    public void fetchOtherAccounts() {
        requestOtherAccounts();
    }
}
