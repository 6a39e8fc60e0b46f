/*
 * Read-only holder for a status entry: status code, icon, subtitle, title and vertical line color.
 * The fields are only read here, and nothing in the class assigns them, so they keep their default
 * values.
 */
package com.lorsatix;

public class StatusItem {

    private int status;
    private int statusIcon;
    private String subTitle;
    private String title;
    private int verticalLineColor;


    public int getStatus() {
        return status;
    }

    public int getStatusIcon() {
        return statusIcon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getVerticalLineColor() {
        return verticalLineColor;
    }
}
