/*
 * Abstract base giving the SpannableRenderer hooks listed here empty bodies, so a subclass
 * overrides only the hooks it needs. transformText returns its input unchanged, and the other
 * methods do nothing.
 */
package com.lorsatix;

import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class NoOpPlugin implements SpannableRenderer {
    @Override
    public void bindQuery(@NonNull ContentBuffer.ContentBufferFactory bytes) {}

    @Override
    public void bindFilter(@NonNull Pipeline.Builder builder) {}

    @Override
    public void bindSort(@NonNull MarkdownTheme.Builder builder) {}

    @Override
    public void applyTextStyle(@NonNull TextView textView) {}

    @Override
    public void bindLinkHandler(@NonNull LinkRegistry.RegistryBuilder builder) {}

    @Override
    public void bindCallback(@NonNull RenderOptions callback) {}

    /**
     * Identity default: unless a subclass overrides it, the text comes back as given, so "abc"
     * stays "abc".
     */
    @NonNull
    @Override
    public String transformText(@NonNull String key) { return key; }

    @Override
    public void bindModel(@NonNull LinkedNode node) {}

    @Override
    public void bindModelWithQuery(@NonNull LinkedNode node, @NonNull ContentBuffer buffer) {}

    @Override
    public void bindSpanListener(@NonNull DataItem.Listener listener) {}

    @Override
    public void applySpannedText(@NonNull TextView into, @NonNull Spanned spanned) {}
}
