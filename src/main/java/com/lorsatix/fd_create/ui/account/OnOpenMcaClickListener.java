/*
 * Callbacks for opening an MCA and for picking an account row.
 */
package com.lorsatix.fd_create.ui.account;

import com.lorsatix.fd_create.model.AccountModel;

public interface OnOpenMcaClickListener {
    void onOpenMcaBtnClick();

    void onSelectAccountRowClick(AccountModel accountModel);
}
