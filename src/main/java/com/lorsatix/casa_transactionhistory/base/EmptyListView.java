/*
 * Shows an empty-list view made of an error message, a quote line and an icon. These are first set
 * from XML attributes when the layout is bound and can be changed from code later.
 */
package com.lorsatix.casa_transactionhistory.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.databinding.CasaThEmptyListViewBinding;

public class EmptyListView extends DataBindingBaseView<CasaThEmptyListViewBinding> {

    public EmptyListView(Context context) {
        super(context);
    }

    /**
     * Copies the styled values onto the binding. Missing texts and a missing icon come back null,
     * and missing colours default to black.
     */
    private void setAttributes(CasaThEmptyListViewBinding viewDataBinding, TypedArray attrs) {
        viewDataBinding.errorText.setText(attrs.getString(R.styleable.CasaThEmptyListView_casa_th_errorMessage));
        viewDataBinding.quotationText.setText(attrs.getString(R.styleable.CasaThEmptyListView_casa_th_quoteMessage));
        viewDataBinding.errorText.setTextColor(attrs.getColor(R.styleable.CasaThEmptyListView_casa_th_errorTextColor , Color.BLACK));
        viewDataBinding.quotationText.setTextColor(attrs.getColor(R.styleable.CasaThEmptyListView_casa_th_quoteTextColor , Color.BLACK));
        viewDataBinding.errorIcon.setImageDrawable(attrs.getDrawable(R.styleable.CasaThEmptyListView_casa_th_errorIcon));
    }

    @Override
    protected int layoutId() {
        return R.layout.casa_th_empty_list_view;
    }

    /**
     * An empty string hides the error line without clearing its old text, and any other value is
     * shown and made visible. A null argument throws NullPointerException, so callers must pass
     * empty text instead.
     */
    public void setErrorText(String errorText) {

        if (errorText.equals("")) {
            viewDataBinding.errorText.setVisibility(GONE);
        } else {
            viewDataBinding.errorText.setText(errorText);
            viewDataBinding.errorText.setVisibility(VISIBLE);
        }

    }

    public void setQuoteText(String quoteText) {
        // Unlike setErrorText, this never changes visibility, so the quote line keeps whatever
        // visibility it already had.
        viewDataBinding.quotationText.setText(quoteText);
    }

    public EmptyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindLayout(CasaThEmptyListViewBinding viewDataBinding, String s, AttributeSet attributeSet) {
        // With the one-argument constructor attributeSet is null, so values can come only from the
        // theme or from the defaults in setAttributes.
        TypedArray typedArray = viewDataBinding.getRoot().getContext().obtainStyledAttributes(attributeSet , R.styleable.CasaThEmptyListView);
        setAttributes(viewDataBinding , typedArray);
        // The TypedArray must be recycled once it has been read, and it is not used after this
        // point.
        typedArray.recycle();

    }

    public EmptyListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
