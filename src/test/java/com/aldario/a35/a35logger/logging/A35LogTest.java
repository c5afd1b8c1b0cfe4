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
        A35Log.setFileLogHandler(new Handler(Looper.getMainLooper()));

        A35Log.v("Tag", "hello file");
        shadowOf(Looper.getMainLooper()).idle();

        List<File> files = A35Log.getAvailableLogFiles();
        assertEquals(1, files.size());
        assertTrue(new String(Files.readAllBytes(files.get(0).toPath())).contains("V:Tag:hello file"));
        assertTrue(A35Log.getLogCrumbList().get(0).endsWith("Tag:hello file"));
    }
}
