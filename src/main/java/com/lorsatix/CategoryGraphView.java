/*
 * View contract that extends the login view and receives category graph details and a generic base
 * response from its presenter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsResponse;

public interface CategoryGraphView extends LoginView {
    void onCategoryGraphDetails(CategoryGraphDetailsResponse response);

    void onBaseResponse(BaseResponse baseResponse);
}
