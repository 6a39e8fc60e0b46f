/*
 * Parcelable pair of a name and a count, written and read back in the same order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedCount implements Parcelable {

  private int count;
  private String name;


  public NamedCount(String name, int count) {
    this.count = count;
    this.name = name;
  }

  public int getCount() {
    return count;
  }

  public String getName() {
    return name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order matters: the Parcel constructor reads name then count, so both sides must change
    // together.
    dest.writeString(name);
    dest.writeInt(count);
  }

  protected NamedCount(Parcel in) {
    name = in.readString();
    count = in.readInt();
  }

  /**
   * Used by Parcel to rebuild instances through the protected Parcel constructor and to size
   * arrays.
   */
  public static final Creator<NamedCount> CREATOR = new Creator<NamedCount>() {
    @Override
    public NamedCount createFromParcel(Parcel in) {
      return new NamedCount(in);
    }

    @Override
    public NamedCount[] newArray(int size) {
      return new NamedCount[size];
    }
  };
}
