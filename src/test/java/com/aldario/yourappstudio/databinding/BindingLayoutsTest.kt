/*
 * Inflates every data-binding layout through DataBindingUtil, checks that each maps to its
 * generated binding class and accepts its variables, then checks bound behaviour on a few of them.
 * bind derives the expected class name from the layout's resource name. The single test builds one
 * map of layouts to variables and binds them all in one host activity. It then changes models and
 * preferences and checks that the bindings follow. Later checks rely on model objects being shared
 * between bindings, such as info in the card, detail and RSVP layouts.
 */
package com.aldario.yourappstudio.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.aldario.yourappstudio.BR
import com.aldario.yourappstudio.TestServer
import com.aldario.yourappstudio.activities.InfoDetailActivity
import com.aldario.yourappstudio.activities.MainActivity
import com.aldario.yourappstudio.activities.PlayMediaActivity
import com.aldario.yourappstudio.adapters.SimpleViewPageAdaptor
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.dialogfragments.RSVPDialog
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.fragments.InfoListFragment
import com.aldario.yourappstudio.fragments.LegalPagerViewFragment
import com.aldario.yourappstudio.fragments.MediaListFragment
import com.aldario.yourappstudio.fragments.MenuItemDetailsFragment
import com.aldario.yourappstudio.fragments.NotificationsFragment
import com.aldario.yourappstudio.fragments.OpenSourceFragment
import com.aldario.yourappstudio.fragments.PrivacyPolicyFragment
import com.aldario.yourappstudio.models.CategoryModel
import com.aldario.yourappstudio.models.DrawerItemModel
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.MediaModel
import com.aldario.yourappstudio.models.RsvpInfoModel
import com.aldario.yourappstudio.models.YACustomPreference
import com.aldario.yourappstudio.utils.setSPPrimaryColorHex
import com.aldario.yourappstudio.viewmodels.InfoDetailViewModel
import com.aldario.yourappstudio.viewmodels.InfoListViewModel
import com.aldario.yourappstudio.viewmodels.MainViewModel
import com.aldario.yourappstudio.viewmodels.MediaListViewModel
import com.aldario.yourappstudio.viewmodels.PlayMediaViewModel
import com.aldario.yourappstudio.viewmodels.SplashViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Builds a model from JSON with Gson, which fills fields directly.
     */
    private inline fun <reified T> json(text: String): T = Gson().fromJson(text, T::class.java)

    /** Inflates [layout] through DataBindingUtil, checks its binding class, sets [variables] and binds. */
    private fun bind(context: Context, layout: Int, variables: Map<Int, Any>, variant: String = ""): ViewDataBinding {
        // The FrameLayout parent supplies layout params for the root, and false keeps the view
        // unattached.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, FrameLayout(context), false)
        // The entry name becomes PascalCase: card_info turns into CardInfo, so the expected class
        // is CardInfoBindingImpl, or CardInfoBindingLandImpl with variant "Land".
        val name = context.resources.getResourceEntryName(layout).split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        assertEquals(name + "Binding${variant}Impl", binding.javaClass.simpleName)
        // setVariable returns false for a variable the layout does not declare, so the message
        // names the layout and the BR id that failed.
        variables.forEach { (id, value) -> assertTrue("$name sets variable $id", binding.setVariable(id, value)) }
        // Applies the bound expressions now rather than on the next frame, so the views hold their
        // values when the caller reads them.
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun everyLayoutInflatesIntoItsBindingAndBindsItsVariables() {
        // Reading the lazy server sets the API URL before the app and the view models use it.
        TestServer.server
        val app = YAApplication.application
        // The host gives a themed context for every inflation and a fragment manager for the pager
        // adapter.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val term = ObservableField("draft")
        // The HTML holds "#" and "%", which the detail layout's web view must keep as given.
        val html = "<p style='color:#1E3A8A'>100% fun</p>"
        // The same info object is bound to the detail, card and RSVP layouts, so later changes to
        // it reach all of them.
        val info = json<InfoModel>("""{"title":"Draft Night","categoryName":"Events","location":"Club","details":"Bring snacks","enableRSVP":1,"htmlData":"$html"}""")
            .apply { rsvpInfoModel = RsvpInfoModel().apply { fullName = "Bo" } }
        val media = json<MediaModel>("""{"title":"Draft Preview","description":"Sleepers","videoUrl":""}""")
        val drawerItem = json<DrawerItemModel>("""{"label":"Scoring","iconSelectedUrl":"","iconUnselectedUrl":""}""")
            .apply { notificationCount = 2; isSelected = true }
        // Kept in a variable so the landscape binding at the end reuses the same view model.
        val playMediaViewModel = PlayMediaViewModel(app).apply { mediaModel = media }
        // Layouts with an empty variable map are checked only for their binding class. Activities
        // built with get() and no setup serve only as variable values.
        val layouts = mapOf(
            R.layout.activity_info_detail to mapOf(BR.activity to Robolectric.buildActivity(InfoDetailActivity::class.java).get(),
                BR.showScrollIndicator to true, BR.viewModel to InfoDetailViewModel(app).apply { infoModel = info }),
            R.layout.activity_main to mapOf(BR.activity to Robolectric.buildActivity(MainActivity::class.java).get(), BR.viewModel to MainViewModel(app)),
            R.layout.activity_play_media to mapOf(BR.activity to Robolectric.buildActivity(PlayMediaActivity::class.java).get(), BR.viewModel to playMediaViewModel),
            R.layout.activity_splash to mapOf(BR.viewModel to SplashViewModel(app).apply { bottomLabelText.value = "Powered" }),
            R.layout.activity_webview to mapOf(),
            R.layout.card_info to mapOf(BR.infoModel to info, BR.searchTerm to term),
            R.layout.card_notification_preference to mapOf(BR.categoryModel to json<CategoryModel>(
                """{"id":1,"name":"League News","leaderFullName":"Dana","leaderPhone":"555-0101","leaderEmail":"d@example.com"}""")),
            R.layout.card_play_media to mapOf(BR.mediaModel to media, BR.searchTerm to term),
            R.layout.dialog_fragment_rsvp to mapOf(BR.dialog to RSVPDialog(), BR.infoModel to info),
            R.layout.fragment_info_list to mapOf(BR.fragment to InfoListFragment(), BR.viewModel to InfoListViewModel(app)),
            R.layout.fragment_legal_pager_view to mapOf(BR.fragment to LegalPagerViewFragment(),
                BR.simplePagerAdapter to SimpleViewPageAdaptor(host.supportFragmentManager, arrayListOf(), arrayListOf())),
            R.layout.fragment_media_list to mapOf(BR.fragment to MediaListFragment(), BR.viewModel to MediaListViewModel(app)),
            R.layout.fragment_menu_item_details to mapOf(BR.fragment to MenuItemDetailsFragment()),
            R.layout.fragment_notifications to mapOf(BR.fragment to NotificationsFragment()),
            R.layout.fragment_open_source to mapOf(BR.fragment to OpenSourceFragment()),
            R.layout.fragment_privacy_policy to mapOf(BR.fragment to PrivacyPolicyFragment()),
            R.layout.fragment_toolbar to mapOf(),
            R.layout.nav_drawer_header to mapOf(),
            R.layout.row_nav_drawer_item to mapOf(BR.drawerItemModel to drawerItem),
            R.layout.toolbar_main to mapOf())
        // mapValues keeps the key order, so layouts bind in the order listed.
        val bindings = layouts.mapValues { (layout, variables) -> bind(host, layout, variables) }

        assertEquals("Powered", (bindings[R.layout.activity_splash] as ActivitySplashBinding).textView2.text.toString())
        val row = bindings[R.layout.row_nav_drawer_item] as RowNavDrawerItemBinding
        assertEquals("Scoring", row.txtMenuName.text.toString())
        assertEquals("2", row.txtNotificationCount.text.toString())
        // The first bind sets the text after highlighting it; a later search term change highlights it.
        val card = (bindings[R.layout.card_info] as CardInfoBinding).apply { term.set("night"); executePendingBindings() }
        val title = card.txtTitle.text
        assertEquals("Draft Night", title.toString())
        // The title carries exactly one span after the term change.
        assertEquals(1, (title as Spanned).getSpans(0, title.length, Any::class.java).size)
        // A location-only change hides or shows the location row, not just its text.
        assertEquals(View.VISIBLE, card.txtLocation.visibility)
        // The field is written by reflection, and then only BR.location is announced, so the
        // binding must react to that one property.
        InfoModel::class.java.getDeclaredField("location").apply { isAccessible = true }.set(info, "")
        info.notifyPropertyChanged(BR.location)
        card.executePendingBindings()
        // An empty location hides the row entirely, which is GONE rather than blank text.
        assertEquals(View.GONE, card.txtLocation.visibility)
        // The detail's HTML keeps its "#" and "%".
        assertEquals(html, shadowOf((bindings[R.layout.activity_info_detail] as ActivityInfoDetailBinding).wvHtml).lastLoadDataWithBaseURL.data)
        // A new primary colour reaches the bound backgrounds when the preference announces it, by
        // its field or as a whole.
        fun background(view: View) = (view.background as ColorDrawable).color
        // The stored colour changes first, and the bindings pick it up only once the preference
        // announces it.
        setSPPrimaryColorHex("#123456")
        YACustomPreference.instance.notifyPropertyChanged(BR.primaryColorHex)
        // Pending rebinds run on every binding so each one can refresh its background.
        bindings.values.forEach { it.executePendingBindings() }
        assertEquals(Color.parseColor("#123456"), background((bindings[R.layout.fragment_media_list] as FragmentMediaListBinding).rcMedia))
        setSPPrimaryColorHex("#654321")
        // notifyChange announces every property at once, the second path the primary colour must
        // follow.
        YACustomPreference.instance.notifyChange()
        bindings.values.forEach { it.executePendingBindings() }
        assertEquals(Color.parseColor("#654321"), background((bindings[R.layout.nav_drawer_header] as NavDrawerHeaderBinding).navHeaderDrawer))
        // The RSVP fields are two-way: the model fills the name field, typing writes the model.
        val rsvp = bindings[R.layout.dialog_fragment_rsvp] as DialogFragmentRsvpBinding
        assertEquals("Bo", rsvp.txtFullName.text.toString())
        // Typing into the field writes the model right away, before any executePendingBindings.
        rsvp.txtFullName.setText("Ann")
        rsvp.txtNumAttendees.setText("3")
        assertEquals("Ann", info.rsvpInfoModel!!.fullName)
        // The text "3" reaches the model as the integer 3.
        assertEquals(3, info.rsvpInfoModel!!.numAttendees)
        rsvp.executePendingBindings()
        info.rsvpInfoModel!!.reset()
        rsvp.executePendingBindings()
        // After reset and a rebind, the attendee field shows empty text.
        assertEquals("", rsvp.txtNumAttendees.text.toString())

        // Adds the landscape qualifier, so only activities built after this line get the landscape
        // configuration.
        RuntimeEnvironment.setQualifiers("+land")
        val landHost = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // In landscape, activity_play_media resolves to its land variant, so the class must be
        // ActivityPlayMediaBindingLandImpl.
        bind(landHost, R.layout.activity_play_media, mapOf(BR.viewModel to playMediaViewModel), variant = "Land")
    }
}
