/*
 * Robolectric tests of the launch flow. Each test starts the app through launchApp against the
 * shared stub server, then follows the splash screen to the main screen, to an error or update
 * dialog, or to an info detail. Waiting is done with runLooperUntil, because screens and dialogs
 * appear only after the app's network requests return.
 */
package com.aldario.yourappstudio

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.aldario.yourappstudio.activities.InfoDetailActivity
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.extensions.getExtraOrNull
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.InfoModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Waits until the latest dialog's message view exists, because the dialog appears only after
     * the app's network work, then returns that view's text.
     */
    private fun dialogMessage() =
        runLooperUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }.text.toString()

    @Test
    fun splashOpensMainWithTheBusinessDrawer() {
        val main = openNext(launchApp()) as MainActivity
        // The drawer items arrive asynchronously, so the looper runs until the list is non-empty
        // before its labels are checked.
        runLooperUntil { main.getDrawerItemList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Info", "Media", "League Rules", "Handbook", "Scoring", "Preferences", "Legal"),
            main.getDrawerItemList().map { it.getLabel() })
        assertEquals("Info", main.supportActionBar!!.title)
        assertEquals(Color.parseColor("#1E3A8A"), main.window.statusBarColor)
    }

    @Test
    fun serverDownShowsTheCategoriesError() {
        // With the server stopped the categories request fails. Restarting it in finally keeps the
        // shared server up for the other tests, even when the assertion fails.
        TestServer.server.stop()
        try {
            launchApp()
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unable_to_load_categories), dialogMessage())
        } finally {
            TestServer.server.restart()
        }
    }

    @Test
    fun minimumVersionAboveTheAppsAsksForTheUpdate() {
        // The stub server's minimum Android version is "1.0.0". Because 0.9.0 is below it, the
        // splash must demand the update.
        YAApplication.appVersion = "0.9.0"
        val splash = launchApp()
        assertEquals("New Version of the app is now available, this is a required update", dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the positive button's click handler run and start its VIEW intent before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).nextStartedActivity.action)
    }

    @Test
    fun startedWithAnInfoModelItOpensItsDetail() {
        // The launch intent carries an InfoModel and a link, which routes the splash to the detail
        // screen instead of the main one.
        val splash = launchApp { putExtra("key_selected_info_model", InfoModel()).putExtra("key_link_url", "page") }
        assertEquals(InfoDetailActivity::class.java.name, runLooperUntil { shadowOf(splash).nextStartedActivity }.component!!.className)
        // Taking an extra out removes that extra, not another one.
        assertEquals("page", splash.getExtraOrNull<String>("key_link_url", true))
        // The call above passed true, which took the extra off the intent, so reading it again
        // gives null.
        assertEquals(null, splash.intent.getStringExtra("key_link_url"))
    }
}
