package com.lorsatix.ui.components;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * A text view in which parts of the text can be tapped: each part given to setClickSpannable
 * becomes a link that runs its own click listener.
 */
public class DBSMultiSpanTextView extends DBSTextView {

    public DBSMultiSpanTextView(Context context) {
        super(context);
    }

    public DBSMultiSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes the characters from start (inclusive) to end (exclusive) of the current text a link.
     */
    public void setClickSpannable(int start, int end, View.OnClickListener clickListener) {
        CharSequence text = getText();
        if (text == null || start < 0 || end > text.length() || start >= end) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes the first occurrence of the given part of the current text a link; nothing changes
     * when the text does not contain it.
     */
    public void setClickSpannable(String spannableContent, View.OnClickListener clickListener) {
        CharSequence text = getText();
        if (text == null || spannableContent == null || spannableContent.isEmpty()) {
            return;
        }
        int start = text.toString().indexOf(spannableContent);
        if (start >= 0) {
            setClickSpannable(start, start + spannableContent.length(), clickListener);
        }
    }
}
