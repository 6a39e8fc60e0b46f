/*
 * A BaseResponse subclass that adds no fields or methods.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class EmptyApiResponse extends BaseResponse {
}
