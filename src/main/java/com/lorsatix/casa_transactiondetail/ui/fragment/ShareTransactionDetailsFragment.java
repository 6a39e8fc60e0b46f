/*
 * Shows a bottom sheet with one transaction's receipt fields. On share, it renders that view to a
 * bitmap, saves it as a JPEG and passes the image's Uri to the system share chooser. onViewCreated
 * fills the views from the "SHAREINFO" parcelable and then builds the PermissionManager.
 * onShareClick logs an event and then, on Android Q and later, shares at once; below Q it first
 * asks for write-storage permission, and onRequestPermissionsResult resumes the share once that is
 * granted. Q and later save through MediaStore; older versions write a file and wrap it with
 * FileProvider. Analytics go to the listener set through setShareDetailsListerner when there is
 * one, else to the module's analytics contract.
 */
package com.lorsatix.casa_transactiondetail.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.analytics.ShareDetails;
import com.lorsatix.casa_transactiondetail.base.CasaTransDetailMFE;
import com.lorsatix.casa_transactiondetail.databinding.CasaTxTransDetailsShareBinding;
import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.casa_transactiondetail.utils.Logger;
import com.lorsatix.casa_transactiondetail.utils.PermissionListener;
import com.lorsatix.casa_transactiondetail.utils.PermissionManager;
import com.lorsatix.casa_transactiondetail.utils.RequestedPermission;
import com.lorsatix.casa_transactiondetail.utils.Utility;
import com.lorsatix.StringUtils2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ShareTransactionDetailsFragment extends BottomSheetDialogFragment implements PermissionListener {
    private static final String TAG = "ShareTransactionDetails";
    /**
     * Assigned in onCreateView, so every method that reads it assumes the view has already been
     * created.
     */
    CasaTxTransDetailsShareBinding viewBinding;
    private TransactionDetailData transactionDetailData;
    /**
     * Created at the end of onViewCreated; onShareClick, onMandatoryPermissionDenied and
     * onRequestPermissionsResult all depend on it.
     */
    private PermissionManager permissionManager;

    /**
     * Optional analytics sink; when null, events go to CasaTransDetailMFE's analytics contract
     * instead.
     */
    private ShareDetails shareDetailsListerner;
    /**
     * Reads the display metrics through the host Activity, so getContext() must be an Activity
     * here or the cast fails; setupFullHeight subtracts from this pixel height.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void launchShareEvent() {

        //get bitmap
        Bitmap bitmap = Utility.getBitmapFromView(viewBinding.casaTxShareView);
        // Drops the top 48 pixels of the capture and keeps the rest: a 1080x1500 capture becomes
        // 1080x1452.
        bitmap = Bitmap.createBitmap(bitmap, 0,
                48, bitmap.getWidth(),
                bitmap.getHeight() - 48);

        Uri bmpUri = null;
        // Q and later write through MediaStore without storage permission; older versions need
        // WRITE_EXTERNAL_STORAGE, which onShareClick obtains first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bmpUri = saveImageInQ(bitmap);
        } else {
            bmpUri = legacySave(bitmap);
        }


        // Null means either save path failed, so the user gets a generic error toast instead of
        // the chooser.
        if (bmpUri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // Lets the receiving app read the content Uri placed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/jpeg");

            intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            startActivity(Intent.createChooser(intent, "Share"));
        } else {
            showToast(getString(R.string.casa_tx_generic_error_title));
        }
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into a "shared_img" folder and returns a Uri for it,
     * or null if opening, writing or closing the file fails.
     */
    private Uri legacySave(Bitmap finalBitmap) {
        // The file name is built from the current time in milliseconds, as IMG_<millis>.jpg.
        String fname = "IMG_" + System.currentTimeMillis() + ".jpg";
        File myDir;
        // Uses external storage when it is mounted; otherwise falls back to the app's internal
        // files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) { // check if we have sdcard
            myDir = new File(Environment.getExternalStorageDirectory(), "shared_img");
        } else {
            myDir = new File(getContext().getFilesDir(), "shared_img");
        }
        if (!myDir.exists()) {
            // If mkdirs fails, the FileOutputStream below throws and the method returns null.
            myDir.mkdirs();
        }
        File file = new File(myDir, fname);

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "legacySave: ", e);
            return null;
        }
        // A failure while flushing or closing also discards the result, since the file may be
        // incomplete.
        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Logger.e(TAG, "legacySave: ", e);
            return null;
        }
        String[] filePaths = new String[]{file.getAbsolutePath()};
        // Registers the new file with the media scanner so galleries can list it; no callback is
        // given, so the scan is not awaited.
        MediaScannerConnection.scanFile(getContext(), filePaths, null, null);

        Uri bmpUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bmpUri = FileProvider.getUriForFile(getContext(),
                    getContext().getPackageName()+".fileprovider", file);
        } else {
            bmpUri = Uri.fromFile(file);
        }
        return bmpUri;
    }

    /**
     * The Bundle is expected to hold a TransactionDetailData parcelable under "SHAREINFO", which
     * onViewCreated reads.
     */
    public static ShareTransactionDetailsFragment newInstance(Bundle data) {
        ShareTransactionDetailsFragment shareTransactionDetailsFragment = new ShareTransactionDetailsFragment();
        shareTransactionDetailsFragment.setArguments(data);
        return shareTransactionDetailsFragment;
    }

    private void setBindings() {
        // Gives the layout's binding expressions a reference to this fragment so they can reach
        // its public methods.
        viewBinding.setShareFragment(this);
    }

    /**
     * Runs from the dialog's show listener, because design_bottom_sheet only exists once the
     * dialog is shown. The height is the window height minus casa_tx_dimen_100 in pixels, e.g.
     * 2000 - 300 = 1700.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight - Utility.getDimensionInPixels(getContext(), R.dimen.casa_tx_dimen_100);
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet down to hidden logs a swipe-down event and dismisses the
                // fragment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (shareDetailsListerner == null) {
                        CasaTransDetailMFE.getInstance().getCasaTransactionAnalyticsContract().
                                trackEvents("ShareTransactionDetailsFragment", "", "account:button click:swipe down");
                    } else {
                        shareDetailsListerner.trackEvent("ShareTransactionDetailsFragment", "", "account:button click:swipe down");
                    }
                    dismiss();
                }

                // While the content is not scrolled to its top, a drag snaps the sheet back to
                // expanded, so the gesture does not pull the sheet down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    if (bottomSheet.canScrollVertically(-1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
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
        // setStyle must run before the dialog is created for the bottom sheet theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Casa_Tx_DetailBottomSheetDialogTheme);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing is deferred to the show listener for the reason given on setupFullHeight.
        dialog.setOnShowListener(dialogInterface -> setupFullHeight((BottomSheetDialog) dialogInterface));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.casa_tx_trans_details_share, container, false);
        // Lets LiveData-backed binding expressions update with this fragment's lifecycle.
        viewBinding.setLifecycleOwner(this);
        setBindings();

        return viewBinding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onMandatoryPermissionDenied() {
        // Called when the permission marked mandatory in onShareClick is refused;
        // PermissionManager shows its own alert.
        permissionManager.showRelevantAlert();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The manager records the result first, so isPermissionGranted reflects it. The share then
        // resumes whenever write permission is granted, whatever the request code.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(permissionManager.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            launchShareEvent();
        }
    }

    /**
     * Logs the send event, then either shares at once or waits for the permission flow.
     */
    public void onShareClick() {
        if (shareDetailsListerner == null) {
            CasaTransDetailMFE.getInstance().getCasaTransactionAnalyticsContract().
                    trackEvents("ShareTransactionDetailsFragment", "", "account:button click:send");
        } else {
            shareDetailsListerner.trackEvent("ShareTransactionDetailsFragment", "", "account:button click:send");
        }
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
             launchShareEvent();
         } else {
             ArrayList<RequestedPermission> requestedPermission = new ArrayList<>();
             requestedPermission.add(new RequestedPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
             // True means the permission is already held, so the share runs now; otherwise a
             // request is pending and onRequestPermissionsResult continues it.
             if(permissionManager.checkAndRequestPermission(requestedPermission)) {
                 launchShareEvent();
             }

         }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dims the area behind the sheet with translucent black.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.casa_tx_colorBlack_Alpha_40)));
        setCancelable(true);
        if (getArguments() != null) {
            // Without arguments, every view keeps its layout default.
            transactionDetailData = getArguments().getParcelable("SHAREINFO");
            viewBinding.casaTxValue.setText(transactionDetailData.getTransactionRefID());
            viewBinding.casaTxFromTransferLabel2.setText(CasaTransDetailMFE.getProvider().getAccountName());
            viewBinding.casaTxFromTransferName.setText(CasaTransDetailMFE.getProvider().getBankName());
            if(StringUtils2.isNotEmpty(transactionDetailData.getTranDate())){
               // The transaction date is parsed as MM/dd/yyyy, rewritten as dd/MM/yyyy, then
               // localised by convertDateToIndoLocal.
               String date =  Utility.convertDateToIndoLocal(Utility.convertDateFromFormat(transactionDetailData.getTranDate(), "MM/dd/yyyy", "dd/MM/yyyy"));
               String time = "";
               if(StringUtils2.isNotEmpty(transactionDetailData.getPostingTime())){
                   // Keeps the first five characters of the posting time, e.g. "14:35:09" becomes
                   // "14:35"; shorter values are used as they are, then appended after the date
                   // with a space.
                   if(transactionDetailData.getPostingTime().length()>=5){
                       time = transactionDetailData.getPostingTime().substring(0,5);
                   }
                   else{
                       time = transactionDetailData.getPostingTime();
                   }
               }
               if(StringUtils2.isNotEmpty(time)){
                   date = String.format("%s %s", date, time);
               }
               viewBinding.casaTxDateValue.setText(date);
            }
            if(StringUtils2.isNotEmpty(transactionDetailData.getAmt())) {
                viewBinding.casaTxShareAmount.setText(transactionDetailData.getAmt());
            }
            if(StringUtils2.isNotEmpty(transactionDetailData.getMaskedAccountNumer())) {
                // The already masked account number is passed through Utility.getMaskedNumber
                // before display.
                viewBinding.casaTxFromTransferAccount.setText(Utility.getMaskedNumber(transactionDetailData.getMaskedAccountNumer()));
            }
            if(StringUtils2.isNotEmpty(transactionDetailData.getBeneAcct())){
                viewBinding.casaTxToTransferAccount.setText(transactionDetailData.getBeneAcct());
            }
            if(StringUtils2.isNotEmpty(transactionDetailData.getBeneBankName())){
                viewBinding.casaTxToTransferName.setText(transactionDetailData.getBeneBankName());
            }
            if(StringUtils2.isNotEmpty(transactionDetailData.getPayeeName())) {
                viewBinding.casaTxToTransferLabel2.setText(transactionDetailData.getPayeeName());
            }
            if(StringUtils2.isNotEmpty(transactionDetailData.getAddnlRef())){
                // The additional-reference row is made visible only when a value exists; otherwise
                // it keeps its layout state.
                viewBinding.casaTxLay5.setVisibility(View.VISIBLE);
                viewBinding.casaTxLay5Lab2.setText(transactionDetailData.getAddnlRef());
            }
        }
        // This fragment fills two argument positions; as the PermissionListener, it receives
        // onMandatoryPermissionDenied.
        permissionManager = new PermissionManager(getActivity(), this, this);
    }

    /**
     * Inserts a pending MediaStore row under Pictures, streams the JPEG into it, then clears
     * IS_PENDING so the image becomes visible; on failure the row is deleted and null is returned.
     */
    public Uri saveImageInQ(Bitmap bitmap) {
        String fileName = "IMG_"+System.currentTimeMillis()+".jpg";

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // IS_PENDING=1 hides the entry from other apps while it is only partly written.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver contentResolver = getActivity().getContentResolver();
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // try-with-resources closes the stream even when compress or flush throws.
        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            Logger.e(TAG, "saveImageInQ: ", e);
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
            return null;
        }

        // Cleared so that the update changes only IS_PENDING and leaves the other columns alone.
        contentValues.clear();
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
        contentResolver.update(uri, contentValues, null, null);

        return uri;
    }

    public void setShareDetailsListerner(ShareDetails shareDetailsListerner) {
        this.shareDetailsListerner = shareDetailsListerner;
    }
}
