package com.lorsatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.mfecore.ui.base.fragment.BaseFragment2;

public abstract class DataBindingFragment<VB extends ViewDataBinding, VM extends BaseViewModel2> extends BaseFragment2<VM> {

	public VB binding;

	@Override
	@LayoutRes
	public abstract int layoutId();

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The binding is kept across calls, so inflation and onFragmentCreateView run only once
		// and later calls reuse the same root view.
		if (binding == null) {
			// attachToParent is false because the fragment framework attaches the returned view
			// itself.
			binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
			onFragmentCreateView(inflater, container, savedInstanceState);
		}
		return binding.getRoot();
	}

	public VB getBinding() {
		return binding;
	}
}
