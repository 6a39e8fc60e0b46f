/*
 * Wraps a DigiPrimeMFEModule so the repository can be fetched on demand. get delegates to the
 * static provideRepository, which calls the module's method and rejects a null result.
 */
package com.lorsatix.digiprime.di.modules;

import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DigiPrimeMFEModule_ProvideRepositoryFactory implements Factory<DigiPrimeRepository> {
  private final DigiPrimeMFEModule module;

  public DigiPrimeMFEModule_ProvideRepositoryFactory(DigiPrimeMFEModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new factory, but every factory made from the same module returns that
   * module's single repository.
   */
  public static DigiPrimeMFEModule_ProvideRepositoryFactory create(DigiPrimeMFEModule module) {
    return new DigiPrimeMFEModule_ProvideRepositoryFactory(module);
  }

  public static DigiPrimeRepository provideRepository(DigiPrimeMFEModule instance) {
    // Throws NullPointerException with this message when the module holds null, for example when
    // it was built with a null repository.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DigiPrimeRepository get() {
    return provideRepository(module);
  }
}
