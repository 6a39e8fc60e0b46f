/*
 * One risk rating filter option, made of a key, a display value and a selection flag that
 * FilterRiskRatingAdapter flips in place.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.riskratingfilter.model;

public class RiskRating{
    private boolean isSelected;
    private String value;
    private String key;

    /**
     * The key comes first here and the item starts unselected. The three-argument form takes the
     * value first.
     */
    public RiskRating(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public RiskRating(String value, String key, boolean isSelected) {
        this.value = value;
        this.key = key;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;

    }

    /**
     * Returns a separate copy, so changing the copy's selection leaves this one alone.
     */
    public RiskRating clone() {
        return new RiskRating(this.value, this.key, this.isSelected);
    }
}
