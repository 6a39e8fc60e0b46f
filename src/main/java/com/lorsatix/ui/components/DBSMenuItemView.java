package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * One menu entry: its icon above its title. A subclass may give a layout to inflate first (see
 * {@link #provideLayoutId(String)}); the default one has none and keeps the title to one line.
 */
public class DBSMenuItemView extends LinearLayout {
    private AppCompatImageView menuIcon;
    private AppCompatTextView menuTitle;
    private MenuItem menuItem;

    public DBSMenuItemView(@NonNull Context context) {
        super(context);
        setDefaultLayout();
    }

    public DBSMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setDefaultLayout();
    }

    public DBSMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultLayout();
    }

    /**
     * Layout inflated into this view before the icon and the title; 0 for none.
     */
    protected int provideLayoutId(String variant) {
        return 0;
    }

    /**
     * Builds the icon and the title again and shows the current menu item in them.
     */
    public void setDefaultLayout() {
        removeAllViews();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int layoutId = provideLayoutId(null);
        if (layoutId != 0) {
            inflate(getContext(), layoutId, this);
        }
        menuIcon = new AppCompatImageView(getContext());
        addView(menuIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        menuTitle = new AppCompatTextView(getContext());
        menuTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        if (layoutId == 0) {
            menuTitle.setSingleLine(true);
        }
        addView(menuTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (menuItem != null) {
            setMenuItem(menuItem);
        }
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        setLayoutParams(params);
    }

    /**
     * Text appearance of the title.
     */
    public void applyStyle(int textAppearance) {
        TextViewCompat.setTextAppearance(menuTitle, textAppearance);
    }

    public AppCompatImageView getMenuIcon() {
        return menuIcon;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        if (menuItem.getBitmap() != null) {
            menuIcon.setImageBitmap(menuItem.getBitmap());
        } else if (menuItem.getResId() != 0) {
            menuIcon.setImageResource(menuItem.getResId());
        }
        if (menuItem.getBackgroundResId() != 0) {
            menuIcon.setBackgroundResource(menuItem.getBackgroundResId());
        }
        menuTitle.setText(menuItem.getTitle());
    }
}
