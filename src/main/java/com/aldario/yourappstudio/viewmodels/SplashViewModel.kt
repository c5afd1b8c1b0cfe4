/*
 * Runs the splash screen's startup work: each suspend call fetches from the API, stores what it
 * gets and returns a Boolean for the caller to act on. Construction seeds the bottom label, the
 * logo URL from stored prefs and a disabled debug flag. loadBusinessCustomData saves business
 * prefs and refreshes logoUrl. loadCategoryList fills the app-wide category list and may register
 * the push token. shouldForceAppUpdate checks the app version against the server minimum.
 * Push-registration flags are shared app-wide state, so each read and write of them here happens
 * inside YAApplication.pushLock.
 */
package com.aldario.yourappstudio.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.apis.retroApis.getApiVersion
import com.aldario.yourappstudio.apis.retroApis.getBusinessCustomData
import com.aldario.yourappstudio.apis.retroApis.getCategories
import com.aldario.yourappstudio.apis.retroApis.sendPushTokenToServer
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.extensions.getSubscribedCategoriesForRegistration
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.VersionModel
import com.aldario.yourappstudio.utils.getBusinessLogoUrl
import com.aldario.yourappstudio.utils.getFirebaseToken
import com.aldario.yourappstudio.utils.getHasDownloadedInitialCategories
import com.aldario.yourappstudio.utils.getHasGottenFirebasePushToken
import com.aldario.yourappstudio.utils.setBusinessPrefsFromData
import com.aldario.yourappstudio.utils.setHasDownloadedInitialCategories
import kotlinx.coroutines.GlobalScope

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    val classTag = "ya_${SplashViewModel::class.java.simpleName}"

    val debugEasterEggEnabled = MutableLiveData<Boolean>()
    /**
     * Plain var, not LiveData, so nothing is notified when loadBusinessCustomData replaces it;
     * read it after that call returns.
     */
    var logoUrl: String = ""
    val bottomLabelText = MutableLiveData<String>()


    init {
        bottomLabelText.value = YAApplication.application.getString(R.string.powered_by_app_studio)
        logoUrl = getBusinessLogoUrl()
        debugEasterEggEnabled.value = false
    }

    /**
     * A null or blank minimum means no restriction; otherwise both strings become VersionModel and
     * the app counts as supported when compareToVersion returns zero or more.
     */
    private fun isAppVersionSupported(minVersionSupported: String?) : Boolean {
        if (minVersionSupported.isNullOrBlank()) {
            return true
        }
        else {
            val minVersionModel = VersionModel(minVersionSupported)
            val actualVersionModel = VersionModel(YAApplication.appVersion)
            return actualVersionModel.compareToVersion(minVersionModel) >= 0
        }
    }

    suspend fun loadBusinessCustomData() : Boolean {
        A35Log.v(classTag, "loadBusinessCustomData called")
        val response = viewModelScope.getBusinessCustomData()
        // The return value reflects only wasSuccessful, so a successful response with no model
        // still returns true though no prefs were stored.
        if (response.wasSuccessful && response.payload?.businessCustomDataModel != null) {
            A35Log.v(classTag, "loadBusinessCustomData success")
            response.payload.businessCustomDataModel.let {
                setBusinessPrefsFromData(it)
                logoUrl = it?.logoUrl ?: ""
            }
        }
        else {
            A35Log.e(classTag, "onError loading business custom data: Response Code: ${response.statusCode}")
        }
        return response.wasSuccessful
    }

    suspend fun loadCategoryList() : Boolean {
        A35Log.v(classTag, "loading categories from API")
        val response = viewModelScope.getCategories()

        if (response.wasSuccessful) {
            // A null payload list clears the existing shared list in place instead of replacing
            // it.
            YAApplication.viewModel.setCategoryList(response.payload?.categoryModelList)
            A35Log.v(classTag, "category count ${YAApplication.viewModel.categoryList.value?.size ?: 0}")
            // Guarded by pushLock so the push registration state is read and written consistently.
            synchronized(YAApplication.pushLock) {
                setHasDownloadedInitialCategories(true)
                A35Log.v(classTag, "setHasDownloadedInitialCategories = true")
            }
        } else {
            A35Log.v(classTag, "failed to load categories")
        }

        val shouldSendRegistration:Boolean
        // Guarded by pushLock so the push registration state is read and written consistently.
        synchronized(YAApplication.pushLock) {
            // Registration is due only when categories are downloaded, a push token has arrived
            // and no registration was marked earlier in this process.
            shouldSendRegistration = (getHasDownloadedInitialCategories(false) && getHasGottenFirebasePushToken(false) && !YAApplication.hasRegisteredPushAtLeastOnce)
        }

        A35Log.v(classTag, "load categories firebasetotken = ${getFirebaseToken()}, shouldSendRegistration ${shouldSendRegistration}")
        // A blank token also skips registration even when every flag agrees.
        if (getFirebaseToken().isNotBlank() && shouldSendRegistration) {
            // Guarded by pushLock so that push registration is only marked once.
            synchronized(YAApplication.pushLock) {
                if (!YAApplication.hasRegisteredPushAtLeastOnce) {
                    // The flag is set before the send and whether or not categories are found, so
                    // a later call will not try again even if nothing was sent.
                    YAApplication.hasRegisteredPushAtLeastOnce = true
                    A35Log.v(classTag, "load categories set hasRegisteredPushAtLeastOnce = true")
                }
            }

            // Register the push token for the user's subscribed categories
            val categoryRegData = getSubscribedCategoriesForRegistration()
            if (categoryRegData.size > 0) {
                A35Log.v(classTag, "load categories calling send push token to server")
                // Started on GlobalScope so the send outlives this view model; this method returns
                // without waiting for it.
                GlobalScope.sendPushTokenToServer(categoryRegData)
            }
            else {
                A35Log.v(classTag, "load categories skipped sending push register because empty categories list")
            }
        }
        else {
            A35Log.v(classTag, "load categories skipped sending push notification")
            getSubscribedCategoriesForRegistration()
        }
        return response.wasSuccessful
    }

    suspend fun shouldForceAppUpdate()  : Boolean {
        A35Log.v(classTag, "shouldForceAppUpdate calling get API Version")
        val response = viewModelScope.getApiVersion()
        // Stays false on a failed call, so an unreachable version endpoint never blocks the app.
        var shouldForceUpdate = false
        if (response.wasSuccessful) {
            // Example: a minimum of "2.0" with an app version that compares below it gives not
            // supported, so this becomes true.
            shouldForceUpdate = !isAppVersionSupported(response.payload?.dataWithVersionModel?.androidMinimumVersion)
            A35Log.v(classTag, "shouldForceAppUpdate = $shouldForceUpdate")
        } else {
            A35Log.v(classTag, "shouldForceAppUpdate = false")
        }
        return shouldForceUpdate
    }

}
