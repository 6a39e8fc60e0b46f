/*
 * Factory that obtains Gson from AppModule2.createGson on every get call. It throws with the given
 * message if that method returns null.
 */
package com.lorsatix;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class GsonProvider implements DaggerFactory<Gson> {
    private final AppModule2 module;

    public GsonProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonProvider create(AppModule2 module) {
        return new GsonProvider(module);
    }

    public static Gson provideGson(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
