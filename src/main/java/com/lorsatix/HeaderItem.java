/*
 * Header row model holding one text and reporting view type 0 through ViewTyped2.
 */
package com.lorsatix;

public class HeaderItem implements ViewTyped2 {
    private String headerText;

    public String getHeaderText() {
        return this.headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
