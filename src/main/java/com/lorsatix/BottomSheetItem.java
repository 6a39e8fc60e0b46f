package com.lorsatix;

/**
 * One row of a bottom sheet tab: a title with a description under it.
 */
public class BottomSheetItem {

    private String title;

    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
