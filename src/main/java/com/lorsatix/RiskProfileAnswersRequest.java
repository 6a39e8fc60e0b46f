/*
 * Request with no fields of its own, sent under the fixed service path for customer risk-profile
 * answers.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RiskProfileAnswersRequest extends MBBaseRequest {
    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "investments/customer-risk-profile/efna/answers";
    }
}
