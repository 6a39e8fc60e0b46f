package com.lorsatix;

/**
 * Button callbacks of the chat bot's confirm dialog (ConfirmDialogFragment): each is told of a tap
 * on the button the dialog assigns it to.
 */
public interface DialogCallbacks {

    interface PrimaryListener {
        void onClick();
    }

    interface SecondaryListener {
        void onClick();
    }

    interface TertiaryListener {
        void onClick();
    }
}
