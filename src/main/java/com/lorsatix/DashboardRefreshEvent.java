package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The answer to deleting a remittance payee. It carries only the common response fields; the
 * screens that receive it refresh their payee lists.
 */
public class DashboardRefreshEvent extends BaseResponse {

    public DashboardRefreshEvent() {
    }

    protected DashboardRefreshEvent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DashboardRefreshEvent> CREATOR = new Parcelable.Creator<DashboardRefreshEvent>() {
        @Override
        public DashboardRefreshEvent createFromParcel(Parcel source) {
            return new DashboardRefreshEvent(source);
        }

        @Override
        public DashboardRefreshEvent[] newArray(int size) {
            return new DashboardRefreshEvent[size];
        }
    };
}
