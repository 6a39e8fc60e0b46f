package com.lorsatix;

/**
 * A {@link RepeatedCharRule} for the '_' separator.
 */
public class DefaultSeparatorSplitter extends RepeatedCharRule {

  public DefaultSeparatorSplitter() {
    // Fixes the repeated character to '_'; nothing else is changed.
    super('_');
  }
}
