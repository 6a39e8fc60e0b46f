package com.lorsatix

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorsatix.digiRM.R

/**
 * Asks whether to cancel the RM appointment. The answer goes to the target fragment (a
 * [Listener]) with the link type it was opened with.
 */
class ConfirmDialog : DialogFragment() {

    interface Listener {
        fun onPositiveSelected(linkType: Int)

        fun onNegativeSelected(linkType: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val linkType = targetRequestCode
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.rm_existing_appointment_fragment_cancel_appointment_btn)
            .setPositiveButton(R.string.rm_existing_appointment_fragment_yes_btn) { _, _ ->
                (targetFragment as? Listener)?.onPositiveSelected(linkType)
            }
            .setNegativeButton(R.string.rm_existing_appointment_fragment_keep_btn) { _, _ ->
                (targetFragment as? Listener)?.onNegativeSelected(linkType)
            }
            .create()
    }

    companion object {
        fun dialogTag(): String = ConfirmDialog::class.java.simpleName

        /**
         * The fragment becomes the dialog's listener; the link type comes back in its callbacks.
         */
        fun newInstance(listener: Fragment, linkType: Int): ConfirmDialog =
            ConfirmDialog().apply {
                @Suppress("DEPRECATION")
                setTargetFragment(listener, linkType)
            }
    }
}
