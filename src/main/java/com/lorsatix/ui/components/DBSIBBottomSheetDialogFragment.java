/*
 * Bottom sheet that shows an optional header image, an HTML title and subtitle, a list of items
 * with CTAs, and a happy/sad feedback row. The factory methods store content in fields, and
 * onCreateView reads them, showing each section only when its content is present. A CTA click sets
 * ctaClick, tells the listener and dismisses, which stops onDestroy from reporting a dismissal
 * without a CTA. Feedback clicks lock both icons after the first choice. An optional screen-height
 * fraction caps the sheet's height after the first layout.
 */
package com.lorsatix.ui.components;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.BottomSheetItemAdapter;
import com.lorsatix.DrawableIds2;
import com.lorsatix.LayoutIds6;
import com.lorsatix.ResourceIds;
import com.lorsatix.StringUtils;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.components.transformations.CropTransformation;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DBSIBBottomSheetDialogFragment extends BottomSheetDailogWithRoundedCorners implements View.OnClickListener, BottomSheetItemAdapter.ItemCtaListener {

    /**
     * The URL is loaded only when no headerDrawable is set.
     */
    private String headerDrawableURL;
    private Drawable headerDrawable;
    private String title;
    private String subTitle;
    private List<IBBottomSheetItem> dynamicItems;
    private AppCompatImageView ivHappy, ivSad;
    private String feedbackText;
    private DBSIBBottomSheetDialogFragmentClickListener listener;
    private boolean ctaClick = false;
    /**
     * Fraction of the full display height, for example 0.6; 0 or less means no cap.
     */
    private double heightPercentage = 0.0;

    /**
     * The listener must not be null: the CTA and feedback paths call it without checking.
     */
    public static DBSIBBottomSheetDialogFragment getFragment(Drawable drawable, String title, String subTitle, List<IBBottomSheetItem> dynamicItems, String feedbackText, DBSIBBottomSheetDialogFragmentClickListener listener) {
        DBSIBBottomSheetDialogFragment fragment = new DBSIBBottomSheetDialogFragment();
        fragment.setHeaderDrawable(drawable);
        fragment.setTitle(title);
        fragment.setSubTitle(subTitle);
        fragment.setDynamicItems(dynamicItems);
        fragment.setFeedbackText(feedbackText);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * The header image is fetched from url when the view is created and cropped to a 48dp square.
     */
    public static DBSIBBottomSheetDialogFragment getFragment_URLHeaderDrawable(String url, String title, String subTitle, List<IBBottomSheetItem> dynamicItems, String feedbackText, DBSIBBottomSheetDialogFragmentClickListener listener) {
        DBSIBBottomSheetDialogFragment fragment = new DBSIBBottomSheetDialogFragment();
        fragment.setHeaderDrawableURL(url);
        fragment.setTitle(title);
        fragment.setSubTitle(subTitle);
        fragment.setDynamicItems(dynamicItems);
        fragment.setFeedbackText(feedbackText);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void onCTAClick(int position) {
        ctaClick = true;
        listener.onCTAClick(position);
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view == ivHappy) {
            ivHappy.setImageResource(DrawableIds2.ic_feedback_happy_selected);
            ivHappy.setEnabled(false);
            ivSad.setEnabled(false);
            listener.onFeedbackHappyClick();
        } else if (view == ivSad) {
            ivSad.setImageResource(DrawableIds2.ic_feedback_sad_selected);
            ivHappy.setEnabled(false);
            ivSad.setEnabled(false);
            listener.onFeedbackSadClick();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root must be a NestedScrollView, or this cast throws.
        View view = (NestedScrollView) inflater.inflate(LayoutIds6.fragment_ib_bottom_sheet, container, false);
        AppCompatImageView ivHeader = view.findViewById(ResourceIds.iv_header);
        DBSTextView tvTitle = view.findViewById(ResourceIds.tv_title);
        DBSTextView tvSubTitle = view.findViewById(ResourceIds.tv_sub_title);
        RecyclerView rvDynamicItems = view.findViewById(ResourceIds.rv_dynamic_items);
        View feedbackLayout = view.findViewById(ResourceIds.feedback_layout);
        TextView tvFeedback = view.findViewById(ResourceIds.tv_feedback);
        ivHappy = view.findViewById(ResourceIds.iv_happy);
        ivSad = view.findViewById(ResourceIds.iv_sad);
        // A drawable takes priority over a URL; with neither, the header stays hidden.
        if (headerDrawable != null) {
            ivHeader.setImageDrawable(headerDrawable);
            ivHeader.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(headerDrawableURL)) {
            int drawableSize = ViewUtils2.dpToPxInt(getActivity(), 48);
            Picasso.get().load(headerDrawableURL).transform(new CropTransformation(drawableSize, drawableSize)).into(ivHeader);
            ivHeader.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isNotEmpty(title)) {
            // The text is read as HTML, so markup in title shows as formatting.
            tvTitle.setText(Html.fromHtml(title));
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (StringUtils2.isNotEmpty(subTitle)) {
            tvSubTitle.setText(Html.fromHtml(subTitle));
            tvSubTitle.setVisibility(View.VISIBLE);
        }
        if (dynamicItems != null && !dynamicItems.isEmpty()) {
            rvDynamicItems.setVisibility(View.VISIBLE);
            // Nested scrolling is off so the list scrolls with the outer NestedScrollView rather
            // than on its own.
            rvDynamicItems.setNestedScrollingEnabled(false);
            rvDynamicItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvDynamicItems.setAdapter(new BottomSheetItemAdapter(dynamicItems, this));
        }
        // The feedback row appears only when feedbackText is non-empty.
        if (StringUtils2.isNotEmpty(feedbackText)) {
            feedbackLayout.setVisibility(View.VISIBLE);
            tvFeedback.setText(Html.fromHtml(feedbackText));
            b.B(ivHappy, this);
            b.B(ivSad, this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Every destruction that was not preceded by a CTA is reported to a set listener as a
        // dismiss without a CTA, including after feedback clicks.
        if (!ctaClick && listener != null) {
            listener.onDismissWithOutCTA();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (heightPercentage > 0) {
            final int bottomSheetHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * heightPercentage);
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (view.getMeasuredHeight() > bottomSheetHeight) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = bottomSheetHeight;
                        view.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the value only once.
     */
    public void setBottomSheetHeight(double heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public void setDynamicItems(List<IBBottomSheetItem> dynamicItems) {
        this.dynamicItems = dynamicItems;
    }

    public void setFeedbackText(String feedbackText) {
        this.feedbackText = feedbackText;
    }

    public void setHeaderDrawable(Drawable headerDrawable) {
        this.headerDrawable = headerDrawable;
    }

    public void setHeaderDrawableURL(String headerDrawableURL) {
        this.headerDrawableURL = headerDrawableURL;
    }

    public void setListener(DBSIBBottomSheetDialogFragmentClickListener listener) {
        this.listener = listener;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The host's callbacks. onDismissWithOutCTA comes from onDestroy whenever no CTA was clicked,
     * including after feedback.
     */
    public interface DBSIBBottomSheetDialogFragmentClickListener {
        void onCTAClick(int ctaTagClicked);

        void onFeedbackHappyClick();

        void onFeedbackSadClick();

        void onDismissWithOutCTA();
    }
}
