/*
 * Callback for a selection, given the selected item as a string, its position and an int value.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail;

public interface SelectedItemNotifyListener {

    void onItemClick(String selectedItem,int position,int value);

}
