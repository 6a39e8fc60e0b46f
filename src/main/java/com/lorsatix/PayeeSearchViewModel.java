package com.lorsatix;

/**
 * View model of the payee search screen. The search filters the payee list the screen was
 * opened with, so it only holds the transfer provider.
 */
public class PayeeSearchViewModel extends ProviderViewModel {

    public PayeeSearchViewModel(ChatAccountsContractLegacy provider) {
        super(provider);
    }
}
