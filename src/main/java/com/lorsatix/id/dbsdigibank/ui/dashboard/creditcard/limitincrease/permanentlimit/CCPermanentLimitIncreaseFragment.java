/*
 * Collects a request for a higher permanent card limit: a new limit amount, an NPWP or NIK number,
 * one NPWP card photo and up to ten income-proof photos, then passes them to
 * PermLimitIncConfirmFragment. setUpFragmentUI loads card and limit data from preferences2 and
 * wires the amount formatter, the focus validator and the NPWP watcher. Each upload click sets a
 * flag naming the slot being filled, the bottom sheet starts the camera or the gallery,
 * onActivityResult decodes a bitmap, and onImageSelected stores it as Base64. onContinueClicked
 * runs validateForm, puts the text values in a Bundle and the images in preferences2, compressing
 * income proofs on a background thread first when any exist.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BitmapUtils;
import com.lorsatix.DigibankRepositoryImpl;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.PhotoPickerFragment;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils4;
import com.lorsatix.TextChangeListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements PhotoPickerCallback so camera and gallery results arrive through onImageSelected, and
 * OnFocusChangeListener so the new-limit layout is checked when it loses focus.
 */
public class CCPermanentLimitIncreaseFragment extends AppBaseFragment<ValueCallback2> implements PhotoPickerFragment.PhotoPickerCallback, View.OnFocusChangeListener {

    @BindView(2131365225)
    DBSTextInputLayout newLimitInputLayout;
    @BindView(2131365283)
    DBSTextInputLayout npwpInputLayout;

    @BindView(2131365279)
    ImageView npwpImageUpload;
    @BindView(2131364172)
    ImageView incomeProofImageUpload;

    @BindView(2131364173)
    LinearLayout incomeProofImageUploaded;
    @BindView(2131365282)
    LinearLayout npwpInfoLayout;

    @BindView(2131365280)
    View npwpImageUploadedLayout;

    @BindView(2131367658)
    DBSCustomWebview webViewNpwpInfoToolTip;

    @BindView(2131362529)
    DBSTextView ccCardName;
    @BindView(2131362530)
    DBSTextView ccCardNumber;

    @BindView(2131364171)
    RelativeLayout incomeProofImageHolder;
    @BindView(2131365281)
    RelativeLayout npwpImageUploadedLayoutHolder;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    @BindView(2131362537)
    DBSTextView ccPresentLimit;
    @BindView(2131365278)
    DBSTextView npwpImageName;
    @BindView(2131362536)
    DBSTextView ccLimitLabel;
    @BindView(2131364178)
    DBSTextView infoText;

    /**
     * These flags tell onImageSelected which slot the next bitmap fills; the NPWP flag is checked
     * first, so it wins if both are set.
     */
    private boolean pickingIncomeProof, pickingNpwpImage;
    /**
     * Null until an NPWP photo is picked and again after onNpwpDeleteClick; validateForm rejects
     * the form while it is null or empty.
     */
    private String npwpImageBase64;
    /**
     * Holds the same bitmap that onImageSelected recycles right after encoding, so only whether it
     * is null is used, as the marker for npwp_imageCount.
     */
    private Bitmap npwpBitmap;
    /**
     * Rebuilt on every showPhotoPicker call and cleared in onImageSelected.
     */
    private DBSBottomSheetDialog.OptionListener bottomSheetListener;
    private EditText newLimitEditText;
    private boolean isFormatting;

    /**
     * Both card objects come from preferences2 in setUpFragmentUI and are dereferenced without a
     * null check, so both keys must be filled before this fragment is shown.
     */
    private CardListCompositeResponse.CardDetl cardDetail = null;
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;
    private CombinedLimitResponse combinedLimit;
    /**
     * Request codes for startActivityForResult; TAKE_PHOTO is also the code for the camera
     * permission request.
     */
    private static final int SELECT_PICTURE = 0x66;
    private static final int TAKE_PHOTO = 0x65;
    /**
     * Target file that the camera app writes into; onActivityResult decodes it and onImageSelected
     * deletes it.
     */
    private File photoFile;

