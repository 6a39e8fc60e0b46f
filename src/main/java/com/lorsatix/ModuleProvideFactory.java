/*
 * Dagger factory that supplies a Retrofit Converter.Factory from
 * AppModule2.createNullSafeConverterFactory.
 */
package com.lorsatix;

import dagger.internal.Preconditions;
import retrofit2.Converter;
import dagger.internal.Factory;

public final class ModuleProvideFactory implements Factory<Converter.Factory> {

    private final AppModule2 module;

    public ModuleProvideFactory(AppModule2 module) {
        this.module = module;
    }

    public static ModuleProvideFactory create(AppModule2 module) {
        return new ModuleProvideFactory(module);
    }

    @Override
    public Converter.Factory get() {
        return provideDependency(this.module);
    }

    public static Converter.Factory provideDependency(AppModule2 module) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message instead of injecting null.
        return Preconditions.checkNotNull(module.createNullSafeConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
