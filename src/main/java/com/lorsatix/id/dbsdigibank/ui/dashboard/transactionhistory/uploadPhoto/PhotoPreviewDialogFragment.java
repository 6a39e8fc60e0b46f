/*
 * Shows a full-screen preview of a photo passed in as compressed bytes and reports the user's
 * choice back to the fragment that opened it. setUpFragmentUI decodes the "selectedPhotoBitmap"
 * argument into the ImageView; the change and delete buttons call the target fragment's
 * ItemSelectionListener with 10 or 11, and close sends RESULT_CANCELED through onActivityResult.
 * Views and click handlers are wired up by PhotoPreviewDialogFragment_ViewBinding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.dbsa.R;
import com.lorsatix.ItemSelectionListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ValueCallback2;

public class  PhotoPreviewDialogFragment extends AppDialogFragment<ValueCallback2> {
    @BindView(dbs.android.ut_purchase_extn.R.id.picture_iv)
    ImageView mImage;
    @BindView(dbs.android.ut_purchase_extn.R.id.btn_change)
    DBSButton mBtnChange;
    @BindView(dbs.android.ut_purchase_extn.R.id.btn_delete)
    DBSButton mBtnDelete;

    @OnClick
    public void changePhoto() {
        // The target is notified only when it implements ItemSelectionListener; the dialog is
        // dismissed either way.
        if (getTargetFragment() != null && getTargetFragment() instanceof ItemSelectionListener) {
            ((ItemSelectionListener) getTargetFragment()).onItemSelected(10,10);
        }
        dismiss();
    }

    @OnClick
    public void deletePhoto() {
        // Same pattern as changePhoto, but the target tells the two actions apart by the value 11
        // in place of 10.
        if (getTargetFragment() != null && getTargetFragment() instanceof ItemSelectionListener) {
            ((ItemSelectionListener) getTargetFragment()).onItemSelected(11,11);
        }
        dismiss();
    }
    @Override
    public int layoutId() {
        return R.layout.picture_preview_dialog_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has no action bar.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceStateBundle, @NonNull View fragmentRootView) {
        // The caller must supply a non-null arguments bundle holding this key, or the .length call
        // throws; bytes that do not decode give a null bitmap, which leaves the image empty.
        byte[] byteArray = getArguments().getByteArray("selectedPhotoBitmap");
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        mImage.setImageBitmap(bmp);
    }

    @OnClick
    public void onClickClose(){
        // The dialog is dismissed before the target hears about it; the result goes out with
        // RESULT_CANCELED and a null Intent, so the target must not expect data.
        dismiss();
        if(getTargetFragment() != null){
            getTargetFragment().onActivityResult(getTargetRequestCode(),Activity.RESULT_CANCELED,null);
        }
    }

}
