package com.lorsatix;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A non-fatal report carries the device's address: one of its network addresses, written as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {

    @Test
    public void theReportedAddressIsOneOfTheDevicesAddresses() throws Exception {
        List<String> addresses = new ArrayList<>();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                if (!address.isLoopbackAddress()) {
                    addresses.add(address.getHostAddress().replaceAll("%.*", "").toUpperCase(Locale.ROOT));
                }
            }
        }
        String reported = ErrorReporter.getLocalIpAddress();
        assertTrue(reported + " is not among " + addresses,
                reported == null ? addresses.isEmpty() : addresses.contains(reported));
    }
}
