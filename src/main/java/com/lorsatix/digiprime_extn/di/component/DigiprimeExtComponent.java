/*
 * Lists what the component offers: members injection into DigiprimeMFEExt, the repository, and the
 * Application object.
 */
package com.lorsatix.digiprime_extn.di.component;

import android.app.Application;

import com.lorsatix.digiprime_extn.DigiprimeMFEExt;
import com.lorsatix.digiprime_extn.repository.DigiprimeRepositoryImpl;

public interface DigiprimeExtComponent {
  void inject(DigiprimeMFEExt digiprimeMFEExt);

  DigiprimeRepositoryImpl provideDigiPrimeRepository();

  Application provideApplicationContext();
}
