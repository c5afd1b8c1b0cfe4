/*
 * Turns the current time into a day's file name and a line prefix, and parses names back into
 * days. It also does the file work for the logger: making its folder and files, deleting them, and
 * appending one line per call. Each instance owns its two date formats.
 */
package com.aldario.a35.a35logger.logging;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File side of {@link A35Log}: one log file per day, named by its date, with time-stamped lines.
 */
class A35LogFileHelper {

    /**
     * The US locale keeps digits and separators the same on every device, so names written under
     * one locale still parse under another.
     */
    static final Locale locale = Locale.US;

    private final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyy-MM-dd'.log'", locale);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", locale);

    A35LogFileHelper() {
        // Strict parsing makes parseFileDate reject an impossible date such as month 13 instead of
        // rolling it over.
        fileNameFormat.setLenient(false);
    }

    static File createDirectory(String tag, String path) {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(tag, "Could not create log folder " + path);
            return null;
        }
        return dir;
    }

    static File createLogFile(String tag, String path) {
        File file = new File(path);
        try {
            // createNewFile returns false for an existing file, which is not treated as an error:
            // the file is returned and reused.
            file.createNewFile();
            return file;
        } catch (IOException e) {
            Log.e(tag, "Could not create log file " + path, e);
            return null;
        }
    }

    static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * Synchronized: crumbs (under A35Log's lock) and file lines (under its class monitor) share
     * this format from different threads.
     */
    synchronized String getTimePrefix() {
        return timeFormat.format(new Date());
    }

    String getFileName() {
        return fileNameFormat.format(new Date());
    }

    /**
     * Hidden files are not log files.
     */
    boolean isIgnoredFile(String fileName) {
        return fileName.startsWith(".");
    }

    /**
     * Date the file name stands for, or null when the name is not a log file name.
     */
    Date parseFileDate(String fileName) {
        try {
            return fileNameFormat.parse(fileName);
        } catch (ParseException e) {
            return null;
        }
    }

    void appendLine(File file, String level, String tag, String msg, String separator)
            throws IOException {
        FileWriter writer = new FileWriter(file, true);
        try {
            // With separator " | ", level E and tag T, the line is the time prefix, then E | T |
            // msg and a newline; the prefix pattern ends in a space, which sets it apart from the
            // level.
            writer.write(getTimePrefix() + level + separator + tag + separator + msg + "\n");
        } finally {
            writer.close();
        }
    }
}
