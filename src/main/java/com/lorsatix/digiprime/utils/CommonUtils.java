/*
 * Static helpers for the prime screens. They collect CMS asset URLs and start their download,
 * build file paths under the app's external files directory, and round dimension resources to
 * whole pixels. They also turn server text written with doubled angle brackets into styled text
 * with one bullet list, and classify users by fixed type, bank and country codes.
 */
package com.lorsatix.digiprime.utils;

import com.lorsatix.StringUtils2;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.lorsatix.Logger6;
import com.lorsatix.StringUtils;
import com.lorsatix.digiprime.model.CongratsPromptUIModelDgPrime;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    /**
     * Reads only the first wish container. Each section adds two entries, its icon and its
     * more-details link, so three sections give a list of six. The list is built whether or not
     * context is null; storing folderPath and starting the download happen only with a context.
     */
    public static void downloadCMSImages(Context context, CongratsPromptUIModelDgPrime congratsPromptUIModelDgPrime, String folderPath) {
        List<String> downloadList = new ArrayList<>();
        if (congratsPromptUIModelDgPrime.getDigiPrimeWishContainer().get(0).getSections() != null) {
            for (int i = 0; i < congratsPromptUIModelDgPrime.getDigiPrimeWishContainer().get(0).getSections().size(); i++) {
                CongratsPromptUIModelDgPrime.Section section = congratsPromptUIModelDgPrime.getDigiPrimeWishContainer().get(0).getSections().get(i);
                downloadList.add(section.getSectionTypeIcon());
                downloadList.add(section.getMoreDetails().getLink());
            }
        }
        Logger6.info("File Downloading Folder Path:" + folderPath);
        if(context!=null) {
            PreferencesUtils.putString(context, folderPath,"prime");
            FileUtils.downloadFileIntoCatch(context, downloadList, "prime");
        }

    }
    public static File getCMSImage(Context context, String folderName, String urlName) {
        // The path is root/folderName/urlName. A blank urlName returns null instead of a File, and
        // no existence check is made on the returned File.
        String rootPath = String.valueOf(context.getExternalFilesDir(""));
        String filePath = rootPath + File.separator + folderName + File.separator + urlName;
        File file = null;
        if (!StringUtils.isBlankOrNullString(urlName)) {
            file = new File(filePath);
        }
        return file;
    }

    public static int getDimensionInPixels(Context context, int dimensionId) {
        // getDimension already yields pixels for this display, and applyDimension with
        // COMPLEX_UNIT_PX returns its input unchanged. The net effect is truncation, for example
        // 24.6 px becomes 24.
        int padding = (int) context.getResources().getDimension(dimensionId);
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, padding, context.getResources().getDisplayMetrics());
    }

    /**
     * body must be non-null, and the weak reference must still hold a context when a list is
     * present. Text is split around the first <<ul>> and the first <</ul>>. For example,
     * "Hi<<ul>>a\nb<</ul>>Bye" yields Hi, a newline, bullet a, a newline, bullet b, a newline,
     * then Bye.
     */
    public static SpannableStringBuilder getFormattedBulletList(WeakReference<Context> context, String body) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int firstTagIndex = body.indexOf("<<ul>>");
        // When either list marker is missing, the whole body is rendered as HTML with no bullets.
        if (firstTagIndex < 0 || body.indexOf("<</ul>>") < 0) {
            builder.append(Html.fromHtml(getStringWithProperHTML(body)));
            return builder;
        }
        String firstSection = body.substring(0, firstTagIndex);

        if(!StringUtils2.isEmpty2(firstSection)) {
            firstSection = getStringWithProperHTML(firstSection);
            builder.append(Html.fromHtml(firstSection));
            builder.append("\n");
        }


        String secondSection = body.substring(firstTagIndex, body.indexOf("<</ul>>"));
        secondSection = secondSection.replace("<<ul>>", "");
        secondSection = secondSection.replace("<</ul>>", "");

        // Each newline inside the list becomes one bulleted item; an empty line still becomes an
        // empty bulleted item.
        String[] firstList = secondSection.split("\n");
        for (int i = 0; i < firstList.length; i++) {

            String string = firstList[i];
            string = getStringWithProperHTML(string);
            SpannableString spannableString = new SpannableString(Html.fromHtml(string));
            // A gap of 10 dp converted to pixels, for example 30 px at density 3.
            int margin = (int) (10 * context.get().getResources().getDisplayMetrics().density);
            spannableString.setSpan(new BulletSpan(margin), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);

            // No newline after the last item, so the newline prepended to lastSection gives
            // exactly one line break.
            if(i < firstList.length-1)
                builder.append("\n");
        }


        String lastSection = body.substring(body.indexOf("<</ul>>"));
        lastSection = lastSection.replace("<</ul>>", "");

        if(!StringUtils2.isEmpty2(lastSection)) {
            lastSection = getStringWithProperHTML(lastSection);

            builder.append("\n");
            builder.append(Html.fromHtml(lastSection));
        }
        return builder;
    }


    /**
     * Turns server markup such as <<b>>x<</b>> into the HTML <b>x</b>. Text that
     * StringUtils2.isEmpty2 treats as empty is returned unchanged.
     */
    public static String getStringWithProperHTML(String text) {
        if (!StringUtils2.isEmpty2(text)) {
            text = text.replace("<<", "<");
            text = text.replace(">>", ">");
            return text;
        }

        return text;
    }

    public static boolean isDigiUser(String partyUserType){
        // True for null, blank, or "0101" in any letter case.
        return  partyUserType == null || "0101".equalsIgnoreCase(partyUserType) || StringUtils2.isBlankOrNull(partyUserType);
    }

    public static boolean isDigiPrimeUser(@NonNull String partyBankCode,@NonNull String partyCountry){
        // Both codes must be non-blank and match their fixed values ignoring case; anything else
        // returns false.
        if(!StringUtils.isBlankOrNullString(partyBankCode) && !StringUtils.isBlankOrNullString(partyCountry)){
            return "0101".equalsIgnoreCase(partyBankCode) && "IN003013".equalsIgnoreCase(partyCountry);
        }else{
            return false;
        }
    }
}
