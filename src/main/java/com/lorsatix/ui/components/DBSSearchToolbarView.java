package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.appdynamics.eumagent.runtime.b;
import io.reactivex.functions.Consumer;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ui.BaseLayoutView;

/**
 * This class represent a view that includes two additional subcomponent : navigation view drawable
 * and search text editor
 * Extend this class to use its method like setNavigationOnClickListener() and setOnEditChangeListener()
 * Implement provideLayoutId() to return your custom layout
 */
public class DBSSearchToolbarView extends BaseLayoutView {

    /**
     * Null until setOnEditChangeListener is called; while it is null, text changes reach no one.
     */
    private Consumer<String> onSearch;

    protected AppCompatImageView navigationView;

    protected DBSEditTextView searchEditTextView;

    public DBSSearchToolbarView(@NonNull Context context) {
        super(context);
    }

    public DBSSearchToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSSearchToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindView(View view){
        searchEditTextView = view.findViewById(ResourceIds.searchEditText);
        navigationView = view.findViewById(ResourceIds.navigationView);
    }

    /**
     * Needs bindView to have run first, because the attribute text and style are written into
     * searchEditTextView.
     */
    private void processAttributes(AttributeSet attributes){
        // uses the context of the inflated view held by the base class
        Context ctx = view.getContext();
        TypedArray array = ctx.obtainStyledAttributes(attributes, StyleableAttrs.searchToolbarAttrs);
        String text = array.getString(StyleableAttrs.searchToolbarText);
        // -1 means no style attribute was given; setSearchToolbarTextStyle ignores -1.
        int searchToolbarTextStyle = array.getResourceId(StyleableAttrs.searchToolbarTextStyle, -1);

        setSearchToolbarText(text);
        setSearchToolbarTextStyle(searchToolbarTextStyle);

        // Recycled only after both values are applied; the array must not be read after this.
        array.recycle();
    }

    /**
     * The components callback that's dispatched with the current text whenever the search text changes
     * @return the consumer callback
     */
    public Consumer<String> getOnSearch() {
        return onSearch;
    }

    public DBSEditTextView getSearchEditTextView() {
        return searchEditTextView;
    }

    @Override
    protected int provideLayoutId(String currentTheme) {
        return LayoutIds6.searchToolbarLayout;
    }

    /**
     * Set a listener to this component which is trigger with user navigate click
     * @param l navigate click listener
     */
    public void setNavigationOnClickListener(View.OnClickListener l) {
        b.B(navigationView, l);
    }

    /**
     * Set a callback to this component that receives the text whenever it changes
     * @param onSearch callback
     */
    public void setOnEditChangeListener(Consumer<String> onSearch) {
        this.onSearch = onSearch;
    }

    /**
     * Set the text into this component's EditText view
     * @param text text to displayed
     */
    public void setSearchToolbarText(String text) {
        searchEditTextView.setText(text);
    }

    /**
     * Set the text style to this component's EditText view
     * @param resId Id of the TextViewCompat Style, -1 is ignored
     */
    public void setSearchToolbarTextStyle(int resId) {
        if(resId != -1){
            TextViewCompat.setTextAppearance(searchEditTextView, resId);
        }
    }

    @Override
    protected void viewInflated(View view, String currentTheme, AttributeSet attributeSet) {
        // Views must be bound before the attributes are applied, since both setters write to
        // searchEditTextView.
        bindView(view);
        processAttributes(attributeSet);

        // Added after processAttributes, so the initial attribute text is never sent to onSearch.
        // The watcher reads onSearch on every change, so a callback set later takes effect without
        // adding another watcher.
        searchEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // A failing callback is logged and swallowed, so its exception never leaves the
                // text-change dispatch.
                try {
                    if(onSearch != null) onSearch.accept(s.toString());
                } catch (Exception e) {
                    Log.e("DBSSearchToolbar", "Exception thrown inside viewInflated()", e);
                }
            }
        });
    }
}
