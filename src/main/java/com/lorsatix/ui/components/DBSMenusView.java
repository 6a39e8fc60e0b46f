package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of menu entries (quick links). Each entry is as wide as the screen divided by
 * the number of visible items, so a fractional count leaves the next entry partly visible.
 */
public class DBSMenusView extends RecyclerView {

    public interface OnMenuItemClickListener {
        void onItemClick(View view, MenuItem menuItem);
    }

    private final ArrayList<MenuItem> menus = new ArrayList<>();
    private float numberOfVisibleItems = 4f;
    private boolean multiLineTitle;
    private int textAppearance;
    private OnMenuItemClickListener onItemClickListener;

    public DBSMenusView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DBSMenusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DBSMenusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new MenusAdapter());
    }

    /**
     * Background colour of the strip and text appearance of the titles.
     */
    public void applyStyle(int backgroundColor, int textAppearance) {
        setBackgroundColor(backgroundColor);
        this.textAppearance = textAppearance;
        getAdapter().notifyDataSetChanged();
    }

    public void setMultiLineTitle(boolean multiLineTitle) {
        this.multiLineTitle = multiLineTitle;
    }

    public void setNumberOfVisibleItems(float numberOfVisibleItems) {
        this.numberOfVisibleItems = numberOfVisibleItems;
    }

    public void addMenus(List<MenuItem> menuItems) {
        menus.addAll(menuItems);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnMenuItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private class MenusAdapter extends RecyclerView.Adapter<MenuViewHolder> {

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            DBSMenuItemView itemView = multiLineTitle
                    ? new DBSMenuItemWithMultiLineTitleView(parent.getContext())
                    : new DBSMenuItemView(parent.getContext());
            return new MenuViewHolder(itemView, numberOfVisibleItems);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            final MenuItem menuItem = menus.get(position);
            DBSMenuItemView itemView = (DBSMenuItemView) holder.itemView;
            holder.setData(menuItem);
            if (textAppearance != 0) {
                itemView.applyStyle(textAppearance);
            }
            holder.setMenuViewOnClickListener(view -> {
                if (menuItem.getMenuItemClickListener() != null) {
                    menuItem.getMenuItemClickListener().onMenuItemClick(view.getContext());
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, menuItem);
                }
            });
        }

        @Override
        public int getItemCount() {
            return menus.size();
        }
    }
}
