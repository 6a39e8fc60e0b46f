/*
 * Declares the hooks a renderer implements to take part in building and showing spanned text. It
 * receives builders, factories, a registry builder and options during setup, and can transform the
 * raw text before processing. Further hooks receive LinkedNode models and a span listener, and two
 * calls style a TextView and set the Spanned result on it.
 */
package com.lorsatix;

import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

public interface SpannableRenderer {

    void bindQuery(@NonNull ContentBuffer.Factory buffer);

    void bindFilter(@NonNull Pipeline.Builder builder);

    void bindSort(@NonNull BulletStyler.Builder builder);

    void applyTextStyle(@NonNull TextView view);

    void bindLinkHandler(@NonNull Registry2.RegistryBuilder builder);

    void bindCallback(@NonNull RenderOptions options);

    @NonNull String transformText(@NonNull String text);

    void bindModel(@NonNull LinkedNode node);

    void bindModelWithQuery(@NonNull LinkedNode node, @NonNull ContentBuffer buffer);

    void bindSpanListener(@NonNull DataItem.Listener listener);

    void applySpannedText(@NonNull TextView view, @NonNull Spanned spanned);

    interface RenderOptions {}
}
