package com.lorsatix.ui.components;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ViewUtils2;

@Deprecated
public class MenuViewHolder extends RecyclerView.ViewHolder {
    private DBSMenuItemView menuItemView;

    /**
     * holder constructor
     *
     * @param menuItemView the menu item view held by this holder
     * @param rowCount     the number of views to be displayed
     */
    public MenuViewHolder(DBSMenuItemView menuItemView, float rowCount) {
        super(menuItemView);
        menuItemView.setDefaultLayout();
        int rowCountInt = (int) rowCount;
        // For example, with 1080 as the first getScreenSize value and rowCount 4.5: 1080/4 = 270,
        // then 270 - (int)(135)/4 = 270 - 33 = 237. rowCount must be at least 1, or the integer
        // division throws.
        int squarePointers = ViewUtils2.getScreenSize()[0] / rowCountInt;
        float decimalPortion = (rowCount - rowCountInt);
        menuItemView.setWidth(squarePointers - ((int) (squarePointers * decimalPortion)) / rowCountInt);
        this.menuItemView = menuItemView;
    }

    /**
     * call from within {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)} method in the adapter
     *
     * @param menuItem data to be displayed
     */
    public void setData(MenuItem menuItem) {
        this.menuItemView.setMenuItem(menuItem);
    }

    /**
     * call from within {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)} method in the adapter
     *
     * @param onClickListener for taps on the menu item view
     */
    public void setMenuViewOnClickListener(View.OnClickListener onClickListener) {
        b.B(menuItemView, onClickListener);
    }
}
