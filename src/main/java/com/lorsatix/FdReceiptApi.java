package com.lorsatix;

/**
 * Fetches receipts from a URL supplied by each caller.
 */
public interface FdReceiptApi {

    @GetEndpoint
    MenuRequest<QuickMenuConfig> fetchFdReceipts(
            @DynamicUrl String url);

}
