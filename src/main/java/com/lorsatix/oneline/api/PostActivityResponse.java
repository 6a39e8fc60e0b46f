package com.lorsatix.oneline.api;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class PostActivityResponse extends BaseResponse {
}
