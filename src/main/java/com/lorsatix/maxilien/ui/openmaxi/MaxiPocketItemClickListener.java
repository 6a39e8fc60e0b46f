/*
 * Callback through which a pocket row reports the picked account.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;

public interface MaxiPocketItemClickListener{
    void onItemClicked(OtherAccountsResponse.AcctDetl acctDetl);
}
