package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Chat list item bound through a data binding that reports what the user does on it to the
 * chat's ActionCallback.
 */
public abstract class BaseChatItem<T extends ViewDataBinding> extends BindingItem<T> {

    protected ActionCallback actionCallback;

    protected BaseChatItem(long id) {
        super(id);
    }

    @Override
    public void bindBinding(@NonNull T binding, int position) {
        bindViewHolder(binding, position);
    }

    public abstract void bindViewHolder(@NonNull T binding, int position);

    /** Passes the event on to the chat's callback. */
    protected void notifyAction(BusEvent event) {
        actionCallback.onAction(event);
    }
}
