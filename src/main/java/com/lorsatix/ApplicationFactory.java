package com.lorsatix;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final ServiceModule2 module;

    public ApplicationFactory(ServiceModule2 module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static ApplicationFactory create(ServiceModule2 module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(ServiceModule2 instance) {
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
