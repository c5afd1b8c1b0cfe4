package com.aldario.yourappstudio.asynctasks

import android.os.AsyncTask
import com.aldario.a35.a35logger.logging.A35Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL

/*
Asynchronous task for downloading raw txt information to be displayed as a String.
 */
open class DownloadTextAsyncTask(txtUrl: String?) : AsyncTask<String, Void, String>() {

    //URL for the Text
    private var txtUrl: String? = txtUrl

    private val logTag = "ya_" + DownloadTextAsyncTask::class.java.getSimpleName()

    override fun doInBackground(vararg params: String?): String {
        val mStrBuilder = StringBuilder()
        try {
            val mUrl = URL(txtUrl)
            val reader =
                BufferedReader( InputStreamReader(FirebasePerfUrlConnection.openStream(mUrl)))

            // use closes the reader and its stream also when a read fails.
            reader.use {
                var line = reader.readLine()

                while (line != null) {
                    mStrBuilder.append(line).append('\n')
                    line = reader.readLine()
                }
            }
        } catch (e: IOException) {
            A35Log.e(logTag, "Error downloading Txt file");
        }

        // Never null: on an IOException, whatever was read so far, possibly empty, is returned.
        return mStrBuilder.toString()
    }

}
