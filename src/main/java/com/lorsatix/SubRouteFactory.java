/*
 * Renders the HTML "sub" tag as subscript text in Markwon output.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

import io.noties.markwon.html.span.SubScriptSpan;

public class SubRouteFactory extends SpanRenderer {

  @NonNull
  @Override
  public Collection<String> getHandledNames() {
    return Collections.singleton("sub");
  }

  @Nullable
  @Override
  public Object computeValue(
      @NonNull DataItem dataItem,
      @NonNull KeyValueStore keyValueStore,
      @NonNull XmlNode xmlNode) {
    // Ignores its arguments and returns a new SubScriptSpan on every call, so spans are never
    // shared between tags.
    return new SubScriptSpan();
  }

}
