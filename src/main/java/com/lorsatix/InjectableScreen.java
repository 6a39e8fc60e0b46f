package com.lorsatix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * The pre-login home screen that PreLoginActivity opens first. Its view model brings the
 * notifications, the bottom slider offers and the host's screen state, which shows the peek
 * balance when the customer has turned it on, and the host's quick links, listed as one options
 * grid of the screen state's span count; a tapped link goes to the host as its launch type. The
 * stored locale is applied before the views are created, as on the other pre-login screens.
 */
public class InjectableScreen extends DataBindingFragment<ViewDataBinding, OffersViewModel> {
    private static final String NAME_CATEGORY = "InjectableScreen";

    @Inject
    LocalePreferences localePreferences;

    private int quickLinkSpanCount;

    @Override
    public int layoutId() {
        return R.layout.prelogin_fragment_layout;
    }

    @Override
    public String getClassName() {
        return NAME_CATEGORY;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        localePreferences.applyLocale(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getNotifications();
        viewModel.getPreloginBottomSliderMutableLiveData();
        viewModel.getUiOptionsModelData().observe(getViewLifecycleOwner(), this::showScreenState);
        viewModel.getPreLoginOptionsModelMutableLiveDataList().observe(getViewLifecycleOwner(), this::showQuickLinks);
    }

    private void showScreenState(HomeItemConfig config) {
        quickLinkSpanCount = config.getQuickLinkSpanCount();
        if (config.isPeekBalanceViewVisible() && getChildFragmentManager().findFragmentById(R.id.peekBalanceContainer) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.peekBalanceContainer, new PeekBalanceFragment()).commit();
        }
    }

    private void showQuickLinks(List<MenuOption> quickLinks) {
        AccountOptionsAdapter adapter = new AccountOptionsAdapter(getContext());
        adapter.setData(PreloginMoreViewModel.toCategories(quickLinks));
        adapter.setSpanCount(quickLinkSpanCount);
        adapter.setOnItemClickListener(this::onQuickLinkClick);
        RecyclerView quickLinksList = requireView().findViewById(R.id.quickLinksRecyclerView);
        quickLinksList.setLayoutManager(new LinearLayoutManager(getContext()));
        quickLinksList.setAdapter(adapter);
    }

    private void onQuickLinkClick(Object category, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("launchType", ((OptionCategory) category).getOptions().get(position).getOptionCode());
        AppInjector.getInstance().getComponent().sendEvent(2, bundle);
    }
}
