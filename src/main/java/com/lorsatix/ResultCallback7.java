/*
 * Callback for loaded or refreshed payee items, and for errors carrying an account item.
 */
package com.lorsatix;

public interface ResultCallback7 {
    void onDataLoaded(PayeeItem payeeItem);

    void onError(AccountItem2 item);

    void onRefresh(PayeeItem payeeItem);
}
