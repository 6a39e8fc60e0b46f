/*
 * Holds toolbar state as observable fields that data-bound layouts can watch, so a setter call
 * updates any bound view. Each field is created once per instance; getters return that same field
 * and setters only change its value. Subclasses use the provider passed to the constructor for
 * their data calls.
 */
package com.lorsatix.cc_loc.base;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Each starts with a null value until its setter runs.
     */
    private ObservableField<String> toolbarTitle = new ObservableField<>();
    private ObservableField<String> toolbarRightText = new ObservableField<>();
    private ObservableField<Drawable> toolbarNavIcon = new ObservableField<>();
    private ObservableField<Drawable> toolbarKasistoIcon = new ObservableField<>();

    protected CcLocProvider provider;

    public BaseViewModel(CcLocProvider cardLoanProvider) {
        this.provider = cardLoanProvider;
    }

    public ObservableField<Drawable> getToolbarKasistoIcon() {
        return toolbarKasistoIcon;
    }

    public ObservableField<Drawable> getToolbarNavIcon() {
        return toolbarNavIcon;
    }

    public ObservableField<String> getToolbarRightText() {
        return toolbarRightText;
    }

    public ObservableField<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarKasistoIcon(Drawable toolbarKasistoIcon) {
        this.toolbarKasistoIcon.set(toolbarKasistoIcon);
    }

    public void setToolbarNavIcon(Drawable toolbarNavIcon) {
        this.toolbarNavIcon.set(toolbarNavIcon);
    }

    public void setToolbarRightText(String toolbarRightText) {
        this.toolbarRightText.set(toolbarRightText);
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle.set(toolbarTitle);
    }
}
