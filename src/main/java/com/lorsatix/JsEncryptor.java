/*
 * Runs an encryption script in an embedded Duktape JavaScript engine behind an RxJava Observable.
 * Each subscription creates a fresh engine, loads the mfe_pe.js asset, evaluates the request's
 * script and then reads an encoding parameter. It emits one TripleString carrying the request's
 * reference, then completes.
 */
package com.lorsatix;

import io.reactivex.ObservableEmitter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.squareup.duktape.Duktape;

import java.lang.ref.WeakReference;
import io.reactivex.Observable;

public class JsEncryptor {

    @NonNull
    private final WeakReference<Context> contextRef;

    public JsEncryptor(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    private void encryptParams(EncryptionRequest params, ObservableEmitter emitter) throws Exception {
        String encryptedData;
        String vector = "";

        try (Duktape duktape = Duktape.create()) {
            DuktapeAssetLoader.loadAssetScript(duktape, "mfe_pe.js", contextRef.get());
           encryptedData= (String) duktape.evaluate(params.getScript());
           vector= (String) duktape.evaluate("OBM_GetEncodingParameter();");
        } catch (Exception exception) {
            encryptedData = "encryption error";
        }

        emitter.onNext(new TripleString(encryptedData, vector,params.getReference()));
        emitter.onComplete();

    }

    public Observable<TripleString> encrypt(EncryptionRequest string) {
        return Observable.create(emitter -> encryptParams(string, emitter));
    }
}
