/*
 * Turns a MenuSection into a grouped list of adapter items: an optional header, then one item per
 * menu entry. Header items bind a string resource and pick a background from their position. Menu
 * items bind a MenuItem, take a third of the grid row, and send clicks to the shared
 * ActionCallback wrapped in a MenuItemWrapper. Each item makes its own view holder, which finds
 * and styles its views once on creation.
 */
package com.lorsatix;

import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.casa_transactionhistory_extn.R;
import com.lorsatix.ui.components.DBSMenuItemView;
import com.lorsatix.ui.components.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes MenuSection.class to ItemCreator, tying this builder to that input type.
 */
public final class MenuSectionBuilder2 extends ItemCreator<MenuSection> {

    public MenuSectionBuilder2() {
        super(MenuSection.class);
    }

    @Override
    public GroupDataSource createItem(@Nullable MenuSection menuSection, @Nullable ActionCallback listener) {

        ItemSection groupDataSource = new ItemSection();
        // A null section yields an empty ItemSection rather than null.
        if (menuSection != null) {
            // -1 marks a section without header
            if (menuSection.getTitleRes() != -1) {
                groupDataSource.add(new HeaderItem(menuSection.getTitleRes()));
            }

            List<ListenerAwareItem> groupItems = new ArrayList<>();
            int position = 0;
            for (MenuItem menuItem : menuSection.getMenuItems()) {
                MenuItemItem item = new MenuItemItem(menuItem, listener);
                // Flags whether the entry is among the first three; with three items per row,
                // positions 0 to 2 fill the first row, so the fifth entry, at position 4, gets
                // false.
                item.getExtras().put("1st row", position < 3);

                groupItems.add(item);

                position++;
            }

            groupDataSource.addAll(groupItems);
        }

        return groupDataSource;
    }

    @VisibleForTesting
    static class HeaderItem extends ListenerAwareItem<HeaderViewHolder> {
        @StringRes
        private final int titleRes;

        HeaderItem(@StringRes int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public int getLayout() {
            return 2131559206;
        }

        @Override
        public void bind(@NonNull HeaderViewHolder holder, int position) {
            holder.bindHeader(titleRes, position);
        }

        @NonNull
        @Override
        public HeaderViewHolder createViewHolder(@NonNull View itemView) {
            return new HeaderViewHolder(itemView);
        }
    }

    @VisibleForTesting
    static class MenuItemItem extends ListenerAwareItem<MenuItemViewHolder> {
        private final MenuItem menuItem;

        MenuItemItem(MenuItem menuItem, ActionCallback listener) {
            this.menuItem = menuItem;
            // listener is inherited from ListenerAwareItem; notifyListener later sends click
            // events to it.
            this.listener = listener;
            getExtras().put("menu item", true);
        }

        @Override
        public int getLayout() {
            return 2131559207;
        }

        @Override
        public void bind(@NonNull MenuItemViewHolder holder, int position) {
            holder.bindMenuItem(menuItem);

            // The click listener is set on every bind, so a recycled holder always reports the
            // menu item it was last bound to.
            holder.menuItemView.setOnClickListener(this::onMenuItemClick);
        }

        private void onMenuItemClick(View view) {
            notifyListener(new MenuItemWrapper(menuItem));
        }

        @Override
        public int getSpanSize(int totalSpanSize, int position) {
            // Each menu item takes a third of the row; a total span of 6 gives 2, and integer
            // division drops the remainder, so 7 also gives 2.
            return totalSpanSize / 3;
        }

        @NonNull
        @Override
        public MenuItemViewHolder createViewHolder(@NonNull View itemView) {
            return new MenuItemViewHolder(itemView);
        }
    }

    @VisibleForTesting
    static class HeaderViewHolder extends BaseItemViewHolder {
        private final AppCompatTextView headerText;

        private HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.tvHeader);

        }

        public void bindHeader(@StringRes int headerTextRes, int position) {
            headerText.setText(headerTextRes);
            // Only position 1 gets the first background; every other position gets the second.
            if (position == 1)
                headerText.setBackground(itemView.getResources().getDrawable(2131231045));
            else
                headerText.setBackground(itemView.getResources().getDrawable(2131232460));

        }
    }

    @VisibleForTesting
    static class MenuItemViewHolder extends BaseItemViewHolder {
        final DBSMenuItemView menuItemView;

        private MenuItemViewHolder(@NonNull View itemView) {
            super(itemView);

            menuItemView = itemView.findViewById(R.id.dbsMenuItemView);
            // Styling is done once per holder at creation, not on every bind.
            menuItemView.applyStyle(2131952144);
            menuItemView.getMenuIcon().setBackground(itemView.getContext().getResources().getDrawable(2131232463));
            // setPadding takes pixels, so the icon gets 40 pixels on each side whatever the screen
            // density.
            menuItemView.getMenuIcon().setPadding(40,40,40,40);
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground to a resource id so the item shows the
            // standard touch feedback.
            itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            menuItemView.setBackgroundResource(outValue.resourceId);
        }

        public void bindMenuItem(MenuItem menuItem) {
            menuItemView.setMenuItem(menuItem);
        }
    }
}
