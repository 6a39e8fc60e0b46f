/*
 * Supplies a SecureRandom engine whose output is read from a file, with a per-process seed written
 * to that file first. When the class loads, a seed is built from Build.FINGERPRINT plus a Build
 * field looked up by reflection, and buildSeed puts the wall-clock time, nano time, process id and
 * user id in front of it. SeedProvider registers SeedFileRandom under names built from its byte
 * table. Each SeedFileRandom writes buildSeed's bytes to the file on its first request, then reads
 * output from one input stream that all instances share under a common lock.
 */
package com.caldefen.android;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.util.Objects;

public final class SecureSeed {
    private static final byte[] data = { };
    private static int offset = 4;
    private static final byte[] fingerprintSeed;

    private SecureSeed() {
    }

    /**
     * Layout: 8 bytes of currentTimeMillis, 8 of nanoTime, 4 of pid, 4 of uid, then
     * fingerprintSeed; an IOException from the in-memory stream is rethrown as SecurityException.
     */
    private static byte[] buildSeed() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream daos = new DataOutputStream(baos);
            daos.writeLong(System.currentTimeMillis());
            daos.writeLong(System.nanoTime());
            daos.writeInt(android.os.Process.myPid());
            daos.writeInt(android.os.Process.myUid());
            daos.write(fingerprintSeed);
            daos.close();
            return baos.toByteArray();
        } catch (IOException ex) {
            throw new SecurityException(_decryptString_(40, 211, 41), ex);
        }
    }

    static {
        // Each part is appended only when it is non-null, so a missing part is skipped rather than
        // appended as the text "null".
        StringBuilder identityBuilder = new StringBuilder();
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            identityBuilder.append(fingerprint);
        }

        String buildValue = readSystemProperty();
        if (buildValue != null) {
            identityBuilder.append(buildValue);
        }

        fingerprintSeed = identityBuilder.toString().getBytes(StandardCharsets.UTF_8);
    }
    private static String readSystemProperty()
    {
        try
        {
            // Reading the field by reflection works where the field exists; any failure, including
            // a missing field, makes the method return null.
            Field f = Build.class.getField(_decryptString_(data[152] - 1, data[2], data[118]));
            return (String) f.get(null);
        }
        catch (Exception e) {
            // Field not available on this device
        }
        return null;
    }
    public static void init() {
        // Calling this loads the class and so runs its static initializer
    }

	/**
	 * <p>Security provider that registers {@link SeedFileRandom}.</p>
	 */
	static class SeedProvider extends Provider {
		private static final byte[] data = { };
	    private static int offset = 184;
		/**
		 * Passes a name, version 1.0 and an info string to Provider; the first put maps a service
		 * key to SeedFileRandom's class name, and the second adds one more key and value.
		 */
		public SeedProvider() {
			super(
                    _decryptString_(-data[123], data[109], data[11]),
					1.0,
					_decryptString_(data[43] - 1, (data[43] - 1) | 0x44, -data[3]));

			this.put(_decryptString_(-data[33], offset & 0x74, data[43] - 1), SeedFileRandom.class.getName());
			this.put(_decryptString_(data[44], data[11], data[43] - 1), _decryptString_(54, -data[33], data[43] - 1));
		}
        /**
         * Builds 62 - _offset bytes: it starts at 83 - _space and subtracts data[_j] for each next
         * byte, with _j counting up from _join + 5.
         */
        private static String _decryptString_(int _offset, int _join, int _space) {
            byte _r[] = new byte[62 - _offset];
            int _p = 83 - _space, _j = _join + 4, _i = 0;
            while(true) {
                _j++;
                _r[_i] = (byte) _p;
                _i++;
                if(_i == _r.length) break;
                _p -= data[_j];
            }
            return new String(_r, 0).intern();
        }
	}
	
	public static class SeedFileRandom extends SecureRandomSpi {
        private static final byte[] data = { };
        private static int offset = 49;

		/**
		 * Guards creation of both static streams, which every instance shares.
		 */
		private static final Object lock = new Object();

        private static final File seedFile = new File(_decryptString_(-data[9], -data[18], data[78]));

		private static FileOutputStream seedOutput;
		private static DataInputStream seedInput;

		/**
		 * Kept per instance, so each new SeedFileRandom writes a seed once even though the file
		 * stream is shared.
		 */
		private boolean seeded;

		public SeedFileRandom() {
		}

		/**
		 * Opens the stream lazily and keeps it open afterwards; an open failure throws
		 * SecurityException naming the file, and a later call tries again because seedInput is
		 * still null.
		 */
		private static DataInputStream openInput() {
			synchronized (lock) {
				if (seedInput == null) {
					try {
                        seedInput = new DataInputStream(new FileInputStream(seedFile));
                    } catch (IOException e) {
                        throw new SecurityException(_decryptString_(offset + 3, -data[1], 38) + seedFile + _decryptString_(22, -data[18], data[55]), e);
					}
				}
				return seedInput;
			}
		}

		/**
		 * Unlike openInput, an IOException here goes to the caller, and engineSetSeed catches it.
		 */
		private static OutputStream openOutput() throws IOException {
			synchronized (lock) {
				if (seedOutput == null) {
					seedOutput = new FileOutputStream(seedFile);
				}
				return seedOutput;
			}
		}

		@Override
		protected byte[] engineGenerateSeed(int numBytes) {
			byte[] seed = new byte[numBytes];
			engineNextBytes(seed);
			return seed;
		}

		@Override
		protected void engineNextBytes(byte[] bytes) {
			// The first request on an instance writes buildSeed's bytes to the file before any
			// bytes are read.
			if (!seeded) {
			    engineSetSeed(SecureSeed.buildSeed());
			}

			try {
				DataInputStream in;
				synchronized (lock) {
					in = openInput();
				}

				// Locking the shared stream keeps two threads' readFully calls from interleaving,
				// so each request gets one contiguous run of bytes; end of stream or a read error
				// becomes a SecurityException.
				synchronized (in) {
					in.readFully(bytes);
				}
			} catch (IOException e) {
                throw new SecurityException(_decryptString_(offset & 0xef, data[6] - 1, (data[6] - 1) | 0x22) + seedFile, e);
			}
		}

		@Override
		protected void engineSetSeed(byte[] bytes) {
			try {
				OutputStream out;
				synchronized (lock) {
					out = openOutput();
				}
				out.write(bytes);
				out.flush();
			} catch (IOException e) {
                _decryptString_(data[54], data[55], data[55] | 0x26);
                Objects.toString(seedFile);
			} finally {
				// Set in finally, so a failed write still counts as seeded and is not tried again
				// on this instance.
				seeded = true;
			}
		}
        /**
         * Builds 24 - _join bytes: it starts at _space + 32 and adds data[_j] - 2 for each next
         * byte, with _j counting up from _offset + 5.
         */
        private static String _decryptString_(int _offset, int _join, int _space) {
            byte _r[] = new byte[24 - _join];
            int _p = _space + 32, _j = _offset + 4, _i = 0;
            while(true) {
                _r[_i] = (byte) _p;
                _j++;
                if(_i == _r.length - 1) break;
                _i++;
                _p += data[_j] - 2;
            }
            return new String(_r, 0).intern();
        }
	}
    /**
     * Builds 63 - _offset bytes: it starts at 111 - _space and adds data[_j] - 1 for each next
     * byte, with _j counting up from 329 - _join.
     */
    private static String _decryptString_(int _offset, int _join, int _space) {
        byte _r[] = new byte[63 - _offset];
        int _p = 111 - _space, _j = 328 - _join, _i = 0;
        while(true) {
            _j++;
            _r[_i] = (byte) _p;
            _i++;
            if(_i == _r.length) break;
            _p += data[_j] - 1;
        }
        return new String(_r, 0).intern();
    }
}
