/*
 * Wraps the unit-trust transaction history. The "transactions" JSON object maps to a nested
 * UTTransactionList, whose "unitTrust" array holds UTTransactionModel entries. Callers reach the
 * entries through getUtTransactionList and then getTransactionModels. The outer class parcels the
 * base fields and then the nested list as one Parcelable, and the nested class parcels its typed
 * list.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.history.UTTransactionModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UTTransactionslResponse extends BaseResponse {

    @SerializedName("transactions")
    @Expose
    private final UTTransactionList utTransactionList;

    protected UTTransactionslResponse(Parcel in) {
        super(in);
        // The nested object is read with its own class loader, matching writeParcelable in
        // writeToParcel; a null one comes back as null.
        utTransactionList = in.readParcelable(UTTransactionList.class.getClassLoader());
    }

    public static final Parcelable.Creator<UTTransactionslResponse> CREATOR = new Parcelable.Creator<UTTransactionslResponse>() {
        @Override
        public UTTransactionslResponse createFromParcel(Parcel in) {
            return new UTTransactionslResponse(in);
        }

        @Override
        public UTTransactionslResponse[] newArray(int size) {
            return new UTTransactionslResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Can return null when the response has no "transactions" object, so check the result before
     * calling getTransactionModels.
     */
    public UTTransactionList getUtTransactionList() {
        return utTransactionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(utTransactionList, flags);
    }

    public static class UTTransactionList implements Parcelable {

        @SerializedName("unitTrust")
        @Expose
        private List<UTTransactionModel> transactionModels;

        /**
         * The empty constructor leaves transactionModels null until Gson or the Parcel constructor
         * fills it.
         */
        public UTTransactionList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<UTTransactionModel> getTransactionModels() {
            return transactionModels;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the typed list, which the protected Parcel constructor reads back with
            // UTTransactionModel.CREATOR.
            dest.writeTypedList(transactionModels);
        }

        public static final Creator<UTTransactionList> CREATOR = new Creator<UTTransactionList>() {
            @Override
            public UTTransactionList createFromParcel(Parcel in) {
                return new UTTransactionList(in);
            }

            @Override
            public UTTransactionList[] newArray(int size) {
                return new UTTransactionList[size];
            }
        };

        protected UTTransactionList(Parcel in) {
            transactionModels = in.createTypedArrayList(UTTransactionModel.CREATOR);
        }
    }
}
