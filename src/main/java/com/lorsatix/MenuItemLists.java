/*
 * Builds the fixed menu sections of a screen: each nested class extends MenuSectionBuilder, fills
 * an ArrayList of MenuItem in its constructor, and returns that same list from getMenuItems plus a
 * fixed section number from getSectionId. Item ids are grouped by section in thousand-ranges, from
 * 1001 up to 9006. Sections with a removeItem method route it through removeMenuItem, which drops
 * the first item whose id matches. Because getMenuItems returns the live list, a removal shows up
 * in every later getMenuItems call on that instance.
 */
package com.lorsatix;

import android.content.Context;

import com.lorsatix.ui.components.MenuItem;

import java.util.ArrayList;
import java.util.List;

public final class MenuItemLists{
    /**
     * Package-level entry point shared by the nested sections; delegates unchanged to
     * removeItemById. The list must be mutable, as the ArrayLists built here are.
     */
    static void removeMenuItem(int id, List<MenuItem> menuItems){
        removeItemById(id, menuItems);
    }
    /**
     * Linear scan for the first item whose getId() equals id; at most one item is removed, so if
     * two items shared an id only the earlier one would go. Example: on ids 7001 to 7005, id 7003
     * is found at index 2 and removed, leaving 7001, 7002, 7004, 7005; an id not in the list
     * leaves it untouched and throws nothing.
     */
    private static void removeItemById(int id, List<MenuItem> menuItems) {
        // -1 marks not found, since no valid index is negative.
        int itemToremove = -1;
        for(int i = 0; i < menuItems.size(); i++){
            if(id == menuItems.get(i).getId()){
                itemToremove = i;
                break;
            }
        }
        if(itemToremove != -1){
            // itemToremove is an int, so this calls List.remove(int) and removes by position; an
            // Integer would select remove(Object) instead and match no MenuItem.
            menuItems.remove(itemToremove);
        }
    }



    /**
     * Three items, ids 8001 to 8003, each built from an id, an icon resource number and a title.
     * There is no removeItem, though callers holding the list from getMenuItems can still change
     * it.
     */
    public static final class ThreeItemMenu extends MenuSectionBuilder {

        private final List<MenuItem> items;

        /**
         * Titles are resolved once here through context.getString in the Context's current
         * configuration; the Context itself is not kept.
         */
        public ThreeItemMenu(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(8001,
                    2131231695,
                    context.getString(2131889109)));


            items.add(new MenuItem(8002,
                    2131232121,
                    context.getString(2131888816)));


            items.add(new MenuItem(8003,
                    2131232103,
                    context.getString(2131892538)));
        }

