/*
 * Static logging front end that writes to logcat gated by a numeric level, keeps a short list of
 * recent crumbs, and can append entries to dated files in a folder on external storage. v and e
 * add a crumb, log to logcat and post a file write to the handler, whose thread runs writeToFile
 * and then trimLogFiles to prune the folder. An e call with upload set gathers the newest files
 * with getAvailableLogFiles under the lock and passes them with the crumbs to the listener. All
 * state is static and shared across threads, and entries reach files only after setFileLogHandler
 * has been given a handler.
 */
package com.aldario.a35.a35logger.logging;

import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class A35Log {

    private static final String tag = A35Log.class.getSimpleName();

    /**
     * Guards the crumb list and the upload gathering. It is separate from the class monitor held
     * by the synchronized static methods.
     */
    private static final Object lock = new Object();

    private static IA35LogListener a35LogListener;

    private static boolean fileLogEnabled;
    private static boolean crumbsEnabled;

    private static final Map<Integer, String> levelNames = new ArrayMap<>();
    /**
     * Created lazily by getLogCrumbList. It is changed only inside addCrumb while the lock is
     * held.
     */
    private static List<String> logCrumbs;

    /**
     * Caps both the number of files kept on disk and the length of the list returned by
     * getAvailableLogFiles.
     */
    private static int maxLogFiles = 5;
    private static int maxCrumbs = 5;

    private static String logFolderName = "A35LogFiles";

    private static Handler handler;

    // Levels: 1 = WTF, 2 = E, 3 = W, 4 = I, 5 = V, 6 = D
    private static int logLevel = 0;

    private static final A35LogFileHelper fileHelper;

    private static final File externalDir;

    static {

        fileHelper = new A35LogFileHelper();

        levelNames.put(1, "WTF");
        levelNames.put(2, "E");
        levelNames.put(3, "W");
        levelNames.put(4, "I");
        levelNames.put(5, "V");
        levelNames.put(6, "D");

        // Resolved once when the class loads; every log path is this directory plus logFolderName.
        externalDir = Environment.getExternalStorageDirectory();
    }

    /**
     * Crumbs are kept whatever the log level. The oldest is dropped first, so with maxCrumbs 5 a
     * sixth crumb removes the first. Only the lock is taken, never the class monitor, so this
     * cannot deadlock with e() gathering files under the lock.
     */
    private static void addCrumb(String tag, String msg) {
        if (crumbsEnabled) {
            synchronized (lock) {
                List<String> currentList = getLogCrumbList();
                // Room is made first, so the size check below passes and the new crumb is always
                // added.
                if (currentList.size() >= maxCrumbs) {
                    currentList.remove(0);
                }

                if (currentList.size() < maxCrumbs) {
                    // A crumb reads as the helper's time prefix followed by tag:msg.
                    String crumb = fileHelper.getTimePrefix()
                            + tag
                            + ":"
                            + msg;
                    currentList.add(crumb);
                }
            }
        }
    }

    /**
     * Deletes unusable files in the log folder and the oldest log files while there are too many.
     */
    private synchronized static void trimLogFiles(File dir) {
        try {
            Calendar oldestFileDate = Calendar.getInstance(A35LogFileHelper.locale);
            // Epoch 0 marks that no oldest file has been found yet. With files dated day 3 and
            // then day 1, the day 3 file takes the slot first and the day 1 file replaces it.
            oldestFileDate.setTimeInMillis(0);

            Calendar currentDate = Calendar.getInstance(A35LogFileHelper.locale);
            File oldestFile = null;
            List<File> filesToPurge = new ArrayList<>();
            int count = 0;

            for (File f : dir.listFiles()) {
                String fileName = f.getName();
                if (fileHelper.isIgnoredFile(fileName)) {
                    filesToPurge.add(f);
                    continue;
                }

                // The count includes files whose names fail to parse; those files are purged below
                // and the count drops for each one deleted.
                count++;
                final Date fileDate = fileHelper.parseFileDate(fileName);
                if (fileDate != null) {
                    currentDate.setTime(fileDate);

                    long currentFileLongDate = fileDate.getTime();
                    long oldestFileLongDate = oldestFileDate.getTime().getTime();
                    if (oldestFileLongDate == 0
                            || currentFileLongDate < oldestFileLongDate) {
                        oldestFile = f;
                        oldestFileDate.setTime(fileDate);
                    }
                } else {
                    filesToPurge.add(f);
                }
            }

            for (File f : filesToPurge) {
                boolean didDelete = purgeFile(f, dir);
                if (didDelete) {
                    count--;
                }
            }

            //too many files
            if (count > maxLogFiles) {
                if (logLevel >= 5) {
                    Log.v(tag, "There are too many files, attempting to delete oldest Log file");
                }
                if (oldestFile != null) {
                    removeFileAndTrim(oldestFile, dir, count);
                }
            }

        } catch (Exception e) {
            if (logLevel >= 2) {
                Log.e(tag, e.getMessage());
            }
        }
    }

    private static boolean purgeFile(File f, File dir) {
        // A count of 0 keeps removeFileAndTrim from starting another trim pass.
        return removeFileAndTrim(f, dir, 0);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    static void logErrorWithException(String tag, String msg, Exception e) {
        if (getCurrentLogLevel() >= 2) {
            Log.e(tag, msg + e.getMessage(), e);
        }
    }

    static void logVerbose(String tag, String msg) {
        if (getCurrentLogLevel() >= 5) {
            Log.v(tag, msg);
        }
    }

    @NonNull
    public static IA35LogListener getA35LogsListener() {
        return a35LogListener;
    }

    @WorkerThread
    @Nullable
    public synchronized static List<File> getAvailableLogFiles() {
        try {
            File dir = new File(externalDir + "/" + logFolderName);
            // listFiles returns null when the folder is missing or cannot be listed, and that case
            // returns null rather than an empty list.
            if (dir.listFiles() == null) {
                //no files found
                return null;
            }

            Calendar oldestFileDate = Calendar.getInstance(A35LogFileHelper.locale);
            Calendar currentDate = Calendar.getInstance(A35LogFileHelper.locale);
            List<File> availableLogs = null;
            for (File f : dir.listFiles()) {
                String fileName = f.getName();
                if (fileHelper.isIgnoredFile(fileName)) {
                    continue;
                }

                Date fileDate = fileHelper.parseFileDate(fileName);
                if (fileDate != null) {
                    oldestFileDate.setTime(fileDate);
                } else {
                    continue;
                }

                if (availableLogs == null) {
                    availableLogs = new ArrayList<>();
                    availableLogs.add(f);
                } else {
                    availableLogs.add(f);
                    // Insertion keeps the list newest first. The new file is appended, then moved
                    // in front of the first entry older than it: with [day5, day2], adding day3
                    // gives [day5, day2, day3], and day2 at index 1 is older, so the result is
                    // [day5, day3, day2].
                    for (File file : availableLogs) {
                        final Date availableFileDate = fileHelper.parseFileDate(file.getName());
                        if (availableFileDate != null) {
                            currentDate.setTime(availableFileDate);
                            if (fileDate.getTime() > availableFileDate.getTime()) {
                                // Newest first: f moves from the end to before the first older file.
                                int insertIndex = availableLogs.indexOf(file);
                                availableLogs.remove(f);
                                availableLogs.add(insertIndex, f);
                                break;
                            }
                        }
                    }

                    // At most one file is added per step, so removing index maxLogFiles, the
                    // oldest entry beyond the cap, keeps the list at maxLogFiles entries.
                    if (availableLogs.size() > maxLogFiles) {
                        availableLogs.remove(maxLogFiles);
                    }
                }
            }

            if (availableLogs != null) {
                return availableLogs;
            }
        } catch (Exception e) {
            if (logLevel >= 2) {
                Log.e(tag, e.getMessage());
            }
        }

        return null;
    }

    public static int getCurrentLogLevel() {
        return logLevel;
    }

    /**
     * Returns a list of the most recent log entries, up to maxCrumbs.
     */
    public static List<String> getLogCrumbList() {
        if (logCrumbs == null) {
            logCrumbs = new ArrayList<>();
        }

        return logCrumbs;
    }


    private static synchronized void postToHandler(
            final String level,
            final String tag,
            final String msg,
            final Exception e,
            final boolean sentToServer) {
        // Without a handler nothing is written to file. With one, the Runnable runs writeToFile on
        // the handler's thread, away from the caller.
        if (handler == null) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                writeToFile(level, tag, msg, e, sentToServer);
            }
        });
    }

    private static synchronized void writeToFile(
            final String level,
            final String tag,
            final String msg,
            final Exception e,
            final boolean sentToServer) {
        if (!fileLogEnabled) {
            return;
        }

        if (!externalDir.canWrite()) {
            // Write to External Storage is NOT Permitted!
            if (logLevel >= 2) {
                Log.e(tag, "Manifest is Missing Permission to Write to External Storage");
            }
            return;
        }

        try {
            String appFolderDirName = externalDir + "/" + logFolderName;
            File logFolder = A35LogFileHelper.createDirectory(tag, appFolderDirName);
            if (logFolder == null) {
                return;
            }

            String filePath = appFolderDirName + "/" + fileHelper.getFileName();
            File logFile = A35LogFileHelper.createLogFile(tag, filePath);
            if (logFile == null) {
                return;
            }

            // Trimming after every append keeps the folder near maxLogFiles as new entries arrive.
            fileHelper.appendLine(logFile, level, tag, msg, ":");
            trimLogFiles(logFolder);
        } catch (Throwable t) {
            if (logLevel >= 2) {
                Log.e(tag, "Error Writing to External Storage: " + t.getMessage());
            }
        }
    }

    public static void setCurrentLogLevel(int logLevel) {
        A35Log.logLevel = logLevel;
    }

    public static void setA35LogsListener(IA35LogListener listener) {
        a35LogListener = listener;
    }

    public static void setCrumbsEnabled(boolean enabled) {
        crumbsEnabled = enabled;
    }

    /**
     * Entries are written to files on the given handler's thread; null turns file logging off.
     */
    public static void setFileLogHandler(Handler fileLogHandler) {
        handler = fileLogHandler;
        // Setting a handler and enabling file logging happen together, so a null handler also
        // makes any queued writes return early.
        fileLogEnabled = fileLogHandler != null;
    }

    public static void v(String tag, String message) {
        addCrumb(tag, message);
        // The crumb is recorded above whatever the level; only logcat and file output wait for
        // level 5 or higher.
        if (logLevel >= 5) {
            Log.v(tag, message);
            postToHandler("V", tag, message, null, false);
        }
    }

    public static void e(String tag, String msg, Exception e) {
        e(tag, msg, e, false);
    }

    public static void e(String tag, String exceptionText, Exception ex, boolean upload) {
        addCrumb(tag, exceptionText);
        if (logLevel >= 2) {
            Log.e(tag, exceptionText, ex);
            postToHandler("E", tag, exceptionText, ex, upload);
        }

        // The upload path is reached even when the level keeps this entry out of logcat and the
        // files.
        if (!upload || a35LogListener == null) {
            return;
        }

        synchronized (lock) {
            List<File> logFiles = getAvailableLogFiles();
            // When only one source is empty it is replaced by an empty list, so the listener never
            // receives null; when both are empty nothing is sent.
            boolean uploadLogFilesNull = logFiles == null || logFiles.isEmpty();
            List<String> logCrumbs = getLogCrumbList();
            boolean uploadLogCrumbsNull = logCrumbs == null || logCrumbs.isEmpty();
            if (uploadLogFilesNull && uploadLogCrumbsNull) {
                return;
            } else if (uploadLogFilesNull) {
                //send crumbs
                logFiles = new ArrayList<>();
            } else if (uploadLogCrumbsNull) {
                //send only log files
                logCrumbs = new ArrayList<>();
            }

            // sendToServer runs while the lock is held, so no crumb can be added during the call.
            a35LogListener.sendToServer(logFiles, logCrumbs);
        }
    }

    /**
     * fileCount is the caller's count before this deletion. It drops by one only if the delete
     * succeeds, and another trim runs only if the count is still over maxLogFiles.
     */
    private static boolean removeFileAndTrim(File f, File dir, int fileCount) {
        boolean didDelete = false;
        String fileName = f.getName();
        try {
            if (logLevel >= 5) {
                Log.v(tag, "Removing oldest File in directory: "
                        + dir
                        + " deleting file: "
                        + f);
            }
            didDelete = A35LogFileHelper.deleteFile(f);
            if (didDelete) {
                fileCount--;
            }

            if (fileCount > maxLogFiles) {
                trimLogFiles(dir);
            }

        } catch (Exception e) {
            if (logLevel >= 2) {
                Log.e(tag, "Error deleting File: " + fileName);
                Log.e(tag, e.getMessage(), e);
            }
        }

        return didDelete;
    }

    /**
     * Source retention keeps this annotation out of the compiled classes; it only marks level
     * parameters for tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {}
}
