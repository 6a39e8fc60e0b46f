/*
 * Fills a relationship manager details screen from a DefaultRmDetailsResponse passed in the
 * fragment arguments, and lets the user act on the manager's phone number or e-mail. onViewCreated
 * reads the response into a field, writes its texts into the layout, and wires two view groups to
 * open two-option bottom sheets. The chosen option comes back through onItemSelected, which reads
 * the same field to call, send mail or copy. newInstance must get a bundle holding the response
 * under RmConstants.DATA.
 */
package com.lorsatix.digiRM.ui.treasure

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.lorsatix.CommonBottomSheetDialogFragment
import com.lorsatix.TitledContent
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.digiRM.util.RmUtils
import com.lorsatix.digiRM.util.addOnClickListener
import com.lorsatix.mfecore.base.BaseFragment2
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import java.util.Locale

class TreasureUnAssignedFragment : BaseFragment2(), CommonBottomSheetDialogFragment.OnItemSelectListener {

    /**
     * Set only in onViewCreated; onItemSelected reads it, so it works only after the view has been
     * created.
     */
    private lateinit var defaultRmDetailsResponse: DefaultRmDetailsResponse


    /**
     * Option order matters: position 0 sends the mail and any other position copies it. The
     * request code 0 marks this sheet as the e-mail one. activity!! throws if the fragment is
     * detached.
     */
    private fun launchEmailBtnSheet() {
        val titledContent = TitledContent()
        titledContent.title = ""
        titledContent.data =
                arrayOf(getString(R.string.send_email), getString(R.string.copy_email))
        CommonBottomSheetDialogFragment.newInstance(this, 0, titledContent)
                .show(activity!!.supportFragmentManager, CommonBottomSheetDialogFragment.TAG)
    }

    private fun launchPhnBtnSheet(phnNo:String?) {
        val titledContent = TitledContent()
        titledContent.title = ""
        titledContent.data =
                arrayOf<String>("Call ${phnNo}", getString(R.string.copy_num))
        // Request code 1 marks this as the phone sheet. Option 0 dials and option 1 copies.
        CommonBottomSheetDialogFragment.newInstance(this, 1, titledContent)
                .show(activity!!.supportFragmentManager, CommonBottomSheetDialogFragment.TAG)
    }

    companion object {
        /**
         * The bundle must hold the response under RmConstants.DATA, or the !! in onViewCreated
         * throws.
         */
        fun newInstance(bundle: Bundle) =
                TreasureUnAssignedFragment().apply {
                    arguments = bundle
                }
    }

    override fun getLayoutId(): Int {
      return  R.layout.fragment_rm_tres_unassigned
    }

    // sheetIndex 0 is the e-mail sheet, 1 the phone sheet; optionIndex 0 acts, any other copies
    override fun onItemSelected(sheetIndex: Int, optionIndex: Int) {
        when(sheetIndex){
            0->{
                // If the manager or the e-mail is null, the selection does nothing, and no event
                // is tracked.
                defaultRmDetailsResponse.relationshipManager?.email?.let {
                    when (optionIndex) {
                        0 -> {
                            // Only the acting option is tracked; copying sends no event.
                            trackEvents(className, RmConstants.ctaButtonclick, getString(R.string.send_email))
                            RmUtils.sendMail(requireActivity(), it)
                        }
                        else -> {
                            RmUtils.copyData(requireContext(), it)

                        }
                    }
                }
            }
            1->defaultRmDetailsResponse.relationshipManager?.phone?.let {
                when(optionIndex){
                    0->{
                        trackEvents(className, RmConstants.ctaButtonclick, "call mobile")
                        RmUtils.makeACall(requireActivity(),it)
                    }
                    else ->{
                        RmUtils.copyData(requireContext(),it)
                    }
                }
            }

        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView = this.view?.findViewById<TextView>(R.id.tv_actionbar_title)
        trackAdobeAnalytic(className)
        titleView?.let { it.text = getString(R.string.my_manager) }
        // Throws a NullPointerException if there are no arguments or the key is absent.
        defaultRmDetailsResponse = arguments?.getParcelable<DefaultRmDetailsResponse>(RmConstants.DATA)!!
        this.view!!.findViewById<DBSTextView>(R.id.txt1).text =defaultRmDetailsResponse.header
        this.view!!.findViewById<DBSTextView>(R.id.txt2).text =defaultRmDetailsResponse.subheader
        this.view!!.findViewById<DBSTextView>(R.id.txt3).text =defaultRmDetailsResponse.description
        this.view!!.findViewById<DBSTextView>(R.id.txt4).text =defaultRmDetailsResponse.sectionHeader
        // Lowercased only for display; sending and copying use the e-mail as stored in the
        // response.
        this.view!!.findViewById<DBSTextView>(R.id.tv_email).text =defaultRmDetailsResponse.relationshipManager?.email?.toLowerCase(Locale.getDefault())
        this.view!!.findViewById<DBSTextView>(R.id.tv_mobile).text =defaultRmDetailsResponse.relationshipManager?.phone
      // The phone is read when the click happens, not when the view is created.
      this.view!!.findViewById<Group>(R.id.group1).addOnClickListener {
          launchPhnBtnSheet(defaultRmDetailsResponse.relationshipManager?.phone)
      }
          this.view!!.findViewById<Group>(R.id.group2).addOnClickListener {
              launchEmailBtnSheet()
          }



    }


}
