/*
 * Display settings for a snippet. The constructor fixes its text, icon, background and border
 * colour, type string and whether it can be closed. The close icon, colour code and pixel size can
 * be set later. Corner radius has no setter and stays 6.
 */
package com.lorsatix;

import android.content.Context;

public class SnippetModel {

    private String snippetText;
    private int snippetIcon;

    public int getBorderColor() {
        return borderColor;
    }

    private int borderColor;


    public int getCloseIcon() {
        return closeIcon;
    }

    public void setCloseIcon(int closeIcon) {
        this.closeIcon = closeIcon;
    }

    private int closeIcon;

    public String getColourCode() {
        return colourCode;
    }

    public void setColourCode(String colourCode) {
        this.colourCode = colourCode;
    }

    private String colourCode;

    public int getOnDpToPixel() {
        return onDpToPixel;
    }

    /**
     * Starts at the raw value 1. setDpToPixel stores the result of ViewUtils2.dpToPxInt for the
     * given context, so the getter returns that result once it has been called.
     */
    private int onDpToPixel = 1;
    public void setDpToPixel(int onDpToPixel, Context context) {
        this.onDpToPixel = ViewUtils2.dpToPxInt(context, onDpToPixel);
    }


    public int getCornerRadius() {
        return cornerRadius;
    }

    private int cornerRadius = 6;

    public int getSnippetBackgroundColor() {
        return snippetBackgroundColor;
    }

    private int snippetBackgroundColor;

    private boolean snippetCloseAvailable;

    public boolean isSnippetCloseAvailable() {
        return snippetCloseAvailable;
    }

    public void setSnippetCloseAvailable(boolean snippetCloseAvailable) {
        this.snippetCloseAvailable = snippetCloseAvailable;
    }

    public String getType() {
        return type;
    }

    private String type;

    public int getSnippetIcon() {
        return snippetIcon;
    }

    public String getSnippetText() {
        return snippetText;
    }

    /**
     * closeIcon and colourCode are not set here, so they stay 0 and null until their setters run.
     */
    public SnippetModel(String snippetText, boolean availableClosePractio, int snippetBackgroundColor,int snippetIcon,int borderColor,String type){

        this.snippetBackgroundColor = snippetBackgroundColor;
        this.snippetCloseAvailable = availableClosePractio;
        this.snippetIcon = snippetIcon;
        this.snippetText = snippetText;
        this.borderColor = borderColor;
        this.type =type;
    }
}
