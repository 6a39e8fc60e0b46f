/*
 * Loads the structured product portfolio for one investment id and shows it on an ItemListView2.
 * The request goes through the injected ApiClient, and its subscription is handed to
 * addSubscription; responses reach ApiResponseHandler.process and errors go to errorHandler. A
 * non-empty holding list becomes InvestmentProduct items, while an empty or null list shows a
 * no-structured-products message instead.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.model.STProductPortfolioResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StProductPresenter extends BasePresenter<ItemListView2> {
    @Inject
    public StProductPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }


    /**
     * Builds a fresh request each call with only the investment id set; concurrent calls each add
     * their own subscription.
     */
    public void loadStProductPortfolio(String investmentID) {
        StructuredProductPortfolioRequest request = new StructuredProductPortfolioRequest();
        request.setInvestmentId(investmentID);

        addSubscription(apiService.getSTProductPortfolio(request)
                .subscribe(new ApiResponseHandler<STProductPortfolioResponse>(true, request, STProductPortfolioResponse.class, getView()) {
                    @Override
                    public void process(@NonNull STProductPortfolioResponse response) {
                        // CollectionUtils.isEmpty treats null and empty alike, so both lead to the
                        // message branch.
                        if (!CollectionUtils.isEmpty(response.getStProductHolding())) {
                            List<InvestmentProduct> items = new ArrayList<>();
                            // Each holding maps to one item in the same order, so two holdings
                            // produce a two-item list passed once to showItems.
                            for (STProductPortfolioResponse.STProductMSModel model : response.getStProductHolding()) {
                                items.add(model.generateSTProductModel());
                            }
                            getView().showItems(items);
                        } else {
                            getView().showMessageRes(R.string.no_structured_products);
                        }
                    }
                }, errorHandler));

    }
}
