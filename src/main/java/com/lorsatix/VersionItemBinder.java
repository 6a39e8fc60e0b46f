/*
 * Turns a ValueHolder into a list item that shows its value through the R.string.version format in
 * the item_version layout, and the item spans the full width of a grid.
 */
package com.lorsatix;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class VersionItemBinder extends ItemCreator<ValueHolder> {
    /**
     * Item holding the version text, which the bind method formats into the container TextView.
     */
    @VisibleForTesting
    static class VersionViewHolder extends ListenerAwareItem<CachingViewHolder> {
        private final String version;

        VersionViewHolder(String version) {
            this.version = version;
        }

        /**
         * The cast requires viewHolder.containerView() to be a TextView, or binding throws ClassCastException.
         */
        @Override
        public void bind(@NonNull CachingViewHolder viewHolder, int position) {
            ((TextView) viewHolder.containerView()).setText(viewHolder.containerView().getResources().getString(R.string.version, new Object[]{this.version}));
        }

        @Override
        public int getLayout() {
            return R.layout.item_version;
        }

        @Override
        public int getSpanSize(int spanCount, int position) {
            // Returning spanCount makes the item take all columns; in a three-column grid it
            // returns 3.
            return spanCount;
        }

        @NonNull
        @Override
        public CachingViewHolder createViewHolder(@NonNull android.view.View itemView) {
            return new CachingViewHolder(itemView);
        }
    }

    public VersionItemBinder() {
        super(ValueHolder.class);
    }

    @Override
    public GroupDataSource createViewModel(@Nullable ValueHolder valueHolder, @Nullable ActionCallback actionCallback) {
        // A null holder falls back to the version text 1.0.0. A non-null holder's value is used as
        // it is, even if that value is null.
        return new VersionViewHolder(valueHolder != null ? valueHolder.getValue() : "1.0.0");
    }

    @Override
    public GroupDataSource createItem(@Nullable ValueHolder valueHolder, @Nullable ActionCallback actionCallback) {
        // Both factory methods produce the same item, so either entry point gives the same result.
        return createViewModel(valueHolder, actionCallback);
    }
}
