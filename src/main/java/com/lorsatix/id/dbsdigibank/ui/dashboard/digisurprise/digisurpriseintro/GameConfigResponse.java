/*
 * Holds the game-config reply, mapped by Gson from two JSON keys, and keeps whether play time is
 * open and the server time as raw strings. Callers read them through the getters and must parse
 * them themselves. It is also Parcelable: writeToParcel writes the base fields and then the two
 * strings, and the Parcel constructor reads them back in that same order, so the two methods must
 * change together.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameConfigResponse extends BaseResponse {

    @Expose
    @SerializedName("game_isWithinGamePlayTime")
    private String isWithInGamePlayTime;
    @Expose
    @SerializedName("serverTimeForGameCR")
    private String currentServerTime;

    /**
     * Required by Parcelable to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<GameConfigResponse> CREATOR = new Parcelable.Creator<GameConfigResponse>() {
        @Override
        public GameConfigResponse createFromParcel(Parcel source) {
            return new GameConfigResponse(source);
        }

        @Override
        public GameConfigResponse[] newArray(int size) {
            return new GameConfigResponse[size];
        }
    };

    protected GameConfigResponse(Parcel in) {
        // The reads must mirror writeToParcel: base fields first, then isWithInGamePlayTime, then
        // currentServerTime.
        super(in);
        isWithInGamePlayTime = in.readString();
        currentServerTime = in.readString();
    }

	/**
	 * No-argument constructor for building an instance without a Parcel.
	 */
	public GameConfigResponse() {
        super();
    }

    @Override
    public String toString() {
        return "GameConfigResponse{" +
                "isWithInGamePlayTime='" + isWithInGamePlayTime + '\'' +
                ", currentServerTime='" + currentServerTime + '\'' +
                '}';
    }

    public String getCurrentServerTime() {
        return currentServerTime;
    }

    public String getIsWithInGamePlayTime() {
        return isWithInGamePlayTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(isWithInGamePlayTime);
        dest.writeString(currentServerTime);
    }
}
