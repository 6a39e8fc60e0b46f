/*
 * Builds the views, spans and display rows for the fund purchase screens. Ratings pass through a
 * chain: setInfovestaRating picks the INFOVESTA vendor rating from a fund's list. setFundRating
 * turns that rating into a star count through getRating and getRatingMapping. toogleEmptyState
 * then shows either the star bar or its not-available label. The other helpers stand alone: tag
 * chips, keyword links inside a message, information rows for a fund, a two-colour value with
 * suffix, and a check for password input types.
 */
package com.lorsatix.utmf.purchase.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.FundRating;
import com.lorsatix.utmf.purchase.model.InformationItem;
import com.lorsatix.utmf.purchase.view.DBSEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Builds a rounded chip with its text upper-cased in the default locale; margins and padding
     * are raw pixels, while setTextSize(11) is in sp. When isFilterApplied the chip is outlined by
     * a 2px stroke in colorValue, otherwise filled with it.
     */
    public static TextView buildTagView(Context context, String tagValue, int textColor, int colorValue, boolean isFilterApplied) {
        TextView tagTextView = new TextView(context);
        LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParam.setMargins(0, 0, 16, 0);
        tagTextView.setPadding(12, 8, 12, 8);
        tagTextView.setText(tagValue.toUpperCase());
        tagTextView.setTextSize(11);
        tagTextView.setLayoutParams(textViewParam);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(5f);
        if (isFilterApplied) {
            shape.setStroke(2, colorValue);
            tagTextView.setTextColor(textColor);
            tagTextView.setBackground(shape);
        } else {
            shape.setColor(colorValue);
            tagTextView.setTextColor(textColor);
            tagTextView.setBackground(shape);
        }
        return tagTextView;
    }

    /**
     * Each keyword must occur in contentMessage, because indexOf gives -1 for a missing one and
     * setSpan then throws IndexOutOfBoundsException. Only the first occurrence is linked; e.g.
     * "Read terms" with keyword "terms" spans 5 to 10.
     */
    public static void createClickableSpanView(@NonNull final TextView textView, @NonNull final String contentMessage, @NonNull final List<String> keywords, final int linkColor, final boolean showUnderlineText, @NonNull final OnSpannableMessageClickListener listener) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(contentMessage);
        if (StringUtils2.isNotEmpty(contentMessage)) {
            for (int i = 0; i < keywords.size(); i++) {
                final String spanString = keywords.get(i);
                final int start = contentMessage.indexOf(spanString);
                final int end = start + spanString.length();

                spanBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (listener != null) {
                            listener.onMessageClick(spanString);
                        }
                    }

                    // Not calling super skips ClickableSpan's default link colour and underline,
                    // so the colour comes from the ForegroundColorSpan below and underlining only
                    // from showUnderlineText.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(showUnderlineText);
                    }
                }, start, end, 0);

                spanBuilder.setSpan(new ForegroundColorSpan(linkColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpans; with an empty message
        // the plain text is still set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanBuilder, TextView.BufferType.SPANNABLE);
    }

    public static List<InformationItem> getFundInformationList(Context context,Fund fund) {
        List<InformationItem> mDisplayList = new ArrayList<InformationItem>();
        // The NAV date is reformatted from yyyy-MM-dd to dd MMM yyyy; a missing date shows NA and
        // a missing NAV shows --.
        String navPerDate =
                StringUtils2.isNotEmpty(fund.getDetails().getFundNAVDate())?
                        (DateTimeUtil.getFormatedDateToDisplayDesc(fund.getDetails().getFundNAVDate(),
                                "yyyy-MM-dd",
                                "dd MMM yyyy")): "NA";

        // IDR is shown as Rp and any other code as given; the raw code, not this label, drives the
        // number formatting.
        String currency= "IDR".equalsIgnoreCase(fund.getDetails().getFundCurrency())?"Rp":
                fund.getDetails().getFundCurrency();
        String navValue=
                StringUtils2.isNotEmpty(fund.getDetails().getFundNAV())?
                        CommonUtils.formatNAVPrice(fund.getDetails().getFundNAV(),fund.getDetails().getFundCurrency()):"--";
        String fundSize = StringUtils2.isNotEmpty(fund.getDetails().getFundSize())?CommonUtils.formatAmountValue(fund.getDetails().getFundSize(),
                fund.getDetails().getFundCurrency(), false):"NA";
        int lableStyle = R.style.Regular_B5_14sp;
        int valueStyle = R.style.Regular_B12_12sp;
        int currencyStyle = R.style.Regular_B12_14sp;

        // Rows come out in a fixed order: NAV with its date in the label, then fund size, then
        // daily cut-off.
        mDisplayList.add(new InformationItem(context.getString(R.string.ut_purchase_nav_per_day,navPerDate),
                CommonUtils.formatNAVPrice(navValue,currency),currency,lableStyle,valueStyle,currencyStyle));
        mDisplayList.add(new InformationItem(context.getString(R.string.ut_purchase_fund_size),fundSize,currency,lableStyle,valueStyle,currencyStyle));
        // The cut-off row is built without a currency, using lableStyle and currencyStyle, and is
        // the only row given the info icon.
        InformationItem dailyCutOffInformationItem =
                new InformationItem(context.getString(R.string.ut_purchase_daily_cut_off_time),
                        context.getString(R.string.ut_purchase_daily_cut_off_time_value),lableStyle,currencyStyle);
        dailyCutOffInformationItem.setLeftIcon(R.drawable.ic_info_icon);
        mDisplayList.add(dailyCutOffInformationItem);

        return mDisplayList;
    }

    /**
     * Builds only the fund-size row, with the same currency label and styles as
     * getFundInformationList.
     */
    public static List<InformationItem> getFundInformationRSPList(Context context,Fund fund) {
        List<InformationItem> mDisplayList = new ArrayList<>();

        String currency= "IDR".equalsIgnoreCase(fund.getDetails().getFundCurrency())?"Rp":
                fund.getDetails().getFundCurrency();
        String fundSize = StringUtils2.isNotEmpty(fund.getDetails().getFundSize())? CommonUtils.formatAmountValue(fund.getDetails().getFundSize(),
                fund.getDetails().getFundCurrency(),false):"NA";
        mDisplayList.add(new InformationItem(context.getString(R.string.ut_purchase_fund_size),fundSize,currency,R.style.Regular_B5_14sp
                ,R.style.Regular_B12_12sp,R.style.Regular_B12_14sp));

        return mDisplayList;
    }

    /**
     * Returns the key whose comma list contains ratingRange as an item, e.g. "9" gives 3.
     * Input failing StringUtils2.isNotEmpty, or no match, returns -1, which setFundRating treats
     * as no rating.
     */
    public static int getRating(String ratingRange) {
        if(StringUtils2.isNotEmpty(ratingRange)){
            HashMap<Integer, String> ratingMapping = getRatingMapping();
            // The comma lists never overlap, so HashMap iteration order cannot change the result;
            // matching is exact, so "09" or " 9" returns -1.
            for(int key:ratingMapping.keySet()){
                if(Arrays.asList(ratingMapping.get(key).split(",")).contains(ratingRange)){
                    return key;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Maps a star count to the range items it covers, building a new map on each call. "2" maps to
     * -1, so setFundRating treats it like an unknown range, while "1" maps to 0 and shows the bar
     * with zero stars.
     */
    public static HashMap<Integer, String> getRatingMapping(){
        HashMap<Integer, String> reatingMapping = new HashMap<Integer, String>();
        reatingMapping.put(0,"1");
        reatingMapping.put(-1,"2");
        reatingMapping.put(1,"3,4");
        reatingMapping.put(2,"5,6,7");
        reatingMapping.put(3,"8,9,10");
        reatingMapping.put(4,"11,12,13");
        reatingMapping.put(5,"14,15");
        return reatingMapping;
    }

    /**
     * Joins value and suffix with one space; value gets the secondary text colour and the rest,
     * space included, white. E.g. "12.5" and "%" give "12.5 %", coloured 0-4 and 4-6.
     */
    public static Spannable getSpannableValue(Context context, String value, String suffix){
        String finalValueSuffix = String.format("%1$s %2$s",value,suffix);
        Spannable spannable = new SpannableString(finalValueSuffix);
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorSecondaryText)),
                0,
                value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context,R.color.white)),
                value.length(),
                finalValueSuffix.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * && binds tighter than ||, so the tag check applies only to the last comparison: a plain
     * number field counts only when tagged PWD_MASKED or PWD_UNMASKED.
     * TYPE_NUMBER_VARIATION_NORMAL is 0, so that comparison equals TYPE_CLASS_NUMBER. Types are
     * compared exactly, so extra flag bits give false.
     */
    public static boolean isPasswordField(DBSEditText dbsEditText) {
        return dbsEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || dbsEditText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || dbsEditText.getInputType() == (InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER)
                || dbsEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || dbsEditText.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)
                || dbsEditText.getInputType() == (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT)
                || dbsEditText.getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL)
                && (dbsEditText.getTag() != null && (dbsEditText.getTag().equals("PWD_MASKED")
                || dbsEditText.getTag().equals("PWD_UNMASKED")));
    }

    /**
     * A rating of -1 hides the bar and shows textView; any other value shows the bar as fixed,
     * non-selectable stars of 15dp with 5dp gaps.
     */
    public static void setFundRating(DBSRatingBar ratingBar,String ratingRange, DBSTextView textView){
        int rating= getRating(ratingRange);
        if(rating == -1){
            toogleEmptyState(false, ratingBar,textView);
        }else {
            toogleEmptyState(true, ratingBar,textView );
            ratingBar.setRating(rating);
            ratingBar.setStarImageLengthInDp(15);
            ratingBar.setGapBetweenStarsInDp(5);
            ratingBar.setStarRatingSelectable(false);
        }
    }

    public static void setInfovestaRating(boolean isLayoutVisible, View layoutView, List<FundRating> mFundRatingDetails) {
        if(isLayoutVisible){
            layoutView.setVisibility(View.VISIBLE);
            String ratingValue = null;
            if(!CommonUtils.collectionIsEmpty(mFundRatingDetails)){
                for(FundRating fundRating : mFundRatingDetails){
                    // Matching is case-insensitive and the loop does not stop, so the last
                    // INFOVESTA entry wins; with none, ratingValue stays null and is passed on as
                    // is.
                    if("INFOVESTA".equalsIgnoreCase(fundRating.getVendorName())){
                        ratingValue = fundRating.getVendorRating();
                    }
                }
            }

            // layoutView must contain both views, since they are used without a null check.
            DBSRatingBar fundRatingBar = layoutView.findViewById(R.id.ut_fund_rating_bar);
            DBSTextView ratingNAText = layoutView.findViewById(R.id.ut_fund_list_rating_na_label);
            setFundRating(fundRatingBar, ratingValue, ratingNAText);
        } else {
            // Hiding the layout leaves the rating views as they were.
            layoutView.setVisibility(View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE means the hidden side takes no layout space; with no empty views
     * only valueView changes.
     */
    public static void toogleEmptyState(boolean isValueAvailable, View valueView, View...emptyStateViews) {
        valueView.setVisibility(isValueAvailable ? View.VISIBLE : View.GONE);
        for(View singleView : emptyStateViews){
            singleView.setVisibility(isValueAvailable ? View.GONE : View.VISIBLE);
        }
    }
}
