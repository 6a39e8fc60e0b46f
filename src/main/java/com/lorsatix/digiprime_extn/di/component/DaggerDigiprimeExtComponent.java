package com.lorsatix.digiprime_extn.di.component;

import android.app.Application;

import com.lorsatix.AppComponent2;
import com.lorsatix.nu5;
import com.lorsatix.digiprime_extn.DigiprimeMFEExt;
import com.lorsatix.digiprime_extn.converter.PrimeUIModelConverter;
import com.lorsatix.digiprime_extn.di.modules.DigiPrimeExtModule;
import com.lorsatix.digiprime_extn.repository.DigiprimeRepositoryImpl;

/**
 * Holds only coreComponent and caches nothing, so every provide call builds fresh objects.
 */
public final class DaggerDigiprimeExtComponent implements DigiprimeExtComponent {
  private AppComponent2 coreComponent;

  private DaggerDigiprimeExtComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {
    this.coreComponent = builder.coreComponent;
  }

  /**
   * There is nothing to inject, so the call leaves digiprimeMFEExt unchanged.
   */
  @Override
  public void inject(DigiprimeMFEExt digiprimeMFEExt) {
  }

  @Override
  public DigiprimeRepositoryImpl provideDigiPrimeRepository() {
    // A new repository and converter are built on each call. Callers that need one shared
    // repository must keep it themselves.
    return new DigiprimeRepositoryImpl(new PrimeUIModelConverter());
  }

  @Override
  public Application provideApplicationContext() {
    // The application comes from coreComponent. The message marks null as an unaccepted result.
    return nu5.c(coreComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private AppComponent2 coreComponent;

    private Builder() {
    }

    public Builder coreComponent(AppComponent2 coreComponent) {
      this.coreComponent = nu5.b(coreComponent);
      return this;
    }

    /**
     * @deprecated This module isn't used in the generated code.
     */
    @Deprecated
    public Builder digiPrimeExtModule(DigiPrimeExtModule digiPrimeExtModule) {
      nu5.b(digiPrimeExtModule);
      return this;
    }

    /**
     * Needs coreComponent, because provideApplicationContext calls getApplication on it.
     */
    public DigiprimeExtComponent build() {
      nu5.a(coreComponent, AppComponent2.class);
      return new DaggerDigiprimeExtComponent(this);
    }
  }
}
