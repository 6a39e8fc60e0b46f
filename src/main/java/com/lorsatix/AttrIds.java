package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Theme attributes that DBSSnippetView falls back to: the message colour and the background colour.
 */
public final class AttrIds {

    public static final int snippetTextColor = R.attr.snippetTextColor;
    public static final int snippetBackgroundColor = R.attr.snippetBackgroundColor;

    private AttrIds() {
    }
}
