package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Registers the app's Glide module (OfferGlideModule), which Glide finds by this name. Glide's
 * annotation processor would generate this class; no processor runs in this build.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final OfferGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new OfferGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
