package com.lorsatix;

/**
 * To notify if required permissions not granted by user while prompting for.
 */
public interface PermissionDeniedListener {
        /**
         * Called when the user refuses a permission the caller treats as required.
         */
        void onMandatoryPermissionDenied();
}
