package com.caldefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Parcel;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;
import com.caldefen.android.vguard.VGuardBroadcastReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The threats a scan hands the app: they travel as parcels in the scan-complete broadcast
 * (BasicThreatInfo, ThreatInfoCreator) and are read back as the app's receiver reads them; a threat found
 * is reported to the server as a ThreatReport.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreatReportTest {

    @Test
    public void threatsInAScanResultReachTheReceiverWhole() {
        ArrayList<BasicThreatInfo> found = new ArrayList<>();
        found.add(new BasicThreatInfo("1000", "rooted", "su binary", "com.example.su"));
        found.add(new BasicThreatInfo("4000", "hooking", "frida server"));
        Intent sent = new Intent(VGuardBroadcastReceiver.ACTION_SCAN_COMPLETE)
                .putParcelableArrayListExtra(VGuardBroadcastReceiver.SCAN_COMPLETE_RESULT, found);

        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(BasicThreatInfo.class.getClassLoader());

        ArrayList<BasicThreatInfo> threats = received.getParcelableArrayListExtra(VGuardBroadcastReceiver.SCAN_COMPLETE_RESULT);
        assertEquals(2, threats.size());
        assertEquals("1000", threats.get(0).getThreatClass());
        assertEquals("rooted", threats.get(0).getThreatName());
        assertEquals("su binary", threats.get(0).getThreatInfo());
        assertEquals("com.example.su", threats.get(0).getThreatPackage());
        assertEquals(4000, Integer.parseInt(threats.get(1).getThreatClass()));
        assertEquals(null, threats.get(1).getThreatPackage());
    }

    @Test
    public void aScanResultIsReportedUnderTheServersFieldNames() {
        ScanResult result = new ScanResult();
        result.remark = 2;
        result.status = true;
        result.threatPackage = "com.example.overlay";
        result.threatInfo = "draws over other apps";
        result.threatName = "overlay";
        result.threatClass = "2000";

        JsonObject report = new Gson().toJsonTree(new ThreatReport(result)).getAsJsonObject();
        assertEquals(2, report.get("remark").getAsInt());
        assertEquals(true, report.get("status").getAsBoolean());
        assertEquals("com.example.overlay", report.get("threatPackage").getAsString());
        assertEquals("draws over other apps", report.get("threatInfo").getAsString());
        assertEquals("overlay", report.get("threatName").getAsString());
        assertEquals("2000", report.get("threatClass").getAsString());

        JsonObject empty = new Gson().toJsonTree(new ThreatReport(null)).getAsJsonObject();
        assertEquals(0, empty.get("remark").getAsInt());
        assertFalse(empty.has("threatClass"));
    }
}
