package com.lorsatix;

import com.lorsatix.ui.components.MenuItem;

/**
 * Event sent when a menu cell is tapped: carries the tapped menu item.
 */
public class MenuItemWrapper implements BusEvent {

    private final MenuItem menuItem;

    public MenuItemWrapper(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }
}
