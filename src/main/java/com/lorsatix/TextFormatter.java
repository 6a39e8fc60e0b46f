/*
 * Abstract renderer that displays text in a TextView. newBuilder returns a MarkdownBuilder already
 * configured with TextRendererRegistry.create(), so callers need only call build, or call
 * setConfig to pass a different renderer first.
 */
package com.lorsatix;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextFormatter {

    public interface Builder {
        @NonNull
        TextFormatter build();

        @NonNull
        Builder setConfig(@NonNull SpannableRenderer spannableRenderer);
    }

    public abstract void displayText(@NonNull TextView textView, @NonNull String text);

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new MarkdownBuilder(context).setConfig(TextRendererRegistry.create());
    }
}
