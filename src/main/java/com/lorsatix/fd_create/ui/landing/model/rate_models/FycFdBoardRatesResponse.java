/*
 * Wraps the board-rate reply: a list of rate detail entries plus a server time string, filled by
 * Gson from the rateDetl and currentTime keys. Other fields may come from FycFdBaseResponseModel.
 * Parceling writes currentTime first and then the list as typed entries, each handled by
 * FycFdRateDetlModel's own parcel code.
 */
package com.lorsatix.fd_create.ui.landing.model.rate_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.fd_create.fd_base.FycFdBaseResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FycFdBoardRatesResponse extends FycFdBaseResponseModel implements Parcelable
{
    public static final Creator<FycFdBoardRatesResponse> CREATOR = new Creator<FycFdBoardRatesResponse>()
    {

        public FycFdBoardRatesResponse createFromParcel(Parcel in)
        {
            return new FycFdBoardRatesResponse(in);
        }

        public FycFdBoardRatesResponse[] newArray(int size)
        {
            return new FycFdBoardRatesResponse[size];
        }
    };

    @SerializedName("rateDetl")
    @Expose
    private List<FycFdRateDetlModel> rateDetl = new ArrayList<>();
    @SerializedName("currentTime")
    @Expose
    private String currentTime;


    public FycFdBoardRatesResponse()
    {

    }


    public int describeContents()
    {
        return 0;
    }

    public String getCurrentTime()
    {
        return currentTime;
    }

    public List<FycFdRateDetlModel> getRateDetl()
    {
        return rateDetl;
    }

    public void readFromParcel(Parcel source)
    {
        currentTime = source.readString();
        rateDetl = source.createTypedArrayList(FycFdRateDetlModel.CREATOR);
    }

    public void setCurrentTime(String currentTime)
    {
        this.currentTime = currentTime;
    }

    public void setRateDetl(List<FycFdRateDetlModel> rateDetl)
    {
        this.rateDetl = rateDetl;
    }

    /**
     * Only currentTime and rateDetl are written here, so state held by the base model is not
     * carried through a Parcel by these methods. The list is read back with
     * FycFdRateDetlModel.CREATOR, both in the Parcel constructor and in readFromParcel, in this
     * same order.
     */
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(currentTime);
        dest.writeTypedList(rateDetl);
    }

    protected FycFdBoardRatesResponse(Parcel in)
    {
        currentTime = in.readString();
        rateDetl = in.createTypedArrayList(FycFdRateDetlModel.CREATOR);
    }
}
