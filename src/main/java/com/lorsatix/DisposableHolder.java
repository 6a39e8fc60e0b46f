package com.lorsatix;

public interface DisposableHolder {

  void setListener(DigiRmExtension listener);

  Disposable2 getDisposable();
}
