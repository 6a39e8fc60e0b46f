/*
 * Extends LoginView with callbacks for a created fixed-deposit account and for a failed request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.CreateFDAccountResponse;

public interface FixedDepositView extends LoginView
{
	void onFDAccountCreated(CreateFDAccountResponse response);

	void onRequestFailed(BaseResponse response);
}