    private final TextWatcher npwpTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Detaching before validating and reattaching afterwards keeps any text event raised
            // while validateNpwpInput runs from re-entering this watcher.
            npwpInputLayout.removeWatcher(this);
            validateNpwpInput();
            npwpInputLayout.setExternalTextWatcher(npwpTextWatcher);
        }
    };

    /**
     * Kept in pick order and read by validateForm, compressImages and the delete handlers in
     * addIncomeProofView.
     */
    private final ArrayList<IncomeProofImage> incomeProofImages = new ArrayList<>();
    /**
     * Only ever increases, so names stay unique after deletions: add three images, delete Image 2,
     * and the next one is Image 4.
     */
    private int incomeProofCounter = 1;

    /**
     * Parcelable holder for one income proof, its Base64 data and its display name, stored in
     * preferences2 as a list for the confirmation screen.
     */
    public static class IncomeProofImage implements Parcelable {
        private String imageBase64;
        private String imageName;

        public IncomeProofImage() {

        }

        public String getImageBase64() {
            return imageBase64;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageBase64(final String imageBase64) {
            this.imageBase64 = imageBase64;
        }

        public void setImageName(final String imageName) {
            this.imageName = imageName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in the Parcel constructor below, or
            // the two fields come back swapped.
            dest.writeString(this.imageBase64);
            dest.writeString(this.imageName);
        }

        protected IncomeProofImage(Parcel in) {
            this.imageBase64 = in.readString();
            this.imageName = in.readString();
        }

        public static final Creator<IncomeProofImage> CREATOR = new Creator<IncomeProofImage>() {
            @Override
            public IncomeProofImage createFromParcel(Parcel source) {
                return new IncomeProofImage(source);
            }

            @Override
            public IncomeProofImage[] newArray(int size) {
                return new IncomeProofImage[size];
            }
        };
    }

    /**
     * Loads the tooltip URL with zoom turned off and returns VISIBLE so the call can serve inline
     * as the visibility value in setUpFragmentUI.
     */
    private int setupNpwpInfoWebView() {
        webViewNpwpInfoToolTip.getSettings().setSupportZoom(false);
        webViewNpwpInfoToolTip.getSettings().setBuiltInZoomControls(false);
        webViewNpwpInfoToolTip.setURL(DigibankRepositoryImpl.getToolTipUrl());
        return View.VISIBLE;
    }

    /**
     * The given Bundle becomes the fragment arguments unchanged.
     */
    public static CCPermanentLimitIncreaseFragment newInstance(final Bundle bundle) {
        CCPermanentLimitIncreaseFragment fragment = new CCPermanentLimitIncreaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_perm_limit_increase;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View parent) {

        cardDetail = (CardListCompositeResponse.CardDetl) preferences2.getData("CARD_DETAIL_COMPOSITE");
        dbidTextTitle.setText(getString(R.string.dbid_proof_of_income_title));

        creditCardDetail = (RetrievePartyProductsLiteResponse.CreditCardDetl) preferences2.getData(
                "creditCardInfo");

        ccCardName.setText(creditCardDetail.getCardDisplayName());
        // Spaces are removed first so formatCardNumberSpace works from the bare digits.
        ccCardNumber.setText(DigibankUtils.formatCardNumberSpace(cardDetail.getCardId().replace(" ", "")));
        ccPresentLimit.setText(String.format("%s %s", getString(R.string.dbid_cc_limit_increase_present_limit), cardDetail.getFormattedCardCrLimitAmnt()));

        newLimitEditText = newLimitInputLayout.getInputLayout().getEditText();

        TextChangeListener textChangeListener;

        // Reformats the amount on every edit: non-digits are removed, the digits are passed to
        // formatRupiah and the result is written back, so typing 1.500.0001 re-formats the digits
        // 15000001.
        newLimitEditText.addTextChangedListener(textChangeListener = new TextChangeListener() {
            @Override
            public void onTextChange(CharSequence charSequence) {
                // An empty field is left alone, so clearing the input does not write a formatted
                // value back into it.
                if (!isFormatting && charSequence.length() > 0) {
                    String cleanValue = charSequence.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
                    String formattedValue = DigibankUtils.formatRupiah(cleanValue);
                    isFormatting = true;
                    newLimitEditText.setText(formattedValue);
                    // setText moves the cursor, so it is put back at the end of the formatted
                    // text.
                    newLimitEditText.setSelection(formattedValue.length());
                    // Any earlier new-limit error is cleared as soon as the user edits the amount.
                    if (newLimitInputLayout.isErrorEnabled()) newLimitInputLayout.setErrorEnabled(false);
                    isFormatting = false;
                }
            }
        });

        newLimitInputLayout.setOnFocusChangeListener(this);

        // Allows up to 16 characters when the NIK-with-NPWP flag is on, else 15; with the flag off
        // validateForm needs at least 15, so the number must be exactly 15 characters long.
        if (DigibankUtils.isCcNikWithNpwpEnabled()) {
            npwpInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        } else {
            npwpInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        // The tooltip web view is loaded and shown only when the same flag is on.
        npwpInfoLayout.setVisibility(DigibankUtils.isCcNikWithNpwpEnabled() ? setupNpwpInfoWebView() : View.GONE);

        // Shows both upload buttons and hides both uploaded-image holders; no stored image data is
        // touched.
        resetNpwpViews();

        npwpInputLayout.setExternalTextWatcher(npwpTextWatcher);

        // May be null; every later use checks for null first.
        combinedLimit = (CombinedLimitResponse) preferences2.getData("lending/cards/combined-limits");

        // Boolean.parseBoolean gives false for null or any value other than true in any case, so a
        // missing config key keeps the single-card labels.
        if(Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_ul_combined_credit_limit")))
        {
            ccLimitLabel.setText(this.getString(R.string.dbid_cc_limit_combined_limit));
            newLimitInputLayout.setHintForTextInputLayout(this.getString(R.string.new_combined_limit_text));
            infoText.setVisibility(View.VISIBLE);
            // The present limit text is replaced by the combined limit alone, without the label
            // prefix set above, and is empty when the combined value is blank.
            if (combinedLimit != null) {
                String credit_limit = !TextUtils.isEmpty(combinedLimit.getCombinedCreditLimit()) ?
                        DigibankUtils.formatRupiah(combinedLimit.getCombinedCreditLimit()) : "";
                ccPresentLimit.setText(credit_limit);
            }
        }
    }

    private void resetNpwpViews() {
        npwpImageUpload.setVisibility(View.VISIBLE);
        npwpImageUploadedLayoutHolder.setVisibility(View.GONE);
        incomeProofImageHolder.setVisibility(View.GONE);
        incomeProofImageUpload.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onContinueClicked() {

        // Nothing is sent or stored unless every check in validateForm passes.
        if (validateForm()) {

            final Bundle bundle = new Bundle();
            bundle.putString("newLimit", newLimitInputLayout.getText().toString());
            bundle.putString("npwpNumber", npwpInputLayout.getText().toString());

            // The NPWP count goes in the Bundle, but the Base64 string itself travels through
            // preferences2.
            if (npwpBitmap != null) {
                bundle.putInt("npwp_imageCount", 1);
                preferences2.putData("npwpImageBase64String", npwpImageBase64);
            }

            // Income proofs are compressed off the main thread and the screen changes only in
            // onNext, after compression finishes.
            if (!CollectionUtils.isEmpty(incomeProofImages)) {
                showProgress("loading");
                // Compression runs off the main thread before moving to the confirmation screen
                Observable.just("")
                        .subscribeOn(Schedulers.newThread())
                        .map(s -> compressIncomeProofs(s))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ArrayList<IncomeProofImage>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the progress indicator is hidden, the message is
                                // shown and the user stays on this screen.
                                Logger5.printTrace(e);
                                hideProgress();
                                onError3(e.getMessage());

                            }

                            @Override
                            public void onNext(ArrayList<IncomeProofImage> compressedImages) {
                                hideProgress();
                                // compressImages returns the same list it was given, so this is
                                // incomeProofImages after any in-place compression.
                                bundle.putInt("incomeProofImageCount", compressedImages.size());
                                preferences2.putData("IncomeProofImages", compressedImages);
                                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PermLimitIncConfirmFragment.newInstance(bundle), getFragmentManager(), true, false);
                            }
                        });
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PermLimitIncConfirmFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * The string argument only fits the Observable map signature and is ignored.
     */
    private ArrayList<IncomeProofImage> compressIncomeProofs(String result) {
        return compressImages(incomeProofImages);
    }

    /**
     * Runs only when more than compressThreshold images exist, so for eight to ten of them; each
     * image whose estimate exceeds 500000 is recompressed toward that size, and the list is
     * changed in place and returned.
     */
    private ArrayList<IncomeProofImage> compressImages(ArrayList<IncomeProofImage> images) {
        int compressedImageSize = 500000;
        if (images.size() > compressThreshold) {
            for (IncomeProofImage incomeProofImage : images) {
                // Worked example: a Base64 length of 1200000 gives 1200000 / 3 * 4 = 1600000,
                // times the factor about 899983, above 500000 so it is compressed; a length of
                // 600000 gives about 449991 and is left as is.
                int length = (int) (incomeProofImage.getImageBase64().length() / 3.0 * 4.0 * 0.5624896334383812);
                if (length > compressedImageSize) {
                    String newString = DigibankUtils.compressBase64(incomeProofImage.getImageBase64(), length, compressedImageSize);
                    incomeProofImage.setImageBase64(newString);
                }
            }
        }
        return images;
    }

    /**
     * Declared after its use, which Java allows for instance fields; it is set when the fragment
     * is built, before any click.
     */
    private int compressThreshold = 7;

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one snackbar at
     * a time: the whole form empty, then the new limit, then the number, then the NPWP image, then
     * income proofs.
     */
    private boolean validateForm() {

        // This message appears only when all four inputs are empty at once; partly filled forms
        // fall through to the specific checks below.
        if (StringUtils4.isEmptyOrNull(newLimitInputLayout.getText().toString())
                && StringUtils4.isEmptyOrNull(npwpInputLayout.getText().toString())
                && StringUtils4.isEmptyOrNull(npwpImageBase64)
                && CollectionUtils.isEmpty(incomeProofImages)) {
            showSnackbar(getString(R.string.dbid_cc_limit_increase_messsge), getResources().getColor(R.color.app_error_color)).show();
            return false;
        }

        // validateNewLimit also sets the inline error on the amount field.
        if(!validateNewLimit(newLimitInputLayout))
        {
            return false;
        }

        // The number rule follows the same flag as the length filter: with it on the text must
        // pass isValidAccountNumber, with it off it needs at least 15 characters.
        if (DigibankUtils.isCcNikWithNpwpEnabled() && !ValidationUtils2.isValidAccountNumber(npwpInputLayout.getText().toString())) {
            showSnackbar(getString(R.string.dbid_cc_limit_valid_nik), getResources().getColor(R.color.app_error_color)).show();
            return false;
        }else if(!DigibankUtils.isCcNikWithNpwpEnabled() && npwpInputLayout.getText().toString().length() < 15){
            showSnackbar(getString(R.string.snackbar_npwp_no_validation), getResources().getColor(R.color.app_error_color)).show();
            return false;
        }

        if (StringUtils4.isEmptyOrNull(npwpImageBase64)) {
            showSnackbar(getString(R.string.dbid_limit_increase_npwp_image_missing), getResources().getColor(R.color.app_error_color)).show();
            return false;
        }

        if (CollectionUtils.isEmpty(incomeProofImages)) {
            showSnackbar(getString(R.string.dbid_income_proof_missing), getResources().getColor(R.color.app_error_color)).show();
            return false;
        }

        return true;
    }

    /**
     * Both flags are set so the next picked image goes to the income-proof list.
     */
    @OnClick
    public void incomeProofImageClick() {
        pickingIncomeProof = true;
        pickingNpwpImage = false;
        showPhotoPicker();
    }

    @OnClick
    public void learnMoreClick() {
        DbsPopupDialog.newInstance(getLayoutInflater().inflate(R.layout.dialog_bottomsheet_limit_increase_proof, null)).show(getFragmentManagerSafe(), "DBSDialogPopup");
    }

    /**
     * Only the NPWP flag is set; because onImageSelected checks it first, a leftover income-proof
     * flag cannot redirect this pick.
     */
    @OnClick
    public void NPWPImageClick() {
        pickingNpwpImage = true;
        trackAdobeAnalytic(getString(R.string.npwp_selection));
        showPhotoPicker();
    }

    /**
     * Routes the bitmap by the picking flags, encodes it to Base64, updates the views, recycles
     * the bitmap and deletes any camera file.
     */
    @Override
    public void onImageSelected(final Bitmap bitmap) {
        bottomSheetListener = null;
        if (bitmap != null) {
            if (pickingNpwpImage) {
                npwpBitmap = bitmap;
                // The Base64 string is produced here, before the bitmap is recycled further down.
                npwpImageBase64 = DigibankUtils.bitmapToBase64Recycle(npwpBitmap);
                npwpImageUpload.setVisibility(View.GONE);
                npwpImageUploadedLayoutHolder.setVisibility(View.VISIBLE);
                npwpImageName.setText("NPWP Card");
                // Cleared so a later pick is not taken as the NPWP image again; pickingIncomeProof
                // is left as it was.
                pickingNpwpImage = false;
            } else if (pickingIncomeProof) {
                IncomeProofImage incomeProofImage = new IncomeProofImage();
                incomeProofImage.setImageBase64(DigibankUtils.bitmapToBase64Recycle(bitmap));
                // Post-increment: the first image is named Image 1 and the counter moves to 2.
                incomeProofImage.setImageName("Image " + (incomeProofCounter++));
                incomeProofImages.add(incomeProofImage);
                incomeProofImageHolder.setVisibility(View.VISIBLE);
                addIncomeProofView(incomeProofImage);
            }
            // Recycled for both slots once encoded, so no branch may draw it afterwards.
            bitmap.recycle();
        } else {
            // A null bitmap means decoding failed; nothing is stored and an error message is
            // shown.
            showMessage(getString(R.string.dbid_select_file_error), "");
        }

        // The captured file has been decoded by now, so it is removed from storage.
        if (photoFile != null) photoFile.delete();
    }

    /**
     * Adds one removable row for an income proof and hides the upload button once ten are stored.
     */
    private void addIncomeProofView(final IncomeProofImage incomeProofImage) {

        // The image is already in the list, so the tenth addition is the one that hides the
        // button.
        if (incomeProofImages.size() == 10) {
            incomeProofImageUpload.setVisibility(View.GONE);
        }

        final View itemView = getLayoutInflater().inflate(R.layout.dbid_proof_of_income_item_row, null);
        ((DBSTextView) itemView.findViewById(R.id.tv_image_name)).setText(incomeProofImage.getImageName());
        itemView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < incomeProofImages.size(); i++) {
                    // Names are unique through incomeProofCounter, so the match finds only the
                    // entry for this row.
                    if (incomeProofImages.get(i).getImageName().equalsIgnoreCase(incomeProofImage.getImageName())) {
                        incomeProofImages.remove(i);
                    }
                }
                incomeProofImageUploaded.removeView(itemView);
                // Brings the upload button back once fewer than ten images remain.
                updateIncomeProofUploadVisibility();
            }
        });
        incomeProofImageUploaded.addView(itemView);
    }

    /**
     * Only ever shows the button; hiding it happens in addIncomeProofView.
     */
    private void updateIncomeProofUploadVisibility() {
        if (incomeProofImages.size() < 10) {
            incomeProofImageUpload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * The listener must be built first because showPhotoOptions reads the bottomSheetListener
     * field.
     */
    public void showPhotoPicker() {
        createPhotoOptionListener();
        showPhotoOptions();
    }

    private void showPhotoOptions() {
        // Option code 0 opens the camera; any other code opens the gallery.
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.photo_picker_options));
        dialog.setHeaderText(getString(R.string.photo_picker_title));
        dialog.setButtonText(getString(com.lorsatix.qris.R.string.ok));
        dialog.setOptionListener(bottomSheetListener);
        dialog.show();
    }

    private void createPhotoOptionListener() {
        bottomSheetListener = new DBSBottomSheetDialog.OptionListener() {
            @Override
            public void optionClicked(String optionClickedText, int optionCode) {
                switch (optionCode) {
                    case 0:
                        // On API 23 and above the camera permission is checked at runtime and, if
                        // missing, requested with the TAKE_PHOTO code instead of opening the
                        // camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA},
                                        TAKE_PHOTO);
                            } else {
                                startCameraCapture();
                            }
                        } else {
                            startCameraCapture();
                        }
                        break;
                    default:
                        selectPhotoFromGallery();
                        break;
                }

            }

            @Override
            public void cancelButtonClicked() {
                onCancel();
            }
        };
    }

    /**
     * Creates a stamped file in the pictures directory, shares it through FileProvider and asks
     * the camera app to write the full image there.
     */
    private void startCameraCapture() {
        if (getActivity() == null) return;
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = BitmapUtils.getPicturesDir(getContext());
        // The name is photo_ followed by a yyyyMMdd_HHmmss stamp from the US locale, so the digits
        // do not depend on the device language.
        photoFile = new File(storageDir, "/photo_" + timeStamp + ".png");

        // FileProvider needs this authority to match a provider declared for the app, or
        // getUriForFile fails.
        Uri photoURI = FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".provider",
                photoFile);

        // Launch camera
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Gives the camera app access to the content URI it writes to.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void selectPhotoFromGallery() {
        // upon gallery selected ,fire the intent using the required parameters
        // this will popup a dialog to choose the application(can fire the intent)
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick which app supplies the image.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery action returns here, and photoFile is neither decoded nor
        // deleted.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Gallery results are decoded with loadRotatedBitmap; any exception is logged and shown,
        // and no image is stored.
        if (requestCode == SELECT_PICTURE) {// when our image is picked, we need to store it as Uri
            if (data != null) {
                Uri photoUri = data.getData();
                try {
                    final Bitmap bitmap = DigibankUtils.loadRotatedBitmap(getActivity(), photoUri, false);
                    onImageSelected(bitmap);
                } catch (Exception e) {
                    Logger5.printTrace(new Throwable(e));
                    onError3(e.getMessage());
                }
            }
        } else if (requestCode == TAKE_PHOTO) {
            // The camera result is decoded from photoFile, with 1200000 as the size argument; a
            // null result reaches onImageSelected, which shows the error message.
            final Bitmap bitmap = BitmapUtils.decodeScaledFile(photoFile, 1200000);
            onImageSelected(bitmap);
        }
    }

    /**
     * The window pans instead of resizing while this form is open, and onDestroy sets resize
     * again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    /**
     * Registered on newLimitInputLayout only; the cast assumes the view is a DBSTextInputLayout.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        DBSTextInputLayout textInputLayout = (DBSTextInputLayout) v;
        if (hasFocus) {
            // Gaining focus hides the error, and losing focus validates the amount again.
            textInputLayout.setErrorEnabled(false);
        } else {
            validateNewLimit(textInputLayout);
        }
    }

    /**
     * The parameter is used only for its id; the value is always read from
     * this.newLimitInputLayout, and any other id returns false.
     */
    private boolean validateNewLimit(DBSTextInputLayout newLimitInputLayout) {
        int id = newLimitInputLayout.getId();
        switch (id) {
            case R.id.new_limit_input_layout:
                // Worked example: with a present limit of 10000000, typing 9.000.000 strips to
                // 9000000, which is lower, so the error is set; an equal amount passes, since only
                // a lower value fails.
                String value = DigibankUtils.stripDotsAndSpecial(this.newLimitInputLayout.getText().toString());
                long presentLimit;
                if(Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_ul_combined_credit_limit"))
                        && combinedLimit != null){
                    String totalCredit_limit = !TextUtils.isEmpty(combinedLimit.getCombinedCreditLimit()) ?
                            combinedLimit.getCombinedCreditLimit() : "0";
                    // Long.parseLong throws for non-digit text. A missing combined limit counts
                    // as "0".
                    presentLimit = Long.parseLong(totalCredit_limit);
                }else {
                    // Without a combined limit, the card's own credit limit text is parsed as the
                    // minimum.
                    presentLimit = Long.parseLong(cardDetail.getCrCreditLimitAmt());
                }
                // An empty entry counts as 0, which fails whenever the present limit is above 0.
                long newLimitValue = !StringUtils4.isEmptyOrNull(value) && !value.equalsIgnoreCase("") ? Long.parseLong(value) : 0;

                if (newLimitValue < presentLimit) {
                    this.newLimitInputLayout.setError(getString(R.string.dbid_cc_limit_increase_hint));
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets an inline error when the number breaks the active rule; it never clears an error and
     * returns nothing, so validateForm repeats the same checks itself.
     */
    public void validateNpwpInput()
    {
        if (DigibankUtils.isCcNikWithNpwpEnabled() && !ValidationUtils2.isValidAccountNumber(npwpInputLayout.getText().toString())) {
            npwpInputLayout.setError(getString(R.string.dbid_cc_limit_valid_nik));
        }else if(!DigibankUtils.isCcNikWithNpwpEnabled() && npwpInputLayout.getText().toString().length() < 15){
            npwpInputLayout.setError(getString(R.string.snackbar_npwp_no_validation));
        }
    }

    /**
     * Clears both NPWP fields, so validateForm asks for a new image, and shows the upload button
     * again.
     */
    @OnClick
    public void onNpwpDeleteClick() {
        npwpBitmap = null;
        npwpImageBase64 = null;
        npwpImageUploadedLayoutHolder.setVisibility(View.GONE);
        npwpImageUpload.setVisibility(View.VISIBLE);
    }

}
