/*
 * Members injector for DigiPrimeExtModule. injectMembers calls the module's provideDigiPrimeExt
 * and discards the DigiprimeMFEExt it returns, while the static helper hands that object back.
 * create() returns a new injector each time.
 */
package com.lorsatix.digiprime_extn.di.modules;

import dagger.MembersInjector;
import com.lorsatix.digiprime_extn.DigiprimeMFEExt;

public final class DigiPrimeExtModule_MembersInjector implements MembersInjector<DigiPrimeExtModule> {
  @Override
  public void injectMembers(DigiPrimeExtModule instance) {
    injectProvideDigiPrimeExt(instance);
  }

  public static MembersInjector<DigiPrimeExtModule> create() {
    return new DigiPrimeExtModule_MembersInjector();
    }

    public static DigiprimeMFEExt injectProvideDigiPrimeExt(DigiPrimeExtModule instance) {
        return instance.provideDigiPrimeExt();
    }
}
