package com.lorsatix;

import org.commonmark.internal.inline.EmphasisDelimiterProcessor;

/**
 * A {@link RepeatedCharRule} for the '_' separator.
 */
public class DefaultSeparatorSplitter extends EmphasisDelimiterProcessor {

  public DefaultSeparatorSplitter() {
    // Fixes the repeated character to '_'; nothing else is changed.
    super('_');
  }
}
