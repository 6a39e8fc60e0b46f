/*
 * Shows a modal loading dialog with an optional message and four clover images that pulse one
 * after another. newInstance stores the message in the arguments, and onAttach captures the
 * activity that onCreateDialog needs to build the dialog and start four repeating tint animators.
 * onDestroyView and dismissAllowingStateLoss remove listeners from those animators and stop them.
 */
package com.lorsatix

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lorsatix.digiRM.R

class LoadingDialogFragment : DialogFragment() {
    /**
     * Set in onAttach; onCreateDialog asserts it non-null, so the dialog can only be built after
     * attachment.
     */
    private var activity: Activity? = null
    private var topAnimator: ValueAnimator? = null
    private var rightAnimator: ValueAnimator? = null
    private var bottomAnimator: ValueAnimator? = null
    private var leftAnimator: ValueAnimator? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.ProgressDialog)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.loading_prime_progressbar, null)
        val args = arguments

        val progressBarMessage = view.findViewById<AppCompatTextView>(R.id.progress_bar_message)

        if (args != null && args.containsKey(messageKey)) {
            progressBarMessage.text = args.getString(messageKey)
        }

        // Each animator runs from 0 to 1, and adjustAlpha uses that value as the tint's alpha
        // fraction.
        topAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        rightAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        bottomAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        leftAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

        // Orders 0 to 3 stagger the starts by 150 ms each: top at 0, right at 150, bottom at 300
        // and left at 450 ms.
        animateImageView(view.findViewById(R.id.clover_t), topAnimator!!, 0)
        animateImageView(view.findViewById(R.id.clover_r), rightAnimator!!, 1)
        animateImageView(view.findViewById(R.id.clover_b), bottomAnimator!!, 2)
        animateImageView(view.findViewById(R.id.clover_l), leftAnimator!!, 3)

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches do not close the dialog, so code must dismiss it.
        dialog.setCancelable(false)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = super.onCreateView(inflater, container, savedInstanceState)

    private fun animateImageView(view: ImageView, animator: ValueAnimator, order: Int) {
        // The base colour is read once per image, and the update listener changes only its alpha.
        val originalColor = ContextCompat.getColor(super.getActivity()!!, R.color.colorRed)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val color = adjustAlpha(originalColor, value)
            view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            // At the fully transparent end the filter is cleared, so the image shows untinted.
            if (value == 0f) {
                view.colorFilter = null
            }
        }

        animator.duration = 450
        // REVERSE with INFINITE repeats fades 0 to 1 over 450 ms, then 1 back to 0, until
        // removeAnimation stops it.
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.startDelay = (order * 150).toLong()
        animator.start()
    }

    /**
     * Returns [color] with its alpha scaled by [fraction].
     */
    fun adjustAlpha(color: Int, fraction: Float): Int {
        // The alpha byte is scaled and rounded; for example, 0xFF at 0.5 gives round(127.5) = 128.
        val l = Math.round(color.ushr(24) * fraction)
        return Color.argb(l, Color.red(color), Color.green(color), Color.blue(color))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        removeAnimation(topAnimator)
        removeAnimation(bottomAnimator)
        removeAnimation(leftAnimator)
        removeAnimation(rightAnimator)
        super.onDestroyView()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        removeAnimation(topAnimator)
        removeAnimation(bottomAnimator)
        removeAnimation(leftAnimator)
        removeAnimation(rightAnimator)
    }

    /**
     * Accepts null, so it works before onCreateDialog has made the animators and when it runs a
     * second time after dismissAllowingStateLoss.
     */
    private fun removeAnimation(animator: ValueAnimator?) {
        if (animator != null) {
            animator.removeAllListeners()
            animator.end()
            animator.cancel()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = context as Activity
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment through its own commit; an IllegalStateException, such as one thrown
        // after state is saved, leaves the dialog unshown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            // Showing is skipped when the transaction cannot be committed
        }
    }

    companion object {
        /**
         * Argument key that both newInstance and onCreateDialog use; it can be changed only inside
         * this class.
         */
        var messageKey = "message"
            private set

        fun newInstance(message: String): LoadingDialogFragment {
            val frag = LoadingDialogFragment()
            val args = Bundle()
            args.putString(messageKey, message)
            frag.arguments = args

            return frag
        }
    }
}
