package com.lorsatix;

import com.lorsatix.id.dbsdigibank.R;

/**
 * Theme attributes that DBSSnippetView falls back to: k the message colour, e the background colour.
 */
public final class AttrIds {

    public static final int k = R.attr.snippetTextColor;
    public static final int e = R.attr.snippetBackgroundColor;

    private AttrIds() {
    }
}
