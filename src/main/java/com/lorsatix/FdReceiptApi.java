/*
 * A Retrofit service that fetches a QuickMenuConfig from a caller-supplied full URL and returns it
 * as an RxJava Single.
 */
package com.lorsatix;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FdReceiptApi {

    @GET
    Single<QuickMenuConfig> fetchFdReceipts(
            @Url String url);

}
