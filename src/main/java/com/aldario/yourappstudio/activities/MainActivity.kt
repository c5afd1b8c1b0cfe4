/*
 * Drives the app's main screen: a navigation drawer whose entries come from business data loaded
 * by MainViewModel, with a fragment shown for the chosen entry. onCreate binds the layout and then
 * sets up the drawer, starts observing the business model and requests the data, in that order.
 * Each time the model's drawer item count changes, the observer rebuilds drawerItemList: server
 * items sorted by rank, then the built-in Info, optional Media, Preferences and Legal entries,
 * followed by background preloading of web pages. Clicks, push messages and back presses then work
 * against that same list and the drawer view.
 */
package com.aldario.yourappstudio.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.a35busprovider.bus.BusProvider
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.databinding.ActivityMainBinding
import com.aldario.yourappstudio.events.PushReceived
import com.aldario.yourappstudio.extensions.containsAny
import com.aldario.yourappstudio.extensions.observeNonNullUpdates
import com.aldario.yourappstudio.extensions.setActionbarTitle
import com.aldario.yourappstudio.fragments.InfoListFragment
import com.aldario.yourappstudio.fragments.LegalPagerViewFragment
import com.aldario.yourappstudio.fragments.MediaListFragment
import com.aldario.yourappstudio.fragments.MenuItemDetailsFragment
import com.aldario.yourappstudio.fragments.NotificationsFragment
import com.aldario.yourappstudio.models.DrawerItemModel
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.YACustomPreference
import com.aldario.yourappstudio.utils.getBusinessInfoSelectedIconUrl
import com.aldario.yourappstudio.utils.getBusinessInfoUnselectedIconUrl
import com.aldario.yourappstudio.utils.getBusinessPrefSelectedIconUrl
import com.aldario.yourappstudio.utils.getBusinessPrefUnselectedIconUrl
import com.aldario.yourappstudio.utils.getIsPodcastsEnabled
import com.aldario.yourappstudio.utils.getMediaSelectedIconUrl
import com.aldario.yourappstudio.utils.getMediaUnselectedIconUrl
import com.aldario.yourappstudio.utils.setBusinessPrefsFromData
import com.aldario.yourappstudio.viewmodels.MainViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

    /**
     * Assigned in onCreate before initialize runs, so every later method can rely on the layout
     * already being set.
     */
    private lateinit var binding: ActivityMainBinding
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Shared with the layout through getDrawerItemList; being observable, every add, clear or
     * field change here can reach whatever is bound to it.
     */
    private val drawerItemList = ObservableArrayList<DrawerItemModel>()
    /**
     * -1 means no data has been seen yet; after that it holds the server item count only, not the
     * built-in entries added later.
     */
    private var lastDrawerItemCount = -1
    /**
     * Lazy single instances, so each drawer rebuild reuses the same fragment objects instead of
     * creating new ones.
     */
    private val infoFragment by lazy { InfoListFragment() }
    private val legalPagerViewFragment by lazy { LegalPagerViewFragment() }
    private val notificationsFragment by lazy { NotificationsFragment() }
    private val mediaListFragment by lazy { MediaListFragment() }
    /**
     * Links that match any of these markers through containsAny are kept out of preloading.
     */
    private val mediaUrlMarkers = arrayOf("mp3", "mp4", "youtube", ".ts", "3gp")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.viewModel = mainViewModel
        binding.activity = this
        initialize()
    }

    /**
     * The drawer and the observer are set up before the data request, so the toggle exists and the
     * observer is registered when the first result arrives.
     */
    private fun initialize() {
        setActionbarTitle(getString(R.string.title_fragment_info))
        setupNavigationDrawer()
        observeBusinessModelChanges()
        mainViewModel.loadBusinessData()

    }

    /**
     * The reload, and the super call with it, happen only when the application allows it for this
     * activity.
     */
    override fun onAppReturnedFromBackground() {
        if (YAApplication.application.shouldHandleBackgroundReturn(this)) {
            super.onAppReturnedFromBackground()
            A35Log.v(getTag(), "App Returned to Foreground, loading drawer menu again")
            mainViewModel.loadBusinessData()
        }
    }

    private fun observeBusinessModelChanges() {
        observeNonNullUpdates(mainViewModel.businessCustomDataModel) {
            // Worked example: first update with 5 items gives -1, so the list is rebuilt and the
            // count becomes 5. A later update with 5 items only reapplies preferences, even if the
            // items themselves differ, while one with 6 rebuilds again. A null item list counts as
            // 0.
            if(lastDrawerItemCount == -1 || lastDrawerItemCount != it.drawerItemList?.size ?: 0) {
                lastDrawerItemCount = it.drawerItemList?.size ?: 0
                drawerItemList.clear()
                it.drawerItemList?.run {
                    // Sorting is skipped for zero or one item, where order cannot change.
                    if(size > 1) sortBy { menuItem -> menuItem.rank }
                    drawerItemList.addAll(this)
                }
            } else {
                setBusinessPrefsFromData(it)
                return@observeNonNullUpdates
            }

            // Stays false only when every server item skips its icon. The built-in entries then
            // get empty icon strings as well, so the drawer stays consistent.
            var hasIcon = false
            drawerItemList.forEach { drawerItemModel ->
                if(!drawerItemModel.skipNavIcon()){ hasIcon = true }
                // Each server item's fragment gets its link under key_website_url and is set to
                // hide the previous fragment when swapped in.
                drawerItemModel.getNavigationFragment().includedBundle =
                    Bundle().apply{ putString("key_website_url", drawerItemModel.linkUrl) }
                drawerItemModel.getNavigationFragment().shouldHidePreviousFragment = true
            }

            // Insertion order builds the final list. Server items [A, B] become [Info, A, B], then
            // [Info, Media, A, B] when podcasts are on, then Preferences and Legal are appended at
            // the end.
            loadAndSetInitialInfoFragment(hasIcon)
            // Business preferences are set from the data before the podcast check and the
            // remaining entries are added.
            setBusinessPrefsFromData(it)
            if(getIsPodcastsEnabled(false)) loadMediaFragment(hasIcon)
            loadPreferencesFragment(hasIcon)
            loadLegalFragment()
            preloadWebsites()
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled with the activity. The returned Job is not
     * used by the caller in the observer.
     */
    private fun preloadWebsites(): Job {
        return lifecycleScope.launch {
            // Only items whose fragment is a MenuItemDetailsFragment are candidates, and each is
            // added hidden with the bundle given to it in the observer.
            drawerItemList.filter {
                it.getNavigationFragment() is MenuItemDetailsFragment
            }.forEach {
                // only preload from draw menu if not a media based url
                if(!it.linkUrl.containsAny(mediaUrlMarkers)){
                    addHiddenFragment(it.getNavigationFragment(), it.getNavigationFragment().includedBundle)
                }
            }
        }
    }

    /**
     * A null or non-matching model cast fails or skips: the safe call only guards null, and any
     * other type would throw at the cast.
     */
    override fun onItemClick(model: Any?, position: Int, view: View) {
        (model as DrawerItemModel?)?.run {
            val newFragment = this.getNavigationFragment()
            // Every entry is cleared first so exactly one item ends up selected after the click.
            drawerItemList.forEach {
                it.isSelected = false
            }
            // Built-in Info and Notifications titles come from their fragment's string resource,
            // while the other entries use the drawer label.
            if((newFragment is InfoListFragment) || (newFragment is NotificationsFragment)){
                setActionbarTitle(getString(this.getNavigationFragment().getTitleResourceId()))
                // If Info is Selected, reset notification counter
                if((newFragment is InfoListFragment)) {
                    updateNotificationCount(0)
                    // Clears both the badge on the first drawer item and the application-wide
                    // missed count, so a later push starts counting from zero.
                    YAApplication.instance.missedNotificationCount.value = 0
                }
            } else {
                setActionbarTitle(this.getLabel())
            }
            isSelected = true
            swapFragment(
                newFragment,
                newFragment.includedBundle,
                newFragment.shouldHidePreviousFragment
            )
            // Null-safe lookup, so a layout without the drawer just skips closing it.
            findViewById<DrawerLayout>(com.aldario.yourappstudio.R.id.drawerLayout)?.closeDrawer(GravityCompat.START)
        }
    }

    private fun setupNavigationDrawer() {
        A35Log.v(getTag(), "setupNavigationDrawer")
        setSupportActionBar(findViewById(com.aldario.yourappstudio.R.id.toolbar))
        // The toggle ties the toolbar's hamburger icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle(
            this, findViewById(com.aldario.yourappstudio.R.id.drawerLayout),
            findViewById(com.aldario.yourappstudio.R.id.toolbar),
            R.string.navigation_drawer_open, R.string.navigation_drawer_closed).run {
            findViewById<DrawerLayout?>(com.aldario.yourappstudio.R.id.drawerLayout)?.addDrawerListener(this)
            syncState()
            // Set color of drawer toggle bars color prior to opening
            drawerArrowDrawable
                .color = Color.parseColor(YACustomPreference.instance.primaryTextColorHex)
        }
        // Set scrim and elevation levels
        findViewById<DrawerLayout>(com.aldario.yourappstudio.R.id.drawerLayout).run {
            // A transparent scrim and zero elevation leave the content behind the drawer undimmed
            // and without shadow.
            setScrimColor(this@MainActivity.resources.getColor(android.R.color.transparent, null))
            drawerElevation = 0.0f
        }
    }

    /**
     * Index 0 is the Info entry once loadAndSetInitialInfoFragment has run. The size check makes
     * an empty list a no-op.
     */
    private fun updateNotificationCount(count: Int) {
        if(drawerItemList.size > 0) drawerItemList[0].notificationCount = count
    }

    /**
     * When Info is on screen the push is posted on the bus for that fragment to handle. Otherwise
     * only the badge on the first drawer item is updated.
     */
    override fun onFirebasePUSHInfoModelReceived(infoModel: InfoModel) {
        lifecycleScope.launch {
            if(getSelectedFragment() is InfoListFragment){
                A35Log.v(getTag(), "onFirebasePUSHInfoModelReceived on Info Fragment")
                BusProvider.post(PushReceived(infoModel))
            } else {
                // Counted first, so the badge includes this push. A null missed count shows as 1.
                super.onFirebasePUSHInfoModelReceived(infoModel)
                updateNotificationCount(YAApplication.instance.missedNotificationCount.value ?: 1)
            }
        }
    }

    /**
     * Also shows Info straight away on every drawer rebuild and sets the matching title, so a
     * rebuild returns the screen to Info.
     */
    private fun loadAndSetInitialInfoFragment(hasIcon: Boolean) {
        A35Log.v(getTag(), "loadAndSetInitialInfoFragment")
        val item = DrawerItemModel().apply {
            setLabel(getString(R.string.drawer_fragment_info))
            if(hasIcon) {
                setIconSelected(getBusinessInfoSelectedIconUrl())
                setIconUnselected(getBusinessInfoUnselectedIconUrl())
            } else {
                setIconSelected("")
                setIconUnselected("")
            }
            setNavigationFragment(infoFragment)
            // Info is the only entry marked selected when the drawer is built.
            isSelected = true
        }
        // Always reset the bundle
        infoFragment.includedBundle = null
        infoFragment.shouldHidePreviousFragment = true
        // Inserted at the front, ahead of the sorted server items.
        drawerItemList.add(0, item)
        swapFragment(infoFragment, infoFragment.includedBundle, infoFragment.shouldHidePreviousFragment)
        setActionbarTitle(getString(item.getNavigationFragment().getTitleResourceId()))
    }

    private fun loadLegalFragment() {
        A35Log.v(getTag(), "loadLegalFragment")
        val item = DrawerItemModel().apply {
            setLabel(getString(R.string.drawer_fragment_legal))
            // Legal is the only built-in entry with right-aligned text and it never shows an icon.
            useRightAlignText = true
            setIconSelected("")
            setIconUnselected("")
            setNavigationFragment(legalPagerViewFragment)
        }
        // Always reset the bundle
        legalPagerViewFragment.includedBundle = null
        legalPagerViewFragment.shouldHidePreviousFragment = true
        drawerItemList.add(item)
    }

    private fun loadMediaFragment(hasIcon: Boolean) {
        A35Log.v(getTag(), "loadMediaFragment")
        val item = DrawerItemModel().apply {
            setLabel(getString(R.string.drawer_fragment_media))
            if(hasIcon) {
                setIconSelected(getMediaSelectedIconUrl())
                setIconUnselected(getMediaUnselectedIconUrl())
            } else {
                setIconSelected("")
                setIconUnselected("")
            }
            setNavigationFragment(mediaListFragment)
        }
        // Always reset the bundle
        mediaListFragment.includedBundle = null
        mediaListFragment.shouldHidePreviousFragment = true
        // Index 1 places Media directly after Info, so this must run after
        // loadAndSetInitialInfoFragment has inserted Info at 0.
        drawerItemList.add(1, item)
    }

    private fun loadPreferencesFragment(hasIcon: Boolean) {
        A35Log.v(getTag(), "loadPreferencesFragment")
        val item = DrawerItemModel().apply {
            setLabel(getString(R.string.drawer_fragment_preferences))
            if(hasIcon) {
                setIconSelected(getBusinessPrefSelectedIconUrl())
                setIconUnselected(getBusinessPrefUnselectedIconUrl())
            } else {
                setIconSelected("")
                setIconUnselected("")
            }
            setNavigationFragment(notificationsFragment)
        }
        // Always reset the bundle
        notificationsFragment.includedBundle = null
        notificationsFragment.shouldHidePreviousFragment = true
        // Appended after the server items; Legal, added next, stays last.
        drawerItemList.add(item)
    }

    /**
     * Public, so it can be reached through the activity variable set on the binding in onCreate.
     */
    fun drawerMenuBeneathClicked() {
        A35Log.v(getTag(), "drawerMenuBeneathClicked")
        // Simulates a back press
        onBackPressed()
    }

    override fun onBackPressed() {
        // An open drawer is closed first; only when it is already closed does back go to the
        // default handling.
        if (findViewById<DrawerLayout>(com.aldario.yourappstudio.R.id.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            A35Log.v(getTag(), "onBackPressed, closing drawer")
            findViewById<DrawerLayout>(com.aldario.yourappstudio.R.id.drawerLayout).closeDrawer(GravityCompat.START)
        } else super.onBackPressed()
    }

    /**
     * Returns the live list itself, so changes made through it affect the drawer directly.
     */
    fun getDrawerItemList(): ObservableArrayList<DrawerItemModel> {
        return drawerItemList
    }
}
