// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data-binding adapters library,
// not served by any registry here).
package androidx.databinding.adapters;

import android.view.View;

/** The click binding of View. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Sets the click listener, then whether the view is clickable. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
