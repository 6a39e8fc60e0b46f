/*
 * A request that names the "retrieveBancaProducts" service and carries a fixed investment type,
 * "Insurance".
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BancaProductsRequest extends MBBaseRequest {

    private String typeOfInvestment;

    public BancaProductsRequest() {
        typeOfInvestment = "Insurance";
    }

    @Override
    public String setServiceID() {
        return "retrieveBancaProducts";
    }
}
