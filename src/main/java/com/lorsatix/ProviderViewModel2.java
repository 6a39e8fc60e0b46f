/*
 * A ViewModel holding a KasistoChatController that subclasses reach through the protected field.
 */
package com.lorsatix;

import androidx.lifecycle.ViewModel;

public class ProviderViewModel2 extends ViewModel {
    protected KasistoChatController provider;

    public ProviderViewModel2(KasistoChatController fsController2) {
        this.provider = fsController2;
    }
}
