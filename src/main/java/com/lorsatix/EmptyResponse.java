/*
 * BaseResponse subclass that adds nothing beyond a public no-argument constructor.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class EmptyResponse extends BaseResponse
{

    public EmptyResponse()
    {
    }
}
