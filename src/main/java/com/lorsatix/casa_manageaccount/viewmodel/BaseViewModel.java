/*
 * Base view model that keeps the MFE provider for subclasses and holds observable toolbar state
 * for data binding.
 */
package com.lorsatix.casa_manageaccount.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lorsatix.casa_manageaccount.base.CasaManageAccountMFEProvider;

public class BaseViewModel extends ViewModel {

    /**
     * Protected so subclasses can reach the provider passed in.
     */
    protected CasaManageAccountMFEProvider provider;

    private ObservableField<String> toolbarTitle = new ObservableField<>();
    private ObservableField<String> toolbarRightText = new ObservableField<>();
    private ObservableField<Drawable> toolbarNavIcon = new ObservableField<>();
    private ObservableField<Drawable> toolbarKasistoIcon = new ObservableField<>();

    public BaseViewModel(CasaManageAccountMFEProvider provider) {
        this.provider = provider;
    }

    /**
     * Getters hand out the same ObservableField each time, so a bound layout keeps observing it;
     * the setters change its value in place, which notifies those observers.
     */
    public ObservableField<String> getToolbarRightText() {
        return toolbarRightText;
    }

    public void setToolbarRightText(String toolbarRightText) {
        this.toolbarRightText.set(toolbarRightText);
    }

    public ObservableField<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle.set(toolbarTitle);
    }
}
