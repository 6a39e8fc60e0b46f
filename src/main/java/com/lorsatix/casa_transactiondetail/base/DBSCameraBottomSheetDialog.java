/*
 * Bottom-sheet dialog with three rows, take photo, browse album and cancel, that reports which one
 * was tapped to a DialogClickListener as TAKE_PHOTO, BROWSE_ALBUM or CANCEL. The constructor
 * stores the listener and then builds the content view.
 */
package com.lorsatix.casa_transactiondetail.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DBSCameraBottomSheetDialog extends BottomSheetDialog {
    /**
     * Option codes 1 to 3 passed to optionClicked; the listener switches on these values.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int BROWSE_ALBUM = 2;
    public static final int CANCEL = 3;
    public LinearLayout takePhotoContainer;
    public LinearLayout browseAlbumContainer;
    public LinearLayout cancelContainer;
    private DialogClickListener clickListener;

    public DBSCameraBottomSheetDialog(@NonNull Context context, DialogClickListener clickListener) {
        super(context);
        // Stored before setUpFragmentUI wires the rows; a null listener would throw on the first
        // tap.
        this.clickListener = clickListener;
        setUpFragmentUI();
    }

    private void takPhotoClicked(View view) {
        // The handlers only report the option, and none of them calls dismiss, so closing the
        // sheet is left to the listener.
        clickListener.optionClicked(TAKE_PHOTO);
    }

    private void browseAlbumClicked(View view) {
        clickListener.optionClicked(BROWSE_ALBUM);

    }

    private void cancelClicked(View view) {
        clickListener.optionClicked(CANCEL);
    }

    public interface DialogClickListener {
        void optionClicked(int dialogOption);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    public void setUpFragmentUI() {
        // Sets the window background to the casa_tx_colorBlack_Alpha_80 colour resource.
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources()
                .getColor(R.color.casa_tx_colorBlack_Alpha_80)));
        View view = getLayoutInflater().inflate(R.layout.casa_tx_camera_bottom_sheet, null);

        setContentView(view);
        setCancelable(true);
        // Tapping outside or pressing back cancels the sheet without calling the listener.
        setCanceledOnTouchOutside(true);

        takePhotoContainer = view.findViewById(R.id.take_photo_container);
        browseAlbumContainer = view.findViewById(R.id.open_gallery_container);
        cancelContainer = view.findViewById(R.id.cancel_container);

        // Each row passes its own option code, so tapping the cancel row reports CANCEL (3).
        b.B(takePhotoContainer, view1 -> takPhotoClicked(view1));
        b.B(browseAlbumContainer, view1 -> browseAlbumClicked(view1));
        b.B(cancelContainer, view1 -> cancelClicked(view1));
    }
}
