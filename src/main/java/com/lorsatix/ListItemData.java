package com.lorsatix;



/**
 * One numbered entry of an info list; its text may hold HTML markup.
 */
public class ListItemData {

    private String textContent;

    public String getTextContent() {
        return textContent;
    }
    public ListItemData(String textContent) {
        this.textContent = textContent;
    }
}
