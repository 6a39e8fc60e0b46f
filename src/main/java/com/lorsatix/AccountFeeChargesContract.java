/*
 * A Dagger Android injector for AccountFeeChargesAcknowledgmentFragment, with a nested factory
 * interface that creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.AccountFeeChargesAcknowledgmentFragment;
import dagger.android.AndroidInjector;

public interface AccountFeeChargesContract  extends AndroidInjector<AccountFeeChargesAcknowledgmentFragment>  {
    interface AccountFeeChargesListener extends AndroidInjector.Factory<AccountFeeChargesAcknowledgmentFragment> {
    }
}
