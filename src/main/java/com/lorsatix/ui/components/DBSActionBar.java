package com.lorsatix.ui.components;

/**
 * The action bar's click callbacks, which the list selection screens hand their back press to.
 */
public final class DBSActionBar {

    private DBSActionBar() {
    }

    public interface OnActionBarClickListener {
        void onBackIconClick();
    }
}
