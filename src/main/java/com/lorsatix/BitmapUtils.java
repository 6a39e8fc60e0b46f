/*
 * Static helpers for Android bitmaps: Base64 JPEG encoding and decoding, mapping card brand labels
 * to logo drawables, decoding files and Uris at reduced size, reading rotation from EXIF or
 * MediaStore, and saving bitmaps to the media store or a view screenshot to app storage.
 * decodeScaledFile subsamples, then scales exactly and rotates by getExifRotation. loadBitmap
 * decodes through a content resolver and hands non-thumbnail results to downscaleBitmap.
 * saveScreenshot renders through captureView. No state is shared apart from one size constant.
 */
package com.lorsatix;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class BitmapUtils {

    /**
     * Target length in pixels for the longer side in downscaleBitmap.
     */
    private static final int IMAGE_RESIZE_HEIGHT_WIDTH = 200;

    /**
     * Converts a Bitmap to a base64 String.
     * @param bitmap Bitmap.
     * @return base64 String.
     */
    public static String toBase64Jpeg(final Bitmap bitmap) {
        // A null bitmap yields an empty string rather than null; Base64.DEFAULT output also
        // contains line breaks.
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Maps a card brand label to its logo drawable.
     */
    public static int getIconResource(String text , Context context) {
        int iconLogo;

        // Checks run in order and the first case-insensitive match wins; labels are read from
        // string resources on each call, text must be non-null, and anything unmatched falls back
        // to the Visa logo.
        if (text.equalsIgnoreCase(context.getString(R.string.card_brand_mastercard))) {
            iconLogo = R.drawable.ic_payment_mastercard_logo;
        } else if (text.equalsIgnoreCase(context.getString(R.string.card_brand_jcb_card))
                || text.equalsIgnoreCase(context.getString(R.string.card_brand_jcb))) {
            iconLogo = R.drawable.ic_jcb_small_logo;
        } else if (text.equalsIgnoreCase(context.getString(R.string.card_brand_diners_card))
                || text.equalsIgnoreCase(context.getString(R.string.card_brand_diners))) {
            iconLogo = R.drawable.ic_dinner_card;
        } else if (text.equalsIgnoreCase(context.getString(R.string.card_brand_visa))) {
            iconLogo = R.drawable.ic_payment_visa_logo;
        } else if (text.equalsIgnoreCase(context.getString(R.string.card_brand_cup))
                || text.equalsIgnoreCase(context.getString(R.string.card_brand_unionpay))) {
            // UnionPay labels pick their logo from a runtime flag read on each call.
            if (AnalyticsTracker.isCcLogoChangeEnabled()) {
                iconLogo = R.drawable.png_union_pay_logo;
            } else {
                iconLogo = R.drawable.ic_visa_logo;
            }
        } else if (text.equalsIgnoreCase(context.getString(R.string.card_brand_amex))) {
            iconLogo = R.drawable.ic_dinner_card;
        } else if (text.equalsIgnoreCase(context.getString(2131890565))
                || text.equalsIgnoreCase(context.getString(2131886231))) {
            iconLogo = R.drawable.ic_payment_mastercard_logo;
        } else if (text.equalsIgnoreCase(context.getString(2131887820))) {
            iconLogo = R.drawable.ic_visa_logo;
        } else if (text.equalsIgnoreCase(context.getString(2131886160))
                || text.equalsIgnoreCase(context.getString(2131886161))) {
            iconLogo = 2131232804;
        } else {
            iconLogo = R.drawable.ic_payment_visa_logo;
        }

        return iconLogo;
    }

    /**
     * Decodes and scales a file from local storage so that it occupies less memory, will preserve
     * aspect-ratio.
     *
     * @param file          The input file.
     * @param maxImageSize  The maximum pixels of the resulting scaled image, this will be an
     *                      approximation.
     *
     * @return  The scaled output Bitmap, or null if failed.
     */
    public static Bitmap decodeScaledFile(final File file, final int maxImageSize) {

        InputStream is = null;
        try {
            is = new FileInputStream(file);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decode: fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            // The bounds pass consumed the stream, so it is closed here and a new one is opened
            // before the real decode.
            is.close();

            int scale = 1;
            // Finds the smallest integer scale whose area divided by scale squared fits
            // maxImageSize; for example, 4000x3000 (12,000,000 px) with a limit of 1,000,000 stops
            // at scale 4 (750,000 px).
            while (options.outWidth * options.outHeight * (1 / Math.pow(scale, 2))
                    > maxImageSize) {
                scale++;
            }
            Logger2.errorChunked("DBID", "**** before scale = " + scale + ", orig-width: " +
                    options.outWidth + ", orig-height: " + options.outHeight);

            Bitmap bmpOut;
            is = new FileInputStream(file);
            if (scale > 1) {
                // Steps back one so subsampling leaves the image at or above the limit, and the
                // exact reduction to the limit happens below with a smooth scale; in the example
                // the sample size becomes 3.
                scale--;
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inSampleSize = scale;
                Bitmap temp = BitmapFactory.decodeStream(is, null, opt);
                int bitmapHeight = temp.getHeight();
                int bitmapWidth = temp.getWidth();

                Logger2.log("DBID", "**** after 1th scale operation dimenions - " +
                        "width: " + bitmapWidth + ", height: " + bitmapHeight);

                // scale the image further so that the image is below the limit specified
                double aspectRatio = (double) bitmapWidth / (double) bitmapHeight;
                // Solves width times height = maxImageSize with width/height = aspectRatio, so the
                // result keeps the ratio; for 4:3 and 1,000,000 px this gives about 1154x866.
                double targetHeight = Math.sqrt(maxImageSize / aspectRatio);
                double targetWidth = targetHeight / bitmapHeight * bitmapWidth;

                // create a matrix for the manipulation
                Matrix matrix = new Matrix();
                // Rotation comes from the file's EXIF orientation, or 0 if unreadable;
                // createBitmap applies it to the scaled image, swapping width and height for 90 or
                // 270.
                int rotation = getExifRotation(file);
                matrix.postRotate(rotation);

                bmpOut =  Bitmap.createBitmap(
                        Bitmap.createScaledBitmap(temp, (int) targetWidth, (int) targetHeight,
                                true), 0, 0,
                        (int) targetWidth, (int) targetHeight, matrix,
                        true);
                // The subsampled bitmap is no longer needed once the scaled copy exists.
                temp.recycle();
            } else {
                // Images already within the limit are decoded at full size, with no EXIF rotation.
                bmpOut = BitmapFactory.decodeStream(is);
            }
            is.close();
            // decodeStream returns null for data it cannot decode.
            if (bmpOut == null) {
                return null;
            }
            Logger2.log("DBID", "***** final bitmap size - " +
                    "width: " + bmpOut.getWidth() + ", height: " + bmpOut.getHeight());
            return bmpOut;
        } catch (IOException e) {
            return null;
        } finally {
            // Closes the stream left open when an exception is thrown before the explicit close;
            // closing an already closed stream again has no effect.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static Bitmap decodeBase64Bitmap(String bitmapString) {
        if (bitmapString == null) {
            return null;
        }
        try {
            // Malformed Base64 throws IllegalArgumentException and undecodable bytes give null, so
            // both cases return null.
            byte[] bytes = Base64.decode(bitmapString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Loads the bitmap that a Uri refers to.
     *
     * @param context       Context.
     * @param uri           uri to load from.
     * @param isThumbnail   true to return the bitmap as decoded (will not scale), false to scale it.
     *
     * @return bitmap.
     *
     * @throws IOException  file could not be accessed.
     */
    public static Bitmap loadBitmap(final Context context, final Uri uri, final boolean isThumbnail)
            throws IOException {
        // Opens the Uri read-only through the content resolver; the descriptor is closed once the
        // full-size decode is done.
        ParcelFileDescriptor parcelFileDescriptor =  context.getContentResolver().openFileDescriptor(uri, "r");
        Bitmap bmpOut = BitmapFactory.decodeFileDescriptor(
                parcelFileDescriptor.getFileDescriptor());
        parcelFileDescriptor.close();
        // Thumbnail requests get the decoded bitmap unchanged; otherwise the longer side is scaled
        // to 200 pixels.
        if (isThumbnail) {
            return bmpOut;
        } else {
            return downscaleBitmap(bmpOut);
        }
    }

    private static Bitmap captureView(final View view) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable =view.getBackground();
        // Draws the background first, or white when there is none, so transparent areas come out
        // white when saved as JPEG.
        if (bgDrawable!=null) {
            bgDrawable.draw(canvas);
        }
        else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap to the media store.
     *
     * @param context   Context.
     * @param bitmap    Bitmap to save.
     * @return                  the Uri of the newly stored image.
     */
    public static Uri saveToMediaStore(final Context context, final Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap under a title built from the current time and returns its
        // content Uri as a string, or null on failure.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, String.format("IMG-%s", Calendar.getInstance().getTime()), null);
        return path == null ? null : Uri.parse(path);
    }

    public static File getPicturesDir(@NonNull final Context context) {
        // App-specific pictures directory on external storage; null when that storage is
        // unavailable.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static Bitmap scaleKeepingAspect(final Bitmap bitmap, final int maxDimension) {
        // Fits the longer side to maxDimension and scales the other by the aspect ratio: 400x200
        // with 100 gives 100x50, and a square gives maxDimension on both sides.
        float aspect = (float)bitmap.getWidth() / bitmap.getHeight();
        int sizeX = maxDimension;
        int sizeY = maxDimension;
        if(aspect > 1) {
            sizeY = (int)(sizeX/aspect);
        }
        else {
            sizeX = (int)(sizeY * aspect);
        }
        return Bitmap.createScaledBitmap(bitmap, sizeX, sizeY, true);
    }

    private static int getExifRotation(final File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Maps EXIF orientation to degrees; normal, mirrored and unknown values give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // Any failure to read the file is logged and treated as no rotation.
            Logger2.printTrace(e);
        }
        return 0;
    }

    public static int getImageRotation(final Context context, final Uri uri)
            throws IOException {
        // Content Uris read the MediaStore orientation column of the first row, or 0 when no row
        // exists; other Uris are treated as file paths and read through EXIF. The scheme must be
        // non-null.
        if (uri.getScheme().equals("content")) {
            String[] projection = new String[]{MediaStore.Images.ImageColumns.ORIENTATION};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int orientation = cursor.getInt(0);
                    cursor.close();
                    return orientation;
                }
                cursor.close();
            }
            return 0;
        }
        else {
            ExifInterface exif = new ExifInterface(uri.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                default:
                    return 0;
            }
        }
    }

    /**
     * Scales the bitmap so that its longest side is 200 pixels.
     *
     * @param bitmap    input bitmap.
     *
     * @return  the scaled bitmap, or null if scaling failed.
     */
    private static Bitmap downscaleBitmap(final Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The divisor is the longer side over 200, so 800x600 becomes 200x150 and 100x50 is
        // enlarged to 200x100; filtering is off.
        float scale = bitmapWidth > bitmapHeight
                ? bitmapWidth / (float) IMAGE_RESIZE_HEIGHT_WIDTH
                : bitmapHeight / (float) IMAGE_RESIZE_HEIGHT_WIDTH;
        int targetWidth = (int) (bitmapWidth / scale);
        int targetHeight = (int) (bitmapHeight / scale);
        Bitmap bmpOut = null;
        try {
            bmpOut = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        return bmpOut;
    }

    public static String saveScreenshot(final View view) {
        // Always writes screenshot.jpg in the pictures directory, replacing any earlier
        // screenshot, and returns that path, or null on any error.
        String filename = String.format("%s/%s", getPicturesDir(view.getContext()),
                "screenshot.jpg");
        File imagePath = new File(filename);
        view.setDrawingCacheEnabled(true);
        // try-with-resources closes the file stream on both success and failure.
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            Bitmap bitmap = captureView(view);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return filename;
        } catch (Exception e) {
            Logger2.printTrace(e);
            return null;
        }
    }
}
