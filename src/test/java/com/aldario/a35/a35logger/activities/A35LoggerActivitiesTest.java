/*
 * Robolectric tests for the logger's two screens. The log list sends only the files a user
 * selected to the registered IA35LogListener. The console shows the lines of the file named in its
 * intent and switches files when a new intent arrives. Both tests poll with waitForRows instead of
 * asserting right after setup. A35Log is static, so each test sets the level, handler and listener
 * it relies on before building the activity.
 */
package com.aldario.a35.a35logger.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldario.a35.a35logger.R;
import com.aldario.a35.a35logger.logging.A35Log;
import com.aldario.a35.a35logger.logging.IA35LogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class A35LoggerActivitiesTest {

    /** Loaders run on a background thread: lets the main looper run until the list has that many rows. */
    private static RecyclerView waitForRows(android.app.Activity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.logRecyclerId);
        // The loop stops after 200 rounds of 10 ms real sleep plus 20 ms of looper time. A list
        // that never reaches the count returns after roughly 2 s of real time, and the caller's
        // assertion then fails instead of hanging.
        for (int i = 0; i < 200 && list.getChildCount() != rows; i++) {
            Thread.sleep(10);
            // idleFor advances the paused main looper's clock, which runs whatever the background
            // loader posted in the meantime.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list;
    }

    @Test
    public void logsScreenHandsSelectedFilesToListener() throws Exception {
        // The test expects the verbose line below to be written at this level, which creates the
        // single file that becomes the list's one row.
        A35Log.setCurrentLogLevel(5);
        // File writes are posted to the main looper rather than a worker, so the idle() below
        // finishes them before the activity reads the file list.
        A35Log.setFileLogHandler(new Handler(Looper.getMainLooper()));
        A35Log.v("Tag", "line");
        shadowOf(Looper.getMainLooper()).idle();
        final List<File> sent = new ArrayList<>();
        A35Log.setA35LogsListener(new IA35LogListener() {
            @Override
            public void sendToServer(List<File> logFiles, List<String> logCrumbs) {
                // Only the files are recorded; logCrumbs are ignored.
                sent.addAll(logFiles);
            }
        });

        A35LoggerLogsActivity activity = Robolectric.buildActivity(A35LoggerLogsActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 1);
        assertEquals(1, list.getChildCount());

        // Sending with nothing selected shows a toast and never calls the listener.
        shadowOf(activity).clickMenuItem(R.id.logSendId);
        assertEquals(activity.getString(R.string.noLogSelectedString), ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        // Tapping the only row selects it. The sent list must then equal all available files,
        // which here is that one file.
        list.getChildAt(0).performClick();
        shadowOf(activity).clickMenuItem(R.id.logSendId);
        assertEquals(A35Log.getAvailableLogFiles(), sent);
    }

    private static Intent consoleIntent(String title, String lines) throws Exception {
        // The file is real because the console opens the path it gets from extra_filepath;
        // extra_title becomes the activity title.
        File file = File.createTempFile(title, ".log");
        FileWriter writer = new FileWriter(file);
        writer.write(lines);
        writer.close();
        return new Intent(RuntimeEnvironment.getApplication(), A35LoggerLogConsoleActivity.class)
                .putExtra("extra_filepath", file.getPath())
                .putExtra("extra_title", title);
    }

    @Test
    public void consoleShowsLinesOfFileAndOfANewIntentsFile() throws Exception {
        ActivityController<A35LoggerLogConsoleActivity> controller =
                Robolectric.buildActivity(A35LoggerLogConsoleActivity.class, consoleIntent("console", "first\nsecond\n")).setup();
        A35LoggerLogConsoleActivity activity = controller.get();
        // Two rows, one for each line: the trailing newline adds no empty row.
        RecyclerView list = waitForRows(activity, 2);

        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("console", activity.getTitle().toString());

        // newIntent goes to the running activity, which has to reload. The same RecyclerView then
        // holds one row with the other file's line, and the title changes too.
        controller.newIntent(consoleIntent("other", "third\n"));
        waitForRows(activity, 1);
        assertEquals("third", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("other", activity.getTitle().toString());
    }
}
