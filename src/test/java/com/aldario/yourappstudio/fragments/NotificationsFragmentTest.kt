/*
 * Checks what NotificationsFragment sends when the user leaves it. With a token, it sends a PUT to
 * pushandroid with the ids still subscribed, a DELETE to push with the ids turned off, and it
 * stores the unsubscribed list. With a blank token, it shows a toast instead. showThenLeave
 * prepares both cases, and pausing the activity is what starts the save.
 */
package com.aldario.yourappstudio.fragments

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.aldario.yourappstudio.TestServer
import com.aldario.yourappstudio.runLooperUntil
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.helpers.YAJSONHelper
import com.aldario.yourappstudio.models.CategoryModel
import com.aldario.yourappstudio.utils.getUserUnsubscribedCategories
import com.aldario.yourappstudio.utils.setFirebaseToken
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    /** Shows the fragment over categories 1 and 2 (both subscribed), then pauses it: leaving saves. */
    private fun showThenLeave(clickRow: Int?) {
        YAApplication.viewModel.setCategoryList(YAJSONHelper.fromJson(
            """[{"id": 1, "name": "League News", "isSubscribed": true}, {"id": 2, "name": "Events", "isSubscribed": true}]""",
            object : TypeToken<ObservableArrayList<CategoryModel>>() {}.type) as ObservableArrayList<CategoryModel>)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = NotificationsFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment's root is expected to hold the RecyclerView as its first child.
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // Rows are bound only after layout, so the test waits until both rows exist before
        // clicking one.
        runLooperUntil { list.takeIf { it.childCount == 2 } }
        // Clicking a row turns its subscription off, so clicking row 1 unsubscribes id 2; null
        // leaves both subscribed.
        clickRow?.let { list.getChildAt(it).performClick() }
        controller.pause()
    }

    @Test
    fun leavingPutsSubscribedAndDeletesUnsubscribedIds() {
        val server = TestServer.server
        setFirebaseToken("token-9")
        // Requests from earlier tests stay in the server's log, so only the requests after this
        // count are compared.
        val before = server.received().size

        showThenLeave(clickRow = 1)

        // The save runs asynchronously, and the stored list becoming [2] is the sign that it has
        // finished before the calls are read.
        runLooperUntil { getUserUnsubscribedCategories().takeIf { it == "[2]" } }
        val calls = server.received().drop(before)
        assertEquals(listOf("PUT /v1/pushandroid", "DELETE /v1/push"), calls.map { "${it.method} ${it.path}" })
        assertEquals(true, calls[0].body.contains("\"categories\":[1]") && calls[1].body.contains("\"categories\":[2]"))
    }

    @Test
    fun blankTokenShowsTheToast() {
        TestServer.server
        // An empty token takes the error path, whose toast text is the unable_to_register string.
        setFirebaseToken("")
        showThenLeave(clickRow = null)
        assertEquals(YAApplication.application.getString(R.string.unable_to_register_selected_notification_prefs),
            runLooperUntil { ShadowToast.getTextOfLatestToast() })
    }
}
