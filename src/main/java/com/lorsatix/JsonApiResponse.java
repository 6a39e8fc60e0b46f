package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of the generic JSON calls, typed by the JSON value (object or element) it carries.
 */
public class JsonApiResponse<T> extends BaseResponse {
}
