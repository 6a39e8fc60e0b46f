package com.lorsatix;

public class QuickLink {

    private int icon;
    private String title;
    private String type;

    public QuickLink(int icon, String title, String type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

}
