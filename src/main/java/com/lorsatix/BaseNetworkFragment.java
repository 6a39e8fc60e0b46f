package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

/**
 * A screen of the debit card request flow that talks to the server through its presenter.
 */
public abstract class BaseNetworkFragment<P extends BasePresenterContract> extends AppBaseFragment<P> implements DebitCardOtpView {

    /**
     * Only the screens that send a debit card request handle its failure; the others override
     * nothing here.
     */
    @Override
    public void onBaseFailure(BaseResponse response) {
    }
}
