/*
 * A minimal BaseFragment: it builds a SampleViewModel from the provider and binds it to the
 * layout, records a screen view for analytics, sets a "Sample" header and shows the provider's
 * currency unit in a short toast. setBindings runs before initView, so the binding already has its
 * view model when the view is set up.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.BaseViewModelFactory;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxSampleFragmentBinding;
import com.lorsatix.casa_transactiondetail.viewmodel.SampleViewModel;

public class SampleFragment extends BaseFragment<CasaTxSampleFragmentBinding> {

	private SampleViewModel viewModel;

	@Override
	protected int getLayoutId() {
		return R.layout.casa_tx_sample_fragment;
	}

	@Override
	public void setUpFragmentUI(@NonNull Intent deepLinkIntent, @Nullable Bundle savedInstanceState,
			@NonNull View view) {
		setBindings();
		initView(view);
	}

	private void initView(View view)
	{
		// Sends the screen view using the name from getScreenName.
		trackAdobeAnalytic(getScreenName());
		setHeader(3,"Sample");
		Toast.makeText(getContext(),getProvider().getCurrencyUnit(),Toast.LENGTH_SHORT).show();
	}
	private void setBindings() {
		BaseViewModelFactory<SampleViewModel> factory = new BaseViewModelFactory<>(
				new SampleViewModel(getProvider()));
		// Returns the model already stored for this fragment if there is one; otherwise the
		// factory supplies one built on the provider.
		viewModel = new ViewModelProvider(this, factory)
				.get(SampleViewModel.class);
		viewBinding.setViewmodel(viewModel);
	}

}
