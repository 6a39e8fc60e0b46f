package com.lorsatix;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

/**
 * Returns the feature array exactly as it was passed in, not a copy.
 */
public final class OptionalFeaturesApi implements OptionalModuleApi {
    public final Feature[] features;

    public OptionalFeaturesApi(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] features = this.features;
        // static read kept as in the original; it also makes sure ModuleFeatures is initialized
        Feature[] moduleFeatures = ModuleFeatures.FEATURES;
        return features;
    }
}
