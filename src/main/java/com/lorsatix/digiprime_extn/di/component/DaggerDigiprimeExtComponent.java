/*
 * Implements DigiprimeExtComponent on top of an AppComponent2 supplied through the Builder, which
 * is the only way to create it. build() fails unless coreComponent was set, and the component
 * keeps just that reference to serve the application context. The repository and its converter are
 * constructed anew on each request, and inject leaves its argument untouched.
 */
package com.lorsatix.digiprime_extn.di.component;

import android.app.Application;

import com.lorsatix.AppComponent2;
import dagger.internal.Preconditions;
import com.lorsatix.digiprime_extn.DigiprimeMFEExt;
import com.lorsatix.digiprime_extn.converter.PrimeUIModelConverter;
import com.lorsatix.digiprime_extn.di.modules.DigiPrimeExtModule;
import com.lorsatix.digiprime_extn.repository.DigiprimeRepositoryImpl;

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

  @Override
  public void inject(DigiprimeMFEExt digiprimeMFEExt) {
  }

  @Override
  public DigiprimeRepositoryImpl provideDigiPrimeRepository() {
    return new DigiprimeRepositoryImpl(new PrimeUIModelConverter());
  }

  @Override
  public Application provideApplicationContext() {
    // Throws NullPointerException with this message if the core component returns a null
    // Application.
    return Preconditions.checkNotNull(coreComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private AppComponent2 coreComponent;

    private Builder() {
    }

    public Builder coreComponent(AppComponent2 coreComponent) {
      // A null core component is rejected here, before build() is reached.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * @deprecated This module isn't used in the generated code.
     */
    @Deprecated
    public Builder digiPrimeExtModule(DigiPrimeExtModule digiPrimeExtModule) {
      Preconditions.checkNotNull(digiPrimeExtModule);
      return this;
    }

    public DigiprimeExtComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, AppComponent2.class);
      return new DaggerDigiprimeExtComponent(this);
    }
  }
}
