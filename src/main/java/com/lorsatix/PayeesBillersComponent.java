/*
 * Dagger Android injector for PayeesAndBillersFragment; the nested Builder is its injector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import dagger.android.AndroidInjector;

public interface PayeesBillersComponent extends AndroidInjector<PayeesAndBillersFragment>
{
	interface Builder extends AndroidInjector.Factory<PayeesAndBillersFragment>
	{
	}
}
