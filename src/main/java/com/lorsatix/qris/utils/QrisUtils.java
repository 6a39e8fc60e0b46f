/*
 * Holds two static lookup tables that map the two-digit tag ids of a QR payment payload to field
 * names, plus helpers for reading assets, loading camera or gallery images, rendering views and
 * reading data out of a parsed segment map. getFieldName looks an id up in either table.
 * getMerchantDataByKey and getMerchantDataByKeyRange read QRISSegment data from a map keyed by the
 * same zero-padded ids. getBitmapFromUri takes its rotation angle from rotateImageIfRequired. The
 * static initializer fills both tables once, and they stay public mutable maps shared by every
 * caller.
 */
package com.lorsatix.qris.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;

import com.lorsatix.qris.ui.qriscoreparser.QRISMerchantInfo;
import com.lorsatix.qris.ui.qriscoreparser.QRISSegment;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The type Qris utils.
 */
public class QrisUtils {

    /**
     * The constant MERCHANT_ACCOUNT_INFO.
     */
    public static final String MERCHANT_ACCOUNT_INFO = "merchantAccountInformation";
    /**
     * The constant MERCHANT_ACCOUNT_INFO_RD.
     */
    public static final String MERCHANT_ACCOUNT_INFO_RD = "merchantAccountInformationReservedDomesticId";
    /**
     * The constant MERCHANT_ACCOUNT_INFO_ROOT_ID.
     */
    public static final String MERCHANT_ACCOUNT_INFO_ROOT_ID = "26";
    /**
     * The constant PAYMENT_SPECIFIC_INFO.
     */
    public static final String PAYMENT_SPECIFIC_INFO = "paymentSystemSpecific";
    /**
     * The constant RFU_EMVCO.
     */
    public static final String RFU_EMVCO = "rfuEMVCo";
    /**
     * The constant MERCHANT_INFO_LANGUAGE_ROOT_ID.
     */
    public static final String MERCHANT_INFO_LANGUAGE_ROOT_ID = "64";
    /**
     * The constant payLoadDataMap.
     */
    public static final Map<String, String> payLoadDataMap = new HashMap<>();
    /**
     * The constant payLoadAdditionalDataMap.
     */
    public static final Map<String, String> payLoadAdditionalDataMap = new HashMap<>();

