/*
 * Plain holder for one option row: a type name, a Bahasa name, and flags for header rows and
 * selection.
 */
package com.lorsatix;

/**
 *This is the class file used for item.
 */
public class OptionItem2 {
    String optionNameInType;
    String optionNameInBahasa;
    boolean isHeader;
    boolean isSelected;

    public OptionItem2(String optionTypeName,String optionNameInBahasa ,boolean isHeader, boolean selected ){
        this.optionNameInType =  optionTypeName;
        this.optionNameInBahasa = optionNameInBahasa;
        this.isHeader = isHeader;
        this.isSelected = selected;
    }

    public String getOptionNameInBahasa() {
        return optionNameInBahasa;
    }

    public String getOptionNameInType() {
        return optionNameInType;
    }

    /**
     * Replaces the selection flag; no other field has a setter, so the rest stays as constructed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
