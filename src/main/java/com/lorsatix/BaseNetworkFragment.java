package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

/**
 * A screen of the debit card request flow that talks to the server through its presenter.
 */
public abstract class BaseNetworkFragment<P extends BasePresenterContract> extends AppBaseFragment<P> {
}
