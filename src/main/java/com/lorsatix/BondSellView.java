/*
 * View callback that receives a bond sell order result, plus LoginView's callbacks.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;

public interface BondSellView extends LoginView{

    void showSellOrderResult(OriBondsSellOrderResponse response);

}
