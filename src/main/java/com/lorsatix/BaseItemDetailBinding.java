package com.lorsatix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the chat bot's transaction row (mfe_chatbot_item_transaction): the detail icon,
 * the label, the first column's text and the container, with a bindable ActionDetails item.
 */
public abstract class BaseItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView column1Text;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    protected ActionDetails item;

    public abstract void setItem(@Nullable ActionDetails item);

    protected BaseItemDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView detailIcon, TextView labelText, TextView column1Text, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.detailIcon = detailIcon;
        this.labelText = labelText;
        this.column1Text = column1Text;
        this.container = container;
    }
}
