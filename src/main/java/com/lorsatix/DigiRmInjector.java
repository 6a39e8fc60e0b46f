package com.lorsatix;

/**
 * The relationship-manager module's component, built on the application's core component: it
 * holds the module's one repository. DigiRmExtension has no injected members, so inject leaves it
 * as it is.
 */
public final class DigiRmInjector implements DisposableHolder {

    private final AppComponent2 coreComponent;
    private final Disposable2 repository = new Disposable2();

    private DigiRmInjector(AppComponent2 coreComponent) {
        this.coreComponent = coreComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DigiRmExtension listener) {
    }

    @Override
    public Disposable2 repository() {
        return repository;
    }

    public static final class Builder {
        private AppComponent2 coreComponent;

        private Builder() {
        }

        public Builder coreComponent(AppComponent2 coreComponent) {
            if (coreComponent == null) {
                throw new NullPointerException("coreComponent");
            }
            this.coreComponent = coreComponent;
            return this;
        }

        public DisposableHolder build() {
            if (coreComponent == null) {
                throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
            }
            return new DigiRmInjector(coreComponent);
        }
    }
}
