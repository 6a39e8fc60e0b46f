/*
 * View callbacks for fixed-deposit quoting: one takes a generic response and one takes a retrieved
 * quote; login callbacks come from LoginView.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RetrieveFDQuoteResponse;

public interface FixedDepositQuoteView extends LoginView {
   void onResponse(BaseResponse objectBaseResponse);
   void onQuoteRetrieved(RetrieveFDQuoteResponse objectReq);
}
