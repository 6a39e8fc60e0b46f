/*
 * Shows a bottom sheet that summarises a successful QRIS payment and lets the user share a JPEG
 * capture of it through the system chooser. Amounts and the tip flag come from the fragment
 * arguments. The reference number and date come from view models scoped to the host activity, so
 * they carry what other screens left there. A share click goes straight to the capture on Android
 * Q and later; below Q it first asks PermissionManager for storage write access and captures once
 * that is granted, either at once or in onRequestPermissionsResult.
 */
package com.lorsatix.qris.ui.status;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.qris.R;
import com.lorsatix.qris.analytics.QrisPaymentsMFEAnalyticsContract;
import com.lorsatix.qris.base.BaseViewModelFactory;
import com.lorsatix.qris.base.QrisPaymentsMFE;
import com.lorsatix.qris.databinding.QrisPaymentShareFragmentBinding;
import com.lorsatix.qris.ui.account.MerchantPaymentOrderResponse;
import com.lorsatix.qris.ui.account.OrderStatusResponse;
import com.lorsatix.qris.ui.account.QRISReviewRequest;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;
import com.lorsatix.qris.ui.review.QrisReviewViewModel;
import com.lorsatix.qris.utils.CommonUtils;
import com.lorsatix.qris.utils.ImageUtils;
import com.lorsatix.qris.utils.PermissionListener;
import com.lorsatix.qris.utils.PermissionManager;
import com.lorsatix.qris.utils.QrisUtils;
import com.lorsatix.qris.utils.RequestedPermission;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class QrisShareFragment extends BottomSheetDialogFragment implements PermissionListener {

    QrisPaymentShareFragmentBinding viewBinding;
    private QrisReviewViewModel reviewViewModel;
    private QrisCheckStatusViewModel checkStatusViewModel;
    private MerchantPaymentOrderResponse orderResponse;
    /**
     * Static, so one value is shared by every instance of this fragment and outlives any one of
     * them; each onViewCreated that has arguments overwrites it.
     */
    private static HashMap<String, QRISSegment> qrisSegmentList;
    /**
     * Static like the segment map; the amounts and tip flag shown on screen are all read from it.
     */
    private static QRISReviewRequest qrisData;
    private PermissionManager permissionManager;
    private QrisPaymentsMFEAnalyticsContract shareDetailsListerner;


    /**
     * Needs the context to be an Activity, because of the cast, and returns the full default
     * display height in pixels.
     */
    private int getWindowHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void launchShareEvent() {
        // The captured view must be taller than 48 pixels, or the crop gets a height of zero or
        // less and createBitmap throws; a 1080x1600 capture becomes 1080x1552 starting at y=48.
        Bitmap bitmap = QrisUtils.getBitmapFromView((View) viewBinding.qrisPaymentsShareView);
        // Crop off the top 48 pixels of the captured view
        bitmap = Bitmap.createBitmap(bitmap, 0, 48,
                bitmap.getWidth(), bitmap.getHeight() - 48);

        Uri uri = null;
        // Saving from Q onwards goes through saveImageInQ, which is why onShareClick asks for no
        // storage permission there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = ImageUtils.saveImageInQ(bitmap, getActivity());
        } else {
            uri =  ImageUtils.legacySave(bitmap, getContext());
        }

        if (uri != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Lets the receiving app read the content Uri without holding storage permission
            // itself.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/jpeg");

            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Bagikan"));
        }else {
            // A null Uri from either save path ends the share here with the generic error toast.
            showToast(getString(R.string.qris_generic_error_title));
        }
    }

    /**
     * onViewCreated expects the bundle to carry "QR_PARSED_LIST" and "QrisReviewData".
     */
    public static QrisShareFragment newInstance(Bundle bundle) {
        QrisShareFragment fragment = new QrisShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setBindings() {
        // Both view models are scoped to the activity, so a new instance passed to a factory is
        // used only if none of that class exists yet; otherwise the existing one, with its order
        // response and status, is returned.
        BaseViewModelFactory factory = new BaseViewModelFactory(new QrisReviewViewModel(getContext(),
                QrisPaymentsMFE.getInstance().getQrisPaymentsMFEProvider()));
        reviewViewModel = new ViewModelProvider(requireActivity(), factory).get(QrisReviewViewModel.class);
        BaseViewModelFactory factory2 = new BaseViewModelFactory(new QrisCheckStatusViewModel(getContext(),
                QrisPaymentsMFE.getInstance().getQrisPaymentsMFEProvider()));
        checkStatusViewModel = new ViewModelProvider(requireActivity(), factory2).get(QrisCheckStatusViewModel.class);

        // Exposes this fragment to the layout's binding expressions.
        viewBinding.setShareFragment(this);
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            // Leaves a gap at the top equal to qris_payments_dimen_100, e.g. a 2000 px window and
            // a 300 px dimension give a 1700 px sheet.
            layoutParams.height = windowHeight - QrisUtils.getDimensionInPixels(getContext(), R.dimen.qris_payments_dimen_100);
        }
        bottomSheet.setLayoutParams(layoutParams);


        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Swiping the sheet fully away also dismisses the dialog fragment.
                    dismiss();
                }
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // While the sheet view can still scroll upward, a starting drag snaps it back
                    // to expanded instead of pulling the sheet down.
                    if (bottomSheet.canScrollVertically(-1))
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.QRIS_ThBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits for the show listener because the sheet view is looked up from the shown
        // dialog.
        dialog.setOnShowListener(dialog1 -> setupFullHeight((BottomSheetDialog) dialog1));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qris_payment_share_fragment, container, false);
        // Lets LiveData used in the layout update while this fragment is alive.
        viewBinding.setLifecycleOwner(this);
        // Must follow the inflate, since setBindings writes into viewBinding.
        setBindings();
        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onMandatoryPermissionDenied() {
        permissionManager.showRelevantAlert();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked; sharing continues whenever storage write is granted
        // after the manager has processed the result.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            launchShareEvent();
        }
    }

    public void onShareClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            launchShareEvent();
        }else {
            ArrayList<RequestedPermission> permissionList = new ArrayList<>();
            permissionList.add(new RequestedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
            // If permission is not held yet, the share waits for onRequestPermissionsResult
            // instead.
            if (permissionManager.checkAndRequestPermission(permissionList)) {
                launchShareEvent();
            }
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "StringFormatMatches"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        setCancelable(true);
        // Reads the order response once; later changes to it do not update this sheet.
        orderResponse = reviewViewModel.getOrderResponse().getValue();
        // Without arguments, the static segment map and review data from an earlier instance are
        // used.
        if (getArguments() != null) {
            qrisSegmentList = (HashMap<String, QRISSegment>)
                    getArguments().getSerializable("QR_PARSED_LIST");
            qrisData = getArguments().getParcelable("QrisReviewData");
        }

        // Each amount is turned into a string before formatting in Indonesian currency style
        // without the Rp prefix.
        String total = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTotal()));
        String nominal = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTransferAmount()));
        String tip = CommonUtils.formatToIndonesiaCurrencyWithDecimalWithoutRp(String.valueOf(qrisData.getTipAmount()));

        viewBinding.totalPembayaran.setText(total);
        viewBinding.nominal.setText(nominal);
        viewBinding.tip.setText(tip);
        // The tip label, currency label and value become visible only when a tip exists; otherwise
        // they keep the layout's visibility.
        if (qrisData.getTipExist()){
            viewBinding.tvLabelTip.setVisibility(View.VISIBLE);
            viewBinding.tvLabelRupiah2.setVisibility(View.VISIBLE);
            viewBinding.tip.setVisibility(View.VISIBLE);
        }

        // Type and status are fixed text because this sheet only reports completed payments.
        viewBinding.transactionType.setText("Pembayaran");
        viewBinding.transactionStatus.setText("Berhasil");
        if (orderResponse!= null && orderResponse.getTransactionReferenceNumber() != null){
            viewBinding.referenceId.setText(orderResponse.getTransactionReferenceNumber());
        }else {
            viewBinding.referenceId.setText("-");
        }

        // The date comes from the first transaction, so a non-null transaction list is expected to
        // hold at least one entry.
        if (checkStatusViewModel.getLocalOrderStatus().getValue()!= null &&
                checkStatusViewModel.getLocalOrderStatus().getValue().getTransactions() != null &&
                checkStatusViewModel.getLocalOrderStatus().getValue().getTransactions().get(0).getDate() != null){
            String date = CommonUtils.convertDateFormatsFromUTC(checkStatusViewModel.getLocalOrderStatus().getValue().getTransactions().get(0).getDate());
            viewBinding.transactionDate.setText(date);
        }else {
            viewBinding.transactionDate.setText("-");
        }

        viewBinding.transactionStatus.setTextColor(getResources().getColor(R.color.qris_payment_label_green_color));

        // Created last in onViewCreated; share clicks and permission callbacks rely on it
        // existing.
        permissionManager = new PermissionManager(getActivity(), this, this);
    }

    /**
     * Stores the analytics contract passed in by the caller.
     */
    public void setShareDetailsListerner(QrisPaymentsMFEAnalyticsContract shareDetailsListerner) {
        this.shareDetailsListerner = shareDetailsListerner;
    }
}
