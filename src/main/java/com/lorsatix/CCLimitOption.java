package com.lorsatix;

/**
 * One row of the credit card limit options: its title, subtitle and the type code of the flow
 * it opens (1 temporary, 2 permanent).
 */
public class CCLimitOption {
    private String title;
    private String subtitle;
    private int type;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
