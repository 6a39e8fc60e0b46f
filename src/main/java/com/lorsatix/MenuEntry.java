/*
 * Menu row data holding two strings and a MenuItemInfo; the icon and info resource ids are read
 * from that MenuItemInfo.
 */
package com.lorsatix;

public class MenuEntry {
    private String item;
    private String subtitle;

    public String getSubtitle() {
        return this.item;
    }

    public String getTitle() {
        return this.subtitle;
    }
    public int getIconResId() {
        return this.title.getIconDrawable();
    }
    private MenuItemInfo title;
    public int getInfoResId() {
        return this.title.getInfo();
    }
}
