/*
 * Response whose productData JSON list maps to FixedDepositDetails entries, and which can also be
 * carried in a Parcel. The base response writes and reads its own fields first, then this class
 * appends the typed list.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductDetailResponse extends BaseResponse
{
    public static final Parcelable.Creator<ProductDetailResponse> CREATOR = new Parcelable.Creator<ProductDetailResponse>()
    {
        @Override
        public ProductDetailResponse createFromParcel (Parcel in)
        {
            return new ProductDetailResponse (in);
        }

        @Override
        public ProductDetailResponse[] newArray (int size)
        {
            return new ProductDetailResponse[size];
        }
    };

    @Expose
    @SerializedName ("productData")
    private final ArrayList<FixedDepositDetails> productDetailResponsModels;

    protected ProductDetailResponse (Parcel in)
    {
        super (in);
        // Reads must follow the order writeToParcel writes: base fields through super, then the
        // list. A null list written by writeTypedList reads back as null.
        this.productDetailResponsModels = in.createTypedArrayList (FixedDepositDetails.CREATOR);
    }

    @Override
    public int describeContents ()
    {
        return 0;
    }

    public ArrayList<FixedDepositDetails> getProductDetailResponsModels ()
    {
        return productDetailResponsModels;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        super.writeToParcel (dest, flags);

        dest.writeTypedList (this.productDetailResponsModels);
    }
}
