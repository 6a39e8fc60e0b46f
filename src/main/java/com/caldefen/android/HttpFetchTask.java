/*
 * Runnable that sends a GET for the stored URL through a SecureHttpClient, used as a
 * DefaultHttpClient with a BasicResponseHandler, but only when Utility.isValid accepts the static
 * VGuardCore context. The response body is not kept. An IOException is caught, and the handler
 * only builds two strings.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.secure.net.SecureHttpClient;

import java.io.IOException;

import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

final class HttpFetchTask implements Runnable
{
    private String url;
    private VGuardCore session;

    HttpFetchTask(VGuardCore core, String url1)
    {
        session = core;
        url = url1;
    }

    @Override
    public final void run()
    {
        HttpGet request = new HttpGet(url);
        // When the context check fails, run returns without any network call.
        if(Utility.isValid(VGuardCore.getContext()))
            try
            {
                ResponseHandler handler = new BasicResponseHandler();
                byte b = encodedBytes[5];
                decodeString(b, -encodedBytes[21], -b).intern();
                decodeString(b, b - 1, encodedBytes[8]).intern();
                SecureHttpClient secureClient = new SecureHttpClient();
                // The cast needs SecureHttpClient to be a DefaultHttpClient subtype. A
                // ClassCastException would escape run, since only IOException is caught.
                DefaultHttpClient client = (DefaultHttpClient)secureClient;
                client.execute(request, handler);
            }
            catch(IOException ioexception)
            {
                byte b = encodedBytes[5];
                decodeString(b, -encodedBytes[21], -b).intern();
                decodeString(b - 1, b, encodedBytes[29]).intern();
            }
    }

    // Decodes an obfuscated string from encodedBytes.
    private static String decodeString(int i, int j, int k)
    {
        // Starts at i * 13 + 86 and reads table bytes from index k + 5 onward, adding each byte
        // plus 2. The result has 14 - j bytes.
        int l = i * 13 + 86;
        int index = k + 4;
        byte abyte0[] = encodedBytes;
        byte abyte1[] = new byte[14 - j];
        int i1 = 0;
        do
        {
            index++;
            abyte1[i1] = (byte)l;
            if(i1 == 14 - j - 1)
            {
                return new String(abyte1, 0);
            }
            i1++;
            l = l + abyte0[index] + 2;
        } while(true);
    }

    private static final byte[] encodedBytes = {};
}
