/*
 * Lets the user pick a file with the system picker and hands its resolved path to StateNotifier.
 * onCreate opens the picker at once; onActivityResult reads the picked content, resolves a path
 * from the last returned URI, passes the collected paths on, and finishes in every case, so the
 * activity lives for one pick.
 */
package com.lorsatix.chatui.ext.fileupload;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.FileResolver;
import com.lorsatix.Logger3;
import com.lorsatix.Logger6;
import com.lorsatix.StateNotifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiFileUploadActivity extends AppCompatActivity {

    /**
     * Starts empty for each instance, so a cancelled pick leaves it empty and nothing is passed
     * on.
     */
    private ArrayList<String> filePaths = new ArrayList<>();

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1; an empty
     * stream yields a zero-length array.
     */
    private byte[] readStreamBytes(InputStream is) throws IOException {
        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = is.read(buffer)) != -1) {
            ostream.write(buffer, 0, bytesRead);
        }
        return ostream.toByteArray();
    }

    /**
     * The stream is closed by try-with-resources; any failure is handed to Logger6 and null is
     * returned instead of bytes.
     */
    private byte[] readUriBytes(Uri uri) {
        try (InputStream is = getApplicationContext().getContentResolver().openInputStream(uri)) {
            return readStreamBytes(is);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    private void launchFilePicker() {
        final String[] mimeTypes = new String[]{
                "image/jpeg", "image/png",
                "application/pdf"
        };
        // The wildcard type together with EXTRA_MIME_TYPES limits the choice to JPEG, PNG and PDF,
        // and CATEGORY_OPENABLE asks for content that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // Request code 101 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        b.g(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        launchFilePicker();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        b.a(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onPause() {
        b.j(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        b.h(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        b.m(this);
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        b.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        b.o(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        b.r(this);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        b.l(this);
        super.onRestart();
    }

    @Override
    public void onActivityResult(int requestcode, int resultcode,
                                 Intent intent) {
        super.onActivityResult(requestcode, resultcode, intent);
        // A cancel or empty result skips to the finish below with no paths.
        if (requestcode == 101 && resultcode == RESULT_OK && intent != null) {
            List<byte[]> filesMultiData = new ArrayList<>();
            Uri uri = null;
            // ClipData is checked first and getData is the fallback.
            if (intent.getClipData() != null) {
                int clipCount = intent.getClipData().getItemCount();
                for (int i = 0; i < clipCount; i++) {
                    // uri is overwritten on each pass, so with three items only the third is
                    // resolved to a path below; a failed read adds null to filesMultiData.
                    uri = intent.getClipData().getItemAt(i).getUri();
                    filesMultiData.add(readUriBytes(uri));
                }
            } else if (intent.getData() != null) {
                uri = intent.getData();
                filesMultiData.add(readUriBytes(uri));
            }


            // A resolution error is logged with its message and leaves filePaths unchanged.
            try {
                filePaths.add(FileResolver.resolve(this, uri).toString());
            } catch (Exception e) {
                Logger3.logLong("Error", e.getMessage());
            }
        }

        // Only a non-empty list goes to StateNotifier, and a failure there is logged rather than
        // thrown; both branches finish.
        if (filePaths.size() > 0) {
            try {
                StateNotifier.getInstance().changeState(filePaths);
            } catch (Exception e) {
                Logger3.logLong("Error", e.getMessage());
            }
            finish();
        } else {
            finish();
        }
    }

}
