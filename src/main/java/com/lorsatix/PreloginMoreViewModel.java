package com.lorsatix;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * View model of the pre-login "more" menu. Its categories come from the pre-login options the
 * host app holds (AppConfig); when the host holds none, null is delivered and the screen builds
 * its list with getMoreData.
 */
public class PreloginMoreViewModel extends BaseViewModel2 {

    private final AppConfig repository;

    private final MutableLiveData<List<OptionCategory>> moreOptionCategoryModelMutableLiveData =
            new MutableLiveData<>();

    @Inject
    public PreloginMoreViewModel(AppConfig repository) {
        this.repository = repository;
    }

    public MutableLiveData<List<OptionCategory>> getMoreOptionCategoryModelMutableLiveData() {
        return moreOptionCategoryModelMutableLiveData;
    }

    /**
     * Posts the host's pre-login options as one options-grid category (view type 1, as the
     * pre-login screen builds its overflow links), or null when the host holds no options.
     */
    public void getMoreOptionsData() {
        List<MenuOption> options = repository.getPreLoginOptions().getValue();
        if (options == null || options.isEmpty()) {
            moreOptionCategoryModelMutableLiveData.postValue(null);
            return;
        }
        moreOptionCategoryModelMutableLiveData.postValue(toCategories(options));
    }

    /**
     * The list built on the device: the options the host currently holds, in one options grid.
     * The app version is not a category (its row type is AppVersionInfo), so it is not added here.
     */
    public List<OptionCategory> getMoreData(Context context, String appVersion) {
        List<MenuOption> options = repository.getPreLoginOptions().getValue();
        if (options == null || options.isEmpty()) {
            return new ArrayList<>();
        }
        return toCategories(options);
    }

    static ArrayList<OptionCategory> toCategories(List<MenuOption> options) {
        ArrayList<OptionItem> items = new ArrayList<>();
        for (MenuOption option : options) {
            OptionItem item = new OptionItem();
            item.setOptionCode(option.getOptionCode());
            item.setOptionName(option.getOptionName());
            item.setOptionImage(option.getOptionImage());
            item.setOptionUrl(option.getOptionUrl());
            item.setNew(option.isNewTagVisible());
            items.add(item);
        }
        OptionCategory category = new OptionCategory();
        category.setViewType(1);
        category.setOptions(items);
        ArrayList<OptionCategory> categories = new ArrayList<>();
        categories.add(category);
        return categories;
    }
}
