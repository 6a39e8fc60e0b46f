/*
 * ViewModel that holds the toolbar title, right text, navigation icon and second icon as
 * observable fields, plus the provider that subclasses use for data. Each setter writes into its
 * field, so layouts bound to the getters refresh when a value changes.
 */
package com.lorsatix.casa_transactiondetail.base;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    /**
     * The fields start empty and hold null until their setter runs; the getters return the same
     * field instance every time so a binding stays attached to it.
     */
    private ObservableField<String> toolbarTitle = new ObservableField<>();
    private ObservableField<String> toolbarRightText = new ObservableField<>();
    private ObservableField<Drawable> toolbarNavIcon = new ObservableField<>();
    private ObservableField<Drawable> toolbarKasistoIcon = new ObservableField<>();

    /**
     * Protected so that subclasses can fetch and save data through the host's provider.
     */
    protected CasaTransDetailsMFEProvider provider;

    public BaseViewModel(CasaTransDetailsMFEProvider casaTransDetailsMFEProvider) {
        this.provider = casaTransDetailsMFEProvider;
    }

    public ObservableField<String> getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String title) {
        this.toolbarTitle.set(title);
    }

    public ObservableField<String> getToolbarRightText() {
        return toolbarRightText;
    }

    public void setToolbarRightText(String rightText) {
        this.toolbarRightText.set(rightText);
    }

    public ObservableField<Drawable> getToolbarNavIcon() {
        return toolbarNavIcon;
    }

    public void setToolbarNavIcon(Drawable navIcon) {
        this.toolbarNavIcon.set(navIcon);
    }

    public ObservableField<Drawable> getToolbarKasistoIcon() {
        return toolbarKasistoIcon;
    }

    public void setToolbarKasistoIcon(Drawable kasistoIcon) {
        this.toolbarKasistoIcon.set(kasistoIcon);
    }
}
