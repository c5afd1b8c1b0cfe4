/*
 * Checks A35Log's file and crumb output, and how its locks interact. The first test logs one
 * verbose line with file writes posted to the main looper. It then finds that line in the only
 * listed file and at the end of the crumb list. The second test, from inside an upload callback,
 * parks another thread on the crumb lock and then checks that listing files from a third thread
 * still finishes within two seconds.
 */
package com.aldario.a35.a35logger.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class A35LogTest {

    @Test
    public void logLineReachesListedFileAndCrumbs() throws Exception {
        A35Log.setCurrentLogLevel(5);
        A35Log.setCrumbsEnabled(true);
        // The handler runs on the main looper, so idle() below performs the pending write before
        // the file is read.
        A35Log.setFileLogHandler(new Handler(Looper.getMainLooper()));

        A35Log.v("Tag", "hello file");
        shadowOf(Looper.getMainLooper()).idle();

        List<File> files = A35Log.getAvailableLogFiles();
        assertEquals(1, files.size());
        // The expected form is the level letter, the tag and the message, joined by colons.
        assertTrue(new String(Files.readAllBytes(files.get(0).toPath())).contains("V:Tag:hello file"));
        List<String> crumbs = A35Log.getLogCrumbList();
        // endsWith is used because the crumb may begin with more than the tag and the message.
        assertTrue(crumbs.get(crumbs.size() - 1).endsWith("Tag:hello file"));
    }

    /**
     * While an upload holds the crumb lock, a crumb from another thread waits for that lock
     * alone: listing the files, which the upload does under the lock, is not held up.
     */
    @Test
    public void crumbFromAnotherThreadDuringUploadLeavesFileListingFree() throws Exception {
        A35Log.setCurrentLogLevel(0);
        A35Log.setCrumbsEnabled(true);
        final boolean[] listed = new boolean[1];
        A35Log.setA35LogsListener(new IA35LogListener() {
            @Override
            public void sendToServer(List<File> logFiles, List<String> logCrumbs) {
                Thread crumb = new Thread(() -> A35Log.v("Tag", "crumb"));
                crumb.start();
                // BLOCKED means the thread waits on a monitor, here the crumb lock that the upload
                // callback is running under.
                while (crumb.getState() != Thread.State.BLOCKED) {
                    Thread.yield();
                }
                Thread files = new Thread(A35Log::getAvailableLogFiles);
                files.start();
                try {
                    // The wait is capped at two seconds: if listing also needed the crumb lock,
                    // the thread would still be alive and the test would fail instead of hanging.
                    files.join(2000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                listed[0] = !files.isAlive();
            }
        });
        // sendToServer has to run before this call returns; otherwise listed stays false and the
        // assertion fails.
        A35Log.e("Tag", "boom", null, true);
        assertTrue(listed[0]);
    }
}
