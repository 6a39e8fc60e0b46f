package com.lorsatix;

import android.content.Context;

import com.lorsatix.id.dbsdigibank.DBIDApplication;

/**
 * Builds the ApiClient of each named DigiBankApi ("api", "google", "offers", "cconboarding",
 * "cmsOffers"): its calls reach the server through that DigiBankApi (DigiBankApiService), with the
 * Gson its Retrofit reads replies with and the application's service groups.
 */
public class NetworkModule2 {

    public ApiClient provideApiClient(DigiBankApi digiBankApi, Context context) {
        DBIDApplication application = (DBIDApplication) context.getApplicationContext();
        ApiService service = DigiBankApiService.create(digiBankApi,
                new NetworkServiceModule().provideBaseGson(context), application.getApiServicesMapping());
        return new ApiClient(service, digiBankApi);
    }
}
