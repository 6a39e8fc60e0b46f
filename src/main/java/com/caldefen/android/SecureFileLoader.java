/*
 * Keeps the app's private copies of files in step with the copies bundled as assets, one file name
 * at a time. runAndWait runs checkFile on a background runner, blocks on the runner's latch, and
 * rethrows any error the task recorded. checkFile has AssetCopyTask copy the asset when no private
 * copy exists. When one does exist, it compares versions for three particular names and copies the
 * asset when the asset is not older; any existing private file is then handed to FileReadTask. Two
 * of those names are compared by a version parsed from the whole file, and the third by a
 * decrypted 12-byte header. Failures are logged to SdkState.database and rethrown only when they
 * carry no message and free space is under 10 MB.
 */
package com.caldefen.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.StatFs;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;
import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.vguard.VGException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public final class SecureFileLoader
{
  /**
   * Byte table read by decryptString, which walks a consecutive run of it per call; single entries
   * are also used directly as call arguments throughout the class.
   */
  static final byte[] encodedBytes = { 104, -72, 81, 37, 9, 1, -8, 12, -20, -2, 2, 12, 54, -73, 10, -15, -41, 10, -4, 0, 67, -71,
    -4, -10, 4, -11, 21, -18, 12, 68, -87, 16, -14, -2, 9, -7, 0, 51, 25, -71, -4, -4, 6, 54, 13, -38, -52, 20,
    -3, -12, -5, 10, -7, 0, 51, 25, 18, -12, 0, 60, -73, 6, -5, -4, 13, -4, 67, -71, -4, -10, 4, -11, 21, -18,
    12, 68, -70, -14, -1, 2, -4, 81, -68, 1, -21, 1, 13, 0, 67, -9, -4, 13, -4, 67, -84, 9, 1, -8, 12, -20, -2,
    2, 12, 68, -70, -14, -1, 2, -4, 81, -55, 14, 1, -52, 20, -3, -12, -5, 10, -7, 0, 77, -9, 18, -12, 0, 11, -2,
    0, -2, -2, -1, -52, 20, -3, -12, -5, 10, -7, 0, 77, -85, 11, -11, 2, -9, 8, 77, -88, 14, -2, -4, 6, 68, -85,
    1, -8, 15, -6, 6, 70, -85, 4, 78, -68, -10, 6, 3, -14, 77, -55, 40, -35, -5, 36, 13, -38, -52, 20, -3, -12,
    -5, 10, -7, 0, 51, 25, 25, -3, 2, 8, -4, -4, 6, -23, 1, -8, 8, -14, 45, -30, -20, 18, -19, -2, 4, -4, 12,
    -69, -12, 9, -15, 82, -79, -2, -6, 83, -70, -20, 14, -11, -2, 71, 11, -84, 17, -22, 12, -6, 6, 70, -70, -9,
    10, -4, 0, 67, -85, 4, 78, -69, -2, -18, 12, 5, -3, 9, 1, -8, 12, -20, -2, 2, 12, -34, -18, 12, 5, -3, 68,
    -71, -4, -10, 4, -11, 21, -18, 12, 68, -87, 16, -14, -2, 9, -7, 0, 51, 25, 6, -5, 19, 43, -7, -46, 2, -54,
    20, -9, -4, 10, -2, -11, 6, 68, -42, -38, -7, 14, -14, 3, 12, -12, 75, -46, -25, -9, -3, -4, -8, 88, -52,
    -23, -18, 20, 42, 25, 45, -41, 10, -4, 0, 67, -84, 9, 1, -8, 12, -20, -2, 2, 12, 68, -87, 16, -14, -2, 9,
    -7, 0, 51, 25, -4, 13, -4, 67, -84, 9, 1, -8, 12, -20, -2, 2, 12, 68, -70, -14, -1, 2, -4, 81, -70, -20, 20,
    -3, -12, -5, 10, -7, 0, 77, -9, 14, 0, -36, -4, 6, -15, 37, -21, -14, 12, -7, 1, -14, -52, 20, -3, -12, -5,
    10, -7, 0, 77, -85, 11, -11, 2, -9, 8, 77, -88, 14, -2, -4, 6, 68, -85, 1, -8, 15, -6, 6, 70, -85, 4, 78,
    -68, -10, 6, 3, -14, -8, 4, 79, -4, -10, 4, -11, 21, -18, 12, -34, -18, 12, 5, -3, 68, -84, 9, 1, -8, 12,
    -20, -2, 2, 12, 68, -87, 16, -14, -2, 9, -7, 0, 51, 25, -43, 82, -66, -16, -1, 79, -86, 4, 8, -12, 16, -4,
    -2, 68, -80, -4, 81, -71, -13, 12, -15, 10, 71, -74, -6, -6, -2, 18, -12, -1, 63, 11, -77, 6, -16, 76, -77,
    82, -83, 12, -12, 3, 10, -3, -3, 68, -81, -3, 2, 8, -4, -4, 6, 68, -88, 13, -12, 11, 71, -70, -9, 10, -4, 0,
    67, -87, 16, -14, -2, 9, -7, 0, -34, -8, 6, -16, 14, 0, 67, -22, -20, 14, -14, 81, -84, 9, 1, -8, 12, -20,
    -2, 2, 12, 68, -87, 16, -14, -2, 9, -7, 0, 51, 25, 11, 1, -4, 1, -2, 69, -73, 6, -5, -10, -2, -5, 2, 12, 34,
    -9, -39, -34, 78, -84, 2, 14, -3, -3, 68, -77, 6, -2, -15, 83, -80, 0, 77, -69, -2, -18, 12, 5, -3, 59, 1,
    -4, 1, -2, 69, -62, 5, -21 };
  /**
   * Set to 78 by the static initializer, then masked with constants to form decryptString offsets.
   */
  static int seed;
  /**
   * Parsed from the bundled asset during checkFile; its version and data are compared against
   * localFile.
   */
  CertificateInfo assetFile;
  public Context context;
  /**
   * Parsed from the private copy during checkFile, so it holds the last file checked.
   */
  CertificateInfo localFile;
  /**
   * Set to true whenever checkFile schedules a replacement copy; nothing in this class sets it
   * back to false.
   */
  boolean needsUpdate = false;
 
  public SecureFileLoader(Context paramContext) {
  	context = paramContext; }
 
  static {
    seed = 78; 
  }
    
  // Decodes a string out of the encoded byte table.
  static String decryptString(int paramInt1, int paramInt2, int paramInt3)
  {
    // Builds paramInt2 + 1 bytes. The first byte is 118 - paramInt1, and each following byte is
    // the previous byte minus the table entry at a running index, minus 1. The index starts at 600
    // - paramInt3, so paramInt3 selects where in the table the run begins.
    int i = 118 - paramInt1;
    byte[] arrayOfByte = encodedBytes;
    int j = 599 - paramInt3;
    paramInt3 = paramInt2 + 1;
    byte[] data = new byte[paramInt3];
    paramInt2 = paramInt3 - 1;
    paramInt1 = -1;
    while(true)
    {
      paramInt1 += 1;
      data[paramInt1] = ((byte)i);
      if (paramInt1 == paramInt2) {
        // The hibyte constructor with 0 makes each byte one char with a zero high byte; intern()
        // returns the pooled instance, so equal results are the same object.
        return new String(data, 0).intern();
      }
      j += 1;
      paramInt3 = (int)data[paramInt1];
      i = paramInt3 - arrayOfByte[j] - 1;
    }
  }
    

	
  /**
   * Reads the first 12 bytes of a private file and formats them with parseHeader; a missing or
   * unreadable file yields an empty string, and finally closes the stream in every case.
   */
  final String readInternalHeader(String paramString)
  {
    InputStream in = null;
    try
    {
      in = context.openFileInput(paramString);
      // The header is a fixed 12 encrypted bytes; parseHeader uses the first four bytes of the
      // decrypted result.
      byte[] arrayOfByte = new byte[12];
      in.read(arrayOfByte);
      paramString = parseHeader(arrayOfByte);
      return paramString;
    }
    catch (FileNotFoundException localFileNotFoundException)
    {
      decryptString(32, encodedBytes[44], 228);
      decryptString(32, encodedBytes[44], 228);
      return "";
    }
    catch (IOException localIOException)
    {
      decryptString(32, encodedBytes[44], 228);
      decryptString(32, encodedBytes[44], 228);
      return "";
    }
    finally
    {
      if (in != null) {
        try
        {
          in.close();
        }
        catch (IOException localIOException2)
        {
          decryptString(32, encodedBytes[44], 228);
          decryptString(32, encodedBytes[44], 228);
        }
      }
    }
  }
    
  /**
   * Same steps as readInternalHeader but reads from the bundled assets; each branch sets
   * paramString, and it is returned only after finally has closed the stream.
   */
  final String readAssetHeader(String paramString)
  {
  InputStream in=null;
  try
  {
      in = context.getAssets().open(paramString);
      byte[] arrayOfByte = new byte[12];
      in.read(arrayOfByte);
      paramString = parseHeader(arrayOfByte);
  }
  catch (FileNotFoundException localFileNotFoundException)
  {
    decryptString(32, encodedBytes[44], 228);
    decryptString(32, encodedBytes[44], 228);
    paramString = ""; 
  }
  catch (IOException localIOException)
  {
    decryptString(32, encodedBytes[44], 228);
    decryptString(32, encodedBytes[44], 228);
    paramString = "";
  }
  finally
  {
    if (in != null) {
      try
      {
        in.close();
        
      }
      catch (IOException localIOException2)
      {
        decryptString(32, encodedBytes[44], 228);
        decryptString(32, encodedBytes[44], 228);
      }
    }
  }
  return paramString;
}

 
    
  /**
   * Reads the whole private file into memory and parses it into a CertificateInfo; any
   * IOException, including FileNotFoundException for a missing file, is rethrown as a VGException.
   */
  final CertificateInfo loadInternalFile(String paramString)
    throws VGException
  {
    try {
      InputStream in = context.openFileInput(paramString);
      byte[] arrayOfByte = readStream(in);
      CertificateInfo certificateInfo = new CertificateInfo(arrayOfByte);
      in.close();
      return certificateInfo;
    }
    catch (IOException e)
    {
      throw new VGException(e);
    }
  }
    
 
  /**
   * Mirror of loadInternalFile for the bundled asset of the same name.
   */
  final CertificateInfo loadAssetFile(String paramString)
    throws VGException
  {
    AssetManager manager = context.getAssets();
    try
    {
      InputStream in = manager.open(paramString);
      byte[] arrayOfByte = readStream(in);
      CertificateInfo information = new CertificateInfo(arrayOfByte);
      in.close();
      return information;
    }
    catch (IOException localIOException)
    {
      throw new VGException(localIOException);
    }
  }
    
  
  /**
   * Decides for one file name whether the bundled asset should replace the private copy and hands
   * the work to AssetCopyTask or FileReadTask. Errors from comparisons are mostly logged, not
   * thrown.
   */
  void checkFile(String paramString, EngineCallbacks paramBm)
    throws VGException
  {
    byte b = encodedBytes[42];
    // One particular name is recopied up front when Utility.shouldRefreshAssets says so; the rest
    // of the method still runs afterwards for that name.
    if ((decryptString(b, b, 412).equals(paramString)) && (Utility.shouldRefreshAssets(context))) {
      decryptString(32, encodedBytes[44], 228);
      decryptString(encodedBytes[199], -encodedBytes[1], 143);
      new AssetCopyTask(context, paramBm).execute(new String[] { paramString });
    }
    // An existing private file under getFilesDir() leads to the comparison branches; otherwise
    // control falls to the copy at the end.
    if (new File(context.getFilesDir() + File.separator + paramString).exists()) {
      // Two names are compared by the version field in their fully parsed contents.
      if ((decryptString(encodedBytes[167], encodedBytes[146], 354).equals(paramString)) || (decryptString(encodedBytes[167], encodedBytes[7], 596).equals(paramString)))
      {
        try
        {
          localFile = loadInternalFile(paramString);
          assetFile = loadAssetFile(paramString);
          String localVersion = localFile.version;
          decryptString(32, encodedBytes[44], 228);
          decryptString(encodedBytes[37] - 1, encodedBytes[38], 168);
          String assetVersion = assetFile.version;
          decryptString(32, encodedBytes[44], 228);
          decryptString(49, 24, 283);
          String higherVersion = compareVersions(localVersion, assetVersion);
          decryptString(32, encodedBytes[44], 228);
          decryptString(encodedBytes[314], encodedBytes[38] - 1, seed & 0x1F0);
          // Replace the local copy when the bundled asset is not older and its contents differ
          if ((assetVersion.equals(higherVersion)) && (!Arrays.equals(localFile.data, assetFile.data))) {
            needsUpdate = true;
            new AssetCopyTask(context, paramBm).execute(new String[] { paramString });
          }
        }
        catch (VGException localVGException)
        {
          // A load or parse failure of either copy is logged with the exception message wrapped in
          // fixed text, and the method carries on to FileReadTask.
          decryptString(32, encodedBytes[44], 228);
          localVGException.getMessage();
          DatabaseHandler database = SdkState.database;
          String prefix = decryptString(encodedBytes[14], encodedBytes[574] - 1, seed | 0x1B0);
          String message = localVGException.getMessage();
          String suffix = decryptString(encodedBytes[121], encodedBytes[19], encodedBytes[19] | 0x196);
          database.log(null, prefix + message + suffix, false);
        }
        catch (Exception localException)
        {
          decryptString(32, encodedBytes[44], 228);
          localException.getMessage();
          // The short-circuit calls hasEnoughStorage only for a message-less exception; only that
          // case with under 10 MB free aborts with a VGException.
          if ((localException.getMessage() == null) && (!hasEnoughStorage())) {
            throw new VGException(localException);
          }
          DatabaseHandler database = SdkState.database;
          String prefix = decryptString(encodedBytes[14], encodedBytes[14] | 0x15, 259);
          String message = localException.getMessage();
          String suffix = decryptString(encodedBytes[121], encodedBytes[19], encodedBytes[19] | 0x196);
          database.log(null, prefix + message + suffix, false);
        }
      }
      byte b2 = encodedBytes[31];
      int i = -encodedBytes[35];
      // A third name is compared by its 12-byte header instead, and the copy is scheduled whenever
      // the asset header is not lower, without comparing bytes.
      if (decryptString(b2, i, i | 0xA8).equals(paramString)) {
        try
        {
          String internalHeader = readInternalHeader(paramString);
          decryptString(32, encodedBytes[44], 228);
          int i1 = encodedBytes[37] - 1;
          int i2 = encodedBytes[38] - 1;
          decryptString(i1, i2, i2 | 0x142);
          String assetHeader = readAssetHeader(paramString);
          decryptString(32, encodedBytes[44], 228);
          decryptString(49, -encodedBytes[194], 584);
          // If either header read failed, it is an empty string, which splits into one empty part;
          // parseInt then throws NumberFormatException, landing in the catch below.
          String higherHeader = compareVersions(internalHeader, assetHeader);
          decryptString(32, encodedBytes[44], 228);
          decryptString(encodedBytes[314], encodedBytes[38] - 1, seed & 0x1F0);
          if (assetHeader.equals(higherHeader)) {
            needsUpdate = true;
            new AssetCopyTask(context, paramBm).execute(new String[] { paramString });
          }
        }
        catch (Exception localException)
        {
          // Same abort rule as the first comparison: only a message-less failure combined with low
          // storage is rethrown.
          if ((localException.getMessage() == null) && (!hasEnoughStorage())) {
            throw new VGException(localException);
          }
          DatabaseHandler database = SdkState.database;
          byte b3 = encodedBytes[14];
          String prefix = decryptString(b3, b3 | 0x11, 537);
          String message = localException.getMessage();
          String suffix = decryptString(encodedBytes[121], encodedBytes[19], encodedBytes[19] | 0x196);
          database.log(null, prefix + message + suffix, false);
        }
      }
      // Any existing private file reaches this point and is handed to FileReadTask, whatever the
      // comparisons above decided.
      new FileReadTask(context, paramBm).execute(new String[] { paramString });
      return;
    }
    decryptString(32, encodedBytes[44], 228);
    decryptString(-encodedBytes[463], -encodedBytes[45], 392);
    // No private copy exists, so the bundled asset is copied in.
    new AssetCopyTask(context, paramBm).execute(new String[] { paramString });
  }
    
 
  /**
   * Blocks the calling thread until the background FileCheckTask releases the runner's latch; the
   * one-element array carries an exception from the worker thread back to this thread.
   */
  public final void runAndWait(String paramString, VGuardCore paramVGuardCore)
    throws VGException
  {
  VGException[] arrayOfVGException = new VGException[1];
  arrayOfVGException[0] = null;
  BackgroundTaskRunner runner = new BackgroundTaskRunner();
  runner.execute(new FileCheckTask(this, paramString, paramVGuardCore, runner, arrayOfVGException));
  CountDownLatch latch = runner.latch;
  // With no latch on the runner, there is no wait, and the error slot is read straight away.
  if (latch != null) {
    try {
    	latch.await();
      }
    catch (InterruptedException localInterruptedException)
    {
      // An interrupt ends the wait early; the error slot is still checked below.
      localInterruptedException.printStackTrace();
    }
  }
    
  if (arrayOfVGException[0] != null) {
    throw arrayOfVGException[0];
  }
}
    
  
  private static String parseHeader(byte[] paramArrayOfByte)
  {
    // Decrypts the 12 raw bytes with CryptoUtil and reads four single bytes, each masked to
    // 0..255. Little-endian order does not affect single-byte reads.
    ByteBuffer buffer = ByteBuffer.wrap(CryptoUtil.decrypt(paramArrayOfByte));
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    int i = buffer.get() & 0xFF;
    byte[] arrayOfByte = encodedBytes;

    String str1 = decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196);
    int j = buffer.get() & 0xFF;
    String str2 = decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196);
    int k = buffer.get() & 0xFF;
    // All three separators come from identical calls, so they are the same string. For example,
    // decrypted leading bytes 1, 2, 0, 255 give the numbers 1, 2, 0 and 255 in that order, joined
    // by that separator.
    return i + str1 + j + str2 + k + decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196) + (buffer.get() & 0xFF);
  }
    
  // Returns the higher of the two version strings.
  private static String compareVersions(String paramString1, String paramString2)
  {
    // Both inputs are split with the same delimiter. The arrays are then arranged so that longer
    // has the most parts; on equal lengths the swap still happens, so shorter holds paramString1's
    // parts.
    byte[] arrayOfByte = encodedBytes;
  
    String[] longer = paramString1.split(decryptString(arrayOfByte[38] + 1, arrayOfByte[5], 284));
    String[] shorter = paramString2.split(decryptString(arrayOfByte[38] + 1, arrayOfByte[5], 284));
    if (longer.length <= shorter.length)
    {
      String[] swap = shorter;
      shorter = longer;
      longer = swap;
    }
    String result = null;
    int i = 0;
    // Parts are compared as integers from the left, so 10 beats 9. With parts [1,10] against
    // [1,9], the first parts tie and the second decides for [1,10]. A part that is not a number
    // throws NumberFormatException.
    while (i < shorter.length)
    {
      int j = Integer.parseInt(shorter[i]);
      int k = Integer.parseInt(longer[i]);
      if (j > k)
      {
        result = Arrays.toString(shorter).replace(decryptString(-arrayOfByte[480], arrayOfByte[5], arrayOfByte[171]), decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196)).replaceAll(decryptString(27, arrayOfByte[244], 473), "");
        break;
      }
      if (j == k)
      {
        // All parts tie up to the last part of the shorter array: if lengths differ, the longer
        // wins. For example, [2] against [2,1] returns [2,1].
        if ((i == shorter.length - 1) && (longer.length != shorter.length))
          result = Arrays.toString(longer).replace(decryptString(-arrayOfByte[480], arrayOfByte[5], arrayOfByte[171]), decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196)).replaceAll(decryptString(27, arrayOfByte[244], 473), "");
        else
          result = Arrays.toString(shorter).replace(decryptString(-arrayOfByte[480], arrayOfByte[5], arrayOfByte[171]), decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196)).replaceAll(decryptString(27, arrayOfByte[244], 473), "");
        i += 1;
        continue;
      }
      // Reached when the longer array's part is bigger, so the longer array wins.
      result = Arrays.toString(longer).replace(decryptString(-arrayOfByte[480], arrayOfByte[5], arrayOfByte[171]), decryptString(-arrayOfByte[1], arrayOfByte[19], arrayOfByte[19] | 0x196)).replaceAll(decryptString(27, arrayOfByte[244], 473), "");
      break;
    }
    // The result is rebuilt from Arrays.toString of the winning parts, so callers' equals checks
    // match only if that rebuilt text reproduces the input exactly.
    return result;
}
    
  
  /**
   * Deletes entries in the app's files directory that match a fixed set of names: five exact
   * names, compared ignoring case, and one case-sensitive prefix. All other entries are left
   * alone.
   */
  public final boolean cleanupFiles()
  {
    boolean bool = true;
    String path = context.getFilesDir().getAbsolutePath();
    File[] arrayOfFile = new File(path + File.separator).listFiles();
    int i = arrayOfFile.length;
    for (int j = 0; j < i; j++)
    {
      File file = arrayOfFile[j];
      String paramString = file.getName();
      byte[] arrayOfByte = encodedBytes;
      // The condition is true only when the name matches none of the six, and that skips the file.
      if ((!paramString.equalsIgnoreCase( decryptString(arrayOfByte[10], arrayOfByte[146], -arrayOfByte[576])) && (!paramString.equalsIgnoreCase(decryptString(arrayOfByte[10], arrayOfByte[146], arrayOfByte[19]))) && (!paramString.startsWith(decryptString(arrayOfByte[10], arrayOfByte[24], arrayOfByte[24] | 0x1D9))) && (!paramString.equalsIgnoreCase(decryptString(arrayOfByte[10], -arrayOfByte[35], 544))) && (!paramString.equalsIgnoreCase(decryptString(arrayOfByte[19], -arrayOfByte[35], 322))) && (!paramString.equalsIgnoreCase(decryptString(-arrayOfByte[172], arrayOfByte[111], 406))))) {
        continue;
      }
      try
      {
        if (file.exists()) {
          // Each delete overwrites bool, so the return value reflects the last deletion attempted.
          bool = file.delete();
        }
      }
      catch (SecurityException localSecurityException)
      {
        // A SecurityException is logged with its text and marks the result false.
        SdkState.database.log(null, decryptString(49, -encodedBytes[110], 468) + localSecurityException.toString(), false);
        bool = false;
      }
    }
    return bool;
  }
    
  /**
   * Collects the stream into a byte array in 1024-byte chunks until read returns -1; closing the
   * stream is left to the caller.
   */
  private static byte[] readStream(InputStream paramInputStream)
    throws IOException
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    byte[] arrayOfByte = new byte[1024];
    for (;;)
    {
      int i = paramInputStream.read(arrayOfByte, 0, 1024);
      if (i == -1) {
        break;
      }
      localByteArrayOutputStream.write(arrayOfByte, 0, i);
    }
    localByteArrayOutputStream.flush();
    return localByteArrayOutputStream.toByteArray();
  }
    
  
  /**
   * Reports whether the data partition has at least 10,485,760 bytes (10 MB) free, logging the
   * computed figure and, when too little is free, a second message.
   */
  public static boolean hasEnoughStorage()
  {
    StatFs localStatFs = new StatFs(Environment.getDataDirectory().getPath());
    long l = localStatFs.getBlockSizeLong() * localStatFs.getAvailableBlocksLong();
    SdkState.database.log(null,  decryptString(encodedBytes[12] - 1, 31, 315) + l, false);
    
    // Worked case: 4096-byte blocks with 2,000 available give 8,192,000 bytes, which is below the
    // limit, so the method returns false.
    if (l < 10485760L)
    {
      SdkState.database.log(null, decryptString(49, 31, 31), false);
      return false;
    }
    return true;
  }    
    
  
  /**
   * Deletes one named file from the app's files directory and returns whether the delete
   * succeeded. A missing file returns false without logging.
   */
  public final boolean deleteFile(String paramString)
  {
    File localFile = new File(context.getFilesDir() + 
      File.separator + paramString);
    boolean bool = false;
    try
    {
      if (localFile.exists()) {
        bool = localFile.delete();
        DatabaseHandler database = SdkState.database;
        byte[] arrayOfByte = encodedBytes;
        String str = decryptString(arrayOfByte[37] - 1, 
		-arrayOfByte[35], arrayOfByte[222]) + paramString + decryptString(arrayOfByte[59], arrayOfByte[5], arrayOfByte[5] | 0x19C)
		;
        // A delete attempt is logged with the file name and whether it succeeded.
        database.log(null, str + bool, false);
      }
    }
    catch (SecurityException localSecurityException)
    {
      // A SecurityException from exists or delete is logged with its text, and false is returned.
      DatabaseHandler database = SdkState.database;
      byte[] arrayOfByte = encodedBytes;
      String str = decryptString(49, arrayOfByte[171], 215) + paramString + decryptString(-arrayOfByte[463], arrayOfByte[225], arrayOfByte[225] | 0x220);
      database.log(null, str + localSecurityException.toString(), false);
    }
    return bool;
  }
}
