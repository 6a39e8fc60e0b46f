/*
 * NestedScrollView that passes every scroll position change on to one optional listener, along
 * with itself and the new and old scroll offsets.
 */
package com.oblalio.dbsunittrustlanding.funddetail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NotifyingScrollView extends NestedScrollView {
    private OnScrollChangedListener mOnScrollChangedListener;
    Context context;

    public NotifyingScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public NotifyingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public NotifyingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The superclass runs first, so its own scroll handling is done before the listener sees the
     * offsets. l and t are the new horizontal and vertical offsets; oldl and oldt are the previous
     * ones.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is held: a later call replaces it, and null stops notifications.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    public interface OnScrollReachingEnd {
        void onScrollReachingEnd(NestedScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt);
    }
}
