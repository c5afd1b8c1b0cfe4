package com.aldario.yourappstudio.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.viewmodels.YAApplicationViewModel
import java.util.ArrayList

@SuppressLint("StaticFieldLeak")
class YAApplication : Application(), LifecycleObserver {


    /* STATICS ****************************************************************************************/
    companion object {
        /**
         * Set in onCreate; reading it any earlier throws, since it is lateinit.
         */
        lateinit var application: YAApplication
        lateinit var viewModel: YAApplicationViewModel
        val pushLock = Object()
        /**
         * Starts true and is changed only by the process lifecycle callbacks below.
         */
        var isInBackground = true
            private set
        var appLoaded = false
            private set
        lateinit var appVersion: String //updated at app launch
        val appForegroundListenerList = ArrayList<IAppToForegroundListener>()
        @JvmStatic
        val instance: YAApplication get() = application
        var hasRegisteredPushAtLeastOnce = false
        var businessId: Int = 128
            private set

    }

    /*************************************************************
     * App Lifecycle Methods
     *************************************************************/
    /**
     * onCreate is called upon initial application entry.
     */
    override fun onCreate() {
        super.onCreate()

        A35Log.v(logTag, "onCreate")

        // SINGLETONS
        application = this
        viewModel = YAApplicationViewModel(application)
        loadAppVersion()

        A35Log.setCurrentLogLevel(6)

        // Observes the whole process lifecycle, so ON_START and ON_STOP fire when the app as a
        // whole enters or leaves the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
    }

    override fun onLowMemory() {
        super.onLowMemory()

        A35Log.e(logTag, "onLowMemory")
        // Any failure to build or show the dialog is only logged and never propagates out of
        // onLowMemory. It is shown on the newest activity, as a dialog needs an activity window.
        try {
            val builder = AlertDialog.Builder(appForegroundListenerList.last() as Activity)
            builder.setMessage("Your device memory is very low, application must close")
            builder.setPositiveButton("OK") { _: DialogInterface, _: Int -> }
            val dialog = builder.create()
            dialog.setTitle("MEMORY WARNING")
            dialog.show()
        } catch (ex: Exception) {
            A35Log.e(logTag, "error showing out of memory dialog")
        }

    }

    override fun onTerminate() {
        super.onTerminate()

        A35Log.v(logTag, "onTerminate")
    }

    /*************************************************************
     * UI Lifecycle Methods
     *************************************************************/
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        isInBackground = false

        // let all listeners know that app is back in foreground
        for (listener: IAppToForegroundListener in appForegroundListenerList) {
            listener.onAppReturnedFromBackground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        isInBackground = true
    }

    /*************************************************************
     * Private Methods
     *************************************************************/

    private fun loadAppVersion() {
        // load app version once at launch
        var versionName: String
        try {
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (ex: Exception) { // if fail - just use default string
            // The fallback keeps appVersion initialized, since reading an unset lateinit throws.
            versionName = "Unknown"
        }

        appVersion = versionName
    }

    private val logTag = "ya_" + YAApplication::class.java.getSimpleName()
    val missedNotificationCount : MutableLiveData<Int> = MutableLiveData(0)

    /**
     * used to determine if most recent fragment should handle return from background,
     * only the fragment that requested return from background notification
     *
     * @param activity   listener who is trying to obtain in-app background return notification
     * @return true if the listener who registered is the most recent registered
     */
    fun shouldHandleBackgroundReturn(activity: IAppToForegroundListener): Boolean {
        // True only when the listener is registered and is the last entry; with a list [A, B], B
        // gets true and A gets false.
        return appForegroundListenerList.contains(activity) && appForegroundListenerList.size - 1 == appForegroundListenerList.indexOf(activity);
    }

    fun setAlreadyRegisteredFromSplashScreen(hasAlreadyRegistered: Boolean){
    }

    interface IAppToForegroundListener {
        fun onAppReturnedFromBackground();
    }

}
