/*
 * Contract pairing an inject method taking a DigiRmExtension with an accessor returning
 * Disposable2.
 */
package com.lorsatix;

public interface DisposableHolder {

  void inject(DigiRmExtension listener);

  Disposable2 repository();
}
