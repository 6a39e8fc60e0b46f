/*
 * Removes all provisioned tokens and restarts the VTap instance, but only when a given status code
 * arrives on Android Q or later and no "talk_*" files sit in the app's files directory. Instances
 * come only from create, which must supply the context and interface used later. migrateIfNeeded
 * is the single public operation; it runs the private checks first and then the cleanup, in that
 * order.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.caldefen.android.vtap.VTapInterface;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class VTapLegacyCleaner {
    private Context context;
    private VTapInterface vTapInterface;
    private static int migrationTriggerCode = 40204;
    private static int androidQSdkInt = Build.VERSION_CODES.Q;

    /**
     * Both fields are set here before the object is returned, so every instance has them.
     */
    public static VTapLegacyCleaner create(@NonNull Context context, @NonNull VTapInterface vTapInterface) {
        VTapLegacyCleaner vTapLegacyCleaner = new VTapLegacyCleaner();
        vTapLegacyCleaner.context = context;
        vTapLegacyCleaner.vTapInterface = vTapInterface;
        return vTapLegacyCleaner;
    }

    private VTapLegacyCleaner() {

    }

    /**
     * This indicates the current Android OS is Q or above
     */
    private boolean isAndroidQOrAbove() {
        boolean isQorUp = Build.VERSION.SDK_INT >= androidQSdkInt;
        Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "isAndroidQorAbove :: " + isQorUp);
        return isQorUp;
    }

    /**
     * Checks whether any local V-Key "talk_*" files exist in the app's files directory.
     *
     * @return true if at least one such file was found
     */

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean hasLocalVkeyFiles() {
        // Lists entries of the files directory itself, not its subfolders, whose names match the
        // glob talk_*. Any error while listing is printed and leaves the list as it stands, so a
        // failure counts as no files found and lets migration go ahead.
        List<String> fileList = new ArrayList<>();
        Path path = Paths.get(context.getFilesDir().toURI());
        System.out.println("path :: " + path);
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(path, "talk_*")) {
            ds.forEach((filePath) -> VTapLegacyCleaner.collectPath(fileList, filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "verifyLocalVkeyFileExistance :list: " + fileList.size());
        boolean hasLocalVkeyFiles = fileList.size() > 0;
        Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "verifyLocalVkeyFileExistance :: " + hasLocalVkeyFiles);
        return hasLocalVkeyFiles;
    }

    private static void collectPath(List<String> fileList, Path filePath) {
        System.out.println("File Path :: " + filePath);
        fileList.add(filePath.toString());
    }

    /**
     * This method removed the previous provisioned tokens
     *
     * @return boolean
     */
    private boolean removeUnsupportedTokens() {
        // Reports true whenever no exception is thrown: whatever removeTokenFirmware returns for a
        // token is only logged, and a null token list also counts as success. The list is fetched
        // outside the try, so an exception there reaches the caller.
        boolean successfullyRemoved = false;
        String[] allTokens = vTapInterface.getAllProvisionedTokens();
        try {
            if (allTokens != null) {
                Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "Total tokens count :: " + allTokens.length);
                for (String token : allTokens) {
                    int result = vTapInterface.removeTokenFirmware(token);
                    Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "removeTokenFirmware(" + token + ") result :: " + result);
                }
            } else {
                Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "There are no local tokens.");
            }
            successfullyRemoved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "removeUnsupportedTokens :: " + successfullyRemoved);
        return successfullyRemoved;
    }

    /**
     * Removes the local tokens and sets up the VTap instance again when the trigger code is seen
     * on Android Q or above and no local V-Key files exist
     *
     * @param triggerCode - vtap status code
     * @return boolean indicating migration initiated successfully
     */
    public boolean migrateIfNeeded(@NonNull int triggerCode) {
        // The O check comes first so the O-only file scan runs only where it can, even though Q or
        // above already implies O. The && chain stops at the first false, so no files are listed
        // when the code does not match.
        boolean migrationStatus = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && triggerCode == migrationTriggerCode && isAndroidQOrAbove() && !hasLocalVkeyFiles()) {
            // Set before the cleanup runs, so true is returned once all conditions hold, even if a
            // later step throws and is caught below.
            migrationStatus = true;
            try {
                Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "About to remove local tokens.");
                // Removal runs before onDestroy, and setupVTap comes last, so the rebuilt instance
                // starts after the tokens are gone.
                removeUnsupportedTokens();
                Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "About to destroy vtap instance.");
                vTapInterface.onDestroy();
                Log.d(VTapLegacyCleaner.this.getClass().getSimpleName(), "About to setup vtap instance.");
                vTapInterface.setupVTap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return migrationStatus;
    }


}
