package com.lorsatix;

import androidx.annotation.StringRes;

import com.lorsatix.ui.components.MenuItem;

import java.util.List;

/**
 * One section of a menu screen: its title (a string resource, -1 for a section without header)
 * and its items in display order.
 */
public class MenuSection {

    @StringRes
    private final int titleRes;
    private final List<MenuItem> menuItems;

    public MenuSection(@StringRes int titleRes, List<MenuItem> menuItems) {
        this.titleRes = titleRes;
        this.menuItems = menuItems;
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public List<MenuItem> getItems() {
        return menuItems;
    }
}
