package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

/**
 * Base of the presenter-driven fragments of the registration, forgot-password and change-device
 * flows; everything comes from AppBaseFragment.
 */
public abstract class BaseMvpFragment<P extends BasePresenterContract> extends AppBaseFragment<P> {
}
