/*
 * Turns an ImageCardItem into a list row: createItem and createViewHolder both return a new
 * ImageCardViewHolder holding the item and callback. Binding shows or hides the alert banner based
 * on the item's alert text and decodes the item's base64 icon into a rounded drawable. It also
 * wires two taps: the background sends a SecurityEvent and the preview image sends a ChoiceEvent,
 * both through notifyListener.
 */
package com.lorsatix;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageCardDelegate extends ItemCreator<ImageCardItem> {

    public ImageCardDelegate() {
        super(ImageCardItem.class);
    }

    @Override
    public GroupDataSource createViewHolder(@Nullable ImageCardItem item, @Nullable ActionCallback callback) {
        return new ImageCardViewHolder(item, callback);
    }

    @VisibleForTesting
    static class ImageCardViewHolder extends ListenerAwareItem {
        private final ImageCardItem item;

        ImageCardViewHolder(ImageCardItem item, ActionCallback listener) {
            this.item = item;
            this.listener = listener;
        }

        @Override
        public int getLayout() {
            return R.layout.dynamic_image_card_holder_view;
        }

        @Override
        public void bind(@NonNull GroupieViewHolder viewHolder, int position) {

            View view = viewHolder.getItemView();
            // The banner is hidden when the alert text is empty, and its text is set trimmed, so
            // surrounding spaces never show.
            view.findViewById(R.id.fl_ic_alert_bg).setVisibility(TextUtils.isEmpty(item.getAlertText()) ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.fl_ic_alert_bg)).setText(
                    StringUtils4.isNotEmpty(item.getAlertText()) ? item.getAlertText().trim() : ""
            );
            view.findViewById(R.id.fl_ic_img_bg).setOnClickListener(v -> onPrimaryClick(v));
            view.findViewById(R.id.iv_ic_img_preview).setOnClickListener(v ->
                    notifyListener(new ChoiceEvent())
            );
            // Runs after the click wiring. When the item has no icon string, the image view is
            // left as it was, with no drawable set or cleared.
            loadIcon(viewHolder, view);
        }

        private void onPrimaryClick(View v) {
            notifyListener(new SecurityEvent());
        }

        private void loadIcon(GroupieViewHolder viewHolder, View v) {
            // The image view is looked up from the holder again; the second argument only supplies
            // the Context for rounding.
            AppCompatImageView mImgV = (AppCompatImageView) viewHolder.getItemView().findViewById(R.id.iv_ic_img_preview);
            String fbIconBase64 = item.getIconBase64();
            if (!StringUtils4.isEmptyOrNull(fbIconBase64)) {
                mImgV.setImageDrawable(DigibankUtils.roundBitmapDrawable(v.getContext(), BitmapUtils.decodeBase64Bitmap(fbIconBase64)));
            }
        }
    }

    @Override
    public GroupDataSource createItem(@Nullable ImageCardItem item, @Nullable ActionCallback callback) {
        return createViewHolder(item, callback);
    }
}
