/*
 * Wires ConfirmMobileTopUpFragment's views to its fields by looking up each id in the given root
 * view, mostly from the ut_landing_extn R class. Clicks on bottom_button go to onConfirmClick and
 * clicks on btn_secondary go to onEditClick, both through DebouncedClickListener. unbind clears
 * every field the constructor set, removes both listeners and then calls the base unbind; a second
 * call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class ConfirmMobileTopUpFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared first in unbind; null means the bindings are already
     * gone.
     */
    private ConfirmMobileTopUpFragment target;

    /**
     * Kept only so unbind can remove the listener from the confirm button.
     */
    private View confirmButtonView;

    /**
     * Kept for the same reason for the edit button.
     */
    private View editButtonView;

    @UiThread
    public ConfirmMobileTopUpFragment_ViewBinding(final ConfirmMobileTopUpFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Field names often differ from the ids they come from, for example adminFeeTv from
        // no_admin_fee_tv and title from dbid_text_title_textview, so search by id when a layout
        // changes.
        target.adminFeeMsgParentView = ViewFinder.findViewAsType(source, R.id.admin_fee_msg_parent_view,
                "field 'adminFeeMsgParentView'", RelativeLayout.class);
        target.adminFeeTv = ViewFinder.findViewAsType(source, R.id.no_admin_fee_tv,
                "field 'adminFeeTv'", DBSTextView.class);
        target.title = ViewFinder.findViewAsType(source, R.id.dbid_text_title_textview,
                "field 'title'", DBSTextView.class);
        target.baiyaAdminTitle = ViewFinder.findViewAsType(source, R.id.baiya_admin_title,
                "field 'baiyaAdminTitle'", DBSTextView.class);
        target.topUp = ViewFinder.findViewAsType(source, R.id.top_up,
                "field 'topUp'", DBSTextView.class);
        target.topAmount = ViewFinder.findViewAsType(source, R.id.top_amount,
                "field 'topAmount'", DBSTextView.class);
        target.hargaAmount = ViewFinder.findViewAsType(source, R.id.harga_amount,
                "field 'hargaAmount'", DBSTextView.class);
        target.hargaAdmin = ViewFinder.findViewAsType(source, R.id.harga_admin,
                "field 'hargaAdmin'", DBSTextView.class);
        // Unlike the other ids, this one comes from the com.lorsatix.digiRM R class and its tv_desc id.
        // Changing that layout's id breaks this lookup, not one in this module.
        target.hargaLabel = ViewFinder.findViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc,
                "field 'hargaLabel'", DBSTextView.class);
        target.adminCharge = ViewFinder.findViewAsType(source, R.id.admin_charge,
                "field 'adminCharge'", DBSTextView.class);
        target.discountAmount = ViewFinder.findViewAsType(source, R.id.discount_amount,
                "field 'discountAmount'", DBSTextView.class);
        // topUp2 to topUp5 come from top_up2 to top_up5 and are separate views from topUp, and
        // from topUpFourth and topUpFifth, which use top_up_fourth and top_up_fifth.
        target.topUp2 = ViewFinder.findViewAsType(source, R.id.top_up2,
                "field 'topUp2'", DBSTextView.class);
        target.topUp3 = ViewFinder.findViewAsType(source, R.id.top_up3,
                "field 'topUp3'", DBSTextView.class);
        target.topUp4 = ViewFinder.findViewAsType(source, R.id.top_up4,
                "field 'topUp4'", DBSTextView.class);
        target.topUp5 = ViewFinder.findViewAsType(source, R.id.top_up5,
                "field 'topUp5'", DBSTextView.class);
        // The account fields come from dbid_cards_details_label_name, summary_accounttype and
        // summary_accountnumber, ids whose names do not match the field names.
        target.accountName = ViewFinder.findViewAsType(source, R.id.dbid_cards_details_label_name,
                "field 'accountName'", DBSTextView.class);
        target.accountType = ViewFinder.findViewAsType(source, R.id.summary_accounttype,
                "field 'accountType'", DBSTextView.class);
        target.accountNo = ViewFinder.findViewAsType(source, R.id.summary_accountnumber,
                "field 'accountNo'", DBSTextView.class);
        target.topUpName = ViewFinder.findViewAsType(source, R.id.top_up_name,
                "field 'topUpName'", DBSTextView.class);
        target.topUpSubscriber = ViewFinder.findViewAsType(source, R.id.top_up_subscriber,
                "field 'topUpSubscriber'", DBSTextView.class);
        target.topUpAmount = ViewFinder.findViewAsType(source, R.id.top_up_amount,
                "field 'topUpAmount'", DBSTextView.class);
        target.topUpFourth = ViewFinder.findViewAsType(source, R.id.top_up_fourth,
                "field 'topUpFourth'", DBSTextView.class);
        target.topUpFifth = ViewFinder.findViewAsType(source, R.id.top_up_fifth,
                "field 'topUpFifth'", DBSTextView.class);
        target.nickName = ViewFinder.findViewAsType(source, R.id.nick_name,
                "field 'nickName'", DBSTextView.class);
        target.discountLabel = ViewFinder.findViewAsType(source, R.id.discount_label,
                "field 'discountLabel'", DBSTextView.class);
        // Each lookup asks for a specific class: LinearLayout for these layout fields,
        // RelativeLayout for adminFeeMsgParentView and DBSTextView for the rest, so the view
        // behind each id must be of that class.
        target.nickNameLayout = ViewFinder.findViewAsType(source, R.id.nick_name_layout,
                "field 'nickNameLayout'", LinearLayout.class);
        // Each of idPelangaanLayout, nomorMeterLayout, tarifDayaLayout and plnRefLayout has a
        // matching label field bound a few lines below.
        target.idPelangaanLayout = ViewFinder.findViewAsType(source, R.id.id_pelangaan_layout,
                "field 'idPelangaanLayout'", LinearLayout.class);
        target.nomorMeterLayout = ViewFinder.findViewAsType(source, R.id.nomor_meter_layout,
                "field 'nomorMeterLayout'", LinearLayout.class);
        target.tarifDayaLayout = ViewFinder.findViewAsType(source, R.id.tarif_daya_layout,
                "field 'tarifDayaLayout'", LinearLayout.class);
        target.plnRefLayout = ViewFinder.findViewAsType(source, R.id.pln_ref_layout,
                "field 'plnRefLayout'", LinearLayout.class);
        target.idPelangaanLabel = ViewFinder.findViewAsType(source, R.id.pelangaan_id_label_tv,
                "field 'idPelangaanLabel'", DBSTextView.class);
        target.nomorMeterLabel = ViewFinder.findViewAsType(source, R.id.nomor_meter_tv,
                "field 'nomorMeterLabel'", DBSTextView.class);
        target.tarifLabel = ViewFinder.findViewAsType(source, R.id.tarif_daya_label_tv,
                "field 'tarifLabel'", DBSTextView.class);
        target.plnRefLabel = ViewFinder.findViewAsType(source, R.id.pln_ref_label_tv,
                "field 'plnRefLabel'", DBSTextView.class);
        // No field keeps the clicked views themselves; only confirmButtonView and editButtonView
        // hold them, and only so unbind can reach them.
        view = ViewFinder.findView(source, R.id.bottom_button,
                "method 'onConfirmClick'");
        confirmButtonView = view;
        // The listener calls the final target parameter rather than the field, so it would still
        // reach the fragment after unbind nulls the field; removing the listener in unbind is what
        // stops that.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p2) {
                target.onConfirmClick();
            }
        });
        // The same local variable is reused for the secondary button after its earlier value was
        // saved in confirmButtonView.
        view = ViewFinder.findView(source, R.id.btn_secondary,
                "method 'onEditClick'");
        editButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p2) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmMobileTopUpFragment target = this.target;
        // Checked before anything is cleared, so a repeated unbind throws IllegalStateException
        // and leaves nothing half-cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls match the constructor's assignments one for one; a field added there without
        // a null here keeps its view after unbinding.
        target.adminFeeMsgParentView = null;
        target.adminFeeTv = null;
        target.title = null;
        target.baiyaAdminTitle = null;
        target.topUp = null;
        target.topAmount = null;
        target.hargaAmount = null;
        target.hargaAdmin = null;
        target.hargaLabel = null;
        target.adminCharge = null;
        target.discountAmount = null;
        target.topUp2 = null;
        target.topUp3 = null;
        target.topUp4 = null;
        target.topUp5 = null;
        target.accountName = null;
        target.accountType = null;
        target.accountNo = null;
        target.topUpName = null;
        target.topUpSubscriber = null;
        target.topUpAmount = null;
        target.topUpFourth = null;
        target.topUpFifth = null;
        target.nickName = null;
        target.discountLabel = null;
        target.nickNameLayout = null;
        target.idPelangaanLayout = null;
        target.nomorMeterLayout = null;
        target.tarifDayaLayout = null;
        target.plnRefLayout = null;
        target.idPelangaanLabel = null;
        target.nomorMeterLabel = null;
        target.tarifLabel = null;
        target.plnRefLabel = null;

        // Listeners are removed before the saved views are dropped, since after nulling there is
        // no reference left to reach them.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        editButtonView.setOnClickListener(null);
        editButtonView = null;

        // The base unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
