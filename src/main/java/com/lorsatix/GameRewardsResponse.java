/*
 * Gson response model for a rewards call. It maps JSON keys such as RewardDesc, RewardId and
 * coolOffTimeRem to fields that are read through getters. It overrides the inherited opstatus
 * accessors so they work on the BaseResponse field directly.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameRewardsResponse extends BaseResponse {
    @SerializedName("RewardDesc")
    @Expose
    private String rewardsDesc;

    @SerializedName("httpStatusCode")
    @Expose
    private int httpStatusCode;

    @SerializedName("RewardId")
    @Expose
    private String rewardId;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("RewardProvider")
    @Expose
    private String rewardProvider;

    @SerializedName("RewardType")
    @Expose
    private String rewardType;

    /**
     * This field is a boxed Long, so a reply without coolOffTimeRem leaves it null rather than 0.
     * Callers must check for null before unboxing the value.
     */
    @SerializedName("coolOffTimeRem")
    @Expose
    private Long coolOffTimeRem;


    public Long getCoolOffTimeRem() {
        return coolOffTimeRem;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Both opstatus accessors read and write the field inherited from BaseResponse, so the value
     * here is the one the base class holds.
     */
    @Override
    public void setOpstatus(int opstatus) {
        this.opstatus = opstatus;
    }

    @Override
    public int getOpstatus() {
        return this.opstatus;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardProvider() {
        return rewardProvider;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardsDesc() {
        return rewardsDesc;
    }

    @Override
    public String toString() {
        return "GameRewardsResponse{" +
                "rewardsDesc='" + rewardsDesc + '\'' +
                ", httpStatusCode=" + httpStatusCode +
                ", rewardId='" + rewardId + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", rewardProvider='" + rewardProvider + '\'' +
                ", rewardType='" + rewardType + '\'' +
                '}';
    }
}
