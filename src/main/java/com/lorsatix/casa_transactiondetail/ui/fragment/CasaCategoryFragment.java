/*
 * Lets the user pick a category for a transaction, either from the provider's list or by adding a
 * custom one. setUpFragmentUI builds the view model from the provider, finds the views and wires
 * clicks, then registers observers. The raw categories response is stored in the view model and
 * sorted, and the view model's category LiveData feeds the list. Tapping a category with children
 * opens ChildCategoryFragment on top; tapping a leaf saves it through the provider and goes back.
 * The add row opens AddCategoryFragment with this fragment as listener. A non-empty name is saved,
 * and saveClicked marks that only the save response after that click closes the screen and reports
 * ADD_CATEGORY to the target fragment.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.adapter.CategoryAdapter;
import com.lorsatix.casa_transactiondetail.base.AddCategoryListener;
import com.lorsatix.casa_transactiondetail.base.BaseFragment;
import com.lorsatix.casa_transactiondetail.base.BaseViewModelFactory;
import com.lorsatix.casa_transactiondetail.base.CasaTransDetailMFE;
import com.lorsatix.casa_transactiondetail.base.MFEFragmentHelper;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxCategoryfragmentBindingImpl;
import com.lorsatix.casa_transactiondetail.model.TransactionCategoriesResponse;
import com.lorsatix.casa_transactiondetail.viewmodel.TransactionDetailsCategoryViewModel;
import com.lorsatix.StringUtils2;

import java.util.List;

public class CasaCategoryFragment extends
		BaseFragment<CasaTxCategoryfragmentBindingImpl> implements CategoryAdapter.ItemListener,AddCategoryListener {


	RecyclerView categoryRecyclerView;
	LinearLayout addCategoryLayout;
	private TransactionDetailsCategoryViewModel viewModel;
	private CategoryAdapter categoryAdapter;
	/**
	 * Raised when a custom category save starts. saveDataSuccessFailure acts on a success only
	 * while it is true and then clears it, so success responses from leaf or child saves are
	 * ignored here.
	 */
	boolean saveClicked = false;
	AddCategoryListener addCategoryListerner;

	@Override protected int getLayoutId() {
		return R.layout.casa_tx_categoryfragment;
	}

	@Override public void setUpFragmentUI(@NonNull Intent deepLinkIntent, @Nullable Bundle savedInstanceState,
			@NonNull View view) {
		setBindings();
		initView(view);
		prepareObservers();
	}


	/**
	 * Each emission replaces the layout manager and adapter instead of updating an existing
	 * adapter.
	 */
	private void UpdateRecyclerview(List<TransactionCategoriesResponse.Category> categoryList) {

		categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
		categoryRecyclerView.setHasFixedSize(true);

		categoryAdapter = new CategoryAdapter(getActivity(),categoryList,this);

		categoryRecyclerView.setAdapter(categoryAdapter);
	}


	private void initView(View view) {
		setHeader(3, getString(R.string.casa_tx_category_header));

		addCategoryLayout = view.findViewById(R.id.casa_tx_add_cat_lay);
		// Opens the custom-category popup from the add row.
		b.B(addCategoryLayout,this::launchAddCategoryPopup);

		categoryRecyclerView = view.findViewById(R.id.casa_tx_recycler_view);

		// The back button reports "close" together with this screen's name.
		b.B(mBackButton,(view1)->doBackBtnAction(CasaCategoryFragment.class.getSimpleName(), "close"));


	}

	private void launchAddCategoryPopup(View view) {

		AddCategoryFragment addCategoryFragment = AddCategoryFragment.newInstance();
		addCategoryFragment.show(getMFEFragmentManager(), AddCategoryFragment.class.getSimpleName());
		// The listener is set right after show(); it is read only when the user clicks OK or hides
		// the sheet, which happens after this method returns.
		addCategoryFragment.setAddCategoryListerner(this);
	}


	private void prepareObservers() {
		viewModel.getCategoriesLiveData().observe(this, transactionCategoriesResponse -> {

			// A null or empty response is skipped, so the list shown before stays in place.
			if (transactionCategoriesResponse != null && !transactionCategoriesResponse
					.getCategoriesList().isEmpty()) {
				viewModel.setCategoryList(transactionCategoriesResponse
						.getCategoriesList());
				viewModel.sortTransactions();
			}
		});

		viewModel.getCategoryLiveData().observe(this, this::UpdateRecyclerview);


		getProvider().getSaveResponse().observe(getViewLifecycleOwner(), this::saveDataSuccessFailure);

	}

	private void saveDataSuccessFailure(Boolean isSuccess) {
		// Acts only on a success that follows this fragment's own add click. It pops this screen
		// first and then calls the target fragment's onActivityResult directly with ADD_CATEGORY
		// true, so the screen that opened this one must have set a target fragment.
		if (isSuccess && saveClicked) {
			saveClicked = false;
			doBackBtnAction();
			Intent data = new Intent();
			data.putExtra("ADD_CATEGORY", true);
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
		}

	}


	private void setBindings() {
		// ViewModelProvider returns the model already stored for this fragment if there is one;
		// otherwise it asks the factory, which was given a model built on the provider.
		BaseViewModelFactory<TransactionDetailsCategoryViewModel> factory = new BaseViewModelFactory<>(
				new TransactionDetailsCategoryViewModel(getProvider()));
		viewModel = new ViewModelProvider(this, factory)
				.get(TransactionDetailsCategoryViewModel.class);
		viewBinding.setViewmodel(viewModel);
	}



    /**
     * Maps a parent category key to the English label used in analytics events. Matching ignores
     * case, and unknown keys come back unchanged: "feesCharges" gives "expenses", "KIDS" gives
     * "children", and "other" stays "other". The argument must not be null.
     */
    public  String getCorrespondingCategoryName(String parentCategoryName)
	{
		String categoryEnglishName = parentCategoryName;
		if (parentCategoryName.equalsIgnoreCase("kids"))
		{
			categoryEnglishName = "children";
		} else if (parentCategoryName.equalsIgnoreCase("billsUtilities")) {

			categoryEnglishName = "bills and utilities";

		} else if (parentCategoryName.equalsIgnoreCase("businessServices")) {

			categoryEnglishName = "business services";

		} else if (parentCategoryName.equalsIgnoreCase("education")) {

			categoryEnglishName = "education";

		} else if (parentCategoryName.equalsIgnoreCase("entertainment")) {

			categoryEnglishName = "entertainment";

		} else if (parentCategoryName.equalsIgnoreCase("feesCharges")) {

			categoryEnglishName = "expenses";

		}else if (parentCategoryName.equalsIgnoreCase("foodDining")) {

			categoryEnglishName = "food and drink";

		}else if (parentCategoryName.equalsIgnoreCase("giftsDonations")) {

			categoryEnglishName = "gifts and donations";

		}else if (parentCategoryName.equalsIgnoreCase("healthFitness")) {

			categoryEnglishName = "health and fitness";

		}else if (parentCategoryName.equalsIgnoreCase("insurance")) {

			categoryEnglishName = "insurance";

		}else if (parentCategoryName.equalsIgnoreCase("investments")) {

			categoryEnglishName = "investment";

		}else if (parentCategoryName.equalsIgnoreCase("personalCare")) {

			categoryEnglishName = "self treatment";

		}else if (parentCategoryName.equalsIgnoreCase("shopping")) {

			categoryEnglishName = "shopping";

		}else if (parentCategoryName.equalsIgnoreCase("taxes")) {

			categoryEnglishName = "tax";

		}else if (parentCategoryName.equalsIgnoreCase("transportAuto")) {

			categoryEnglishName = "transportation and vehicles";

		}else if (parentCategoryName.equalsIgnoreCase("travel")) {

			categoryEnglishName = "travel";

		}
         return categoryEnglishName;
	}

	@Override public void onItemClick(TransactionCategoriesResponse.Category category) {

		//Analytics call
		trackEvents(CasaCategoryFragment.class.getSimpleName(),"","account:button click:"+getCorrespondingCategoryName(category.getPatentCategoryName()));

		// A category with children passes the whole category as a Parcelable under CHILD; adding
		// rather than replacing keeps this screen underneath.
		if (category.getChildCatList().size() > 0) {

			Bundle bundle = new Bundle();

			bundle.putParcelable("CHILD", category);

			Fragment childFragment = ChildCategoryFragment.newInstance(bundle);

			MFEFragmentHelper.addFragment(getContainerId(),childFragment,getMFEFragmentManager());
		} else {
			// The localized label is used when present, otherwise the raw parent name. saveClicked
			// stays false, so the save response that follows does not send ADD_CATEGORY.
			getProvider().saveSelectedCategory(false, category.getParentLocaleLabel() != null ? category.getParentLocaleLabel() : category.getPatentCategoryName(), null, category.getParentLocaleValue(), "",false);
			doBackBtnAction();
		}


    }



	@Override public void onAddCategoryClick(String cat,String unused,String unused2,String categoryName) {

		// An empty name saves nothing, although the popup still closes itself. The first parameter
		// is the popup's screen name, used for the "add" event.
		if (StringUtils2.isNotEmpty(categoryName))
		{
			//Analytics call
			trackEvents(cat,"","account:button click:add");

			//Analytics call
			trackEvents(CasaCategoryFragment.class.getSimpleName(),"","account:button click:"+categoryName);

			saveClicked = true;

			CasaTransDetailMFE.getInstance();
			// The typed name serves as both label and value, and the last flag is true here,
			// unlike in the list-tap saves.
			CasaTransDetailMFE.getProvider().saveSelectedCategory(false, categoryName, "", categoryName, "", true);
		}

	}

	/**
	 * The popup's hide event goes straight to analytics with its own screen name and action.
	 */
	@Override public void onSwipeDown(String cat,String unused,String unused2) {
		//Analytics call
		trackEvents(cat,unused,unused2);
	}
}
