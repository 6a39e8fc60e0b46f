package com.lorsatix;

import io.reactivex.Single;

/**
 * Fetches receipts from a URL supplied by each caller.
 */
public interface FdReceiptApi {

    @GetEndpoint
    Single<QuickMenuConfig> fetchFdReceipts(
            @DynamicUrl String url);

}
