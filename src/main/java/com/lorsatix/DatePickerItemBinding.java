package com.lorsatix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the date picker chat item (date_picker_item): the date text, the icon that
 * submits, the chosen-state indicator and the container, with a bindable DateInputViewModel.
 */
public abstract class DatePickerItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView dateIcon;
    @NonNull
    public final View selectedIndicator;
    @Bindable
    protected DateInputViewModel viewModel;

    public abstract void setViewModel(@Nullable DateInputViewModel dateInputViewModel);

    protected DatePickerItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView dateText, ImageView dateIcon, View selectedIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.dateText = dateText;
        this.dateIcon = dateIcon;
        this.selectedIndicator = selectedIndicator;
    }
}
