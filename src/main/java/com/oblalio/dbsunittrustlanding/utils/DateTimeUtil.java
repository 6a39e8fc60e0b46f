/*
 * Holds date pattern constants and turns dates into display text in an Indonesian locale. The
 * string overload parses with an English-locale input pattern and then formats with the output
 * pattern. Both overloads replace "Agt" with "Agu" in the result.
 */
package com.oblalio.dbsunittrustlanding.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    public static final String OUTPUT_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    public static final String OUTPUT_FORMAT_DD_MM_YYYY  = "dd-MM-yyyy"; // With hyphen
    public static final String DATE_FORMAT_EEEE = "EEEE";
    public static final String DATE_FORMAT_DD = "dd";
    public static final String DATE_FORMAT_MMM_YYYY = "MMM yyyy";
    /**
     * Two single quotes make a literal apostrophe, so this prints the day, the short month, an
     * apostrophe and a two-digit year.
     */
    public static final String DATE_FORMAT_DD_MMM_YY_FOR_GRAPH = "dd MMM''yy";
    public static final String DATE_FORMAT_MMM_YY_FOR_GRAPH = "MMM''yy";
    public static final String INPUT_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * The quoted T is a literal between the date and the time; the pattern stops at seconds.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd'T'HH:mm:ss";

    DateTimeUtil() {
        //No Implementation
    }

    public static String getFormatedDateToDisplayDesc(@Nullable String date, String inputFormat, String outputFormat){
        String stringDate = date;
        // Null gives an empty string, while an empty string skips the parse and is returned as is.
        if (date == null){
            return "";
        }
        if(!TextUtils.isEmpty(date)){
            try {
                Locale indonesiaLocale = new Locale("ind", "ID", "ID");


                // Input is parsed in English, so English month names in the input parse whatever
                // the display locale is.
                SimpleDateFormat spf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
                Date newDate = spf.parse(date);

                SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, indonesiaLocale);

                if(newDate != null) {
                    String displayDate = formatter.format(newDate);

                    stringDate = String.format("%s", displayDate).replace("Agt", "Agu");
                }
            } catch (Exception e) {
                // keep the input string when it cannot be parsed
            }
        }
        return stringDate;
    }

    public static String getFormatedDateToDisplayDesc(@NonNull Date date, String outputFormat){

        try {
            Locale indonesiaLocale = new Locale("ind", "ID", "ID");

            SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, indonesiaLocale);

            String displayDate = formatter.format(date);

            return String.format("%s", displayDate).replace("Agt", "Agu");

        } catch (Exception e) {
            // Unlike the string overload, a failure here yields an empty string, not the input.
            return "";
        }
    }

}
