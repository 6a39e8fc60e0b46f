/*
 * Turns markdown into styled text for a TextView in three stages. parse lets each plugin rewrite
 * the raw string before the Pipeline builds a LinkedNode tree. render has plugins bind the tree,
 * visits it into the shared ContentBuffer, then calls plugins again. applyTo sets the result on
 * the view between two plugin passes, and displayText runs all three stages in that order.
 */
package com.lorsatix;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

class SpannedTextRenderer extends TextFormatter {
    private final TextView.BufferType bufferType;
    private final Pipeline             parser;
    private final ContentBuffer        sink;
    private final List<SpannableRenderer> plugins;

    SpannedTextRenderer(@NonNull TextView.BufferType bufferType, @NonNull Pipeline parser, @NonNull ContentBuffer sink, @NonNull List<SpannableRenderer> plugins) {
        this.bufferType = bufferType;
        this.parser = parser;
        this.sink = sink;
        this.plugins = plugins;
    }

    @Override
    public void displayText(@NonNull TextView textView, @NonNull String markdown) {
        applyTo(textView, toSpanned(markdown));
    }

    @NonNull
    public LinkedNode parse(@NonNull String markdown) {
        for (SpannableRenderer plugin : plugins) {
            // Plugins run in list order, and each one receives the string returned by the one
            // before it.
            markdown= plugin.transformText(markdown);
        }
        return parser.resolve(markdown);
    }

    @NonNull
    public Spanned render(@NonNull LinkedNode node) {
        for (SpannableRenderer plugin : plugins) {
            plugin.bindModel(node);
        }
        // The tree writes into the sink only after every plugin has bound it, so those bindings
        // are in place during the visit.
        node.accept(sink);
        for (SpannableRenderer plugin : plugins) {
            plugin.bindModelWithQuery(node, sink);
        }

        final SpannableStringBuilder builder = sink.builder().build();

        // The sink is reused across calls, so it is cleared after its builder is taken; otherwise
        // the next render would append to this output. Two render calls running at once would
        // share one sink.
        sink.clear();

        return builder;
    }

    public void applyTo(@NonNull TextView textView, @NonNull Spanned spanned) {
        for (SpannableRenderer plugin : plugins) {
            plugin.applySpannedText(textView, spanned);
        }
        // Plugins get the Spanned before it is set on the view, and the view itself after it is
        // set.
        textView.setText(spanned, bufferType);
        for (SpannableRenderer plugin : plugins) {
            plugin.applyTextStyle(textView);
        }
    }

    @NonNull
    public Spanned toSpanned(@NonNull String markdown) {
        return render(parse(markdown));
    }
}
