/*
 * Holds one category filter option: a key, a display value, whether it may be changed and whether
 * it is selected. The three-argument constructor leaves selection false.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.categoryfilter.model;

public class Categories {
    
    /**
     * Changed only by the four-argument constructor or by setSelected.
     */
    private boolean isSelected = false;
    private String key;
    private String value;
    private boolean isEditable;
    
    public Categories(String key, String value, boolean isEditable) {
        this.key = key;
        this.value = value;
        this.isEditable = isEditable;
    }
    
    public Categories(String key, String value, boolean isEditable, boolean isSelected) {
        this.key = key;
        this.value = value;
        this.isEditable = isEditable;
        this.isSelected = isSelected;
    }
    
    public String getKey() {
        return key;
    }
    
    public boolean getSelected() {
        return isSelected;
    }
    
    public String getValue() {
        return value;
    }
    
    public boolean isEditable() {
        return isEditable;
    }
    
    public void setEditable(boolean editable) {
        isEditable = editable;
    }
    
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Builds a new instance from the same four fields, so toggling the copy's selection leaves the
     * original unchanged; the String fields are shared, and String is immutable.
     */
    @Override
    public Categories clone() {
        return new Categories(key, value, isEditable, isSelected);
    }
    
    
}
