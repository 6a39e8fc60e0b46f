/*
 * Runs as a task that starts the native VOS runtime through manager.vosHolder.vos.startVOS. It
 * passes the constructor's payload plus the manager's customer key, counters and a hash holder.
 * The memory configuration picks between an overload with two explicit sizes and a shorter one.
 * After start, the crypto mode decides whether manager.digest holds the whole hash or a 16-byte
 * copy. Known negative handles are mapped to VGException reports, and success applies the
 * builder's networking setting. If nothing throws, the handle is broadcast in manager.resultIntent
 * and passed to manager.start. A VGException goes to reportException instead.
 */
package com.caldefen.android;

import android.content.Intent;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.MemoryConfiguration;
import com.caldefen.android.vguard.VGException;

import vkey.android.vos.VosWrapper;

/**
 * This class is used for VOS Initialization
 */
final class VosStartTask implements Runnable {

    private static final byte[] decodeTable = {};
    private static int seed = 71;

    /**
     * Owner that supplies the key, counters, configuration and seed hash. It receives the digest,
     * the result intent and the start call.
     */
    private VGuardCore manager = null;

    /**
     * Payload handed to startVOS as given.
     */
    private byte[] payload = null;

    VosStartTask(VGuardCore vGuardCore, byte[] payload) {
        this.manager = vGuardCore;
        this.payload = payload;
    }

    @Override
    public final void run() {

        try {
        	
        	SdkState.database.log(VGuardCore.TAG, decodeString(269, decodeTable[132], decodeTable[512]), false);
        	VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
    				decodeString(269, decodeTable[132], decodeTable[512]), false);
        	
            // startVOS receives the outer array, so whatever sits in expectedHash[0] after the
            // call becomes the digest below. The 32-byte inner array is replaced immediately by
            // manager.expectedHash.
            final byte[][] expectedHash = new byte[1][32];
            expectedHash[0] = manager.expectedHash;
            
            SdkState.database.log(VGuardCore.TAG, decodeString(203, decodeTable[337], decodeTable[61]) +
                    manager.memoryConfig.toString(), false);
            
            VosLogger.logInfoWithArgs(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
            		decodeString(434, decodeTable[15], decodeTable[272]), false, manager.memoryConfig.toString());

            long vosHandle;

            // Only HIGH uses the overload with explicit sizes, which equal 16 MiB and 1 MiB. Every
            // other configuration takes the shorter overload.
            if (manager.memoryConfig == MemoryConfiguration.HIGH) {
            	SdkState.database.log(VGuardCore.TAG, decodeString(177, decodeTable[19], decodeTable[272]), false);
                vosHandle = manager.vosHolder.vos.startVOS(
                        16777216,
                        1048576,
                        payload,
                        manager.customerKey,
                        manager.counter, manager.attemptCounter,
                        expectedHash);
            } else {
            	SdkState.database.log(VGuardCore.TAG, decodeString(510, decodeTable[244], decodeTable[272]), false);
                vosHandle = manager.vosHolder.vos.startVOS(
                        payload,
                        manager.customerKey,
                        manager.counter, manager.attemptCounter,
                        expectedHash);
                
            }

			decodeString(294, decodeTable[644], decodeTable[444]);
			decodeString(370, decodeTable[61], decodeTable[132]);
			decodeString(601, -decodeTable[255], decodeTable[244]);

			// The crypto mode is read only after startVOS returns, and it decides how much of the
			// hash becomes the digest.
			int cryptoMode = VosWrapper.getInstance(VGuardCore.getContext()).getCryptoMode();

			SdkState.database.log(VGuardCore.TAG, decodeString(seed | 312, -decodeTable[131], -decodeTable[234]) + cryptoMode, false);
			VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
					decodeString(seed | 312, -decodeTable[131], -decodeTable[234]) + cryptoMode, false);

			decodeString(seed | 568, -decodeTable[234], -decodeTable[234]);
			decodeString(seed | 312, -decodeTable[131], -decodeTable[234]);

			// Mode 1 stores the hash array itself, so it is shared, not copied. Any other mode
			// copies the first 16 bytes into a new array. That copy needs the hash to be non-null
			// with at least 16 bytes, or arraycopy throws.
			if (cryptoMode == 1) {
				manager.digest = expectedHash[0];
				decodeString(370, decodeTable[61], decodeTable[132]);
				decodeString(decodeTable[75], decodeTable[44], decodeTable[244]);
			} else {
				byte[] digest = expectedHash[0];
				manager.digest = new byte[16];
				System.arraycopy(digest, 0, manager.digest, 0, 16);
				decodeString(370, decodeTable[61], decodeTable[132]);
				decodeString(705, decodeTable[8], decodeTable[244]);
			}

			decodeString(370, decodeTable[61], decodeTable[132]);
			decodeString(529, decodeTable[227], decodeTable[19]);
			new String(Utility.toHex(manager.digest));

