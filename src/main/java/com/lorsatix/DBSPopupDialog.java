package com.lorsatix;

import android.view.View;

/**
 * DbsPopupDialog shown with a ready content view, for screens that listen to its two buttons by
 * other names: PopupListener (primary, dismiss) or DBSPopupDialogListener (positive, negative).
 * The done button is the primary/positive one and the cancel or close button the other.
 */
public class DBSPopupDialog extends DbsPopupDialog {

    public interface PopupListener {
        void onPrimaryClick(DBSPopupDialog dialog);

        void onDismiss(DBSPopupDialog dialog);
    }

    public interface DBSPopupDialogListener {
        void onPositiveClick(DBSPopupDialog dialog);

        void onNegativeClick(DBSPopupDialog dialog);
    }

    public static DBSPopupDialog newInstance(View view) {
        DBSPopupDialog dialog = new DBSPopupDialog();
        // As in DbsPopupDialog.newInstance: not cancelable, and -1 keeps the given view.
        dialog.setCancelable(false);
        dialog.layoutResId = -1;
        dialog.contentView = view;
        return dialog;
    }

    public static DBSPopupDialog createFromView(View view) {
        return newInstance(view);
    }

    public void setPopupListener(PopupListener listener) {
        setClickListener(new ClickListener() {
            @Override
            public void onDoneClicked(DbsPopupDialog dbsPopup) {
                listener.onPrimaryClick(DBSPopupDialog.this);
            }

            @Override
            public void onCancelClicked(DbsPopupDialog dbsPopup) {
                listener.onDismiss(DBSPopupDialog.this);
            }
        });
    }

    public void setListener(DBSPopupDialogListener listener) {
        setClickListener(new ClickListener() {
            @Override
            public void onDoneClicked(DbsPopupDialog dbsPopup) {
                listener.onPositiveClick(DBSPopupDialog.this);
            }

            @Override
            public void onCancelClicked(DbsPopupDialog dbsPopup) {
                listener.onNegativeClick(DBSPopupDialog.this);
            }
        });
    }
}
