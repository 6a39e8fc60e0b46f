/*
 * Dagger injector for the application that exposes the "api"-qualified ApiClient; its Builder
 * takes the application and AppComponent2 before build.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.DBIDApplication;

import javax.inject.Named;
import dagger.android.AndroidInjector;

public interface NoPrimaryAccountComponent extends AndroidInjector<DBIDApplication> {

    public interface Builder {

        Builder application(DBIDApplication application);

        Builder appModule(AppComponent2 appComponent);

        NoPrimaryAccountComponent build();
    }

    @Named("api")
    ApiClient apiClient();

}
