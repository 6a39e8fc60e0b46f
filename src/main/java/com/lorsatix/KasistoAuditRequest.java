package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Audit record of a chatbot page the customer opened. The caller picks the pre- or post-login
 * audit service.
 */
public class KasistoAuditRequest extends MBBaseRequest {

    private String context;

    private String faqstatus;

    public void setContext(String context) {
        this.context = context;
    }

    public void setFaqstatus(String faqstatus) {
        this.faqstatus = faqstatus;
    }
    @Override
    public String setServiceID() {
        return "KasistoAuditService";
    }
}
