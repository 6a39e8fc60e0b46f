package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * Card that shows a description on its face and a footer line under it.
 */
public class DBSCardview extends CardView {

    private DBSTextView cardDescFront;
    private DBSTextView cardFooter;

    public DBSCardview(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DBSCardview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DBSCardview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        cardDescFront = new DBSTextView(context);
        cardFooter = new DBSTextView(context);
        content.addView(cardDescFront, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(cardFooter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setCardDescFront(String desc) {
        cardDescFront.setText(desc);
    }

    public void setCardFooter(String footer) {
        cardFooter.setText(footer);
    }
}
