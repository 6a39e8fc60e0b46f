/*
 * Template for menu sections: subclasses supply the items and an id, and buildMenu copies the
 * items into a new list before wrapping them in a MenuSection.
 */
package com.lorsatix;

import com.lorsatix.ui.components.MenuItem;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuSectionBuilder {
    abstract List<MenuItem> getMenuItems();

    abstract int getSectionId();

    public final MenuSection buildMenu() {
        ArrayList<MenuItem> arrayList = new ArrayList<>();
        arrayList.addAll(getMenuItems());
        return new MenuSection(getSectionId(), arrayList);
    }
}
