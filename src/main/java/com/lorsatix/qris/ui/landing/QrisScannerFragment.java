/*
 * Scans a QRIS code, either continuously from the camera or once from a gallery image, and sends
 * the text through QRISCore for parsing and validation. A valid code's parsed segment map goes
 * into a bundle, and this screen is replaced with QrisPaymentFragment. Any other outcome shows the
 * invalid-code alert. setUpFragmentUI wires an activity-scoped view model, observes payment limits
 * into it and starts the scanner. The camera is requested under code 1001 in onActivityCreated,
 * resumed only once granted (API 23 and up), and paused in onPause.
 */
package com.lorsatix.qris.ui.landing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.lorsatix.Logger2;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.google.zxing.ResultPoint;
import com.lorsatix.qris.R;
import com.lorsatix.qris.base.BaseFragment;
import com.lorsatix.qris.base.BaseViewModelFactory;
import com.lorsatix.qris.base.MFEFragmentHelper;
import com.lorsatix.qris.databinding.QrisScannerFragmentBinding;
import com.lorsatix.qris.ui.account.PaymentLimitResponse;
import com.lorsatix.qris.ui.payments.QrisPaymentFragment;
import com.lorsatix.qris.ui.qriscoreparser.QRISCore;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;
import com.lorsatix.qris.utils.CommonUtils;
import com.lorsatix.qris.utils.QrisUtils;
import com.lorsatix.ui.components.qrcode.DBSQRDecoder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class QrisScannerFragment extends BaseFragment<QrisScannerFragmentBinding> implements BarcodeCallback {
    /**
     * Argument bundle for QrisPaymentFragment; the same instance is reused, so each valid scan
     * overwrites its "QR_PARSED_LIST" entry.
     */
    Bundle bundle = new Bundle();
    /**
     * Must differ from the camera permission code 1001 so onActivityResult only reacts to the
     * gallery pick.
     */
    private static final int REQUEST_LOAD_IMAGE = 1002;
    /**
     * Created in onActivityCreated and used only to decode gallery bitmaps, not camera frames.
     */
    private DBSQRDecoder mDBSQRDecoder;
    /**
     * Continuous decoding reports the same code on many frames; this holds the last handled code
     * so it is processed once. It is cleared on resume so the same code can be tried again.
     */
    private String previousScannedMessage = "";
    private QrisScannerViewModel mViewModel;
    /**
     * Stay "" until a matching limit entry arrives, and are pushed to the view model as they are
     * set.
     */
    private String maxValue = "", minValue = "";
    private PaymentLimitResponse.LimitDetails limitDetails;


    /**
     * Observes with this fragment as lifecycle owner, so updates stop when it is destroyed. A null
     * or empty response leaves the stored limits unchanged. The loop does not break, so if several
     * entries match, the last one's values win.
     */
    private void getLimitMinMax() {
        mViewModel.getLimitMinMax().observe(this, response -> {
            if ((null != response) && !CommonUtils.collectionIsEmpty(response.getLimitDetails())) {
                for (int i = 0; i < response.getLimitDetails().size(); i++) {
                    // An entry qualifies only when paymentType is QR_PAYMENT, transferType is
                    // MERCHANT_PAYMENT and limitAmount is non-null.
                    if ("QR_PAYMENT".equals(response.getLimitDetails().get(i).getPaymentType()) &&
                            "MERCHANT_PAYMENT".equals(response.getLimitDetails().get(i).getTransferType()) &&
                            null != response.getLimitDetails().get(i).getLimitAmount()) {
                        // Only the first limit amount of the matching entry is read.
                        maxValue = response.getLimitDetails().get(i).getLimitAmount().get(0).getMaxValue();
                        mViewModel.setMaxData(maxValue);
                        minValue = response.getLimitDetails().get(i).getLimitAmount().get(0).getMinValue();
                        mViewModel.setMinData(minValue);
                    }
                }
            }
        });
    }


    private void initScanner() {
        // Limiting the decoder to QR_CODE keeps other barcode formats from ever reaching
        // barcodeResult.
        List<BarcodeFormat> formats = Collections.singletonList(BarcodeFormat.QR_CODE);
        viewBinding.qrScanContainer.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        // Continuous mode calls barcodeResult for every frame it decodes, which is why
        // barcodeResult filters repeats.
        viewBinding.qrScanContainer.decodeContinuous(this);
        viewBinding.qrScanContainer.getStatusView().setVisibility(View.GONE);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (result != null) {
            String qrCode = result.getText();
            if (!TextUtils.isEmpty(qrCode)) {
                //Track page
                AutoTaggingAnalyticsHelper.getInstance().trackPage("QrisScanScreenToBarcodeInitiate");
                if (!qrCode.equals(previousScannedMessage)) {
                    previousScannedMessage = qrCode;
                    onScanned(qrCode);
                }

            }
        }
    }

    /**
     * Needs an attached activity, since getActivity() is passed straight to the check.
     */
    private boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static QrisScannerFragment newInstance() {
        return new QrisScannerFragment();
    }

    private void setBindings() {

        // ViewModelProvider asks the factory only when the activity has no stored
        // QrisScannerViewModel, so a fresh instance built here is used only the first time.
        BaseViewModelFactory viewModelFactory = new BaseViewModelFactory<>(new QrisScannerViewModel(getContext(), getProvider()));
        // for shared viewmodel
        mViewModel = new ViewModelProvider(getBaseActivity(), viewModelFactory)
                .get(QrisScannerViewModel.class);

        // Exposes the view model and this fragment to the layout's binding expressions.
        viewBinding.setViewmodel(mViewModel);
        viewBinding.setQrScannerFragment(this);

        // Must run after mViewModel is assigned, because the observer writes limits into it.
        getLimitMinMax();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qris_scanner_fragment;
    }

    public void invokeGalleyIntent() {
        trackEvents(getScreenName(), "button click", "btnGallery");
        // Lets the user pick from images on external storage; the choice comes back to
        // onActivityResult under REQUEST_LOAD_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_LOAD_IMAGE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.debug("onActivityCreated.");

        mDBSQRDecoder = new DBSQRDecoder();

        // Asks only when not yet granted. The answer arrives in onRequestPermissionsResult, and
        // until then onResume does not start the camera.
        if (!isPermissionGranted()) {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == REQUEST_LOAD_IMAGE) {
            // A cancelled pick or missing data does nothing, so the scanner screen stays as it
            // was.
            if (resultCode == Activity.RESULT_OK && data != null) {
                final Uri imageUri = data.getData();
                // Any exception while loading or decoding the image shows the invalid-code alert
                // instead of propagating.
                try {
                    // A null context means the fragment is detached, and the result is then
                    // dropped silently.
                    if (null != this.getContext()) {
                        final Bitmap imageBitmap = QrisUtils.getBitmapFromUri(this.getContext(), imageUri, false);
                        String resultString = mDBSQRDecoder.scanQRFromBitmap(imageBitmap);
                        Logger2.debug("Result string : " + resultString);
                        // Skips the previousScannedMessage check, so the same image can be picked
                        // again; a null decode result reaches onScanned's null branch.
                        onScanned(resultString);
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                    setInvalidHandler();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops camera preview and decoding while the fragment is not in the foreground; onResume
        // restarts it.
        viewBinding.qrScanContainer.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewBinding.qrScanContainer.resume();
            } else {
                // After a denial, a false rationale means the system will not prompt again, so the
                // dialog offers this app's settings screen instead.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA) == false) {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(getString(R.string.title_grant_camera_permission))
                            .setMessage(getString(R.string.description_grant_camera_permission))
                            .setCancelable(false)
                            .setNegativeButton(getString(R.string.deny), (dialog, which) -> dialog.dismiss())
                            .setPositiveButton(getString(R.string.allow), (dialog, which) -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A "package:" URI with this app's package name makes the settings
                                // action open this app's details page.
                                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                intent.setData(uri);
                                startActivity(intent);
                                dialog.dismiss();
                            })
                            .show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 23, permissions are granted at install time, so the scanner resumes without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isPermissionGranted()) {
                viewBinding.qrScanContainer.resume();
            }
        } else {
            viewBinding.qrScanContainer.resume();
        }
        previousScannedMessage = "";
    }

    /**
     * Parses first, then validates the raw string; navigation needs both a non-null map and a
     * passing validity check, otherwise the invalid-code alert is shown.
     */
    public void onScanned(String qrCode) {
        if (qrCode != null) {
            QRISCore qrisCore = new QRISCore(getContext());
            HashMap<String, QRISSegment> map = qrisCore.parsing(qrCode);

            if (qrisCore.isQRISValid(qrCode) && map != null) {
                bundle.putSerializable("QR_PARSED_LIST", map);
                trackAdobeAnalytic(QrisPaymentFragment.class.getSimpleName());
                // Replaces this fragment in its container, so leaving the payment screen goes back
                // through the fragment manager rather than straight to the scanner.
                MFEFragmentHelper.replaceFragment(getContainerId(), QrisPaymentFragment.newInstance(bundle), getMFEFragmentManager());
            } else {
                setInvalidHandler();
            }
        } else {
            setInvalidHandler();
        }
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Bindings must come before initScanner so mViewModel and viewBinding are ready before
        // decoding starts.
        setBindings();
        setHeader(2, getString(R.string.qris_payments_QRIS_header));
        initScanner();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }

    //Handler for invalid QR code
    public void setInvalidHandler() {
        // Shared by every failure path: a null code, an invalid or unparsable code, and gallery
        // decode exceptions.
        trackAdobeAnalytic("QrisInvalidQRCodeException");
        getProvider().showAlertToDashboard(getString(R.string.qris_error_invalid_qrcode_no_mpan_title),
                getString(R.string.qris_error_invalid_qrcode_no_mpan_desc));
    }
}
