/*
 * Static helpers for date text, account masking, resource lookup and view capture.
 * convertDateFromFormat reformats with a fixed English locale, while convertToDate and
 * convertDateToFormat use the locale from CasaTransDetailMFE's provider and are chained with
 * getCompleteMonth by convertDateToIndoLocal. The remaining helpers are independent of each other.
 */
package com.lorsatix.casa_transactiondetail.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.CasaTransDetailMFE;
import com.lorsatix.StringUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utility {
    public final static String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public final static String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
    public static final String DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy";

    /**
     * Parses with fromFormat and reprints with toFormat, both in English, e.g. yyyy-MM-dd to
     * dd/MM/yyyy swaps field order and separators.
     */
    public static String convertDateFromFormat(String dateInput, String fromFormat, String toFormat) {

        if (StringUtils2.isBlankOrNull(dateInput)) {
            return "";
        }
        Locale currLocale = Locale.ENGLISH;
        String outputDateStr = "";
        try {
            DateFormat inputFormat = new SimpleDateFormat(fromFormat, currLocale);
            Date dateToFormat = inputFormat.parse(dateInput);
            outputDateStr = (new SimpleDateFormat(toFormat, currLocale)).format(dateToFormat);
        } catch (ParseException e) {
            // Unparseable input comes back unchanged instead of raising.
            outputDateStr = dateInput;
            e.printStackTrace();
        }

        return outputDateStr;
    }


    /**
     * Maps a 1-based month number to a three-letter label, e.g. 8 gives "AGU"; 0, 13 or any other
     * value gives an empty string.
     */
    public static String getCompleteMonth(int month) {
        switch (month) {
            case 1:
                return "JAN";
            case 2:
                return "FEB";
            case 3:
                return "MAR";
            case 4:
                return "APR";
            case 5:
                return "MEI";
            case 6:
                return "JUN";
            case 7:
                return "JUL";
            case 8:
                return "AGU";
            case 9:
                return "SEP";
            case 10:
                return "OKT";
            case 11:
                return "NOV";
            case 12:
                return "DES";
            default:
                return "";
        }
    }


    /**
     * Expects dd/MM/yyyy and returns "dd LABEL yyyy", e.g. month field 05 parses to 5 and becomes
     * MEI; input that does not parse falls back to the current date inside convertToDate.
     */
    public static String convertDateToIndoLocal(String dateString) {
        Date formatDate = convertToDate(dateString, Utility.DATE_FORMAT_DD_MM_YYYY);
        String month = convertDateToFormat(formatDate, "MM");
        String formattedDate = "";
        String stringBuilder = convertDateToFormat(formatDate, "dd") +
                " " +
                month +
                " " +
                convertDateToFormat(formatDate, "yyyy");
        try {
            formattedDate = String.format("%s %s %s", convertDateToFormat(formatDate, "dd"),
                    getCompleteMonth(Integer.parseInt(month)),//MMM
                    convertDateToFormat(formatDate, "yyyy"));
        } catch (NumberFormatException e) {
            formattedDate = stringBuilder;
        }
        return formattedDate;
    }

    /**
     * Uses the provider's locale, so digits and names follow it; date must be non-null.
     */
    public static String convertDateToFormat(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, CasaTransDetailMFE.getProvider().getLocale());
        return sdf.format(date);
    }

    /**
     * A failed parse returns the current time captured at entry, so the result is a Date rather
     * than null.
     */
    public static Date convertToDate(String date, String format) {
        Date finalDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format, CasaTransDetailMFE.getProvider().getLocale());
        try {
            finalDate = sdf.parse(date);
        } catch (ParseException e) {
            Logger.printException(e);
        }
        return finalDate;
    }

    /**
     * Sizes the buffer from available(), reads once and decodes with the platform default charset;
     * a missing asset raises IOException.
     */
    public static String getAssetJSONFile(String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();
        return new String(formArray);
    }

    /**
     * The view must already be laid out: its current width and height size the bitmap, and
     * Bitmap.createBitmap rejects zero sizes.
     */
    public static Bitmap getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        //Get the view's background
        Drawable bgDrawable =view.getBackground();
        if (bgDrawable!=null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        }   else{
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        // draw the view on the canvas
        view.draw(canvas);
        //return the bitmap
        return returnedBitmap;
    }

    /**
     * Does nothing once the activity has been collected; colorId is a color resource id resolved
     * through the application context.
     */
    public static void changeStatusBarColor(WeakReference<AppCompatActivity> mWeakReference, int colorId) {
        if (mWeakReference.get() != null) {
            mWeakReference.get().getWindow().setStatusBarColor(ContextCompat.getColor(mWeakReference.get().getApplicationContext(), colorId));
        }
    }


    /**
     * getDimension already yields pixels and COMPLEX_UNIT_PX leaves the value unchanged, so the
     * result is the truncated pixel size, e.g. 12.7 gives 12.
     */
    public static int getDimensionInPixels(Context context, final int id) {
        int dPPI = (int) context.getResources().getDimension(id);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dPPI, context.getResources().getDisplayMetrics());
    }

    /**
     * Keeps only the last four characters behind a fixed prefix, e.g. "1234567890" becomes "****
     * 7890"; null, blank or input of four characters or fewer is returned as is.
     */
    public static String getMaskedNumber(String maskedAccNo) {
        if (StringUtils2.isNotBlankOrNull(maskedAccNo) && maskedAccNo.length() > 4)
            maskedAccNo = "**** " + maskedAccNo.substring(maskedAccNo.length() - 4);
        return maskedAccNo;
    }

    /**
     * Method to get unicode string from string resource
     *
     * @param context is used context of resource
     * @param key     is used to get specific string resource by referring key
     * @return specific string resource
     */
    public static String getUniCodes(Context context, String key) {

        String retVal = context.getResources().getString(R.string.casa_tx_default);
        try {
            // Lowercases the key and turns each non-alphanumeric character into an underscore,
            // e.g. "Top-Up" gives casa_tx_top_up; an unknown name makes getIdentifier return 0,
            // getString throws, and the default is kept.
            retVal = context.getResources().getString(context.getResources().getIdentifier("casa_tx_" + key.toLowerCase().replaceAll("[^A-Za-z0-9]", "_"), "string", context.getPackageName()));
        } catch (Exception e) {
            Logger.e("Error", "Exception in getting String resource");
        }
        return retVal;
    }

}
