package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class ModifyGameRewardsResponse extends BaseResponse {
}
