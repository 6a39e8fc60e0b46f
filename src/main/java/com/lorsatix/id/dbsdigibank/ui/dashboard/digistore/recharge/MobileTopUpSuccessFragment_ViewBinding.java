/*
 * Binds the views of the mobile top-up result screen to fields on MobileTopUpSuccessFragment and
 * wires four of those views to click handlers on the fragment. The constructor looks up each view
 * in the given source view by resource id and assigns it to the matching fragment field. unbind
 * reverses this: it nulls those fields, detaches the click listeners and then lets the base
 * binding clean up. The binding keeps its own reference to the fragment and to the raw clickable
 * views, so unbind only works after the constructor, and a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MobileTopUpSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Fragment being bound. It is set in the constructor and nulled at the start of unbind, which
   * treats null here as a sign that the bindings were already cleared.
   */
  private MobileTopUpSuccessFragment target;

  /**
   * The clickable views are kept as plain View references only so that unbind can remove the
   * listeners installed in the constructor; copyTextView is the same instance as target.copyText.
   */
  private View copyTextView;

  private View buttonAgreeView;

  private View buttonGameAgreeView;

  private View buttonDisagreeView;

  @UiThread
  public MobileTopUpSuccessFragment_ViewBinding(final MobileTopUpSuccessFragment target,
      View source) {
    // The base binding gets the same target and source before any field here is assigned; unbind
    // mirrors this order by calling super.unbind last.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is found as a plain
    // View, cast for the field, then stored and given a listener.
    View view;
    // Each lookup searches source by id and assigns the cast result straight onto the fragment
    // field, and the string names the field being bound. The required variant is used, so the
    // layout passed as source is expected to contain every one of these ids with a compatible
    // widget type, for example a LinearLayout for informasi_lebit_lanjut_parent_view and a
    // DBSTextView for ovo_title_info.
    target.informasiLebitLanjutParentView = ViewFinder.findRequiredViewAsType(source, R.id.informasi_lebit_lanjut_parent_view, "field 'informasiLebitLanjutParentView'", LinearLayout.class);
    target.ovoTitleInfoTv = ViewFinder.findRequiredViewAsType(source, R.id.ovo_title_info, "field 'ovoTitleInfoTv'", DBSTextView.class);
    target.ovoValueInfoTv = ViewFinder.findRequiredViewAsType(source, R.id.ovo_value_info, "field 'ovoValueInfoTv'", DBSTextView.class);
    target.baiyaAdminTitle = ViewFinder.findRequiredViewAsType(source, R.id.baiya_admin_title, "field 'baiyaAdminTitle'", DBSTextView.class);
    target.titleDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'titleDesc'", DBSTextView.class);
    target.topUp = ViewFinder.findRequiredViewAsType(source, R.id.top_up, "field 'topUp'", DBSTextView.class);
    target.accountName = ViewFinder.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", DBSTextView.class);
    target.accountType = ViewFinder.findRequiredViewAsType(source, R.id.account_type, "field 'accountType'", DBSTextView.class);
    target.accountNo = ViewFinder.findRequiredViewAsType(source, R.id.account_no, "field 'accountNo'", DBSTextView.class);
    target.infoLayout = ViewFinder.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.voucherLayout = ViewFinder.findRequiredViewAsType(source, R.id.voucher_layout, "field 'voucherLayout'", LinearLayout.class);
    // copy_text is fetched once as a plain View because it has two roles: castView supplies the
    // DBSTextView field, and the same instance receives the click listener. The description
    // therefore names both the field and OnCopyClick.
    view = ViewFinder.findRequiredView(source, R.id.copy_text, "field 'copyText' and method 'OnCopyClick'");
    target.copyText = ViewFinder.castView(view, R.id.copy_text, "field 'copyText'", DBSTextView.class);
    copyTextView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target.
    // Clearing this.target in unbind therefore does not stop it; only removing the listener there
    // does. The subclass supplies onDebouncedClick, which forwards to the fragment's OnCopyClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnCopyClick();
      }
    });
    target.topUpFirst = ViewFinder.findRequiredViewAsType(source, R.id.top_up_first, "field 'topUpFirst'", DBSTextView.class);
    target.topUpSecond = ViewFinder.findRequiredViewAsType(source, R.id.top_up_second, "field 'topUpSecond'", DBSTextView.class);
    target.topUpThird = ViewFinder.findRequiredViewAsType(source, R.id.top_up_third, "field 'topUpThird'", DBSTextView.class);
    target.topUpFourth = ViewFinder.findRequiredViewAsType(source, R.id.top_up_fourth, "field 'topUpFourth'", DBSTextView.class);
    target.nickName = ViewFinder.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", DBSTextView.class);
    target.hargaLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'hargaLabel'", DBSTextView.class);
    // nominal, total_amount and imageView are resolved from the R classes of other modules
    // (qris_extn, maxilien, digiprime_extn) rather than the local R, so renaming or moving those
    // ids there changes what is bound here.
    target.nominalLabel = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.nominal, "field 'nominalLabel'", DBSTextView.class);
    target.voucherCode = ViewFinder.findRequiredViewAsType(source, R.id.voucher_code, "field 'voucherCode'", DBSTextView.class);
    target.voucherName = ViewFinder.findRequiredViewAsType(source, R.id.voucher_name, "field 'voucherName'", DBSTextView.class);
    target.nickNameLayout = ViewFinder.findRequiredViewAsType(source, R.id.nick_name_layout, "field 'nickNameLayout'", LinearLayout.class);
    target.angsuranLayout = ViewFinder.findRequiredViewAsType(source, R.id.angsuran_layout, "field 'angsuranLayout'", LinearLayout.class);
    target.angsuranText = ViewFinder.findRequiredViewAsType(source, R.id.angsuran_text, "field 'angsuranText'", DBSTextView.class);
    target.transactionDate = ViewFinder.findRequiredViewAsType(source, R.id.transaction_date, "field 'transactionDate'", DBSTextView.class);
    target.transactionRefId = ViewFinder.findRequiredViewAsType(source, R.id.transaction_ref_id, "field 'transactionRefId'", DBSTextView.class);
    target.topUpAmount = ViewFinder.findRequiredViewAsType(source, R.id.top_up_amount, "field 'topUpAmount'", DBSTextView.class);
    target.totalAmount = ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien.R.id.total_amount, "field 'totalAmount'", DBSTextView.class);
    target.adminCharge = ViewFinder.findRequiredViewAsType(source, R.id.admin_charge, "field 'adminCharge'", DBSTextView.class);
    target.ovoEmail = ViewFinder.findRequiredViewAsType(source, R.id.ovo_email, "field 'ovoEmail'", DBSTextView.class);
    target.ovoCallCenter = ViewFinder.findRequiredViewAsType(source, R.id.ovo_call_center, "field 'ovoCallCenter'", DBSTextView.class);
    target.ovoOperateHour = ViewFinder.findRequiredViewAsType(source, R.id.ovo_operate_hour, "field 'ovoOperateHour'", DBSTextView.class);
    target.imageView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.imageView, "field 'imageView'", ImageView.class);
    // Bound as LinearLayout although the id has a tv_ prefix; the widget in the layout must match
    // the class given here, whatever the id suggests.
    target.dbidLayoutInformasi = ViewFinder.findRequiredViewAsType(source, R.id.tv_informasi_dbid, "field 'dbidLayoutInformasi'", LinearLayout.class);
    target.idPelangaanLayout = ViewFinder.findRequiredViewAsType(source, R.id.id_pelangaan_layout, "field 'idPelangaanLayout'", LinearLayout.class);
    target.nomorMeterLayout = ViewFinder.findRequiredViewAsType(source, R.id.nomor_meter_layout, "field 'nomorMeterLayout'", LinearLayout.class);
    target.tarifDayaLayout = ViewFinder.findRequiredViewAsType(source, R.id.tarif_daya_layout, "field 'tarifDayaLayout'", LinearLayout.class);
    target.plnRefLayout = ViewFinder.findRequiredViewAsType(source, R.id.pln_ref_layout, "field 'plnRefLayout'", LinearLayout.class);
    target.catatanLayout = ViewFinder.findRequiredViewAsType(source, R.id.layout_catatan, "field 'catatanLayout'", LinearLayout.class);
    target.jumlahKwhLayout = ViewFinder.findRequiredViewAsType(source, R.id.jumlah_kwh_layout, "field 'jumlahKwhLayout'", LinearLayout.class);
    target.jumlahKwhText = ViewFinder.findRequiredViewAsType(source, R.id.jumlah_kwh_text, "field 'jumlahKwhText'", DBSTextView.class);
    target.catatanInfo = ViewFinder.findRequiredViewAsType(source, R.id.catatan_info, "field 'catatanInfo'", DBSTextView.class);
    target.idPelangaanLabel = ViewFinder.findRequiredViewAsType(source, R.id.id_pelangan_text, "field 'idPelangaanLabel'", DBSTextView.class);
    target.nomorMeterLabel = ViewFinder.findRequiredViewAsType(source, R.id.nomor_meter, "field 'nomorMeterLabel'", DBSTextView.class);
    target.tarifLabel = ViewFinder.findRequiredViewAsType(source, R.id.tarif_text, "field 'tarifLabel'", DBSTextView.class);
    target.plnRefLabel = ViewFinder.findRequiredViewAsType(source, R.id.pln_ref, "field 'plnRefLabel'", DBSTextView.class);
    target.refrenceNo = ViewFinder.findRequiredViewAsType(source, R.id.refrenceNo, "field 'refrenceNo'", LinearLayout.class);
    target.digistoreHintText = ViewFinder.findRequiredViewAsType(source, R.id.digistore_hint_text, "field 'digistoreHintText'", DBSTextView.class);
    target.walletTransactionReferenceLabel = ViewFinder.findRequiredViewAsType(source, R.id.tv_wallet_transaction_ref_label, "field 'walletTransactionReferenceLabel'", DBSTextView.class);
    target.discountLabel = ViewFinder.findRequiredViewAsType(source, R.id.discount, "field 'discountLabel'", DBSTextView.class);
    target.discountAmount = ViewFinder.findRequiredViewAsType(source, R.id.discountAmt, "field 'discountAmount'", DBSTextView.class);
    // The three buttons follow the same find, cast, store and listen pattern. button_agree calls
    // OnDoneClick, button_game_agree calls OnDoneGameClick, and button_disagree is wired to
    // shareDetails despite its id.
    view = ViewFinder.findRequiredView(source, R.id.button_agree, "field 'buttonAgree' and method 'OnDoneClick'");
    target.buttonAgree = ViewFinder.castView(view, R.id.button_agree, "field 'buttonAgree'", DBSButton.class);
    buttonAgreeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnDoneClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.button_game_agree, "field 'buttonGameAgree' and method 'OnDoneGameClick'");
    target.buttonGameAgree = ViewFinder.castView(view, R.id.button_game_agree, "field 'buttonGameAgree'", DBSButton.class);
    buttonGameAgreeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnDoneGameClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.button_disagree, "field 'buttonDisagree' and method 'shareDetails'");
    target.buttonDisagree = ViewFinder.castView(view, R.id.button_disagree, "field 'buttonDisagree'", DBSButton.class);
    buttonDisagreeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.shareDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MobileTopUpSuccessFragment target = this.target;
    // The target is copied into a local and the field is nulled before anything is cleared, so a
    // second call fails at once with IllegalStateException instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so the fragment holds no
    // view references from here on; any field added to the constructor needs a matching line here.
    target.informasiLebitLanjutParentView = null;
    target.ovoTitleInfoTv = null;
    target.ovoValueInfoTv = null;
    target.baiyaAdminTitle = null;
    target.titleDesc = null;
    target.topUp = null;
    target.accountName = null;
    target.accountType = null;
    target.accountNo = null;
    target.infoLayout = null;
    target.voucherLayout = null;
    target.copyText = null;
    target.topUpFirst = null;
    target.topUpSecond = null;
    target.topUpThird = null;
    target.topUpFourth = null;
    target.nickName = null;
    target.hargaLabel = null;
    target.nominalLabel = null;
    target.voucherCode = null;
    target.voucherName = null;
    target.nickNameLayout = null;
    target.angsuranLayout = null;
    target.angsuranText = null;
    target.transactionDate = null;
    target.transactionRefId = null;
    target.topUpAmount = null;
    target.totalAmount = null;
    target.adminCharge = null;
    target.ovoEmail = null;
    target.ovoCallCenter = null;
    target.ovoOperateHour = null;
    target.imageView = null;
    target.dbidLayoutInformasi = null;
    target.idPelangaanLayout = null;
    target.nomorMeterLayout = null;
    target.tarifDayaLayout = null;
    target.plnRefLayout = null;
    target.catatanLayout = null;
    target.jumlahKwhLayout = null;
    target.jumlahKwhText = null;
    target.catatanInfo = null;
    target.idPelangaanLabel = null;
    target.nomorMeterLabel = null;
    target.tarifLabel = null;
    target.plnRefLabel = null;
    target.refrenceNo = null;
    target.digistoreHintText = null;
    target.walletTransactionReferenceLabel = null;
    target.discountLabel = null;
    target.discountAmount = null;
    target.buttonAgree = null;
    target.buttonGameAgree = null;
    target.buttonDisagree = null;

    // Listeners are removed before the stored views are dropped. Each listener holds the fragment
    // through the captured constructor parameter, so a listener left attached could still call a
    // handler on the unbound fragment.
    copyTextView.setOnClickListener(null);
    copyTextView = null;
    buttonAgreeView.setOnClickListener(null);
    buttonAgreeView = null;
    buttonGameAgreeView.setOnClickListener(null);
    buttonGameAgreeView = null;
    buttonDisagreeView.setOnClickListener(null);
    buttonDisagreeView = null;

    // Base cleanup runs last, after this class's own fields, mirroring the constructor, where
    // super ran first.
    super.unbind();
  }
}
