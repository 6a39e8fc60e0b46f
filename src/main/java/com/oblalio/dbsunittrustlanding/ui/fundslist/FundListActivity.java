/*
 * Shows the fund list layout and obtains the EquityFragmentViewModel scoped to this activity,
 * which survives configuration changes.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseActivity;
import com.oblalio.dbsunittrustlanding.viewmodel.fundslist.EquityFragmentViewModel;

public class FundListActivity extends BaseActivity {
    EquityFragmentViewModel equityFragmentViewModel;




    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fund_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to the activity lets fragments that ask this activity for the same class share
        // one instance.
        equityFragmentViewModel = ViewModelProviders.of(this).get(EquityFragmentViewModel.class);





    }
}
