package com.lorsatix;

import android.text.SpannableStringBuilder;

/**
 * The text that the markdown renderer builds: characters appended while the nodes are visited,
 * with the spans that {@link SpanUtils} sets over their ranges.
 */
public class ComponentBuilder extends SpannableStringBuilder {
}
