/*
 * Gives the app's fragments shared lifecycle behaviour. Every lifecycle callback writes a verbose
 * log line under a tag built from the concrete class name. The fragment is registered on
 * BusProvider only between onResume and onPause, so a subclass's @Subscribe handlers get events
 * only while it is resumed. The analytics instance is fetched in onCreate, so
 * logGoogleAnalyticsEvent works only from onCreate onward. Subclasses must supply a title string
 * resource and may override onBackPressed to consume the back press.
 */
package com.aldario.yourappstudio.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.a35busprovider.bus.BusProvider
import com.aldario.yourappstudio.application.YAApplication
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseFragment : Fragment() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var firebaseAnalytics: FirebaseAnalytics

    var shouldHidePreviousFragment = false
    var includedBundle: Bundle? = null
    /**
     * Holds this default until onAttach or onCreate replaces it with "ya_" plus the subclass name,
     * for example "ya_InfoListFragment".
     */
    protected var logTag = "is_BaseFragment"
        private set

    /**
     * Sends a SELECT_CONTENT event whose ITEM_CATEGORY, ITEM_NAME and VALUE parameters carry
     * category, action and value.
     */
    fun logGoogleAnalyticsEvent(category: String, action: String, value: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action)
        bundle.putString(FirebaseAnalytics.Param.VALUE, value)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logTag = "ya_" + javaClass.simpleName
        A35Log.v(logTag, "onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logTag = "ya_" + javaClass.simpleName
        super.onCreate(savedInstanceState)
        setViewScope(lifecycle.coroutineScope)
        A35Log.v(logTag, "onCreate")
        A35Log.v(logTag, "Registering For Events: ${javaClass.simpleName}")
        firebaseAnalytics = FirebaseAnalytics.getInstance(YAApplication.application)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        A35Log.v(logTag, "onOptionsItemSelected($menu)")
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        A35Log.v(logTag, "onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        A35Log.v(logTag, "onDetach")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An item added in code without an id (Menu.NONE) has no resource name, so its title is logged.
        A35Log.v(logTag, "onOptionsItemSelected(" + (if (item.itemId == Menu.NONE) item.title else resources.getResourceEntryName(item.itemId)) + ")")
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        A35Log.v(logTag, "onPause")
        A35Log.v(logTag, "Unregistering for Events: $javaClass")
        // Undoes the registration made in onResume, so the fragment stops receiving bus events
        // while paused.
        BusProvider.unregisterForEvents(this)
    }

    override fun onResume() {
        super.onResume()
        A35Log.v(logTag, "onResume")
        A35Log.v(logTag, "Registering for Events: $javaClass")
        BusProvider.registerForEvents(this)
    }

    @StringRes
    abstract fun getTitleResourceId(): Int
    /**
     * Returning false means the press was not handled here; subclasses return true when they
     * consume it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    // The scope is accepted but not kept
    fun setViewScope(lifecycleScope: LifecycleCoroutineScope) {

    }

}
