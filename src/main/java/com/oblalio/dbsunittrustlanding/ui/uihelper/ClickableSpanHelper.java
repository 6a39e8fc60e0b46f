/*
 * A ClickableSpan that tints its text with a colour resource and passes its Link to a
 * ClickableSpanListener when tapped. The caller builds it with a Context, a Link and a colour
 * resource id, then registers the listener through setOnClickableSpanListener. Without a listener,
 * a tap only redraws the widget and clears its highlight colour. Exceptions thrown during the
 * click are logged, not rethrown.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.oblalio.dbsunittrustlanding.funddetail.model.Link;

import java.util.Objects;

public class ClickableSpanHelper extends ClickableSpan {
    private Context context;
    private Link link;
    private ClickableSpanListener onClickListener;
    /**
     * This colour resource id is resolved through context on every draw, not once at construction.
     */
    private int colorResId;

    public ClickableSpanHelper(Context context, Link link, int colorResId) {
        this.context = context;
        this.link = link;
        this.colorResId = colorResId;
    }

    @Override
    public void onClick(@NonNull View widget) {
        widget.invalidate();
        try {
            // A transparent highlight colour removes the tint the text view draws behind the
            // tapped text.
            if (widget instanceof AppCompatTextView) {
                ((AppCompatTextView) widget).setHighlightColor(Color.TRANSPARENT);
            }

            if (onClickListener != null) {
                onClickListener.onClickableSpanCLick(link);
            }
        } catch (Exception e) {
            AppLogger.e("ClickableSpanHelper",Objects.toString(e.getLocalizedMessage()));
        }
    }

    public void setOnClickableSpanListener(ClickableSpanListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // super applies the link colour and underline; only the colour is replaced here, so the
        // underline from ClickableSpan stays.
        ds.setColor(ContextCompat.getColor(context, colorResId));
    }
}
