package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressFragment;

public interface DebitCardAddressInjector extends AndroidInjector<DebitCardAddressFragment> {
    interface DebitCardAddressInjectorFactory extends AndroidInjector.Factory<DebitCardAddressFragment> {}
}
