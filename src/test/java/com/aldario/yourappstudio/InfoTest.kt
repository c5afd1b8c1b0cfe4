/*
 * End-to-end Robolectric tests for the info list and detail screens, run against TestServer and
 * the app database. Each test launches the app, opens MainActivity and waits until
 * InfoListFragment shows five items. It then drives filtering, search, reloads and push handling
 * through the real views. The detail tests open the first item and exercise the RSVP dialog:
 * validation messages, cancel resetting the form, storing confirm and decline, what a decline
 * sends, and surviving rotation. Loads and database writes finish asynchronously, so every wait
 * goes through runLooperUntil, which retries its block until the result is non-null.
 */
package com.aldario.yourappstudio

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldario.yourappstudio.activities.InfoDetailActivity
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.activities.WebViewActivity
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.data.database.YADatabase
import com.aldario.yourappstudio.dialogfragments.RSVPDialog
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.fragments.InfoListFragment
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.RsvpInfoModel
import com.aldario.yourappstudio.utils.getUserUnappliedFilterCategories
import com.aldario.yourappstudio.viewmodels.InfoListViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    private val server = TestServer.server
    /**
     * A getter rather than a stored value, so each use gets the instance that exists after
     * newProcess cleared the old one.
     */
    private val dao get() = YADatabase.getInstance(YAApplication.application).rsvpInfoDAO
    private lateinit var main: MainActivity
    private lateinit var list: InfoListViewModel

    // A new process opens its own database.
    @Before
    fun newProcess() = ReflectionHelpers.setStaticField(YADatabase::class.java, "instance", null)

    private fun openList(): RecyclerView {
        main = openNext(launchApp()) as MainActivity
        return runLooperUntil {
            // Returns null while the fragment is missing, so the wait goes on. The view model
            // comes from a provider scoped to that fragment.
            val fragment = main.supportFragmentManager.fragments.filterIsInstance<InfoListFragment>().singleOrNull() ?: return@runLooperUntil null
            list = ViewModelProvider(fragment)[InfoListViewModel::class.java]
            // Ready only when five items are visible and the RecyclerView has laid out rows; five
            // is the number of items the tests expect the server to return.
            main.findViewById<RecyclerView>(R.id.rcvInfo).takeIf { list.visibleInfoItemList.size == 5 && it.childCount > 0 }
        }
    }

    private fun reloads(action: () -> Unit) {
        // Clearing first means the wait below can only end on a fresh load and never on the old
        // list.
        list.infoItemList.clear()
        action()
        runLooperUntil { list.infoItemList.takeIf { it.size == 5 } }
    }

    @Test
    fun listLoadsFiltersSearchesAndReloads() {
        val rcv = openList()
        // The first item is expected to belong to the Events category.
        assertEquals("Events", list.infoItemList[0].category!!.categoryName)

        shadowOf(main).clickMenuItem(R.id.action_filter)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow
        // Tapping the second popup entry toggles one category. The asserts then check its effect
        // on the visible items and on the stored unapplied categories.
        runLooperUntil { popup.listView?.getChildAt(1) }.performClick()
        assertEquals(listOf(503, 504), list.visibleInfoItemList.map { it.id })
        assertEquals("[2]", getUserUnappliedFilterCategories())
        // The first of the two remaining rows opens a web view, not the detail screen.
        runLooperUntil { rcv.takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        (main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("deadline", false)
        // The query narrows the two filtered items to the one matching the text.
        assertEquals(listOf(504), list.visibleInfoItemList.map { it.id })
        runLooperUntil { rcv.takeIf { it.childCount == 1 } }.getChildAt(0).performClick()
        // This row opens the detail screen for a result, which the list reacts to further down.
        val detail = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(InfoDetailActivity::class.java.name, detail.component!!.className)

        // A RESULT_OK from the detail screen reloads the list, and so does swipe-to-refresh. The
        // refresh listener is read from SwipeRefreshLayout's private mListener field because the
        // view has no getter for it.
        reloads { shadowOf(main).receiveResult(detail, Activity.RESULT_OK, null) }
        reloads { ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(main.findViewById(R.id.srlInfoList), "mListener").onRefresh() }
        val label = main.findViewById<View>(R.id.txtNewInfo)
        // Ordinary reloads leave the new-info label hidden.
        assertTrue(!label.isShown)
        val item = list.infoItemList[0]
        // A push carrying an existing item reloads the list and shows the label; tapping the label
        // hides it again.
        reloads { main.onFirebasePUSHInfoModelReceived(item) }
        assertTrue(label.isShown)
        label.performClick()
        runLooperUntil { label.takeIf { !it.isShown } }
    }

    private fun openDetail(): InfoDetailActivity {
        // The first row starts the detail screen for a result, and that intent is then started as
        // a real activity.
        openList().getChildAt(0).performClick()
        return startActivity(shadowOf(main).nextStartedActivityForResult.intent) as InfoDetailActivity
    }

    /**
     * The click goes to the parent of the RSVP text, which is the view that takes the tap; the
     * dialog is a fragment, found once it is attached.
     */
    private fun InfoDetailActivity.rsvp(): RSVPDialog {
        (findViewById<View>(R.id.txtRSVP).parent as View).performClick()
        return runLooperUntil { supportFragmentManager.fragments.filterIsInstance<RSVPDialog>().singleOrNull() }
    }

    /**
     * Fills both fields; the attendees field gets empty text unless a count is given.
     */
    private fun RSVPDialog.type(name: String, attendees: String = "") {
        requireView().findViewById<EditText>(R.id.txtFullName).setText(name)
        requireView().findViewById<EditText>(R.id.txtNumAttendees).setText(attendees)
    }

    /**
     * A null entry means the field has no error set.
     */
    private fun RSVPDialog.errors() = listOf(R.id.txtFullName, R.id.txtNumAttendees).map { requireView().findViewById<EditText>(it).error?.toString() }

    @Test
    fun confirmAndDeclineAreStoredAndSent() {
        val detail = openDetail()
        // Set to 500 while confirming and back to 0 in finally, so later steps and tests get
        // normal responses.
        server.failWith = 500
        try {
            // Confirms 3 attendees while sends fail: an error dialog appears, but the answer is
            // still stored for item 501.
            detail.rsvp().apply { type("Ann Lee", "3") }.confirmClicked()
            assertEquals(detail.getString(R.string.failed_to_send_rsvp_response),
                runLooperUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) }.text.toString())
        } finally {
            server.failWith = 0
        }
        assertEquals(listOf(Triple(501, 3, false)), runBlocking { dao.getAllRsvpInfoModels() }.map { Triple(it.infoID, it.numAttendees, it.declined) })

        // Counts the requests made so far, so only those made by the decline are looked at.
        val before = server.received().size
        detail.rsvp().declineClicked()
        // The last request whose path contains rsvp, parsed as JSON.
        val sent = JsonParser.parseString(runLooperUntil { server.received().drop(before).lastOrNull { "rsvp" in it.path() } }.body()).asJsonObject
        // A decline sends the stored name with attending and numberOfAttendees both 0. The stored
        // row for 501 is replaced rather than a second one added.
        assertEquals(listOf("Ann Lee", "0", "0", "501"), listOf("name", "attending", "numberOfAttendees", "infoID").map { sent[it].asString })
        assertEquals(listOf(Triple(501, 0, true)), runBlocking { dao.getAllRsvpInfoModels() }.map { Triple(it.infoID, it.numAttendees, it.declined) })

        detail.onBackPressed()
        // The detail screen returns RESULT_OK, which makes the list reload.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }

    @Test
    fun invalidEntriesAreRefusedAndCancelResets() {
        val detail = openDetail()
        var dialog = detail.rsvp()
        dialog.type("Ann Lee")
        // Cancelling a first-time RSVP clears the name, as the reopened dialog shows.
        dialog.requireDialog().cancel()
        dialog = detail.rsvp()
        assertEquals("", dialog.requireView().findViewById<EditText>(R.id.txtFullName).text.toString())

        // Two characters is too short, and the decline tap is refused as well.
        dialog.type("Al", "2")
        dialog.confirmClicked()
        dialog.declineClicked()
        assertEquals(listOf("Please enter a longer name", null), dialog.errors())
        // 41 characters is too long.
        dialog.type("A".repeat(41), "2")
        dialog.confirmClicked()
        assertEquals(listOf("Please enter a shorter name", null), dialog.errors())
        // Zero attendees is refused.
        dialog.type("Ann Lee", "0")
        dialog.confirmClicked()
        assertEquals(listOf(null, "Must have at least 1 attendee"), dialog.errors())
        // A count that is not a number is refused.
        dialog.type("Ann Lee", "x")
        dialog.confirmClicked()
        assertEquals(listOf(null, "Number format error"), dialog.errors())
        // Refused taps keep the dialog open and write nothing to the database.
        assertTrue(dialog.isAdded)
        assertTrue(runBlocking { dao.getAllRsvpInfoModels() }.isEmpty())
        // Refused taps leave a first-time RSVP to be reset by the cancel.
        dialog.requireDialog().cancel()
        assertEquals("", detail.rsvp().requireView().findViewById<EditText>(R.id.txtFullName).text.toString())
    }

    @Test
    fun rsvpDialogOutlivesARotation() {
        openList().getChildAt(0).performClick()
        // Built through a controller so recreate can destroy and rebuild the activity the way a
        // rotation does.
        val controller = Robolectric.buildActivity(InfoDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        controller.get().rsvp()
        controller.recreate()
        // The restored dialog is found again in the new activity's fragment manager, and
        // confirming it still works.
        runLooperUntil { controller.get().supportFragmentManager.fragments.filterIsInstance<RSVPDialog>().singleOrNull() }.apply { type("Ann Lee", "2") }.confirmClicked()
        // The write is asynchronous, so the DAO is polled until a row appears.
        assertEquals(listOf(501 to 2), runLooperUntil { runBlocking { dao.getAllRsvpInfoModels() }.map { it.infoID to it.numAttendees }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anEventWithoutAnEndGoesToTheCalendarWithoutOne() {
        // Only id, title and start are given; every other field keeps its default, including the
        // end.
        val info = Gson().fromJson("""{"id":7,"title":"Kickoff","startDateTime":1898951400}""", InfoModel::class.java)
        val detail = startActivity(Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity::class.java)
            .putExtra("key_selected_info_model", info)) as InfoDetailActivity
        detail.eventDateClicked()
        val calendar = shadowOf(detail).nextStartedActivity
        // The calendar intent carries a begin time and no end extra at all.
        assertTrue(calendar.hasExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME) && !calendar.hasExtra(CalendarContract.EXTRA_EVENT_END_TIME))
    }

    @Test
    fun storedRsvpsAreAttachedAndStaleOnesDeleted() {
        runBlocking {
            // One stored answer for item 502, which the list loads, and one for 999, which it does
            // not.
            dao.insertRsvpInfoModel(RsvpInfoModel(502).apply { fullName = "Ann Lee"; numAttendees = 2 })
            dao.insertRsvpInfoModel(RsvpInfoModel(999))
        }
        openList()
        // Loading the list deletes stored rows for items that are not present, leaving only 502.
        runLooperUntil { runBlocking { dao.getAllRsvpInfoModels() }.map { it.infoID }.takeIf { it == listOf(502) } }
        // The kept row is also attached to its item.
        assertEquals(2, list.infoItemList.single { it.id == 502 }.rsvpInfoModel!!.numAttendees)
    }
}
