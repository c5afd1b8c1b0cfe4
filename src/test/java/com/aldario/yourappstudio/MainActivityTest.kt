/*
 * Robolectric tests of MainActivity's navigation and lifecycle. Choosing a drawer row swaps the
 * fragment and the toolbar title. Returning from the background without a connection shows an
 * error dialog. The info badge counts pushes while another section is shown. Menu items without an
 * id are declined, and back closes the drawer before two more presses finish the activity. Drawer
 * rows are found by their visible label, so the tests depend on the labels the app shows.
 */
package com.aldario.yourappstudio

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.fragments.InfoListFragment
import com.aldario.yourappstudio.fragments.NotificationsFragment
import com.aldario.yourappstudio.models.InfoModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The drawer slides shut as it is drawn (its parent calls computeScroll then). */
    private fun DrawerLayout.waitClosed() = runLooperUntil { computeScroll(); takeIf { !isDrawerOpen(GravityCompat.START) } }

    private fun RecyclerView.choose(label: String) =
        runLooperUntil { children.firstOrNull { it.findViewById<TextView>(R.id.txtMenuName)?.text == label } }.performClick()

    @Test
    fun drawerClickSwapsTheFragmentAndTitleAndTheAppGoesToTheBackgroundAndBack() {
        val splash = launchApp()
        // The main screen is built from the intent the splash started, so it gets the same extras.
        val controller = Robolectric.buildActivity(MainActivity::class.java, runLooperUntil { shadowOf(splash).nextStartedActivity }).setup()
        // The splash finished itself when it opened the main screen: Android takes it down.
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(splash); callActivityOnStop(splash); callActivityOnDestroy(splash) }
        val main = controller.get()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false)
        main.findViewById<RecyclerView>(R.id.lstMenuItems).choose("Preferences")
        // Waits until NotificationsFragment is the only visible fragment, which is where the
        // Preferences row leads.
        runLooperUntil { main.supportFragmentManager.fragments.singleOrNull { it.isVisible } as? NotificationsFragment }
        assertEquals("Notification Preferences", main.supportActionBar!!.title)
        // The selection also has to close the drawer.
        drawer.waitClosed()

        // The activity goes to the background before the network is removed, so the connection
        // check happens on return.
        controller.pause().stop()
        // The connection drops while the app is away: coming back, the app says so.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Advances the main looper by a second while the activity is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Restart before resume, the order a stopped activity goes through when it comes back.
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.error_no_internet_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun pushesAwayFromInfoCountOnTheInfoBadgeUntilInfoIsChosen() {
        val main = openNext(launchApp()) as MainActivity
        val rows = main.findViewById<RecyclerView>(R.id.lstMenuItems)
        // The Info row is the first drawer row; its badge text is polled until it equals count.
        fun badgeShows(count: String) = runLooperUntil { rows.getChildAt(0).findViewById<TextView>(R.id.txtNotificationCount).takeIf { it.text == count } }
        rows.choose("Media")
        // Pushes that arrive while Media is shown add to the badge. Choosing Info resets it to 0,
        // and a later push counts up from there.
        repeat(2) { main.onFirebasePUSHInfoModelReceived(InfoModel()) }
        badgeShows("2")
        rows.choose("Info")
        badgeShows("0")
        rows.choose("Media")
        main.onFirebasePUSHInfoModelReceived(InfoModel())
        badgeShows("1")
    }

    @Test
    fun menuItemsWithoutAnIdAreHandled() {
        val main = openNext(launchApp()) as MainActivity
        val info = runLooperUntil { main.supportFragmentManager.fragments.filterIsInstance<InfoListFragment>().singleOrNull() }
        // RoboMenuItem() has no id set, so both handlers must return false and leave the item
        // unhandled.
        assertFalse(info.onOptionsItemSelected(RoboMenuItem()))
        assertFalse(main.onOptionsItemSelected(RoboMenuItem()))
    }

    @Test
    fun backClosesTheDrawerThenTwoBacksExit() {
        val main = openNext(launchApp()) as MainActivity
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.START, false)
        // The first back only closes the drawer.
        main.onBackPressed()
        drawer.waitClosed()
        // The second back does not finish the activity; the third does.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
