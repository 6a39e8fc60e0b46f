package com.lorsatix;

import java.util.List;

/**
 * View that lists investment products (StProductPresenter).
 */
public interface ItemListView2 extends LoginView {

    void showItems(List<InvestmentProduct> investmentProducts);
}
