/*
 * Declares the native entry points of the vtap library, reached through one eagerly created
 * instance whose methods are all synchronized, so calls made through it run one at a time. Most
 * calls take a long vm handle, and several take a caller-supplied int array together with a
 * max_data_len bound.
 */
package vkey.android.vtap;

import android.content.Context;

public class vtapTAInterface
{
    static
    {
        // Runs when the class is first initialized, so the library is loaded before any native
        // method here can be called.
        System.loadLibrary("vtap");
    }

    private static vtapTAInterface instance = new vtapTAInterface();
    private static Context context = null;

    public static synchronized vtapTAInterface getInstance(Context context)
    {
        // Each call replaces the stored context with the one passed in, while the same instance is
        // returned every time.
        vtapTAInterface.context = context;

        return instance;
    }

    public synchronized native int loadTA();
    public synchronized native int unloadTA();

    public synchronized native int initialize(long vm);
    public synchronized native int uninitialize(long vm);
    public synchronized native int loadToken(long vm, String package_name);
    public synchronized native int unloadToken(long vm);
    public synchronized native int generateTxs(long vm, String data, int data_len, int[] data_resp, int max_data_len);
    public synchronized native int generateCR(long vm, String data, int data_len, int[] data_resp, int max_data_len);
    public synchronized native int generateTotp(long vm, int[] data_resp, int max_data_len, int timeout);
    public synchronized native int storeUserPin(long vm, String hashed_user_pin);
    public synchronized native int checkPin(long vm, String hashed_user_pin, boolean remember_pin);
    public synchronized native int checkPinSeed(long vm, String hashed_user_pin, boolean remember_pin, int seed);
    public synchronized native int changePin(long vm, String old_hashed_pin, String new_hashed_pin);
    public synchronized native int isPinRemembered(long vm);
    public synchronized native int processManifest(long vm, String ecertificate, int ecertificate_len, String msp_version);
    public synchronized native int isUserPinRegistered(long vm);
    public synchronized native String getVersion(long vm);
    public synchronized native String getTokenSerial(long vm);
}
