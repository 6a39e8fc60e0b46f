/*
 * Shows the pre-login More screen as a list of option categories. onCreateView applies the saved
 * locale before inflating. onViewCreated styles the layout, reads a span count from the arguments
 * and offsets the title by PreLoginActivity.instanceCount. It then observes the view model's
 * category LiveData before asking it to load. Each emission rebuilds the list, falling back to
 * locally built data when the value is null. Tapping an option navigates with its option code, and
 * the back image pops the back stack.
 */
package com.lorsatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsatix.prelogin.ui.PreLoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class depends on pre login more fragment methods.
 */
public class PreloginMoreFragment extends DataBindingFragment<ContentLayoutBinding, PreloginMoreViewModel> {
    private static final String NAME_CATEGORY = "PreloginMoreFragment";
    @Inject
    LocalePreferences localePreferences;

    private List<OptionCategory> categories = new ArrayList<>();
    private int spanCount = 3;

    /**
     * Returns the layout of this fragment.
     */
    @Override
    public int layoutId() {
        return R.layout.prelogin_contet_layout;
    }

    /**
     * Returns the class name.
     */
    @Override
    public String getClassName() {
        return NAME_CATEGORY;
    }

    /**
     * This method applies the locale and creates the views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Applied before super.onCreateView, so inflation happens after the locale change.
        localePreferences.applyLocale(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * This method helps to load the view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewStyler.getInstance().apply(binding.contentLayout);

        if (getArguments() != null) {
            // Falls back to 3 when the key is absent; without arguments the field keeps its
            // initial 3.
            spanCount = getArguments().getInt("moreSpanCount", 3);
        }


        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) (binding).titleText.getLayoutParams();
        params.topMargin = PreLoginActivity.instanceCount;


        // Bound to the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.getMoreOptionCategoryModelMutableLiveData().observe(getViewLifecycleOwner(),
                (moreOptionCategoryModels) -> {
                    // Fall back to the locally built options when none were delivered
                    List<OptionCategory> optionCategoryList = new ArrayList<>();
                    if (moreOptionCategoryModels != null) {
                        optionCategoryList.addAll(moreOptionCategoryModels);
                    } else {
                        final Bundle args = getArguments();
                        // With no argument bundle, the app version passed to getMoreData is null.
                        optionCategoryList.addAll(viewModel
                                .getMoreData(getContext(),
                                        args != null ? args.getString("appVersion") : null));
                    }
                    showCategories(optionCategoryList);
                });

        viewModel.getMoreOptionsData();

        // Clicking the back image pops the top back stack entry through the activity's fragment
        // manager.
        com.appdynamics.eumagent.runtime.b.B(binding.imageView, clickedView -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    private void showCategories(final List<OptionCategory> categories) {
        this.categories = categories;
        final AccountOptionsAdapter adapter = new AccountOptionsAdapter(getContext());
        // The cast needs an ArrayList; the only caller, the observer above, always builds one.
        adapter.setData((ArrayList<OptionCategory>) categories);
        adapter.setOnItemClickListener(optionClickListener);
        adapter.setSpanCount(spanCount);
        // Every emission sets a fresh adapter and linear layout manager; spanCount goes to the
        // adapter, not to the layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    private OnOptionClickListener optionClickListener =
            new OnOptionClickListener() {
                @Override
                public void onItemClick(final Object view, int position) {
                    // Only OptionCategory payloads navigate; position indexes into that category's
                    // options list.
                    if (view instanceof OptionCategory) {
                        final OptionCategory optionCategory = (OptionCategory) view;
                        final Bundle bundle = new Bundle();
                        bundle.putString("moreOptionType", optionCategory
                                .getOptions().get(position).getOptionCode());
                        AppInjector.getInstance().getComponent().navigate(2, bundle);
                    }
                }
            };
}
