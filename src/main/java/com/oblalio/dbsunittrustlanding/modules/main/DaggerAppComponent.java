/*
 * Implements the component through a private builder that stores the three modules. Each module is
 * checked for null when it is set, and build() refuses to run until all three are present.
 * builder() is the only way to obtain an instance, because the constructor is private.
 */
package com.oblalio.dbsunittrustlanding.modules.main;

import com.oblalio.dbsunittrustlanding.modules.UTLandingMfeBindingFragmentModule;
import com.oblalio.dbsunittrustlanding.modules.ViewModelModule;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  private DaggerAppComponent(DaggerAppComponent.Builder builder) {

  }

  private static final class Builder implements AppComponent.Builder {
    private ContextModule getContextModule;

    private UTLandingMfeBindingFragmentModule getMfeLandingBindingModule;

    private ViewModelModule getViewModelFactoryModule;

    @Override
    public AppComponent build() {
      // The checks run in this order, so with several modules missing the exception names
      // ContextModule first. For example, a builder given only the view-model module reports the
      // context module.
      if (getContextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (getMfeLandingBindingModule == null) {
        throw new IllegalStateException(UTLandingMfeBindingFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (getViewModelFactoryModule == null) {
        throw new IllegalStateException(ViewModelModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder getContextModule(ContextModule contextModule) {
      // A null argument fails here at once with a NullPointerException, rather than later as the
      // IllegalStateException in build().
      this.getContextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder getMfeLandingBindingModule(
        UTLandingMfeBindingFragmentModule mfeLandingBindingModule) {
      this.getMfeLandingBindingModule = Preconditions.checkNotNull(mfeLandingBindingModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder getViewModelFactoryModule(
        ViewModelModule viewModelFactoryModule) {
      this.getViewModelFactoryModule = Preconditions.checkNotNull(viewModelFactoryModule);
      return this;
    }
  }
}
