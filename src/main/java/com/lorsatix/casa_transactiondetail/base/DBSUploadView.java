/*
 * Wraps an upload slot that shows either a dashed placeholder with an upload prompt or a chosen
 * bitmap with a close icon. setup, run from viewInflated, looks up the child views, starts in the
 * placeholder state and gives handlers to the content image and close icon that forward to an
 * UploadInterface when one is set. setImage and defaultUploadImage switch between the two states
 * and keep the bitmap field in step with what is shown.
 */
package com.lorsatix.casa_transactiondetail.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.ui.BaseLayoutView;

public class DBSUploadView extends BaseLayoutView {

    private ImageView ivClose;
    private ImageView ivUpload;
    private TextView tvUpload;
    private ImageView ivContent;
    private ImageView ivHolder;
    private Bitmap bitmap;

    private UploadInterface uploadInterface;

    public DBSUploadView(@NonNull Context context) {
        super(context);
    }

    public DBSUploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSUploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before defaultUploadImage or setImage, since both use the views found here. The
     * handlers do nothing while uploadInterface is null.
     */
    private void setup(View rootView) {
        ivClose = rootView.findViewById(R.id.close);
        ivContent = rootView.findViewById(R.id.image_view);
        ivHolder = rootView.findViewById(R.id.iv_holder);
        ivUpload = rootView.findViewById(R.id.iv_upload);
        tvUpload = rootView.findViewById(R.id.tv_upload);

        defaultUploadImage();

        // The handler given for ivContent reports this view through openView whether or not a
        // bitmap is set.
        b.B(ivContent, view -> {
            if (uploadInterface != null) uploadInterface.openView(this);
        });

        b.B(ivClose, view -> {
            if (uploadInterface != null) uploadInterface.removeUploadView(this);
        });
    }

    @Override
    protected void viewInflated(View rootView, String layout, AttributeSet attrs) {
        setup(rootView);
    }

    @Override
    protected int provideLayoutId(String layout) {
        return R.layout.casa_tx_layout_dbs_upload_view;
    }

    /**
     * setImage(null) also ends here, so a cleared image and the initial state look the same and
     * getBitmap returns null.
     */
    public void defaultUploadImage() {
        bitmap = null;
        ivClose.setVisibility(View.GONE);

        tvUpload.setVisibility(View.VISIBLE);
        ivUpload.setVisibility(View.VISIBLE);
        ivHolder.setVisibility(View.VISIBLE);

        ivContent.setImageResource(R.drawable.casa_tx_rectangle_white_corners_with_dottedline);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The colour filter is cleared before the bitmap is set so that any filter on ivContent does
     * not tint the picture.
     */
    public void setImage(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            ivContent.clearColorFilter();
            ivContent.setImageBitmap(bitmap);
            ivHolder.setVisibility(View.GONE);

            ivClose.setVisibility(View.VISIBLE);

            ivUpload.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
        } else {
            defaultUploadImage();
        }
    }

    public void setUploadInterface(UploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    public interface UploadInterface {
        void openView(DBSUploadView view);

        void removeUploadView(DBSUploadView view);
    }

}