        /**
         * Returns the backing list itself, not a copy, so changes made through it or through
         * removeItem are seen by every caller.
         */
        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            // Fixed number identifying this section; each section in this file returns a different
            // one.
            return 2131888349;
        }
    }

    /**
     * Five items, ids 5001 to 5005; its five icon numbers reappear in RemovableEightItemMenu, so
     * ids rather than icons tell items apart across sections.
     */
    public static final class FiveItemMenu extends MenuSectionBuilder {

        private final List<MenuItem> items;

        public FiveItemMenu(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(5001,
                    2131232146,
                    context.getString(2131887822)));

            items.add(new MenuItem(5002,
                    2131232011,
                    context.getString(2131887824)));

            items.add(new MenuItem(5003,
                    2131231596,
                    context.getString(2131891054)));

            items.add(new MenuItem(5004,
                    2131231595,
                    context.getString(2131893623)));

            items.add(new MenuItem(5005,
                    2131231597,
                    context.getString(2131887823)));
        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131887825;
        }

    }

    /**
     * Holds five items, 7001 to 7005, despite the class name; 7001 and 7004 share the same icon
     * number and differ in id and title.
     */
    public static final class RemovableFourItemMenu extends MenuSectionBuilder {

        private final List<MenuItem> items;

        public RemovableFourItemMenu(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(7001,
                    2131232049,
                    context.getString(2131891796)));
            items.add(new MenuItem(7002,
                    2131231825,
                    context.getString(2131890199)));
            items.add(new MenuItem(7003,
                    2131231532,
                    context.getString(2131892495)));
            // This title alone comes from a named R.string constant instead of a raw number;
            // getString resolves both the same way.
            items.add(new MenuItem(7004,
                    2131232049,
                    context.getString(R.string.more_track_debit_card)));
            items.add(new MenuItem(7005,
                    2131231565,
                    context.getString(2131887448)));



        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131888500;
        }

        /**
         * Removes the item with this id from the list this instance returns; see removeItemById
         * for the no-match and duplicate cases.
         */
        public void removeItem(int id) {
            removeMenuItem(id,items);
        }
    }


    /**
     * Four items, ids 6001 to 6004, removable by id.
     */
    public static final class RemovableFourItemPanel extends MenuSectionBuilder {

        private final List<MenuItem> items;

        public RemovableFourItemPanel(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(6001,
                    2131231822,
                    context.getString(2131890191)));
            items.add(new MenuItem(6002,
                    2131232013,
                    context.getString(2131891060)));
            items.add(new MenuItem(6003,
                    2131231673,
                    context.getString(2131888873)));
            items.add(new MenuItem(6004,
                    2131231685,
                    context.getString(2131888876)));

        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131892077;
        }

        public void removeItem(int id) {
            removeMenuItem(id,items);
        }
    }

    /**
     * Ten items, ids 2001 to 2010. The field is package-visible and non-final, unlike the private
     * final lists of some sections, so code in com.lorsatix can replace or edit it directly.
     */
    public static final class RemovableTenItemMenu extends MenuSectionBuilder {

        List<MenuItem> items;

        public RemovableTenItemMenu(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(2001,
                    2131231657,
                    context.getString(2131891862)));
            items.add(new MenuItem(2002,
                    2131231830,
                    context.getString(2131890258)));
            items.add(new MenuItem(2003,
                    2131231543,
                    context.getString(2131889987)));
            items.add(new MenuItem(2004,
                    2131231634,
                    context.getString(2131888308)));
            items.add(new MenuItem(2005,
                    2131231589,
                    context.getString(2131887820)));
            items.add(new MenuItem(2006,
                    2131231654,
                    context.getString(2131890458)));
            items.add(new MenuItem(2007,
                    2131231569,
                    context.getString(2131887476)));

            items.add(new MenuItem(2008,
                    2131231990,
                    context.getString(2131890705)));

            items.add(new MenuItem(2009,
                    2131231833,
                    context.getString(2131891472)));

            // The five-argument MenuItem constructor adds a boolean, here true, and a second
            // resolved string; 1004, 9005 and 9006 use the same form, and 1004, 2010 and 9006 pass
            // the same second string resource.
            items.add(new MenuItem(2010,
                    2131231558,
                    context.getString(2131886161),
                    true,
                    context.getString(2131891476)));
        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131887168;
        }

        public void removeItem(int id) {
            removeMenuItem(id,items);
        }
    }

    /**
     * Three items, ids 3001 to 3003, with no removeItem; 3001 uses the same icon number as 2003.
     */
    public static final class ThreeItemPanel extends MenuSectionBuilder {

        List<MenuItem> items;

        public ThreeItemPanel(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(3001,
                    2131231543,
                    context.getString(2131888274)));
            items.add(new MenuItem(3002,
                    2131232114,
                    context.getString(2131892617)));
            items.add(new MenuItem(3003,
                    2131231805,
                    context.getString(2131889954)));
        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131891149;
        }
    }
    /**
     * Four items, ids 1001 to 1004, removable by id; the last one uses the five-argument form.
     */
    public static final class RemovableFourItemSheet extends MenuSectionBuilder {

        List<MenuItem> items;

        public RemovableFourItemSheet(Context context) {
            items = new ArrayList<>();

            items.add(new MenuItem(1001,
                    2131232032,
                    context.getString(2131891415)));
            items.add(new MenuItem(1002,
                    2131232019,
                    context.getString(2131891109)));
            items.add(new MenuItem(1003,
                    2131231704,
                    context.getString(2131889254)));
            items.add(new MenuItem(1004,
                    2131232084,
                    context.getString(2131892350),
                    true,
                    context.getString(2131891476)));
        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131886615;
        }

        public void removeItem(int id) {
            removeMenuItem(id,items);
        }
    }

    public static final class RemovableSixItemMenu extends MenuSectionBuilder {

        private final List<MenuItem> items;

        public RemovableSixItemMenu(Context context) {
            items = new ArrayList<>();

            // Items are kept in add order, not id order: 9005 comes first and 9006 last, and
            // removal goes by id, so it does not depend on position.
            items.add(new MenuItem(9005,
                    2131231769,
                    context.getString(2131888657),
                    true,
                    context.getString(2131891475)));

            items.add(new MenuItem(9001,
                    2131231841,
                    context.getString(2131890462)));

            items.add(new MenuItem(9002,
                    2131232035,
                    context.getString(2131891420)));

            items.add(new MenuItem(9003,
                    2131231604,
                    context.getString(2131888167)));

            items.add(new MenuItem(9004,
                    2131232095,
                    context.getString(2131892424)));

            items.add(new MenuItem(9006,
                    2131231804,
                    context.getString(2131889916),
                    true,
                    context.getString(2131891476)));
        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131891009;
        }

        public void removeItem(int id) {
            removeMenuItem(id,items);
        }
    }



    public static final class RemovableEightItemMenu extends MenuSectionBuilder {

        List<MenuItem> items;

        public RemovableEightItemMenu(Context context) {
            items = new ArrayList<>();
            items.add(new MenuItem(4001,
                    2131232146,
                    context.getString(2131893622)));

            items.add(new MenuItem(4002,
                    2131232011,
                    context.getString(2131891055)));

            items.add(new MenuItem(4003,
                    2131231596,
                    context.getString(2131891657)));

            items.add(new MenuItem(4004,
                    2131231595,
                    context.getString(2131887876)));

            items.add(new MenuItem(4005,
                    2131231591,
                    context.getString(2131887199)));
            // 4007 and 4008 are added before 4006, so indices 5 to 7 hold ids 4007, 4008, 4006;
            // code that indexes the list must not assume ids ascend.
            items.add(new MenuItem(4007,
                    2131231597,
                    context.getString(2131887915)));
            items.add(new MenuItem(4008,
                    2131231594,
                    context.getString(2131887866)));
            items.add(new MenuItem(4006,
                    2131231593,
                    context.getString(2131887859)));
        }

        @Override
        List<MenuItem> getMenuItems() {
            return items;
        }

        @Override
        int getSectionId() {
            return 2131888317;
        }

        public void removeItem(int id) {
            removeMenuItem(id,items);
        }
    }
}
