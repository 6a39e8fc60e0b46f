package com.lorsatix;

public class SummaryType2Item implements ViewTyped2 {

    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getViewType() {
        return 2;
    }

}
