/*
 * Exposes FileHelperBase.readFileToString as a static method on this final subclass.
 */
package com.lorsatix;

import java.io.File;

public final class FileHelper extends FileHelperBase {

    public static String readFileToString(File file) {
        return FileHelperBase.readFileToString(file);
    }
}
