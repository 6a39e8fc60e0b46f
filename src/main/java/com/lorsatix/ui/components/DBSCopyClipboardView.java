/*
 * Shows an image view that, on click, copies a stored string to the system clipboard and shows a
 * short toast. The string starts as the view's android text attribute and can be replaced with
 * setContent. The click listener is passed to b.B together with this view.
 */
package com.lorsatix.ui.components;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.DrawableIds2;

public class DBSCopyClipboardView extends AppCompatImageView {

    private Context mContext;
    private String content;

    public DBSCopyClipboardView(Context context) {
        this(context, null);
    }

    public DBSCopyClipboardView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setBackground(getResources().getDrawable(DrawableIds2.clipboardBackground));
        // The listener reads content when a click happens, so a later setContent changes what gets
        // copied.
        b.B(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // "Content Copy" is only the clip's label; the copied text is the content field.
                ClipData clip = ClipData.newPlainText("Content Copy", content);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
            }
        });
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        final TypedArray typedArray = mContext.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        final CharSequence contentCharSequence = typedArray.getText(0);
        // A missing text attribute gives an empty string rather than null.
        this.content = contentCharSequence != null
                ? contentCharSequence.toString()
                : "";
        typedArray.recycle();
    }

    public void setContent(String content) {
        this.content = content;
    }
}
