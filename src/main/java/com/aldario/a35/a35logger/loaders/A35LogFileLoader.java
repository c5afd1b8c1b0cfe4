/*
 * Loader that reads a file's lines off the main thread for a LoaderManager user. A null path or a
 * read error gives null, while an empty file gives an empty list, so callers can tell the two
 * apart.
 */
package com.aldario.a35.a35logger.loaders;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.aldario.a35.a35logger.logging.A35Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the lines of one log file in the background; null when it cannot be read.
 */
public class A35LogFileLoader extends AsyncTaskLoader<List<String>> {

    private final String filePath;

    public A35LogFileLoader(Context context, String filePath) {
        super(context);
        this.filePath = filePath;
    }

    @Override
    public List<String> loadInBackground() {
        if (filePath == null) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        // try-with-resources closes the reader even when a read fails; the file is decoded with
        // the platform default charset.
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            A35Log.e("A35LogFileLoader", "Could not read " + filePath, e);
            return null;
        }
        return lines;
    }
}