            // A negative handle is a failure. Codes -8, -1005, -1006, -1007 and -1008 each get
            // their own VGException message and log line, and any other negative value is reported
            // by number. Failures are not returned early; they still reach the broadcast and
            // manager.start below.
            if (vosHandle < 0) {

				decodeString(370, decodeTable[61], decodeTable[132]);
				decodeString(454, decodeTable[631], decodeTable[132]);

            	SdkState.database.log(VGuardCore.TAG, decodeString(634, decodeTable[350], decodeTable[272]) +
                        vosHandle + decodeString(667, -decodeTable[206], decodeTable[153]), false);
            	
            	VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
        				decodeString(634, decodeTable[350], decodeTable[272]) +
                        vosHandle + decodeString(667, -decodeTable[206], decodeTable[153]), false);

				decodeString(370, decodeTable[61], decodeTable[132]);
				decodeString(124, decodeTable[0], decodeTable[124]);
				new String(Utility.toHex(manager.customerKey));

				decodeString(370, decodeTable[61], decodeTable[132]);
				decodeString(decodeTable[332], decodeTable[512], decodeTable[124]);
                int counter = manager.counter[0];

				decodeString(370, decodeTable[61], decodeTable[132]);
				decodeString(585, -decodeTable[255], decodeTable[124]);
                int attemptCounter = manager.attemptCounter[0];

                if (vosHandle == -8) {
                    manager.reportException(
                            new VGException(decodeString(355, decodeTable[46], decodeTable[11])));
					SdkState.database.log(VGuardCore.TAG, decodeString(-decodeTable[82], decodeTable[134], decodeTable[132]), false);
                    VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
            				decodeString(-decodeTable[82], decodeTable[134], decodeTable[132]), false);
                } else if (vosHandle == -1005) {
                    manager.reportException(
                            new VGException(decodeString(347, decodeTable[46], decodeTable[11])));
					SdkState.database.log(VGuardCore.TAG, decodeString(339, decodeTable[6], decodeTable[272]), false);
                    VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
            				decodeString(339, decodeTable[6], decodeTable[272]), false);
                } else if (vosHandle == -1006) {
                    manager.reportException(
                            new VGException(decodeString(seed | 280, decodeTable[46], decodeTable[11])));
					SdkState.database.log(VGuardCore.TAG, decodeString(245, decodeTable[47], decodeTable[272]), false);
                    VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
            				decodeString(245, decodeTable[47], decodeTable[272]), false);
                } else if (vosHandle == -1007) {
                    manager.reportException(
                            new VGException(decodeString(298, decodeTable[46], decodeTable[11])));
					SdkState.database.log(VGuardCore.TAG, decodeString(569, decodeTable[632], decodeTable[272]), false);
                    VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
            				decodeString(569, decodeTable[632], decodeTable[272]), false);
                } else if (vosHandle == -1008) {
                    manager.reportException(
                            new VGException(decodeString(seed | 272, decodeTable[46], decodeTable[11])));
					SdkState.database.log(VGuardCore.TAG, decodeString(112, decodeTable[449], decodeTable[272]), false);
                    VosLogger.logInfo(decodeString(437, decodeTable[643], decodeTable[512]), decodeString(541, decodeTable[0], decodeTable[132]),
            				decodeString(112, decodeTable[449], decodeTable[272]), false);
                } else {
					// For example, a handle of -3 becomes a VGException whose message is "-3".
					manager.reportException( new VGException(vosHandle + ""));
                }
            } else if (VGuardCore.builder != null) {
                // Reached only for a non-negative handle with a builder set. A null builder means
                // allowsArbitraryNetworking is not called at all.
                manager.allowsArbitraryNetworking(VGuardCore.builder.isAllowsArbitraryNetworking());
            }
            
            //Broadcast result to interested classes
            manager.resultIntent = new Intent(decodeString(667, decodeTable[632], decodeTable[244]));
            // vosHandle is a long, so the long overload of putExtra is used. Receivers get the
            // same value, negative or not, that is passed to start.
            manager.resultIntent.putExtra(decodeString(decodeTable[244], decodeTable[30], decodeTable[244]), vosHandle);
            manager.broadcast(manager.resultIntent);
            
            // start is called only after the broadcast call returns, and it receives failure
            // handles as well as successful ones.
            manager.start(vosHandle);
        } catch (VGException exception) {
            // Only VGException is caught here. Other runtime exceptions, such as one from the
            // digest copy, propagate out of run.
            manager.reportException(exception);
        }
    }

	/**
	 * The argument order here differs from the other helpers: the first argument sets the table
	 * start, the second the length and the third the first char. It builds 57 - lengthOffset bytes
	 * starting at 118 - firstChar. Position starts at 708 - tableOffset and is advanced before
	 * each read, and each later byte adds that table byte minus 1. For example, lengthOffset 56
	 * yields one byte with no table read. The result is interned.
	 */
	private static String decodeString(final int tableOffset, final int lengthOffset, final int firstChar) {
		int current = 118 - firstChar;
		int position = 708 - tableOffset;
		final byte[] table = decodeTable;
		final int length = 57 - lengthOffset;
		final byte[] out = new byte[length];
		final int last = length - 1;
		int i = 0;
		while (true) {
			position++;
			out[i] = (byte) current;
			if (i == last) {
				return new String(out, 0).intern();
			}
			i++;
			current = current + table[position] - 1;
		}
	}
}
