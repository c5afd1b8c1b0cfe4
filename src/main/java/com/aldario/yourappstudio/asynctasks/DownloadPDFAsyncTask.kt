/*
 * Downloads the PDF at the constructor's URL into shared_pdf/temp.pdf under the app's files
 * directory and returns that file, or null on an IOException. The arguments passed to execute are
 * ignored, and the context is held weakly so the task does not keep it alive.
 */
package com.aldario.yourappstudio.asynctasks

import android.content.Context
import android.os.AsyncTask
import com.aldario.a35.a35logger.logging.A35Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLConnection

//Asynchronous task to download a PDF file that can be shared by another application.
open class DownloadPDFAsyncTask(weakContext: WeakReference<Context>, pdfUrl: String?) :
    AsyncTask<String, Void, File>() {

    //Context Reference
    private var contextRef: WeakReference<Context> = weakContext

    //URL of the PDF file
    private var pdfUrl: String? = pdfUrl

    private val logTag = "ya_" + DownloadPDFAsyncTask::class.java.getSimpleName()

    override fun doInBackground(vararg params: String?): File? {

        return try {
            val mUrl = URL(pdfUrl)
            // The connection is wrapped so Firebase Performance records the request, then cast
            // back to URLConnection.
            val connectionURL = FirebasePerfUrlConnection.instrument(mUrl.openConnection()) as URLConnection
            connectionURL.connect()
            val stream = BufferedInputStream(connectionURL.getInputStream())
            val dir = File(contextRef.get()?.getFilesDir(), "/shared_pdf")
            dir.mkdir()
            // The name is fixed, so each run overwrites the file from the previous download.
            val pdfFile = File(dir, "temp.pdf")
            val output: OutputStream = FileOutputStream(pdfFile)
            val data = ByteArray(1024)
            var count = 0
            // use closes both streams, also when a read or write fails.
            stream.use { output.use {
                // read returns the byte count or -1 at end of stream; count keeps it so only
                // filled bytes are written.
                while (stream.read(data).also({ count = it }) != -1) {
                    output.write(data, 0, count)
                }
                output.flush()
            } }
            return pdfFile
        } catch (e: IOException) {
            A35Log.e(logTag, "Error downloading PDF file");
            null
        }
    }

}
