/*
 * Mutable holder for a title, subtitle and button text plus an int type, each with a plain getter
 * and setter. Strings start null and type starts at 0, and no value is checked.
 */
package com.lorsatix;

public class InfoCardModel {
    private String titleText;
    private String subtitleText;
    private String buttonText;
    private int type;

    public String getButtonText() {
        return buttonText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getType() {
        return type;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setType(int type) {
        this.type = type;
    }
}
