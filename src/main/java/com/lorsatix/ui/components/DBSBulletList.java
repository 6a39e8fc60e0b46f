/*
 * Shows one inflated row per string in a vertical linear layout, each row pairing a bullet symbol
 * with the item text. The attribute constructor reads a text array from layout attributes, turns
 * it into strings and passes them to setItems. setItems can also be called directly.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.DatePickerStrings;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class DBSBulletList extends LinearLayout {
    public DBSBulletList(Context context) {
        super(context);
    }

    public DBSBulletList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.bulletListStyleable);
        CharSequence[] items = typedArray.getTextArray(StyleableAttrs.bulletTextArrayAttr);
        typedArray.recycle();
        // With no text array attribute, no rows are added.
        if (items == null) {
            return;
        }
        // Converts the XML text array into a list of strings
        List<String> stringList = Observable.fromIterable(Arrays.asList(items))
                .map(charSequence -> charSequence.toString()).toList().blockingGet();
        setItems(stringList);
    }

    /**
     * Appends rows without removing existing children, so calling it twice shows both lists. A
     * null list is ignored, and an empty list adds nothing.
     */
    public void setItems(List<String> items) {
        if (items != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The bullet symbol is looked up once and shared by every row.
            String bulletSymbol = getResources().getString(DatePickerStrings.bulletSymbol);
            for (String item : items) {
                // Inflating with a null root drops the row root's layout_ attributes, and addView
                // then gives the row default layout params.
                View childView = inflater.inflate(LayoutIds6.bulletItemLayout, null);
                AppCompatTextView bulletText = childView.findViewById(ResourceIds.bulletText);
                DBSMultiSpanTextView contentText = childView.findViewById(ResourceIds.contentText);

                bulletText.setText(bulletSymbol);
                contentText.setText(item);

                addView(childView);
            }
        }
    }
}
