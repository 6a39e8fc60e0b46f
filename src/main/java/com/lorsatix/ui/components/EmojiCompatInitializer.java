/*
 * Lazily builds one shared Completable that initializes EmojiCompat with the bundled
 * configuration. synchronized gives concurrent first callers the same instance, and later calls
 * return it without using their context. Nothing starts until the first subscription. cache() then
 * runs setup once and replays its outcome, failures included, to every later subscriber; work is
 * subscribed on Schedulers2.io() and results are delivered on the main thread.
 */
package com.lorsatix.ui.components;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lorsatix.Schedulers2;

import io.reactivex.Completable;

public class EmojiCompatInitializer {
    private static Completable initializationCompletable;
    private static EmojiCompat.Config config;

    public static synchronized Completable initialize(Context context) {
        if (initializationCompletable != null) {
            return initializationCompletable;
        }
        config = new BundledEmojiCompatConfig(context);
        initializationCompletable = new Completable() {
            @Override
            protected void subscribeActual(final CompletableObserver completable) {
                config.registerInitCallback(new EmojiCompat.InitCallback() {
                    @Override
                    public void onFailed(@Nullable Throwable throwable) {
                        super.onFailed(throwable);
                        // A null failure cause is replaced with an exception, so subscribers
                        // always receive an error.
                        completable.onError(throwable != null ? throwable
                                : new IllegalStateException("EmojiCompat initialization failed"));
                    }

                    @Override
                    public void onInitialized() {
                        completable.onComplete();
                    }
                });
                EmojiCompat.init(config);
            }
        }.cache().subscribeOn(Schedulers2.io()).observeOn(AndroidSchedulers.mainThread());
        return initializationCompletable;
    }
}
