/*
 * Bottom sheet dialog showing a banner image, a close icon and a continue button. Its views are
 * bound with ButterKnife in the constructor, and its clicks go to a BannerListener. When the
 * bundling flag from DigibankUtils is on, the sheet cannot be cancelled by back press or an
 * outside touch, and the close icon is hidden.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils4;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DashboardBannerBottomSheet extends BottomSheetDialog {
    @BindView(com.lorsatix.casa_transactiondetail_extn.R.id.close)
    ImageView close;
    @BindView(com.lorsatix.casa_transactiondetail_extn.R.id.banner_image)
    ImageView bannerImage;
    @BindView(com.lorsatix.casa_transactiondetail_extn.R.id.buttonContinue)
    DBSButton buttonContinue;
    /**
     * May be null; each click handler checks it first. None of the handlers dismisses the dialog
     * itself.
     */
    private final BannerListener listener;
    public DashboardBannerBottomSheet(@NonNull Context context, BannerListener listener) {
        super(context, 2131951908);
        this.listener = listener;
        settingUi();
    }

    private void settingUi() {
        // Binding happens in the constructor, so the bound views are non-null for loadBannerImage
        // and setContinueText right after construction.
        View view = getLayoutInflater().inflate(2131558604, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(!DigibankUtils.isCcSavingBundlingEnabled());
        setCanceledOnTouchOutside(!DigibankUtils.isCcSavingBundlingEnabled());
        // INVISIBLE keeps the icon's space in the layout, unlike GONE.
        close.setVisibility(DigibankUtils.isCcSavingBundlingEnabled()?View.INVISIBLE:View.VISIBLE);
    }

    @OnClick
    void btnClose() {
        if (listener != null) {
            listener.onClose();
        }
    }
    @OnClick
    void btnContinue() {
        if (listener != null) {
            listener.onContinue();
        }
    }
    /**
     * A null or empty url is ignored and leaves the image the layout already shows.
     */
    public void loadBannerImage(String url) {
        if (StringUtils4.isNotEmpty(url)) {
            Glide
                    .with(getContext())
                    .as(Drawable.class)
                    .load(url)
                    .into(bannerImage);
        }
    }

    public void setContinueText(String continueText) {
        // Empty text keeps the button's text from the layout.
        if (StringUtils4.isNotEmpty(continueText)) {
            buttonContinue.setText(continueText);
        }
    }

    @OnClick
    void imgClick() {
        if (listener != null) {
            listener.onImageClick();
        }
    }

    /**
     * Callbacks for the three bound click targets: banner image, continue button and close icon.
     */
    public interface BannerListener {
        void onImageClick();
        void onContinue();
        void onClose();
    }
}
