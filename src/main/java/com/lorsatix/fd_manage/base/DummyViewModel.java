/*
 * Concrete, member-less MfeBaseViewModel that only passes the Application to its superclass.
 */
package com.lorsatix.fd_manage.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class DummyViewModel extends MfeBaseViewModel {
    public DummyViewModel(@NonNull Application application) {
        super(application);
    }
}
