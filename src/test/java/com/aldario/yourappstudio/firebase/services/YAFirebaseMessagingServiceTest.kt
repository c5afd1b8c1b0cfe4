/*
 * Drives the messaging service directly with messages built in the test and checks the three ways
 * out of it. A push while the app is in the foreground becomes a PushReceived bus event, and a
 * push in the background becomes a posted notification. A new token is stored, broadcast locally
 * and sent to the API server together with the subscribed category ids. The service works
 * asynchronously, so each assertion waits through runLooperUntil, whose result is the first
 * non-null value of its block.
 */
package com.aldario.yourappstudio.firebase.services

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aldario.a35busprovider.bus.BusProvider
import com.aldario.yourappstudio.TestServer
import com.aldario.yourappstudio.runLooperUntil
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.events.PushReceived
import com.aldario.yourappstudio.helpers.YAJSONHelper
import com.aldario.yourappstudio.models.CategoryModel
import com.aldario.yourappstudio.utils.getFirebaseToken
import com.aldario.yourappstudio.utils.setHasDownloadedInitialCategories
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google's servers are not here: each test plays them by building the RemoteMessage itself. */
@RunWith(RobolectricTestRunner::class)
class YAFirebaseMessagingServiceTest {
    /**
     * Robolectric's setupService creates the service and runs its onCreate, so its context can
     * hand out system services further down.
     */
    private val service = Robolectric.setupService(YAFirebaseMessagingService::class.java)

    /**
     * Builds a data-only message in the form the service receives; the pairs become its data map,
     * and if a key is repeated the last value wins.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun foregroundPushReachesTheResumedMainActivity() {
        // The value is not used; the line is there only for the access, which has to happen before
        // the activity and the service start calling the server.
        TestServer.server
        // setup() takes MainActivity through to resumed, so a live activity exists to take the
        // push.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        YAApplication.application.onForeground()
        val received = ArrayList<PushReceived>()
        // Otto finds handlers through the @Subscribe annotation, so an anonymous object with one
        // annotated method is enough to collect the events.
        val subscriber = object { @Subscribe fun on(event: PushReceived) { received.add(event) } }
        BusProvider.registerForEvents(subscriber)

        service.onMessageReceived(push("infoId" to "501", "contentTitle" to "Kickoff"))

        // The id arrives as the string "501" and has to come out as the int 501 on the event's
        // info model.
        assertEquals(501, runLooperUntil { received.firstOrNull() }.infoModel.id)
        BusProvider.unregisterForEvents(subscriber)
    }

    @Test
    fun backgroundPushPostsNotificationWithActions() {
        val base = TestServer.server.baseUrl()
        YAApplication.application.onBackground() // static state: a test before may have left the app in front
        // groupingKey "2" is expected to name the notification channel, and both URLs point at
        // files the stub server serves, so the downloads can succeed.
        service.onMessageReceived(push(
            "infoId" to "501", "contentTitle" to "Kickoff", "contentText" to "Tonight", "groupingKey" to "2",
            "subActions" to "[1,3]", "actionUrlToOpen" to "${base}files/page.html",
            "notifyUIStyle" to "1", "expandedLargeImageUrl" to "${base}files/logo.png"))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The test does not assume the notification is posted at once, so it waits for the first
        // notification to appear in the shadow manager.
        val notification = runLooperUntil { shadowOf(manager).allNotifications.firstOrNull() }
        assertEquals("Kickoff", shadowOf(notification).contentTitle)
        assertEquals(listOf("See details", "Open link"), notification.actions.map { it.title.toString() })
        // the large icon comes from the info's category image, the big picture from the payload
        assertNotNull(notification.getLargeIcon())
        assertNotNull(manager.getNotificationChannel("2"))
    }

    @Test
    fun newTokenIsStoredBroadcastAndRegistered() {
        val server = TestServer.server
        YAApplication.viewModel.setCategoryList(YAJSONHelper.fromJson("""[{"id": 1}, {"id": 3}]""",
            object : TypeToken<androidx.databinding.ObservableArrayList<CategoryModel>>() {}.type)
                as androidx.databinding.ObservableArrayList<CategoryModel>)
        setHasDownloadedInitialCategories(true)
        var broadcast: Intent? = null
        // The receiver must be registered before onNewToken runs, or the broadcast for
        // action_registration_update would be missed.
        LocalBroadcastManager.getInstance(service).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcast = intent }
        }, IntentFilter("action_registration_update"))

        service.onNewToken("token-7")

        assertEquals("token-7", getFirebaseToken())
        // Earlier tests may have left requests in the server's log, so the PUT is picked out by
        // its method and the token rather than by its position.
        val put = runLooperUntil { server.received().lastOrNull { it.method == "PUT" && it.body.contains("token-7") } }
        // The match is on exact text, so the body must hold the ids from the category list set
        // above in compact form, with no spaces.
        assertTrue(put.body.contains("\"categories\":[1,3]"))
        assertEquals("token-7", broadcast?.getStringExtra("key_token"))
        assertTrue(YAApplication.hasRegisteredPushAtLeastOnce)
    }
}
