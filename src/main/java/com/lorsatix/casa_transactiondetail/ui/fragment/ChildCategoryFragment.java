/*
 * Lists the child categories of a parent category passed in its arguments under CHILD, and saves
 * the one the user picks through the provider. initView hands the childList field to a new adapter
 * before the arguments are read, and the parent's children are then appended to that same list
 * object. Picking a child saves the parent and child labels and values, then clears two back stack
 * entries at once.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.adapter.CategoryChildAdapter;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.MFEFragmentHelper;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxAddChildCategoryBindingImpl;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;

import java.util.ArrayList;

public class ChildCategoryFragment extends BaseFragment<CasaTxAddChildCategoryBindingImpl>
		implements CategoryChildAdapter.ChildItemListener {

	RecyclerView childRecylerView;
	CategoryChildAdapter childAdapter;
	private TransactionCategoriesResponse.Category parentCategory = null;
	/**
	 * The same list instance is given to the adapter in initView and filled afterwards in
	 * setUpFragmentUI.
	 */
	ArrayList<TransactionCategoriesResponse.ChildCategory> childList = new ArrayList<>();

	@Override protected int getLayoutId() {
		return R.layout.casa_tx_add_child_category;
	}

	private void UpdateRecyclerview(ArrayList<TransactionCategoriesResponse.ChildCategory> categoryList) {

		childRecylerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		childRecylerView.setItemAnimator(new DefaultItemAnimator());
		childRecylerView.setHasFixedSize(true);

		childAdapter = new CategoryChildAdapter(getActivity(),categoryList,this);

		childRecylerView.setAdapter(childAdapter);
	}

	@Override public void setUpFragmentUI(@NonNull Intent deepLinkIntent, @Nullable Bundle savedInstanceState,
			@NonNull View view) {
		initView(view);

		if (getArguments() != null) {
			parentCategory = getArguments().getParcelable("CHILD");
			// The header shows the parent's localized label.
			setHeader(2, parentCategory.getParentLocaleLabel());
		}

		// Needs the arguments built by newInstance, because parentCategory is used here without a
		// null check.
		childList.addAll(parentCategory.getChildCatList());

	}

	private void initView(@NonNull View view) {
		childRecylerView = view.findViewById(R.id.casa_tx_child_view);
		UpdateRecyclerview(childList);


	}

	/**
	 * The bundle must carry the parent category as a Parcelable under CHILD.
	 */
	public static ChildCategoryFragment newInstance(Bundle bundle) {
		ChildCategoryFragment childFragment = new ChildCategoryFragment();
		childFragment.setArguments(bundle);
		return childFragment;
	}


	@Override public void onItemClick(TransactionCategoriesResponse.ChildCategory category) {

		// The parent's label and value are stored together with the chosen child's label and
		// value; the first flag is true on this child path.
		getProvider()
				.saveSelectedCategory(true, parentCategory.getParentLocaleLabel(), category.getChildLocaleLabel(), parentCategory.getParentLocaleValue(), category.getChildLocaleValue(),false);
		// Removes two back stack entries in one step instead of a single back action.
		MFEFragmentHelper.clearBackStackFragmentsByCount(2, getMFEFragmentManager());
	}
}
