/*
 * Dagger factory helper that returns the AutoTaggingData held by a ProvidesHolder, failing with
 * the standard non-@Nullable message when that value is null.
 */
package com.lorsatix;

import com.lorsatix.auto_tagging.AutoTaggingData;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AutoTaggingDataProvider implements Factory<AutoTaggingData> {

    public static AutoTaggingData provideAutoTaggingData(ProvidesHolder providesHolder) {
        return Preconditions.checkNotNull(providesHolder.getAutoTaggingData(),"Cannot return null from a non-@Nullable @Provides method");
    }
}
