/*
 * Splash screen that runs a fixed series of startup checks and loads, then opens either the main
 * screen or an info detail screen. onCreate binds the layout to SplashViewModel, adds a long-press
 * toggle on the logo and starts confirmAppSetup, which runs every step in order and stops at the
 * first one that fails, after showing a dialog or toast. Most step helpers return true to mean
 * "stop"; loadLogo and checkGooglePlayServices instead return true on success. Progress text is
 * appended to viewModel.bottomLabelText through addDebugLog.
 */
package com.aldario.yourappstudio.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.databinding.ActivitySplashBinding
import com.aldario.yourappstudio.extensions.finishCurrentActivity
import com.aldario.yourappstudio.extensions.getExtraOrNull
import com.aldario.yourappstudio.extensions.isGooglePlayServicesAvailable
import com.aldario.yourappstudio.extensions.startInfoDetailActivity
import com.aldario.yourappstudio.extensions.startMainActivity
import com.aldario.yourappstudio.extensions.updateCategoryFiltersForLastKnownValues
import com.aldario.yourappstudio.extensions.isInternetEnabled
import com.aldario.yourappstudio.extensions.openAppSpecificMarketPage
import com.aldario.yourappstudio.extensions.showInternetRequiredDialog
import com.aldario.yourappstudio.extensions.showAlertDialog
import com.aldario.yourappstudio.extensions.showOkDialog
import com.aldario.yourappstudio.extensions.loadImageFromSource
import com.aldario.yourappstudio.extensions.toggle
import com.aldario.yourappstudio.extensions.hasInternetPermission
import com.aldario.yourappstudio.extensions.obtainInternetPermission
import com.aldario.yourappstudio.extensions.toastLong
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.utils.getBusinessLogoUrl
import com.aldario.yourappstudio.viewmodels.SplashViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class SplashActivity : BaseActivity() {

    private lateinit var binding : ActivitySplashBinding
    private var alertDialog: AlertDialog? = null

    private val viewModel: SplashViewModel by viewModels()
    /**
     * Holds the logo URL from getBusinessLogoUrl, read before any data loads;
     * setUpdatedLogoIfChanged compares it with viewModel.logoUrl to skip reloading an unchanged
     * logo.
     */
    var oldLogo  = ""

    /**
     * Returns true when there is no connection, which tells confirmAppSetup to stop; the dialog is
     * shown here before returning.
     */
    private fun checkInternet(): Boolean
    {
        addDebugLog("Checking Internet Enabled ")
        if(!isInternetEnabled())
        {
            addDebugLog("(Fail)\n")
            showInternetRequiredDialog(true)
            return true
        }
        addDebugLog("(Good)\n")
        return false
    }


    /**
     * Returns true only when the permission is missing and obtainInternetPermission reports it was
     * not granted. The caller then waits and finishes the activity.
     */
    private suspend fun checkInternetPermission(): Boolean {
        addDebugLog("\nChecking Internet Permissions ")
        if (hasInternetPermission()){
            addDebugLog("(Good)\n")
            return false
        }
        A35Log.v(getTag(), "Missing Internet Permission, attempting to get it")
        val permissionObtain = obtainInternetPermission(this)
        if(!permissionObtain)
        {
            addDebugLog("(Fail)\n")
            val error = getString(R.string.error_no_internet_message)
            toastLong(error)
            return true
        }
        addDebugLog("(Good)\n")
        return false
    }


    private fun showUpdateRequiredDialog() = showAlertDialog(
        "Important Update", // String title
        "New Version of the app is now available, this is a required update",
        "OK",
        { view -> openMarketPage(view) },
        "Close App",
        { view -> finishOnClick(view) },
        true
    )

    private fun openMarketPage(view: View?) {
        openAppSpecificMarketPage()
    }

    private fun finishOnClick(view: View?) {
        finishCurrentActivity()
    }


    /**
     * Loads whatever viewModel.logoUrl holds at call time, or the bundled drawable when it is
     * blank. Returns true only if that finished within 2000 ms without throwing; a timeout or any
     * exception is logged and gives false.
     */
    private suspend fun loadLogo(): Boolean {
        try {
            withTimeout(2000){
                val logoImage: AppCompatImageView = findViewById<AppCompatImageView>(com.aldario.yourappstudio.R.id.logoImage)
                if(viewModel.logoUrl.isNotBlank())
                    logoImage.loadImageFromSource(viewModel.logoUrl)
                else
                    logoImage.loadImageFromSource(R.drawable.ic_your_app_studio_black_logo)
            }
            return true
        } catch (e: TimeoutCancellationException) {
            A35Log.e(getTag(), "Timed out loading business logo for url=${viewModel.logoUrl}")
        } catch (e: Exception) {
            A35Log.e(getTag(), "Exception loading business logo: ${e.message}")
        }
        return false
    }


    /**
     * Returns true on failure so that confirmAppSetup can show the business data error dialog and
     * stop.
     */
    private suspend fun loadBusinessData(): Boolean {
        addDebugLog("Loading Business Data ")
        val loaded = viewModel.loadBusinessCustomData()
        if (!loaded) {
            addDebugLog("(Fail)\n")
            // The caller shows the error dialog, as it does for the categories.
            return true
        }
        addDebugLog("(Good)\n")
        return false
    }

    private suspend fun loadCategories(): Boolean {
        addDebugLog("Loading Categories ")
        val loaded = viewModel.loadCategoryList()
        if (!loaded) {
            addDebugLog("(Fail)\n")
            return true
        }
        addDebugLog("(Good)\n")
        // Filters are refreshed only after a successful category load, so they are matched against
        // the new list.
        updateCategoryFiltersForLastKnownValues()
        return false
    }


    private fun setupLogoLongClick() {
        findViewById<AppCompatImageView>(com.aldario.yourappstudio.R.id.logoImage).setOnLongClickListener { view ->
            viewModel.debugEasterEggEnabled.toggle()
            return@setOnLongClickListener true
        }
    }

    /**
     * A null model means no detail item was passed in, so the main screen opens; otherwise the
     * detail screen opens for that model.
     */
    private fun navigateToNext(selectedModel: InfoModel?) {
        A35Log.v(getTag(), "navigateToNextActivity")
        if(selectedModel == null) {
            addDebugLog("Starting Main Activity")
            startMainActivity()
        }
        else{
            addDebugLog("Starting Info Details Activity")
            startInfoDetailActivity(selectedModel,true)
        }
    }

    private suspend fun setLastKnownLogo() {
        oldLogo = getBusinessLogoUrl()
        addDebugLog("Loading Last known Logo ")
        // Loads viewModel.logoUrl as it stands before loadBusinessData runs.
        if(loadLogo()) addDebugLog("(Good)\n") else addDebugLog("(Fail)\n")
    }


    private suspend fun setUpdatedLogoIfChanged() {
        // If the URL is unchanged, the logo on screen is already right. After a successful new
        // load, the 1000 ms pause keeps the new logo visible before navigation.
        if(oldLogo == viewModel.logoUrl) return
        addDebugLog("Loading New Logo ")
        if(loadLogo()) {
            addDebugLog("(Good)\n")
            delay(1000)
        }
        else addDebugLog("(Fail)\n")
    }


    private fun showPlayServicesRequiredDialog() {
        // Showing a dialog on an activity that is finishing or destroyed would fail, so nothing is
        // shown then.
        if (isFinishing || isDestroyed) return
        A35Log.e(getTag(), "showGooglePlayServicesRequiredDialog")
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.error_message_title))
            .setMessage(getString(R.string.google_play_error_message))
            .setNegativeButton(
                getString(R.string.ok_button_text)
            ) { dialog, _ ->
                if (alertDialog != null) {
                    // The dialog cannot be cancelled by touch or back, so this button is the only
                    // way out, and it closes the activity.
                    if (alertDialog!!.isShowing) {
                        alertDialog!!.dismiss()
                        finishCurrentActivity()
                    }
                }
            }
        alertDialog = alertDialogBuilder.create()
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.setCancelable(false)
        alertDialog?.show()
    }



    /**
     * Each message gets its own coroutine that waits 500 ms before it is logged and appended. This
     * means the label trails the real progress, and several calls made at once all land after
     * about the same delay. The log copy has its newlines removed, while the label keeps them so
     * that "(Good)\n" ends a line.
     */
    private fun addDebugLog(message: String): Job {
        return lifecycleScope.launch {
            delay(500)
            A35Log.v(getTag(), message.replace("\n",""))
            viewModel.bottomLabelText.value += message
        }
    }


    private suspend fun checkAppMinimumVersion(): Boolean {
        addDebugLog("Checking App Minimum Version ")
        if (viewModel.shouldForceAppUpdate()) {
            toastLong("Incompatible Version of App, Please Update to continue")
            addDebugLog("(Required Update)\n")
            A35Log.e(getTag(), "Forcing App update, closing application")
            return true
        }
        addDebugLog("(Good)\n")
        return false
    }

    /**
     * launchWhenResumed suspends this block whenever the activity is not resumed. The order
     * matters: permission is checked before connectivity, the cached logo is shown before the
     * network loads, and the version check runs before categories and business data. Each failure
     * returns early, so navigation happens only when every step passes.
     */
    private fun confirmAppSetup() = lifecycleScope.launchWhenResumed{
        A35Log.v(getTag(), "confirmAppSetup")
        if(checkInternetPermission())
        {
            // Gives the permission toast time to be seen before the activity closes.
            delay(2000)
            finishCurrentActivity()
            return@launchWhenResumed
        }
        if(checkInternet())
            return@launchWhenResumed
        setLastKnownLogo()
        if(checkAppMinimumVersion()) {
            showUpdateRequiredDialog()
            return@launchWhenResumed
        }

        if(loadCategories()) {
            showOkDialog(
                getString(R.string.error_message_title),
                getString(R.string.unable_to_load_categories),
                null,
                true
            )
            return@launchWhenResumed
        }

        if(loadBusinessData())
        {
            showOkDialog(
                getString(R.string.error_message_title),
                getString(R.string.unable_to_load_business_data),
                null,
                true
            )
            return@launchWhenResumed
        }
        // Runs after loadBusinessData, which may have replaced viewModel.logoUrl.
        setUpdatedLogoIfChanged()

       // This helper returns true on success, unlike the ones above. When Play Services are
       // missing, it shows its own dialog and no navigation happens.
       if (checkGooglePlayServices())
        {
            // The extra is optional; if it is absent, the null result sends navigateToNext to the
            // main screen.
            val selectedModel: InfoModel? = getExtraOrNull("key_selected_info_model", true)
            navigateToNext(selectedModel)
        }
    }


    private fun checkGooglePlayServices(): Boolean {
        addDebugLog("Checking Google Play Services")
        if(!isGooglePlayServicesAvailable())
        {
            addDebugLog("(Missing)")
            showPlayServicesRequiredDialog()
            return false
        }
        addDebugLog("(Good)\n")
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding's lifecycle owner lets the layout observe viewModel values such as the
        // bottom label. Setup starts only after setContentView, because the helpers look up
        // logoImage with findViewById.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupLogoLongClick()
        confirmAppSetup()
    }

}
