/*
 * Parcelable holder for a title, an array of strings and an array of ints, passed between Android
 * components through a Parcel.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class TitledContent implements Parcelable{

    private String title;
    private String[] data;
    private int[] drawables;

    /**
     * Reads in the same order writeToParcel writes: title, data, drawables. Changing one order
     * without the other mixes up the fields.
     */
    protected TitledContent(Parcel in) {
        title = in.readString();
        data = in.createStringArray();
        drawables = in.createIntArray();
    }

    /**
     * Empty instance. drawables has no setter here, so it stays null unless filled from a Parcel.
     */
    public TitledContent() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeStringArray(data);
        dest.writeIntArray(drawables);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String[] getData() {
        return data;
    }


    public int[] getDrawables() {
        return drawables;
    }



    public String getTitle() {
        return title;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of the
     * requested size.
     */
    public static final Creator<TitledContent> CREATOR = new Creator<TitledContent>() {
        @Override
        public TitledContent createFromParcel(Parcel in) {
            return new TitledContent(in);
        }

        @Override
        public TitledContent[] newArray(int size) {
            return new TitledContent[size];
        }
    };

    public void setData(String[] data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
