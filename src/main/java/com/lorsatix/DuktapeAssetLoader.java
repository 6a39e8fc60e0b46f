/*
 * Reads a named asset as UTF-8 text and evaluates it in the given Duktape engine, using the file
 * name as the script's name; it does nothing when the context is null.
 */
package com.lorsatix;

import android.content.Context;

import androidx.annotation.Nullable;

import com.squareup.duktape.Duktape;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;
import okio.Okio;

public final class DuktapeAssetLoader {
   public static void loadAssetScript(Duktape duktape, String fileName, @Nullable Context context) throws IOException {
      if (context != null) {
         InputStream inputStream = context.getAssets().open(fileName);
         BufferedSource source = Okio.buffer(Okio.source(inputStream));
         String script;

         try {
            script = source.readUtf8();
         } catch (Throwable throwable) {
            // If the read fails, the source is still closed and any close error is attached as
            // suppressed, so the read exception is the one that propagates.
            try {
               source.close();
            } catch (Throwable closeError) {
               throwable.addSuppressed(closeError);
            }
            throw throwable;
         }

         // The stream is closed before evaluation, so it is not left open if the script throws.
         source.close();
         duktape.evaluate(script, fileName);
      }

   }
}
