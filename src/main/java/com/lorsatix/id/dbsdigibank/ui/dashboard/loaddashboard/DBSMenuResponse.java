/*
 * Holds a Gson-mapped menu payload: a list under the key "menu" whose entries each carry a
 * "menu_name" string and a "submenu" list of strings, read through getters only.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DBSMenuResponse
{

    @SerializedName("menu")
    @Expose
    private List<Menu> menu = null;

    public class Menu {

        @SerializedName("menu_name")
        @Expose
        private String menuName;
        @SerializedName("submenu")
        @Expose
        private final List<String> submenu = null;

        public String getMenuName() {
            return menuName;
        }

        public List<String> getSubmenu() {
            return submenu;
        }

    }
}
