/*
 * ProviderViewModel subclass that only passes its contract to the superclass.
 */
package com.lorsatix;

public class ChatAccountsViewModel extends ProviderViewModel {

    public ChatAccountsViewModel(ChatAccountsContractLegacy repo) {
        super(repo);
    }

}
