package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

public final class ChatIds {

    public static final int actionButton = R.id.actionButton;
    public static final int actionButton0 = R.id.actionButton0;
    public static final int actionButton1 = R.id.actionButton1;
    public static final int actionButton2 = R.id.actionButton2;
    public static final int clearButton = R.id.clearButton;
    public static final int divider0 = R.id.divider0;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int dots = R.id.dots;
    public static final int endIcon = R.id.endIcon;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int image = R.id.image;
    public static final int inputField = R.id.inputField;
    public static final int messageText = R.id.messageText;
    public static final int payloadText = R.id.payloadText;
    public static final int sendButton = R.id.sendButton;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;

    private ChatIds() {
    }
}
