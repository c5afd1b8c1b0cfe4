/*
 * Exercises the media list, the link viewer and the legal pager under Robolectric against the stub
 * server. host() places a fragment in a bare AppCompatActivity, and openLink() starts
 * WebViewActivity with the key_link_url extra. Loads that finish later are awaited by polling with
 * waitFor. The link test pins the content type that each URL gives: 0 for the html file and for a
 * plain site, 1 for mp4, 2 for pdf and 3 for txt.
 */
package com.aldario.yourappstudio.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.aldario.yourappstudio.TestServer
import com.aldario.yourappstudio.runLooperUntil
import com.aldario.yourappstudio.activities.PlayMediaActivity
import com.aldario.yourappstudio.activities.WebViewActivity
import com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.viewmodels.MediaListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * Read when the test object is built, so the shared server exists before any fragment loads;
     * every expected URL hangs under this base.
     */
    private val base = TestServer.server.baseUrl()

    /**
     * Turns a boolean into the non-null form that runLooperUntil waits for: true once the
     * condition holds, null while it does not.
     */
    private fun waitFor(condition: () -> Boolean) = runLooperUntil { true.takeIf { condition() } }

    private fun <T : Fragment> host(fragment: T): Pair<AppCompatActivity, T> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun mediaListLoadsSearchesAndOpensPlayer() {
        val (activity, fragment) = host(MediaListFragment())
        // The fragment is used as the owner, so the test reads the view model stored for that
        // fragment rather than a fresh one.
        val viewModel = ViewModelProvider(fragment)[MediaListViewModel::class.java]
        // The list fills asynchronously, and the stub data is expected to hold exactly two media
        // items.
        waitFor { viewModel.visibleMediaItemList.size == 2 }

        // The search narrows the visible list by title, and the lower-case query still matches
        // "Waiver Wire Report".
        fragment.onQueryTextChange("waiver")
        assertEquals(listOf("Waiver Wire Report"), viewModel.visibleMediaItemList.map { it.title })

        // Any View will do for the clicked row here; index 0 is the only item left after the
        // filter.
        fragment.onItemClick(viewModel.visibleMediaItemList[0], 0, View(activity))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayMediaActivity::class.java.name, intent.component!!.className)
        // The captured intent is started as a real PlayMediaActivity, and its title and loaded URL
        // show which extras the intent carried.
        val player = Robolectric.buildActivity(PlayMediaActivity::class.java, intent).setup().get()
        assertEquals("Waiver Wire Report", player.supportActionBar!!.title)
        val webView = player.findViewById<WebView>(R.id.webView)
        assertEquals(base + "files/episode2.wav", shadowOf(webView).lastLoadedUrl)
    }

    private fun openLink(url: String): MenuItemDetailsFragment {
        // WebViewActivity reads the link from key_link_url, and its layout holds the detail
        // fragment in R.id.fragWebView.
        val intent = Intent().putExtra("key_link_url", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fragWebView) as MenuItemDetailsFragment
    }

    @Test
    fun linkContentTypeFollowsTheExtension() {
        val web = openLink(base + "files/page.html")
        assertEquals(0, web.mContentType.get())
        // A page link leaves txtInfo empty, while a detail fragment hosted with no URL shows the
        // whoops message.
        assertEquals("", web.requireView().findViewById<TextView>(R.id.txtInfo).text.toString())
        val none = host(MenuItemDetailsFragment()).second
        assertEquals(none.getString(R.string.whoops_something_went_wrong), none.requireView().findViewById<TextView>(R.id.txtInfo).text.toString())
        assertEquals(base + "files/page.html", shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // A site URL with no file extension also gives type 0; only the type is checked here, and
        // the page load is not awaited.
        assertEquals(0, openLink("https://www.tsn.ca/fantasy").mContentType.get())

        val video = openLink(base + "files/clip.mp4")
        assertEquals(1, video.mContentType.get())
        assertEquals(View.VISIBLE, video.requireView().findViewById<View>(R.id.videoPlayerMenuItem).visibility)

        val pdf = openLink(base + "files/handbook.pdf")
        assertEquals(2, pdf.mContentType.get())
        // The PDF is downloaded into the app's files dir, and the wait ends when its length
        // matches the source file in the stub data, whose path is relative to the working
        // directory.
        val downloaded = File(pdf.requireContext().filesDir, "shared_pdf/temp.pdf")
        waitFor { downloaded.length() == File("stubs/server/data/files/handbook.pdf").length() }

        val text = openLink(base + "files/scoring.txt")
        assertEquals(3, text.mContentType.get())
        val shown = text.requireView().findViewById<TextView>(R.id.txtInfo)
        // Type 3 fetches the text and shows it exactly as served, including the trailing newline.
        waitFor { shown.text.toString() == "Fantasy Champions scoring\nPassing TD: 4 points\nRushing TD: 6 points\nReception: 1 point\n" }
    }

    @Test
    fun legalPagerHasPrivacyAndOpenSourcePages() {
        val (_, fragment) = host(LegalPagerViewFragment())
        // Idling the main looper lets the pager's adapter get set before the test reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = fragment.requireView().findViewById<ViewPager>(R.id.vpLegal).adapter as SimpleViewPageAdaptor
        assertEquals(listOf("Privacy Policy", "Open Source"), (0 until adapter.count).map { adapter.getPageTitle(it) })
        assertTrue(adapter.getItem(0) is PrivacyPolicyFragment && adapter.getItem(1) is OpenSourceFragment)
    }
}