    static {
        // Top-level table. Keys are zero-padded two-digit strings, so a lookup must use the same
        // form: "05" matches, "5" does not.
        payLoadDataMap.put("00", "payloadFormatIndocator");
        payLoadDataMap.put("01", "pointOfInitiationMethod");
        // Ids 02 through 45 all map to the same name, so the name alone does not say which id
        // matched. A caller that needs the exact id has to keep the key.
        payLoadDataMap.put("02", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("03", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("04", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("05", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("06", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("07", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("08", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("09", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("10", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("11", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("12", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("13", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("14", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("15", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("16", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("17", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("18", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("19", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("20", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("21", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("22", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("23", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("24", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("25", MERCHANT_ACCOUNT_INFO);
        // The key comes from MERCHANT_ACCOUNT_INFO_ROOT_ID, so this entry stays tied to that
        // constant if the constant changes.
        payLoadDataMap.put(QrisUtils.MERCHANT_ACCOUNT_INFO_ROOT_ID, MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("27", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("28", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("29", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("30", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("31", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("32", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("33", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("34", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("35", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("36", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("37", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("38", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("39", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("40", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("41", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("42", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("43", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("44", MERCHANT_ACCOUNT_INFO);
        payLoadDataMap.put("45", MERCHANT_ACCOUNT_INFO);
        // Ids 46 through 50 share a second name, separate from the 02 to 45 block.
        payLoadDataMap.put("46", MERCHANT_ACCOUNT_INFO_RD);
        payLoadDataMap.put("47", MERCHANT_ACCOUNT_INFO_RD);
        payLoadDataMap.put("48", MERCHANT_ACCOUNT_INFO_RD);
        payLoadDataMap.put("49", MERCHANT_ACCOUNT_INFO_RD);
        payLoadDataMap.put("50", MERCHANT_ACCOUNT_INFO_RD);
        // From 51 on, each id has a name of its own.
        payLoadDataMap.put("51", "merchantAccountInformationDomesticCentralRepository");
        payLoadDataMap.put("52", "merchantCategoryCode");
        payLoadDataMap.put("53", "transactionCurrency");
        payLoadDataMap.put("54", "transactionAmount");
        payLoadDataMap.put("55", "tipIndicator");
        payLoadDataMap.put("56", "tipValueOfFixed");
        payLoadDataMap.put("57", "tipValueOfPercentage");
        payLoadDataMap.put("58", "countryCode");
        payLoadDataMap.put("59", "merchantName");
        payLoadDataMap.put("60", "merchantCity");
        payLoadDataMap.put("61", "postalCode");
        payLoadDataMap.put("62", "addionalData");
        payLoadDataMap.put("63", "crc");
        // The key comes from MERCHANT_INFO_LANGUAGE_ROOT_ID, which keeps this entry in step with
        // that constant.
        payLoadDataMap.put(QrisUtils.MERCHANT_INFO_LANGUAGE_ROOT_ID, "merchantInfoLanguage");
        payLoadDataMap.put("65", "rfu");
        // Ids 66 through 79 and 81 through 99 have no entry, so getFieldName returns null for them
        // with this table.
        payLoadDataMap.put("80", "unreservedTemplates");

        // Second table, for sub-ids inside the additional data field. It has no "00" entry, so
        // that id resolves to null.
        payLoadAdditionalDataMap.put("01", "billNumber");
        payLoadAdditionalDataMap.put("02", "mobileNumber");
        payLoadAdditionalDataMap.put("03", "storeLabel");
        payLoadAdditionalDataMap.put("04", "loyaltyNumber");
        payLoadAdditionalDataMap.put("05", "referenceLabel");
        payLoadAdditionalDataMap.put("06", "customerLabel");
        payLoadAdditionalDataMap.put("07", "terminalLabel");
        payLoadAdditionalDataMap.put("08", "purposeOfTransaction");
        payLoadAdditionalDataMap.put("09", "addinionalCustomerDataRequest");
        // Ids 10 through 49 all share the RFU_EMVCO name.
        payLoadAdditionalDataMap.put("10", RFU_EMVCO);
        payLoadAdditionalDataMap.put("11", RFU_EMVCO);
        payLoadAdditionalDataMap.put("12", RFU_EMVCO);
        payLoadAdditionalDataMap.put("13", RFU_EMVCO);
        payLoadAdditionalDataMap.put("14", RFU_EMVCO);
        payLoadAdditionalDataMap.put("15", RFU_EMVCO);
        payLoadAdditionalDataMap.put("16", RFU_EMVCO);
        payLoadAdditionalDataMap.put("17", RFU_EMVCO);
        payLoadAdditionalDataMap.put("18", RFU_EMVCO);
        payLoadAdditionalDataMap.put("19", RFU_EMVCO);
        payLoadAdditionalDataMap.put("20", RFU_EMVCO);
        payLoadAdditionalDataMap.put("21", RFU_EMVCO);
        payLoadAdditionalDataMap.put("22", RFU_EMVCO);
        payLoadAdditionalDataMap.put("23", RFU_EMVCO);
        payLoadAdditionalDataMap.put("24", RFU_EMVCO);
        payLoadAdditionalDataMap.put("25", RFU_EMVCO);
        payLoadAdditionalDataMap.put("26", RFU_EMVCO);
        payLoadAdditionalDataMap.put("27", RFU_EMVCO);
        payLoadAdditionalDataMap.put("28", RFU_EMVCO);
        payLoadAdditionalDataMap.put("29", RFU_EMVCO);
        payLoadAdditionalDataMap.put("30", RFU_EMVCO);
        payLoadAdditionalDataMap.put("31", RFU_EMVCO);
        payLoadAdditionalDataMap.put("32", RFU_EMVCO);
        payLoadAdditionalDataMap.put("33", RFU_EMVCO);
        payLoadAdditionalDataMap.put("34", RFU_EMVCO);
        payLoadAdditionalDataMap.put("35", RFU_EMVCO);
        payLoadAdditionalDataMap.put("36", RFU_EMVCO);
        payLoadAdditionalDataMap.put("37", RFU_EMVCO);
        payLoadAdditionalDataMap.put("38", RFU_EMVCO);
        payLoadAdditionalDataMap.put("39", RFU_EMVCO);
        payLoadAdditionalDataMap.put("40", RFU_EMVCO);
        payLoadAdditionalDataMap.put("41", RFU_EMVCO);
        payLoadAdditionalDataMap.put("42", RFU_EMVCO);
        payLoadAdditionalDataMap.put("43", RFU_EMVCO);
        payLoadAdditionalDataMap.put("44", RFU_EMVCO);
        payLoadAdditionalDataMap.put("45", RFU_EMVCO);
        payLoadAdditionalDataMap.put("46", RFU_EMVCO);
        payLoadAdditionalDataMap.put("47", RFU_EMVCO);
        payLoadAdditionalDataMap.put("48", RFU_EMVCO);
        payLoadAdditionalDataMap.put("49", RFU_EMVCO);
        // Ids 50 through 98 all share the PAYMENT_SPECIFIC_INFO name. Of the ids from 50 up, only
        // 99 gets a distinct name.
        payLoadAdditionalDataMap.put("50", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("51", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("52", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("53", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("54", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("55", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("56", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("57", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("58", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("59", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("60", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("61", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("62", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("63", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("64", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("65", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("66", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("67", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("68", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("69", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("70", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("71", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("72", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("73", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("74", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("75", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("76", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("77", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("78", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("79", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("80", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("81", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("82", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("83", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("84", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("85", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("86", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("87", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("88", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("89", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("90", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("91", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("92", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("93", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("94", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("95", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("96", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("97", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("98", PAYMENT_SPECIFIC_INFO);
        payLoadAdditionalDataMap.put("99", "proprietaryData");
    }

    /**
     * Gets asset json file.
     *
     * @param filepath the filepath
     * @param context  the context
     * @return the asset json file
     * @throws IOException the io exception
     */
    public static String getAssetJSONFile(String filepath, Context context) throws IOException {
        // Reads the whole asset into memory. The buffer size comes from available() on the freshly
        // opened stream.
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filepath);
        byte[] formArray = new byte[file.available()];
        // A single read call fills the buffer. Its return count is not checked.
        file.read(formArray);
        file.close();

        // The String(byte[]) constructor decodes with the platform default charset.
        return new String(formArray);
    }

    /**
     * Gets bitmap from uri.
     *
     * @param context the context
     * @param uri     the uri
     * @param isCrop  the is crop
     * @return the bitmap from uri
     * @throws IOException the io exception
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, boolean isCrop) throws IOException {
        // Opens the URI read-only through the content resolver.
        ParcelFileDescriptor parcelFileDescriptor =
                context.getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half the width and half the height, so a 4000x3000 image
        // becomes 2000x1500, a quarter of the pixels.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        // The descriptor can be closed here because the decoded bitmap is already held in memory.
        parcelFileDescriptor.close();

        Matrix matrix = new Matrix();
        // The angle comes in degrees from rotateImageIfRequired. An angle of 0 leaves the matrix
        // as identity.
        matrix.postRotate(rotateImageIfRequired(context, uri));

        // Applies the rotation with filtering. For 90 or 270 degrees the output swaps width and
        // height, so 2000x1500 becomes 1500x2000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Gets bitmap from view.
     *
     * @param view the view
     * @return the bitmap from view
     */
    public static Bitmap getBitmapFromView(View view) {
        // Sizes the bitmap from the view's current width and height. The view must already be laid
        // out, because Bitmap.createBitmap throws for a zero width or height.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Draws the background first so the view's content lands on top of it. With no background,
        // white fills the canvas, so transparent areas come out white instead of clear.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Draws the view onto the same canvas, over the background or the white fill.
        view.draw(canvas);

        return returnedBitmap;
    }

    /**
     * Gets dimension in pixels.
     *
     * @param context   the context
     * @param dimenRsrc the dimen rsrc
     * @return the dimension in pixels
     */
    public static int getDimensionInPixels(Context context, int dimenRsrc) {
        // getDimension already returns pixels scaled for screen density, despite the variable
        // name. The int cast truncates, so 10.75 becomes 10.
        Resources resources = context.getResources();
        int sizeInDp = (int) resources.getDimension(dimenRsrc);

        // COMPLEX_UNIT_PX returns the value unchanged, so the result equals the truncated pixel
        // size from getDimension.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, sizeInDp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Gets field name.
     *
     * @param key the key
     * @param map the map
     * @return the field name
     */
    public static String getFieldName(String key, Map<String, String> map) {
        // Works with either table. It returns null for an id that has no entry, for example "70"
        // in the top-level table.
        return map.containsKey(key) ? map.get(key) : null;
    }

    /**
     * Gets merchant data by key.
     *
     * @param resultMap the result map
     * @param key       the key
     * @return the merchant data by key
     */
    public static Object getMerchantDataByKey(HashMap<String, QRISSegment> resultMap, String key) {
        // Returns the segment's data as Object, so the caller must cast it. An absent key gives
        // null.
        return resultMap.containsKey(key) ? resultMap.get(key).getData() : null;
    }

    /**
     * Gets merchant data by key range.
     *
     * @param resultMap the result map
     * @param indexMin  the index min
     * @param indexMax  the index max
     * @return the merchant data by key range
     */
    public static QRISMerchantInfo getMerchantDataByKeyRange(HashMap<String, QRISSegment> resultMap, int indexMin, int indexMax) {
        // Tries each id from indexMin to indexMax inclusive and returns the first one present. For
        // the range 26 to 45 with ids 27 and 30 present, it returns the data for 27.
        for (int i = indexMin; i <= indexMax; i++) {
            // Locale.US keeps the digits ASCII whatever the device locale. %02d turns 5 into "05",
            // while values of 100 or more give three digits and match no two-digit key.
            String newKey = String.format(Locale.US, "%02d", i);
            if (resultMap.containsKey(newKey)) {
                // The cast throws ClassCastException if the segment under this id holds data of
                // another type.
                return (QRISMerchantInfo) resultMap.get(newKey).getData();
            }
        }

        // Reached when indexMin is greater than indexMax or when no id in the range is present.
        return null;
    }

    /**
     * Rotate image if required int.
     *
     * @param context the context
     * @param uri     the uri
     * @return the int
     * @throws IOException the io exception
     */
    public static int rotateImageIfRequired(Context context, Uri uri) throws IOException {
        // For content URIs, reads the MediaStore orientation column, which already holds degrees.
        // Every other scheme reads EXIF from the URI path and translates the EXIF code into
        // degrees.
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            String[] imgCursorColumns = {MediaStore.Images.ImageColumns.ORIENTATION};
            // The query asks for that one column only, which getInt reads at index 0.
            Cursor imgCursor = context.getContentResolver().query(uri, imgCursorColumns, null, null, null);
            // moveToFirst is false when the query returns no rows, which leads to a result of 0.
            if (imgCursor.moveToFirst()) {
                int orientation = imgCursor.getInt(0);
                // The cursor is closed on both branches before the method returns.
                imgCursor.close();

                return orientation;
            } else {
                imgCursor.close();
                return 0;
            }
        } else {
            // Treats uri.getPath() as a filesystem path, so this branch expects a file-style URI.
            ExifInterface ei = new ExifInterface(uri.getPath());
            // If the tag is missing, ORIENTATION_NORMAL is returned, which falls to the default
            // case and gives 0.
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Any other EXIF code, including the mirrored or transposed ones, gives 0, so
                // getBitmapFromUri does not rotate those images.
                default:
                    return 0;
            }
        }
    }
}
