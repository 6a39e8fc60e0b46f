package com.caldefen.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;

/**
 * Rebuilds the threats that a scan result carries in its intent.
 */
public final class ThreatInfoCreator implements Parcelable.Creator<BasicThreatInfo> {

    @Override
    public BasicThreatInfo createFromParcel(Parcel in) {
        return new BasicThreatInfo(in);
    }

    @Override
    public BasicThreatInfo[] newArray(int size) {
        return new BasicThreatInfo[size];
    }
}
