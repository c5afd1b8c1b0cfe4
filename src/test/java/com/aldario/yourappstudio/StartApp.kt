/*
 * Helpers that start the real app under Robolectric the way a device would, plus a runner that
 * walks from the launcher activity to the main screen and its drawer. launchApp prepares process
 * state, permission, network and androidx.startup before it starts the launcher intent. openNext
 * and runLooperUntil poll the main looper while the app's real network threads reach the stub
 * server. showScreen prints the visible texts and writes one PNG per screen.
 */
package com.aldario.yourappstudio

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.utils.DeviceInfo
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The start (README "Start"): the real app under Robolectric against the stub API server, from the
 * launcher activity to the main screen; prints what each screen shows and saves it to target/screens/.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("API server: " + TestServer.server.apiUrl())
        val splash = launchApp()
        // The splash is captured only after it has started the main screen, so its last state is
        // what gets printed and saved.
        val main = openNext(splash)
        showScreen("splash", splash)
        // The main screen's list fills after its own request, so the looper runs until rcvInfo has
        // at least one row.
        runLooperUntil { main.findViewById<RecyclerView>(R.id.rcvInfo)?.takeIf { it.childCount > 0 } }
        showScreen("main", main)
        // Opening the drawer without animation and then idling leaves it fully open for the
        // capture.
        main.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the texts under navView are printed, but the PNG still shows the whole window.
        showScreen("drawer", main, main.findViewById(R.id.navView))
    }
}

/**
 * As Android installs and starts the app on a device on Wi-Fi: its normal permission granted, the
 * network's capabilities known, the startup provider, then the launcher activity.
 */
fun launchApp(extras: Intent.() -> Unit = {}): Activity {
    // Reading the lazy server starts it and sets the API URL property before the app reads it.
    TestServer.server
    // A new process: the device info singleton reads this start's network again, and no activity of
    // an earlier start listens for the return to the foreground.
    DeviceInfo::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    YAApplication.appForegroundListenerList.clear()
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    val network = app.getSystemService(ConnectivityManager::class.java)
    // The active network is reported as Wi-Fi.
    shadowOf(network).setNetworkCapabilities(network.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    // Runs the androidx.startup initializers, as the provider would before any activity on a
    // device.
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    // The launch intent is the package's launcher entry. Extras are applied to it, which lets
    // tests route the splash.
    return startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras))
}

/** Runs the looper until [from] starts its next activity, then starts that one. */
fun openNext(from: Activity): Activity = startActivity(runLooperUntil { shadowOf(from).nextStartedActivity })

/**
 * The intent must be explicit, because its component's class name picks the activity class. setup
 * takes the activity through create, start and resume.
 */
@Suppress("UNCHECKED_CAST")
fun startActivity(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

/** Runs the main looper, its clock moving, while the app's network threads work, until [what] gives a value. */
fun <T> runLooperUntil(what: () -> T?): T {
    // Each round advances the looper clock 100 ms, then sleeps 25 ms of real time so background
    // threads can progress. 1200 rounds give 120 s of looper time and about 30 s of sleep before
    // giving up.
    repeat(1200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The first non-null value returns from runLooperUntil itself, which ends the loop.
        what()?.let { return it }
        Thread.sleep(25)
    }
    throw AssertionError("the app did not get there")
}

/**
 * Prints the title and the texts under root, then draws the whole decorView, not root, into a PNG
 * named after the screen.
 */
fun showScreen(name: String, activity: Activity, root: View = activity.window.decorView) {
    // The cast requires an AppCompatActivity. When the action bar has no title, the activity title
    // is used.
    println("== $name: " + ((activity as AppCompatActivity).supportActionBar?.title ?: activity.title))
    printViews(root)
    val view = activity.window.decorView
    // The decor view must already be laid out, because a zero width or height makes createBitmap
    // throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // The path is relative to the working directory.
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/**
 * Hidden views are skipped together with their subtrees. A RecyclerView prints one line per row,
 * so its case must come before the general ViewGroup case.
 */
private fun printViews(view: View) {
    if (!view.isShown) return
    when (view) {
        is RecyclerView -> {
            println("  " + view.resources.getResourceEntryName(view.id) + " rows:")
            view.children.forEach { println("    " + texts(it).joinToString(" | ")) }
        }
        is TextView -> if (view.text.isNotBlank()) println("  " + view.text)
        is ViewGroup -> view.children.forEach { printViews(it) }
    }
}

/**
 * Collects the non-blank texts of shown TextViews, depth first. For example, a row holding "Draft
 * Day" and a blank TextView gives ["Draft Day"].
 */
private fun texts(view: View): List<String> = when {
    !view.isShown -> listOf()
    view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
    view is ViewGroup -> view.children.flatMap { texts(it).asSequence() }.toList()
    else -> listOf()
}
