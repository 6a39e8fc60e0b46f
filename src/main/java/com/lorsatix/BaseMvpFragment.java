package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

/**
 * Base of the presenter-driven fragments of the registration, forgot-password and change-device
 * flows; everything comes from AppBaseFragment.
 */
public abstract class BaseMvpFragment<P extends BasePresenterContract> extends AppBaseFragment<P> {

    /** The injected presenter under the name these screens call it by; the same object as presenter. */
    protected P basePresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        basePresenter = presenter;
    }
}
