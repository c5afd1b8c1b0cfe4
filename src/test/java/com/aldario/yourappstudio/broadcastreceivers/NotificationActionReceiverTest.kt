/*
 * Tests of NotificationActionReceiver. Each action name, prefixed with the package and ".action.",
 * must start its matching intent built from the notification model's extras. An action that no
 * installed app can handle must end in a toast.
 */
package com.aldario.yourappstudio.broadcastreceivers

import android.content.Intent
import android.provider.CalendarContract
import com.aldario.yourappstudio.activities.SplashActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationActionReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The event runs from 1907776800000 to 1907789400000 ms since the epoch, which is 12,600,000
     * ms, or 3.5 hours, apart.
     */
    private val model = NotificationModel("", "Kickoff", "Tonight", 0, "2").apply {
        eventStartTime = 1907776800000L
        eventStopTime = 1907789400000L
        eventLocation = "Riverside Park"
        actionUrlToOpen = "http://127.0.0.1/files/page.html"
    }

    private fun receive(action: String): Intent? {
        // Both extras go on every action, so each case uses only what it needs.
        NotificationActionReceiver().onReceive(app, Intent("${app.packageName}.action.$action")
            .putExtra("key_info_notification_model", model).putExtra("key_selected_info_model", InfoModel()))
        // Takes and removes the latest started intent, or null when there is none, so each call
        // sees only its own action's intent.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachActionStartsItsIntent() {
        val calendar = receive("ADD_TO_CALENDAR_ACTION")!!
        assertEquals(Intent.ACTION_EDIT, calendar.action)
        assertEquals("Kickoff", calendar.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Riverside Park", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        assertEquals(model.actionUrlToOpen, receive("OPEN_URL_ACTION")!!.dataString)
        assertEquals("market://details?id=${app.packageName}", receive("OPEN_STORE_ACTION")!!.dataString)
        val details = receive("SEE_DETAILS_ACTION")!!
        assertEquals(SplashActivity::class.java.name, details.component?.className)
        assertNotNull(details.getSerializableExtra("key_selected_info_model"))
    }

    @Test
    fun toastsWhenNoAppHandlesTheAction() {
        // With activity checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, and the receiver then shows the toast.
        shadowOf(app).checkActivities(true)
        receive("OPEN_STORE_ACTION")
        assertEquals(app.getString(R.string.no_app_for_action), ShadowToast.getTextOfLatestToast())
    }
}
