/*
 * A LoginView that is also handed a RetrieveTransactionCategoriesResponse to show its categories.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.RetrieveTransactionCategoriesResponse;

public interface TransactionCategoryView extends LoginView {

    void showCategories(RetrieveTransactionCategoriesResponse response);

}
