package com.lorsatix.id.dbsdigibank.mfeextn.digirm;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.BasePresenter;
import com.lorsatix.RmScheduleHelper;
import com.lorsatix.ValueProvider;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

import java.lang.ref.WeakReference;

/**
 * Screen that hands control to RmScheduleHelper as soon as its views are set up.
 */
public class BaseDigiRMActivity extends AppBaseActivity<ValueProvider> {
    @Override
    public int layoutId() {
        // The layout is a raw resource id rather than an R constant, so it is not updated when
        // resources are regenerated.
        return 2131558451;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle bundle) {
        // WeakReference lets the activity be collected even if RmScheduleHelper keeps the reference after
        // this screen. The cast throws ClassCastException unless presenter is a
        // BasePresenter.
        RmScheduleHelper.create(new WeakReference<>(this),
                (BasePresenter) presenter,
                2).schedule(
                RmConstants.INSTANCE.getID_NONE());
    }
}
