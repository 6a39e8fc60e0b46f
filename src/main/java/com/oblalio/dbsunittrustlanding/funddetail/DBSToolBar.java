/*
 * Toolbar that inflates its own title layout into itself and shows the title in a DBSTextView
 * instead of the stock Toolbar title. Every constructor ends in init, which reads the optional
 * titleStyle attribute and applies it as the title's text appearance. The style is therefore fixed
 * when the view is inflated, and the text is set later through setTitle.
 */
package com.oblalio.dbsunittrustlanding.funddetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.TextViewCompat;

import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class DBSToolBar extends Toolbar {
    private DBSTextView titleTextView;
    /**
     * Style resource applied to the title: the layout's titleStyle attribute, or Medium_B1_16sp
     * when the layout does not set it.
     */
    int titleStyle;

    public DBSToolBar(@NonNull Context context) {
        this(context, null);
    }

    public DBSToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public DBSToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, R.layout.utlanding_item_toolbar_view,this);

        titleTextView = findViewById(R.id.tv_toolbar_title);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DBSToolBar);

        if (typedArray != null) {
            titleStyle = typedArray.getResourceId(R.styleable.DBSToolBar_titleStyle, R.style.Medium_B1_16sp);
            typedArray.recycle();
        }

        TextViewCompat.setTextAppearance(titleTextView, titleStyle);
    }



    /**
     * Because this takes a String, it is an overload beside Toolbar's own setTitle(CharSequence),
     * and only String arguments reach the custom title view.
     */
    public void setTitle(String title){
        titleTextView.setText(title);
    }

}
