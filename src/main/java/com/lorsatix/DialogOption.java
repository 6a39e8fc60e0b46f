package com.lorsatix;

/**
 * One row of an option bottom sheet: a title with a subtitle and an icon (a drawable id, or -1
 * for none), or a label with a value (a price tier, a terms item).
 */
public class DialogOption {

    private String title;
    private String subtitle;
    private int icon;
    private int iconRes;
    private String label;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The text of a plain row; the lists show it as the row's label.
     */
    public void setText(String text) {
        this.label = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
