package com.caldefen.android.vtap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The soft token's provisioning through VTapManager (ProvisioningManager): the serial and activation pin
 * checksum, the firmware wrapper the server sends, and the SDK's log database (VtapLogger, VtapLogDatabase).
 * This host has no trusted-app VM (ShadowLoadTaWrapper), so a firmware that unpacks is then not loadable.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftTokenProvisioningTest {

    private static final String SERIAL = "AC23469DEF";
    private static final String APIN = "KMNPQRTUVWXYZabE";

    private final Context context = RuntimeEnvironment.getApplication();
    private final VTapManager vtap = VTapManager.getInstance(context);

    private String wrapper(String mimeType, String value) throws Exception {
        File file = new File(context.getFilesDir(), "download");
        try (FileWriter out = new FileWriter(file)) {
            out.write("{\"mimeType\":\"" + mimeType + "\",\"value\":\"" + value + "\"}");
        }
        return file.getAbsolutePath();
    }

    @Test
    public void onlyASerialWithItsActivationPinsCheckCharacterIsAccepted() {
        assertTrue(vtap.validateCheckSum(new ArrayList<>(Arrays.asList(SERIAL, APIN))));
        assertFalse(vtap.validateCheckSum(new ArrayList<>(Arrays.asList(SERIAL, "KMNPQRTUVWXYZabF"))));
        assertFalse(vtap.validateCheckSum(new ArrayList<>(Arrays.asList("AC23469DE1", APIN))));
        assertFalse(vtap.validateCheckSum(new ArrayList<>(Arrays.asList(SERIAL, "KMNPQRTUVWXYZE"))));
    }

    @Test
    public void aCleanDevicesFingerprintIsItsHashInHex() {
        String fingerprint = vtap.getDFPHash();
        assertTrue(fingerprint, fingerprint.matches("[0-9a-f]{64}"));
        assertEquals(fingerprint, vtap.getDFPHash());
    }

    @Test
    public void aWrapperWithoutFirmwareOrASerialOutsideTheAppIsRefused() throws Exception {
        String path = wrapper("JSON", "nothing here");
        assertEquals(40609, vtap.loadTokenFirmware(SERIAL, APIN, path));
        assertFalse(new File(path).exists());
        assertEquals(41011, vtap.loadTokenFirmware("../" + SERIAL, APIN, wrapper("JSON_Zip", "")));
    }

    @Test
    public void firmwareThatTheDeviceCannotLoadLeavesNothingBehind() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("vtapta.bin"));
            out.write(new byte[]{1, 2, 3, 4});
            out.closeEntry();
        }
        String path = wrapper("JSON_Zip", Base64.encodeToString(zip.toByteArray(), Base64.NO_WRAP));

        assertEquals(40611, vtap.loadTokenFirmware(SERIAL, APIN, path));
        assertFalse(new File(path).exists());
        assertFalse(new File(context.getFilesDir(), "zip").exists());
        assertFalse(new File(context.getFilesDir(), SERIAL).exists());
    }

    @Test
    public void theLogKeepsTheLastTenSessionsAndNoPlainTextForTheServer() {
        VtapLogger logger = VtapLogger.getInstance(context);
        for (int i = 1; i <= 12; i++) {
            logger.log("---VTAP MAIN LOG START---", false);
            logger.log("session " + i, false);
        }
        logger.log("pin check failed", true);
        VtapLogDatabase database = new VtapLogDatabase(context);
        database.trimOldLogs();

        List<String> lines = new ArrayList<>();
        try (Cursor rows = database.getReadableDatabase().rawQuery("SELECT log FROM vtaplogs ORDER BY id", null)) {
            while (rows.moveToNext()) {
                lines.add(rows.getString(0));
            }
        }
        database.close();
        assertEquals(21, lines.size());
        assertEquals("---VTAP MAIN LOG START---", lines.get(0));
        assertEquals("session 3", lines.get(1));
        assertEquals("session 12", lines.get(19));
        assertNull(lines.get(20));
    }
}
