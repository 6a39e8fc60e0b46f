/*
 * Plays a short, quiet sound from a bundled raw resource and can vibrate, each guarded by its own
 * flag. The constructor points the activity's volume keys at the music stream, the same stream the
 * player uses, and keeps only the application context. Each beep builds a fresh MediaPlayer that
 * releases itself when playback completes or errors.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import java.io.IOException;

public final class BeepManager {

    private static final String TAG = "qr";

    private final Context context;
    private boolean beepEnabled = true;
    /**
     * False by default and has no setter here, so beepAndVibrate only vibrates if this line
     * changes.
     */
    private boolean vibrateEnabled = false;

    public BeepManager(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.context = activity.getApplicationContext();
    }

    public MediaPlayer playBeep() {
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.stop();
                mp.release();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer player, int what, int extra) {
                Log.w(TAG, "Failed to beep " + what + ", " + extra);
                player.stop();
                player.release();
                return true;
            }
        });
        try {
            // Any IOException from opening the resource, setting the source or preparing releases
            // the player and returns null instead of throwing.
            AssetFileDescriptor file = this.context.getResources().openRawResourceFd(StyleIds.styleRes);

            try {
                player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }

            player.setVolume(0.1F, 0.1F);
            // prepare() is synchronous, so the calling thread waits until the sound is loaded.
            player.prepare();
            player.start();
            return player;
        } catch (IOException e) {
            Log.w(TAG, e);
            player.release();
            return null;
        }
    }

    @SuppressLint("MissingPermission")
    public synchronized void beepAndVibrate() {
        if (this.beepEnabled) {
            this.playBeep();
        }

        if (this.vibrateEnabled) {
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }

    }


    public void setBeepEnabled(boolean enabled) {
        this.beepEnabled = enabled;
    }
}
