/*
 * Gson model of a contact-prefix reply built on BaseResponse; of its four fields, phoneNumber has
 * no getter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactPrefixResponse extends BaseResponse
{
    @Expose
    @SerializedName("isSMSSent")
    private String isSMSSent;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("emailPrefix")
    private String emailPrefix;

    @SerializedName("smsPrefix")
    private String smsPrefix;

    public String getEmailPrefix()
    {
        return emailPrefix;
    }

    public String getIsSMSSent()
    {
        return isSMSSent;
    }

    public String getSmsPrefix()
    {
        return smsPrefix;
    }
}
