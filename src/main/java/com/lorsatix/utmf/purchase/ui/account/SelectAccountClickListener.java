/*
 * Callback through which a tapped account row reports its account model.
 */
package com.lorsatix.utmf.purchase.ui.account;

import com.lorsatix.utmf.purchase.model.AccountModel;

public interface SelectAccountClickListener {
    void onAccountClick(AccountModel selectAccountModel);
}
