package com.lorsatix.auto_tagging;

/**
 * What the automatic tagging last saw: the page shown and the button pressed. One instance is
 * shared by the click listener, the analytics manager and the injected helpers.
 */
public class AutoTaggingData {

    private static AutoTaggingData instance;

    private String lastPageName;
    private String pageIdentifier;
    private String buttonIdentifier;
    private String buttonValue;

    public static synchronized AutoTaggingData getInstance() {
        if (instance == null) {
            instance = new AutoTaggingData();
        }
        return instance;
    }

    public String getLastPageName() {
        return lastPageName;
    }

    public void setLastPageName(String lastPageName) {
        this.lastPageName = lastPageName;
    }

    public void setPageIdentifier(String pageIdentifier) {
        this.pageIdentifier = pageIdentifier;
    }

    public String getButtonIdentifier() {
        return buttonIdentifier;
    }

    public void setButtonIdentifier(String buttonIdentifier) {
        this.buttonIdentifier = buttonIdentifier;
    }

    public void setButtonValue(String buttonValue) {
        this.buttonValue = buttonValue;
    }
}
