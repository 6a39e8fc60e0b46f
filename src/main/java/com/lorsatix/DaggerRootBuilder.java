package com.lorsatix;

import dagger.internal.Preconditions;

/**
 * The root component of the pre-login module, built on the app's core component: it gives the
 * module's router (one per component) and injects LogoutManager.
 */
public final class DaggerRootBuilder implements ScreenHandler {
    private final AppComponent2 coreComponent;
    private final Router router;

    private DaggerRootBuilder(Builder builder) {
        this.coreComponent = builder.coreComponent;
        this.router = new PreLoginRouter();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * LogoutManager has no injected members, so the call leaves it unchanged.
     */
    @Override
    public void setPresenter(LogoutManager output) {
    }

    @Override
    public Router getRouter() {
        return router;
    }

    public static final class Builder {
        private AppComponent2 coreComponent;

        private Builder() {
        }

        public Builder coreComponent(AppComponent2 coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public ScreenHandler build() {
            Preconditions.checkBuilderRequirement(coreComponent, AppComponent2.class);
            return new DaggerRootBuilder(this);
        }
    }
}
