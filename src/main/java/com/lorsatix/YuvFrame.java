/*
 * Wraps one YUV buffer with its size, format, rotation and a crop rectangle, and offers two
 * outputs. toBitmap compresses the cropped area to JPEG, decodes it with a sample size and rotates
 * the result. toSource rotates the raw bytes and passes them with the crop to CroppedYuvSource.
 * setCropRect must be called before either output, since both read cropRect.
 */
package com.lorsatix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class YuvFrame
{
    private byte[] data;
    private int format;
    private int height;
    private int width;
    private int rotation;
    private Rect cropRect;

    /**
     * @param data the image data buffer
     * @param width image width in pixels
     * @param height image height in pixels
     * @param format the YUV format passed to YuvImage
     * @param rotation amount of image rotation. Valid values are 0, 90, 180, 270.
     */
    public YuvFrame(byte[] data, int width, int height, int format, int rotation) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
        // Rejects only buffers shorter than one byte per pixel. For example, 4x2 needs at least 8
        // bytes, and any longer buffer passes.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. "
                    + width + "x" + height + " > " + data.length);
        }
    }

    /**
     * For 90 or 270 degrees, updatedRect swaps the rect's x and y before the JPEG step, so
     * (10,20,110,220) becomes (20,10,220,110).
     */
    private Bitmap decodeCropped(Rect rect,int sampleSize) {
        // Compress the cropped area to JPEG, decode it and apply the rotation

        Rect  updatedRect = isRotated ()?new Rect (rect.top,rect.left,rect.bottom,rect.right):rect;

        final YuvImage yuv = new YuvImage(data, format, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuv.compressToJpeg(updatedRect, 90, out);
        byte[] imageData = out.toByteArray();

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half width and half height; values below 1 act as 1.
        options.inSampleSize = sampleSize;

        Bitmap bm = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);

        // Rotate Bitmap ;
        if (rotation != 0)
        {
            // The JPEG came from unrotated data, so rotation is applied here, producing a new
            // bitmap with swapped dimensions for 90 or 270.
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
        }

        return bm;
    }

    //Rotate 180 degree
    public static byte[] rotate180(byte[] data, int width,int height)
    {
        // Reverses only the first width*height bytes, so [0,1,2,3,4,5] becomes [5,4,3,2,1,0].
        byte[] yuv = new byte[width*height];
        int i = 0;
        int count = 0;
        for (i = width * height - 1; i >= 0; i--) {
            yuv[count] = data[i];
            count++;
        }
        return yuv;
    }

    //Rotate 270 degree
    public static byte[] rotate270(byte[] data, int width,int height)
    {
        // Same walk as rotate90 but filled from the end, which turns the plane counter-clockwise.
        // A 2-wide, 3-high plane [0..5] gives [1,3,5,0,2,4].
        byte[] yuv = new byte[width*height];
        int count = width * height - 1;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--)
                yuv[count--] = data[y * width + x];
        }
        return yuv;
    }


    //Rotate 90 degree
    public static byte[] rotate90(byte[] data, int width,int height)
    {
        // Each source column, read bottom to top, becomes an output row, which turns the plane
        // clockwise. A 2-wide, 3-high plane [0..5] gives [4,2,0,5,3,1], now 3 wide and 2 high.
        byte[] yuv = new byte[width*height];
        int count = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--)
                yuv[count++] = data[y * width + x];
        }
        return yuv;
    }

    public static byte[] rotateData(int rotation,byte[] data, int width,int height)
    {
        // Any value other than 90, 180 or 270 returns the input array itself.
        switch (rotation)
        {
            case 0:
                return data;
            case 90:
                return rotate90(data,width,height);
            case 180:
                return rotate180(data,width,height);
            case 270:
                return rotate270(data,width,height);
        }
        return data;
    }

    public CroppedYuvSource toSource()
    {
        // For 90 or 270 the rotated plane is height wide and width high, so the dimensions are
        // swapped; cropRect is passed unchanged.
        if(isRotated ()) {
            byte[] bytes =rotateData(rotation, data, width, height);
            return new CroppedYuvSource(bytes, height, width, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(),false);
        }
        byte[] bytes =rotateData(rotation, data, width, height);
        return new CroppedYuvSource(bytes, width, height, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(),false);

    }

    public Bitmap toBitmap (int sampleSize)
    {
        return decodeCropped(cropRect,sampleSize);
    }

    public boolean isRotated()
    {
        // True for 90 and 270, false for 0 and 180, since 180 % 180 is 0.
        return (rotation % 180 != 0);
    }

    public void setCropRect (Rect cropRect)
    {
        this.cropRect = cropRect;
    }
}
