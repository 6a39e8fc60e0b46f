/*
 * Describes one currency filter option: key, display value, a string resource id for the flag
 * text, and the selected and editable flags, all set by the single constructor.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.currencyfilter.model;

public class Currency {
    
    private String key;
    private String value;
    /**
     * A string resource id, not an image: the currency adapter resolves it with Context.getString.
     */
    private int currencyFlagIcon;
    private boolean isSelected;
    private boolean editable;
    
    public Currency(String key, String value, int currencyFlagIcon, boolean isSelected, boolean editable) {
        this.key = key;
        this.value = value;
        this.currencyFlagIcon = currencyFlagIcon;
        this.isSelected = isSelected;
        this.editable = editable;
    }
    
    public int getCurrencyFlagIcon() {
        return currencyFlagIcon;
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
        return editable;
    }
    
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Copies all five fields into a new object, so changing the copy's flags leaves the original
     * untouched.
     */
    @Override
    public Currency clone() {
        return new Currency(key, value, currencyFlagIcon, isSelected, editable);
    }
}
