/*
 * Loader whose only work is A35Log.getAvailableLogFiles, run on a background thread so the call
 * stays off the main thread; its list is delivered unchanged.
 */
package com.aldario.a35.a35logger.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.aldario.a35.a35logger.logging.A35Log;

import java.io.File;
import java.util.List;

/**
 * Lists the log files in the background.
 */
public class A35LogFilesLoader extends AsyncTaskLoader<List<File>> {

    public A35LogFilesLoader(Context context) {
        super(context);
    }

    @Override
    public List<File> loadInBackground() {
        return A35Log.getAvailableLogFiles();
    }
}
