/*
 * Fetches certificate files by name from the certUrl base held in StatusClass and saves them in
 * the app's private files directory. Callers receive them as input streams. getCertificateAsStream
 * uses a saved file when one exists and downloads only on a miss. Downloads start on GlobalScope,
 * so that method can return before its callback runs. getCertificateName maps a URL to a
 * certificate name through StatusClass.URL_CERT_MAP.
 */
package com.lorsatix.dbsa.http

import android.content.Context
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.StatusClass
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class SSLPinning private constructor() {

    /**
     * The private constructor leaves obj as the single shared instance through which these methods
     * are reached.
     */
    companion object {

        // Initialize static instance when object is created
        val obj = SSLPinning()
    }
    // Public Class Functions

    fun downloadCertificate(context: Context, certificateName: String, callback: () ->Unit) {
        // The Deferred is not awaited here, so failures surface only through the catch below and
        // invokeOnCompletion.
        val job = GlobalScope.async {
            try {
                val statusClass = StatusClass.instance(context)
                // The name is concatenated straight onto certUrl, so certUrl must already end with
                // the separator the server path needs.
                val certURL = statusClass.certUrl + certificateName
                DbsaHttp.obj.doGet(context, certURL, false){
                    response, status, error ->

                    if(error != null || response.isEmpty)
                    {
                        Dlog.e(context, "downloadCertificate" + " - Error downloading Certificates: " +
                                certificateName + " Response code = " + status, error)
                    }
                    else {
                        val certMem = response.getByteArray()
                        if (certMem == null) {
                            Dlog.e(
                                    context,
                                    "downloadCertificate" + " - Error downloading Certificates: byte array is null",
                                    RuntimeException("Byte Array is null")
                            )
                        } else {
                            Dlog.i(context, "DownloadCertificate completed")
                            // The file is saved under the same name in filesDir that
                            // getCertificateAsStream later checks for.
                            val fos = FileOutputStream(File(context.filesDir, certificateName))
                            try {
                                fos.write(certMem, 0, certMem.size)
                                Dlog.i(context, "Cert $certificateName Downloaded")
                                // Runs only after a complete write. If the write fails, the
                                // callback is skipped and the partial file is deleted, so the next
                                // lookup downloads again.
                                callback()
                            } catch (ex1: IOException) {
                                Dlog.e(context, "$certificateName Download Failed", ex1)
                                File(context.filesDir, certificateName).delete()
                            } finally {
                                try {
                                    fos.close()
                                } catch (ex: IOException) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            catch (ex:Exception)
            {
                Dlog.e(context, "downloadCertificate" + " - Error downloading certificate "+certificateName, ex)
            }
        }
        // Logs any throwable that ended the coroutine, including cancellation.
        job.invokeOnCompletion {  it ->
            if(it != null) {
                Dlog.e(context, "Error in SSLPinning :", it)
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun getCertificateAsStream(context: Context, name: String, callback: (InputStream) -> Unit ) {
        val file =  File(context.filesDir, name)
        Dlog.i(context, String.format("File path ********* %s", file.absolutePath))
        if (!file.exists()) {
            Dlog.i(context, "if statement downloadCertificate file exists" + file.exists())
            // On a miss the callback fires only if the download produced the file; a failed
            // download never calls it.
            downloadCertificate(context, name){ ->
                Dlog.i(context, "if statement downloadCertificate ")
                if (file.exists()) callback(FileInputStream(file))
            }
        }
        else
        {
            Dlog.i(context, "elsess statement downloadCertificate")
            callback(FileInputStream(file))
        }
    }

    fun getCertificateName( url : String) : String
    {
        // Each key is compared with the whole URL, ignoring case. If several keys match, the first
        // in map iteration order wins; no match gives an empty string.
        val filterMap = StatusClass.URL_CERT_MAP.filterKeys { x -> url.equals(x, true) }
        val values = filterMap.values.toList()
        return if (values.isNotEmpty()) values[0] else ""
    }
}
