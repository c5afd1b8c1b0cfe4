/*
 * Serves as the shared base for the app's screens, tying lifecycle callbacks to logging, Firebase
 * push listening, bus registration and foreground internet checks, and managing one active
 * fragment in the fragPlaceholder container. onResume starts push listening and bus registration
 * and onPause stops both, so only the resumed screen gets them, while onCreate and onDestroy add
 * and remove the activity in YAApplication's foreground listener list. A pushed InfoModel raises
 * the application's missed-notification count and shows a snackbar whose action lowers it and
 * opens the detail screen. swapFragment records selectedFragment, which onBackPressed asks first,
 * before MainActivity's double-press exit.
 */
package com.aldario.yourappstudio.activities

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.a35busprovider.bus.BusProvider
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.extensions.showSnackBarMessage
import com.aldario.yourappstudio.extensions.showInternetRequiredDialog
import com.aldario.yourappstudio.extensions.startInfoDetailActivity
import com.aldario.yourappstudio.firebase.helpers.FirebaseHelper
import com.aldario.yourappstudio.firebase.interfaces.IFirebaseMessageListener
import com.aldario.yourappstudio.fragments.BaseFragment
import com.aldario.yourappstudio.interfaces.ISnackBarMakerListener
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.utils.DeviceInfo
import com.aldario.yourappstudio.utils.getSPPrimaryColorHex
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(), IFirebaseMessageListener, YAApplication.IAppToForegroundListener {

    /**
     * Replaced in onCreate with "ya_" plus the runtime class name, so a MainActivity logs as
     * "ya_MainActivity"; only calls before onCreate use "BaseActivity".
     */
    private var tag = "BaseActivity"
    /**
     * Set only by swapFragment; addHiddenFragment adds fragments without changing it.
     */
    private var selectedFragment: BaseFragment? = null
    /**
     * True during the two-second window after a first back press on MainActivity.
     */
    private var exitPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tag = "ya_" + this.javaClass.simpleName
        A35Log.v(tag, "onCreate")

        FirebaseAnalytics.getInstance(this)

        // register to receive foregrounding event
        YAApplication.appForegroundListenerList.add(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        A35Log.v(tag, "onCreateOptionsMenu")
        return super.onCreateOptionsMenu(menu)
    }

    protected fun getTag(): String {
        return tag;
    }

    /**
     * The removal pairs with the add in onCreate, so the application's list stops holding this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        A35Log.v(tag, "onDestroy")
        YAApplication.appForegroundListenerList.remove(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An item added in code without an id (Menu.NONE) has no resource name, so its title is logged.
        A35Log.v(tag, "onOptionsItemSelected(" + (if (item.itemId == Menu.NONE) item.title else getResources().getResourceEntryName(item.itemId)) + ")")

        // Routes the toolbar up arrow through onBackPressed, so it gets the same fragment and
        // double-press handling as the back key.
        if (item.itemId == android.R.id.home) {
            A35Log.v(tag, "Android home pressed (aka back button)")
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        A35Log.v(tag, "onPause")
        // Pairs with onResume, so push messages and bus events reach only the activity in the
        // foreground.
        FirebaseHelper.getInstance().stopListeningForPushMessages()
        BusProvider.unregisterForEvents(this)
    }

    override fun onResume() {
        super.onResume()
        A35Log.v(tag, "onResume")
        FirebaseHelper.getInstance().startListeningForPushMessages(this)
        BusProvider.registerForEvents(this)
    }


    override fun onStart() {
        super.onStart()
        // The colour is read again on each onStart; Color.parseColor throws
        // IllegalArgumentException if the stored hex string cannot be parsed.
        window.statusBarColor = Color.parseColor(getSPPrimaryColorHex())
    }

    private fun openInfoDetail(model:InfoModel) {
        startInfoDetailActivity(model)
    }

    //IFirebaseMessageListener
    override fun onFirebasePUSHInfoModelReceived(infoModel:InfoModel) {
        // Adds one to the shared count, treating a missing value as zero: null becomes 1 and 3
        // becomes 4.
        YAApplication.instance.missedNotificationCount.value = YAApplication.instance.missedNotificationCount.value?.let { it + 1 } ?: 1
        A35Log.v(tag, "onFirebasePUSHInfoModelReceived on non-info screen")
        val title = getString(R.string.notification_message_title)
        // Shows the snackbar for 4000 ms with a white action label.
        showSnackBarMessage(
            title,
            4000,
            getString(R.string.notification_action_text),
            R.color.white,
            object:ISnackBarMakerListener{
                override fun onDismiss() {

                }

                override fun onClick() {

                    // Lowers the count through postValue, so the change lands asynchronously; 4
                    // becomes 3, and a null value becomes -1.
                    YAApplication.instance.missedNotificationCount.postValue( YAApplication.instance.missedNotificationCount.value?.let { it -1 } ?: -1)
                    openInfoDetail(infoModel)

                }
            }
        )
    }

    override fun onBackPressed() {
        // ask for double back press to close the app
        if (selectedFragment?.onBackPressed() == true) {
            A35Log.v(tag, "selectedFragment handled back press, so don't handle in activity")

        } else if (this is MainActivity) {

            //we are main activity so let us handle double back press exit sequence
            if (exitPending) {
                A35Log.v(tag, "onBackPressed, second click received, closing activity")
                YAApplication.application.setAlreadyRegisteredFromSplashScreen(false);
                super.onBackPressed()
            } else {
                A35Log.v(tag, "onBackPressed, skipped handling. Waiting for double back press on Main Activity")
                exitPending = true
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()

                // Bound to lifecycleScope, so the reset is cancelled if the activity is destroyed.
                // For example, a first press at 0 s and a second at 1.5 s exits, while a second at
                // 2.5 s only starts a new window.
                lifecycleScope.launch {
                    delay(2000)
                    A35Log.v(tag, "double click back timer reset")
                    exitPending = false
                }
            }
        } else {
            A35Log.v(tag, "onBackPressed normal path")
            super.onBackPressed()
        }
    }

    override fun onAppReturnedFromBackground() {
        A35Log.v(tag, "App Returned to Foreground, confirming internet is active still")
        // The dialog appears only when DeviceInfo reports no connection.
        if(!DeviceInfo.getInstance(this).connectedToInternet){
            showInternetRequiredDialog(true)
        }
    }

    /**
     * Gives the fragment the bundle as its arguments if it has none, or merges the bundle in so
     * matching keys are overwritten; a null bundle leaves the arguments alone. The fragment is
     * added hidden and not selected, so a later swapFragment finds it added and hidden and shows
     * it.
     */
    fun addHiddenFragment(fragment: BaseFragment, bundle: Bundle?) {
        if (fragment.arguments == null && bundle != null) {
            fragment.arguments = bundle
            A35Log.v(tag, "current bundle is null, so setting new bundle passed in")
        } else if (bundle != null) {
            fragment.arguments?.putAll(bundle)
            A35Log.v(tag, "current fragment bundle was not null, so add new bundle to it")
        }

        var ft = supportFragmentManager.beginTransaction()

        A35Log.v(tag, "Fragment is not added, so adding to the screen " + fragment.javaClass.simpleName)
        ft.add(R.id.fragPlaceholder, fragment)
        ft.hide(fragment)
        ft.commit()
        // Runs the commit at once, so isAdded and isHidden are already true when swapFragment
        // checks them.
        supportFragmentManager.executePendingTransactions()
    }

    protected fun getSelectedFragment(): BaseFragment? {
        return selectedFragment
    }

    protected fun swapFragment( fragment: BaseFragment, bundle: Bundle?, hideCurrentFlag:Boolean) {

        // Returns before touching arguments or selectedFragment.
        if (fragment.isVisible) {
            A35Log.e(tag, "swapFragment called on already visible fragment")
            return
        }

        A35Log.v(tag, "swapFragment( " + fragment.javaClass.simpleName + " )")

        if (fragment.arguments == null && bundle != null) {
            fragment.arguments = bundle
            A35Log.v(tag, "current bundle is null, so setting new bundle passed in")
        } else if (bundle != null) {
            fragment.arguments?.putAll(bundle)
            A35Log.v(tag, "current fragment bundle was not null, so add new bundle to it")
        }

        // Flushes earlier commits so the isAdded and isHidden checks below see the current state.
        supportFragmentManager.executePendingTransactions()

        var ft = supportFragmentManager.beginTransaction()

        if (fragment.isAdded) {

            A35Log.v(tag, "Fragment is already added")

            if (fragment.isHidden) {
                A35Log.v(tag, "Fragment is hidden, so show it")
                ft.show(fragment)
                // Hide and show leave the fragment lifecycle unchanged, so onResume here and
                // onPause below are called by hand.
                fragment.onResume()

                if ( hideCurrentFlag ) {
                    A35Log.v(tag, "hideCurrentFlag = true, hiding current fragment " + selectedFragment)
                    // Expects a fragment to be selected already; if selectedFragment is null, the
                    // !! throws.
                    ft.hide(selectedFragment!!)
                    selectedFragment?.onPause()
                } else {
                    A35Log.v(tag, "hideCurrentFlag = false, removing current fragment " + selectedFragment)
                    ft.remove(selectedFragment!!)
                }
            } else {
                // The transaction stays empty here, but selectedFragment is still set to this
                // fragment below.
                A35Log.v(tag, "Fragment is already visible")
            }
        } else {

            // switch fragments
            if (selectedFragment == null) {
                A35Log.v(tag, "selectedFragment = null, so replacing active fragment with new one " + fragment.javaClass.simpleName)
                ft.replace(R.id.fragPlaceholder,fragment)
            } else {
                A35Log.v(tag, "Fragment is not added, so adding to the screen " + fragment.javaClass.simpleName)
                ft.add(R.id.fragPlaceholder,fragment)

                if (hideCurrentFlag) {
                    A35Log.v(tag, "hideCurrentFlag = true, hiding current fragment " + selectedFragment)
                    ft.hide(selectedFragment!!)
                    selectedFragment?.onPause()
                } else {
                    A35Log.v(tag, "hideCurrentFlag = false, removing current fragment " + selectedFragment)
                    ft.remove(selectedFragment!!)
                }
            }

        }

        A35Log.v(tag, "committing swap fragment transaction")
        ft.commit()
        A35Log.v(tag, "selectedFragment = " + fragment.javaClass.simpleName)

        // Set on every path past the visibility check, including the empty-transaction case.
        selectedFragment = fragment

    }

    /**
     * Expects the current content view to contain the toolbar id, so it should be called after the
     * layout is set.
     */
    fun setupActionbar(title:String, isHomeAsUp:Boolean){
                            
        A35Log.v(tag, "setupActionbar( title = " + title + " , homeAsUpEnabled = " + isHomeAsUp + " )")

        // below line is to set toolbar as our
        // action bar for our app.
        setSupportActionBar(findViewById<Toolbar>(com.aldario.yourappstudio.R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(isHomeAsUp)

        supportActionBar?.setTitle(title)


    }
}
