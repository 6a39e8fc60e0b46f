/*
 * Shows the customer's primary relationship manager from an RmDetailsResponse passed in the
 * fragment arguments, filling in the name, email, phone and an initials badge. Tapping the phone
 * or email group opens a shared bottom sheet. The sheet's section number (1 for phone, 0 for
 * email) and the chosen option come back through onItemSelected, which then calls, mails or copies
 * the value. The response is only assigned in onViewCreated, so the sheet callbacks depend on the
 * view having been created first.
 */
package com.lorsatix.digiRM.ui.treasure

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.lorsatix.CommonBottomSheetDialogFragment
import com.lorsatix.TitledContent
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.digiRM.util.RmUtils
import com.lorsatix.digiRM.util.addOnClickListener
import com.lorsatix.mfecore.base.BaseFragment2
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import java.util.Locale

class TreasureRmFragment: BaseFragment2(), CommonBottomSheetDialogFragment.OnItemSelectListener{

    companion object {
        fun newInstance(bundle: Bundle) = TreasureRmFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rmDetailsResponse :RmDetailsResponse

    // Initials from the first two words of the name, or the first letter of a single word
    private fun getSmallTxt(str : String?) : String {
        // Splits on single spaces, so "Ana Maria Lee" gives "AM", while "Ana  Lee" with a double
        // space gives an empty second word and only "A". A null name returns "".
        val names = str?.split(" ")
        var Ini: String? = null
        if (names != null) {
            Ini = if(names.size > 1)
                names[0].take(1) + names[1].take(1)
            else
                str?.take(1)
        }
        return Ini ?: ""
    }

    override fun getLayoutId(): Int = R.layout.fragment_rm_tres_assigned

    private fun launchEmailBtnSheet() {
        val titledContent = TitledContent()
        titledContent.title = ""
        titledContent.data = arrayOf(
            getString(R.string.send_email),
            getString(R.string.copy_email)
        )

        // Section 0 tags this sheet as the email sheet for onItemSelected; the order of the data
        // entries defines the option indexes (0 sends, 1 copies).
        val fragment = CommonBottomSheetDialogFragment.newInstance(this, 0, titledContent)
        fragment.show(activity!!.supportFragmentManager, CommonBottomSheetDialogFragment.TAG)
    }

    private fun launchPhnBtnSheet(phoneNumber: String?) {
        val titledContent = TitledContent()
        titledContent.title = ""
        titledContent.data = arrayOf(
            "Call $phoneNumber",
            getString(R.string.copy_num)
        )

        // Section 1 tags the phone sheet; option 0 is the call entry and option 1 the copy entry.
        val fragment = CommonBottomSheetDialogFragment.newInstance(this, 1, titledContent)
        fragment.show(activity!!.supportFragmentManager, CommonBottomSheetDialogFragment.TAG)
    }

    override fun onItemSelected(section: Int, option: Int) {
        // The address is read from the stored response rather than the view, so the copy and send
        // actions use its original case. A null value makes the selection do nothing, and any
        // option other than 0 copies.
        if(section == 0) {
            val email = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.emailAddress
            if (email != null) {
                if(option ==0){
                    trackEvents(className, RmConstants.ctaButtonclick, getString(R.string.send_email))
                    RmUtils.sendMail(requireActivity(), email)
                } else {
                    RmUtils.copyData(requireContext(), email)
                }
            }
        } else if (section == 1) {
            val phoneNumber = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.phoneNumber
            if (phoneNumber != null) {
                if(option ==0){
                    trackEvents(className, RmConstants.ctaButtonclick, "call mobile")
                    RmUtils.makeACall(requireActivity(), phoneNumber)
                } else {
                    RmUtils.copyData(requireContext(), phoneNumber)
                }
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackAdobeAnalytic(className)
        this.view?.findViewById<TextView>(R.id.tv_actionbar_title)?.text = getString(R.string.my_manager)
        // Throws if the arguments lack a parcel under RmConstants.DATA. This must run before the
        // click listeners below can fire, because they read the field.
        rmDetailsResponse = arguments?.getParcelable<RmDetailsResponse>(RmConstants.DATA)!!
        requireView().findViewById<DBSTextView>(R.id.tv_name).text = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.managerName
        // The address is lowercased only for display.
        requireView().findViewById<DBSTextView>(R.id.tv_email).text = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.emailAddress?.lowercase(Locale.getDefault())
        requireView().findViewById<DBSTextView>(R.id.tv_mobile).text = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.phoneNumber
        // The name is trimmed first, so a leading space does not produce an empty first word and
        // blank initials.
        requireView().findViewById<TextView>(R.id.tv_name_small).text = getSmallTxt(rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.managerName?.trim())

        requireView().findViewById<Group>(R.id.group1).addOnClickListener {
            // The phone number is read when the group is tapped, not when the listener is set.
            launchPhnBtnSheet(rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.phoneNumber)
        }
        requireView().findViewById<Group>(R.id.group2).addOnClickListener {
            launchEmailBtnSheet()
        }
        requireView().findViewById<TextView>(R.id.addContact).setOnClickListener {
            trackEvents(className, RmConstants.ctaButtonclick, "add to contacts")
            // Passes the text currently on screen, so the email arrives lowercased and a missing
            // field is passed as an empty string.
            RmUtils.addContact(requireActivity(),requireView().findViewById<DBSTextView>(R.id.tv_mobile).text.toString(),requireView().findViewById<DBSTextView>(R.id.tv_name).text.toString(),requireView().findViewById<DBSTextView>(R.id.tv_email).text.toString())
        }
    }
}
