package com.lorsatix;



/**
 * The profile card at the top of the More menu: the greeting shown in the alert bubble and the
 * profile picture as base64.
 */
public class ImageCardItem {

    private String alertText;

    private String iconBase64;

    public String getAlertText() {
        return alertText;
    }

    public String getIconBase64() {
        return iconBase64;
    }
    public ImageCardItem(String alertText, String iconBase64) {
        this.alertText = alertText;
        this.iconBase64 = iconBase64;
    }
}
