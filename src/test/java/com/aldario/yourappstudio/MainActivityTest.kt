package com.aldario.yourappstudio

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.fragments.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The drawer slides shut as it is drawn (its parent calls computeScroll then). */
    private fun DrawerLayout.waitClosed() = runLooperUntil { computeScroll(); takeIf { !isDrawerOpen(GravityCompat.START) } }

    @Test
    fun drawerClickSwapsTheFragmentAndTitle() {
        val main = openNext(launchApp()) as MainActivity
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        val rows = main.findViewById<RecyclerView>(R.id.lstMenuItems)
        runLooperUntil { rows.takeIf { it.childCount > 0 } }
        drawer.openDrawer(GravityCompat.START, false)
        rows.children.first { it.findViewById<TextView>(R.id.txtMenuName)?.text == "Preferences" }.performClick()
        runLooperUntil { main.supportFragmentManager.fragments.singleOrNull { it.isVisible } as? NotificationsFragment }
        assertEquals("Notification Preferences", main.supportActionBar!!.title)
        drawer.waitClosed()
    }

    @Test
    fun backClosesTheDrawerThenTwoBacksExit() {
        val main = openNext(launchApp()) as MainActivity
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        drawer.openDrawer(GravityCompat.START, false)
        main.onBackPressed()
        drawer.waitClosed()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
