/*
 * Declares one method that returns a list of strings for a StringSource, or null.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

import java.util.List;

public interface StringListProvider {
  @Nullable
  List<String> provideStrings(StringSource source);
}
