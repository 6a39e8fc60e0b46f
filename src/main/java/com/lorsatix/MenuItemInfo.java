package com.lorsatix;

/**
 * The resources of a menu entry: its icon drawable and its info text, as resource ids.
 */
public class MenuItemInfo {
    private int iconDrawable;
    private int info;

    public int getIconDrawable() {
        return this.iconDrawable;
    }

    public int getInfo() {
        return this.info;
    }
}
