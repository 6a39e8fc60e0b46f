/*
 * Shows the deposit rates page: setupFragmentUI calls initView, which sets the header to the
 * check-rates title and loads a fixed rates page into the layout's web view.
 */
package com.lorsatix.fd_create.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.base.MfeBaseViewModel;
import com.lorsatix.fd_create.fd_base.FycFdBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class FcyFdCheckRatesFragment extends FycFdBaseFragment {

	private void initView(View view) {
		setHeader(2, getString(R.string.fcy_fd_check_rates), false, "", false);

		DBSCustomWebview dbsCustomWebview = view.findViewById(R.id.fcyfd_webview);
		dbsCustomWebview.setURL("https://rates.example/id-ratedepo");
	}

	public static FcyFdCheckRatesFragment newInstance() {
		FcyFdCheckRatesFragment checkRatesFragment = new FcyFdCheckRatesFragment();
		return checkRatesFragment;
	}

	@Override
	protected int layoutRes() {
		return R.layout.fcyfdmfe_fragment_fd_check_rates;
	}

	@Override
	public MfeBaseViewModel getViewModel() {
		// The screen needs no data beyond the fixed page address, so it has no view model and
		// returns null here.
		return null;
	}

	@Override
	protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
		initView(view);
	}
}
