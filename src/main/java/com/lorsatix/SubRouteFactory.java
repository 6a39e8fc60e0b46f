package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;

public class SubRouteFactory extends SpanRenderer {

  @NonNull
  @Override
  public Collection<String> supportedTags() {
    return Collections.singleton("sub");
  }

  @Nullable
  @Override
  public Object computeValue(
      @NonNull DataItem dataItem,
      @NonNull KeyValueStore keyValueStore,
      @NonNull XmlNode xmlNode) {
    return new SubRoute();
  }

}
