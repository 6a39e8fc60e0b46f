/*
 * Shows a bottom sheet listing a TitledContent's options and reports which one the user picked.
 * newInstance must create it, because onViewCreated requires both the arguments bundle and the
 * target fragment that newInstance sets. onViewCreated reads the parcel, shows or hides the
 * header, and fills the list through OptionsAdapter. A tap reports the target request code and row
 * position to the target fragment if it implements OnItemSelectListener, otherwise to the host
 * activity, and then dismisses the sheet. onDetach always reports position -1, which no row has.
 */
package com.lorsatix

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CommonBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Callback for the chosen row; requestCode is the code given to newInstance and position is
     * the row index, or -1 from onDetach.
     */
    interface OnItemSelectListener {
        fun onItemSelected(requestCode: Int, position: Int)
    }

    companion object {
        val TAG: String = CommonBottomSheetDialogFragment::class.java.simpleName

        /**
         * Puts the model under RmConstants.DATA and records the target fragment and request code
         * that selections are sent back with.
         */
        fun newInstance(targetFragment: Fragment, requestCode: Int, model: TitledContent): CommonBottomSheetDialogFragment {
            val fragment = CommonBottomSheetDialogFragment()
            fragment.setTargetFragment(targetFragment, requestCode)
            val bundle = Bundle()
            bundle.putParcelable(RmConstants.DATA, model)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RmCustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        (targetFragment as OnItemSelectListener).onItemSelected(targetRequestCode, -1)
        Log.e("LifeCycle", "Detach $TAG")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both non-null assertions throw if the fragment was not built through newInstance.
        val bundle = arguments!!
        val titledContent = bundle.getParcelable<TitledContent>(RmConstants.DATA)!!
        val titles = titledContent.data
        val drawables = titledContent.drawables
        val title = titledContent.title
        // A blank or null title hides the header view instead of showing empty text.
        if (StringUtils2.isBlankOrNull(title)) {
            requireView().findViewById<DBSTextView>(R.id.tvHeader).visibility = View.GONE
        } else {
            (requireView().findViewById<View>(R.id.tvHeader) as DBSTextView).text = title
        }
        val adapter = OptionsAdapter(context!!, R.layout.row_single_line_item, titles, drawables)
        val listview = requireView().findViewById<ListView>(R.id.listview)
        com.appdynamics.eumagent.runtime.b.E(listview, AdapterView.OnItemClickListener { _, _, position, _ ->
            if (targetFragment != null && targetFragment is OnItemSelectListener) {
                (targetFragment as OnItemSelectListener).onItemSelected(targetRequestCode, position)
            } else {
                // Fallback when there is no target fragment or it does not implement the listener.
                activity?.let {
                    if (it is OnItemSelectListener) it.onItemSelected(targetRequestCode, position)
                }
            }
            dismiss()
        })
        (requireView().findViewById<View>(R.id.listview) as ListView).adapter = adapter
        // Tapping outside the sheet cancels it without calling onItemSelected from the click path.
        dialog!!.setCanceledOnTouchOutside(true)
    }

    /**
     * Shows each title with an optional left icon taken from the icon array at the same index.
     */
    private inner class OptionsAdapter(context: Context, resource: Int, titles: Array<String>, iconResIds: IntArray?) : ArrayAdapter<String>(context, resource, titles) {
        private val titles: Array<String>
        private val iconResIds: IntArray?

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder2
            // A new row is inflated and its TextView cached in the tag; a recycled row reuses its
            // cached holder.
            if (convertView == null) {
                holder = ViewHolder2()
                convertView = LayoutInflater.from(context).inflate(R.layout.row_single_line_item, parent, false)!!
                holder.textView = convertView.findViewById(R.id.tv_title)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder2
            }
            holder.textView!!.text = titles[position]
            // Clears the icon first, because a recycled row may still carry the previous row's
            // icon.
            holder.textView!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            iconResIds?.let {
                // Missing icons are allowed: with three titles and two icons, the third row has no
                // icon.
                if (position < it.size) {
                    holder.textView!!.setCompoundDrawablesWithIntrinsicBounds(it[position], 0, 0, 0)
                }
            }
            return convertView
        }

        private inner class ViewHolder2 {
            var textView: TextView? = null
        }

        init {
            this.titles = titles
            this.iconResIds = iconResIds
        }
    }
}
