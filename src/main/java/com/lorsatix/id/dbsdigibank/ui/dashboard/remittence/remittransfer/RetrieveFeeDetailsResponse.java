/*
 * Holds a fee lookup result that Gson fills from JSON: a service charge, an agent charge with its
 * currency, and a list of per-fee line items. The outer class and the nested FeeDetail both
 * implement Parcelable so the result can be passed between Android components. Each class writes
 * its fields in a fixed order, and its Parcel constructor reads them back in that same order. In
 * the outer class, BaseResponse handles its own fields before these.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveFeeDetailsResponse extends BaseResponse {


  @Expose
  @SerializedName("serviceCharge")
  private double serviceCharge;

  @Expose
  @SerializedName("agentCharges")
  private double agentCharge;


  @Expose
  @SerializedName("agentChargeCur")
  private String agentChargeCur;


  /**
   * Stays null when the JSON omits FeeDetails. Parcel.writeTypedList writes a null list as length
   * -1, and createTypedArrayList turns that back into null, so null survives a parcel round trip.
   */
  @Expose
  @SerializedName("FeeDetails")
  private List<FeeDetail> feeDetails = null;

  public RetrieveFeeDetailsResponse(){
    super();
  }

  /**
   * Reads in exactly the order writeToParcel writes: super fields, serviceCharge, agentCharge,
   * agentChargeCur, then the list. Swapping the two double reads would silently load each charge
   * into the other field.
   */
  protected RetrieveFeeDetailsResponse(Parcel in) {
    super(in);
    serviceCharge = in.readDouble();
    agentCharge = in.readDouble();
    agentChargeCur = in.readString();
    feeDetails = in.createTypedArrayList(FeeDetail.CREATOR);
  }


  /**
   * Android uses this static field to rebuild the object from a Parcel; newArray only allocates an
   * array of nulls of the given size.
   */
  public static final Parcelable.Creator<RetrieveFeeDetailsResponse> CREATOR = new Parcelable.Creator<RetrieveFeeDetailsResponse>() {
    @Override
    public RetrieveFeeDetailsResponse createFromParcel(Parcel in) {
      return new RetrieveFeeDetailsResponse(in);
    }

    @Override
    public RetrieveFeeDetailsResponse[] newArray(int size) {
      return new RetrieveFeeDetailsResponse[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public double getAgentCharge() {
    return agentCharge;
  }



  public double getServiceCharge() {
    return serviceCharge;
  }

  /**
   * Calls super first so the BaseResponse data sits at the start of the parcel, matching super(in)
   * at the start of the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeDouble(serviceCharge);
    dest.writeDouble(agentCharge);
    dest.writeString(agentChargeCur);
    dest.writeTypedList(feeDetails);
  }

  /**
   * One fee line item. Every field, including the amount in amt, is kept as a String exactly as
   * received; no number is parsed here.
   */
  public static class FeeDetail implements Parcelable {

    @Expose
    @SerializedName("AcctCur")
    private String acctCur;
    @Expose
    @SerializedName("Cur")
    private String cur;
    @Expose
    @SerializedName("AcctId")
    private String acctId;
    @Expose
    @SerializedName("FeeTypeDesc")
    private String feeTypeDesc;
    @Expose
    @SerializedName("ProdSubType")
    private String prodSubType;
    @Expose
    @SerializedName("EventType")
    private String eventType;
    @Expose
    @SerializedName("GLCode")
    private String gLCode;
    @Expose
    @SerializedName("Amt")
    private String amt;
    @Expose
    @SerializedName("GLNum")
    private String gLNum;

    public String getAcctCur() {
      return acctCur;
    }

    public void setAcctCur(String acctCur) {
      this.acctCur = acctCur;
    }

    public String getCur() {
      return cur;
    }

    public void setCur(String cur) {
      this.cur = cur;
    }

    public String getAcctId() {
      return acctId;
    }

    public void setAcctId(String acctId) {
      this.acctId = acctId;
    }

    public String getFeeTypeDesc() {
      return feeTypeDesc;
    }

    public void setFeeTypeDesc(String feeTypeDesc) {
      this.feeTypeDesc = feeTypeDesc;
    }

    public String getProdSubType() {
      return prodSubType;
    }

    public void setProdSubType(String prodSubType) {
      this.prodSubType = prodSubType;
    }

    public String getEventType() {
      return eventType;
    }

    public void setEventType(String eventType) {
      this.eventType = eventType;
    }

    public String getGLCode() {
      return gLCode;
    }

    public void setGLCode(String gLCode) {
      this.gLCode = gLCode;
    }

    public String getAmt() {
      return amt;
    }

    public void setAmt(String amt) {
      this.amt = amt;
    }

    public String getGLNum() {
      return gLNum;
    }

    public void setGLNum(String gLNum) {
      this.gLNum = gLNum;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes nine strings in a fixed order that the Parcel constructor below must read in the same
     * order. A new field has to be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.acctCur);
      dest.writeString(this.cur);
      dest.writeString(this.acctId);
      dest.writeString(this.feeTypeDesc);
      dest.writeString(this.prodSubType);
      dest.writeString(this.eventType);
      dest.writeString(this.gLCode);
      dest.writeString(this.amt);
      dest.writeString(this.gLNum);
    }

    /**
     * Leaves every field null until setters or deserialization fill them.
     */
    public FeeDetail() {
    }

    protected FeeDetail(Parcel in) {
      this.acctCur = in.readString();
      this.cur = in.readString();
      this.acctId = in.readString();
      this.feeTypeDesc = in.readString();
      this.prodSubType = in.readString();
      this.eventType = in.readString();
      this.gLCode = in.readString();
      this.amt = in.readString();
      this.gLNum = in.readString();
    }

    public static final Parcelable.Creator<FeeDetail> CREATOR = new Parcelable.Creator<FeeDetail>() {
      @Override
      public FeeDetail createFromParcel(Parcel source) {
        return new FeeDetail(source);
      }

      @Override
      public FeeDetail[] newArray(int size) {
        return new FeeDetail[size];
      }
    };
  }
}
