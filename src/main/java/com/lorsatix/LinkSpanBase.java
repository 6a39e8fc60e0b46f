package com.lorsatix;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link of the rendered text: drawn in the theme's link style, and a tap hands the link to the
 * resolver.
 */
public class LinkSpanBase extends URLSpan {

    private final BulletStyler theme;
    private final String link;
    private final ItemSelectionListener2 resolver;

    public LinkSpanBase(@NonNull BulletStyler theme, @NonNull String link, @NonNull ItemSelectionListener2 resolver) {
        super(link);
        this.theme = theme;
        this.link = link;
        this.resolver = resolver;
    }

    @Override
    public void onClick(View widget) {
        resolver.onItemSelected(widget, link);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        theme.applyLinkStyle(ds);
    }
}
