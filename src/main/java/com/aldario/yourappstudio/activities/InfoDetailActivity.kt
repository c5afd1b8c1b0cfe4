/*
 * Shows the details of one InfoModel that arrives as an intent extra, and acts on taps from the
 * layout to open the calendar, dialer, email, maps or an RSVP dialog. onCreate hands the model to
 * the view model and binding, then startSyncUI waits for layout before setting the scroll
 * indicator and tinting the back arrow. The RSVP flow suspends on a dialog, saves the answer to
 * the local database, then asks the view model to upload it. rsvpUpdated links that flow to
 * onBackPressed, which also routes differently when the screen was opened from a push
 * notification.
 */
package com.aldario.yourappstudio.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.data.database.YADatabase
import com.aldario.yourappstudio.databinding.ActivityInfoDetailBinding
import com.aldario.yourappstudio.dialogfragments.RSVPDialog
import com.aldario.yourappstudio.extensions.finishCurrentActivity
import com.aldario.yourappstudio.extensions.getExtraOrNull
import com.aldario.yourappstudio.extensions.showSnackBarMessage
import com.aldario.yourappstudio.extensions.showAlertDialog
import com.aldario.yourappstudio.extensions.startCalendarAddImplicitActivity
import com.aldario.yourappstudio.extensions.startEmailImplicitActivity
import com.aldario.yourappstudio.extensions.startDialerImplicitActivity
import com.aldario.yourappstudio.extensions.startMainActivity
import com.aldario.yourappstudio.extensions.startSplashActivity
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.RsvpInfoModel
import com.aldario.yourappstudio.models.YACustomPreference
import com.aldario.yourappstudio.viewmodels.InfoDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Activiity Responsible for showing detail of all Information objects */
class InfoDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method reads it, so click handlers and coroutines rely
     * on onCreate having run first.
     */
    private lateinit var binding: ActivityInfoDetailBinding
    private val viewModelLazy by viewModels<InfoDetailViewModel>()
    /**
     * Becomes true once the dialog reports a saved answer, whether or not the upload later
     * succeeds, and makes onBackPressed return RESULT_OK.
     */
    private var rsvpUpdated = false

    private fun getViewModel(): InfoDetailViewModel {
        return viewModelLazy
    }

    /** True when the scroll view's content is taller than the scroll view itself */
    private fun needsScrollIndicator(): Boolean {
        try {
            val scrollView = binding.svRoot
            // getChildAt(0) gives null when the scroll view has no child, and the thrown exception
            // is caught below and turned into false.
            val v: View = scrollView.getChildAt(0)
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
            // The indicator is needed when content plus padding exceeds the visible height. For
            // example, a height of 800 with a 700 child and 20 + 20 padding gives 800 < 740, which
            // is false, so no indicator is shown.
            return binding.svRoot.height < v.height + binding.svRoot.paddingTop + scrollView.paddingBottom
        } catch (e: Exception) {
            return false
        }
    }

    private fun tintBackArrowIcon() {
        try {
            val returnedDrawable: Drawable? = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_back_arrow,
                theme
            )
            returnedDrawable?.let {
                val drawable = DrawableCompat.wrap(it)
                // Color.parseColor throws on a malformed hex string, and the catch below then
                // leaves the arrow untinted.
                DrawableCompat.setTint(drawable, Color.parseColor(YACustomPreference.instance.primaryTextColorHex))
                supportActionBar?.setHomeAsUpIndicator(drawable)
            }
        } catch (exception : Exception) {
            A35Log.e(getTag(), "Error updating SearchView drawable icon")
        }
    }

    private fun setupScrollListener() {
        binding.svRoot.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val shouldShowScrollIndicator = scrollY <= 0
            if (shouldShowScrollIndicator) {
                binding.showScrollIndicator = true
            } else {
                binding.showScrollIndicator = false
            }
        }
    }

    private fun startSyncUI() = lifecycleScope.launch {
        // Views report a height of 0 before layout, so measuring right away would always hide the
        // indicator. lifecycleScope cancels this wait if the activity is destroyed.
        delay(500)
        binding.showScrollIndicator = needsScrollIndicator()
        // The listener is attached after the first value is set, so later scrolling overrides that
        // first value.
        setupScrollListener()
        tintBackArrowIcon()
    }

    /** Allows the infoModel object to be passesd and displayed **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the data binding object
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_detail)

        // Without the extra there is nothing to show, so the activity finishes at once.
        this.getExtraOrNull<InfoModel>("key_selected_info_model")?.let {
            if(it.rsvpInfoModel == null) {
                // This guarantees an RSVP model keyed by the info id, so the dialog and the save
                // paths normally find a non-null one.
                it.rsvpInfoModel = RsvpInfoModel(it.id)
            }
            // Lets the layout's click bindings call the public handlers below.
            binding.activity = this

            getViewModel().infoModel = it

            binding.viewModel = getViewModel()

            setupActionbar("", true)

            startSyncUI()

        } ?: run {
            finishCurrentActivity()
        }
    }

    /**
     * Suspends the caller until the dialog calls one of the three listener methods. Cancel, or a
     * missing RSVP model, resumes with false; a completed save resumes with true.
     */
    private suspend fun getRSVPInfoFromDialog() : Boolean = suspendCoroutine { continuation ->
        A35Log.v(getTag(), "getRSVPInfoFromDialog")
        val fragManager = this@InfoDetailActivity.supportFragmentManager

        val dialog = RSVPDialog.newInstance(getViewModel().infoModel, object :
            RSVPDialog.IRSVPDialogListener {
            override fun onCancel() {
                A35Log.v(getTag(), "User canceled rsvp entry")
                continuation.resume(false)
            }

            override fun onConfirmed() {
                A35Log.v(getTag(), "User entered fullname: ${getViewModel().infoModel.rsvpInfoModel?.fullName}, number of attendees: ${getViewModel().infoModel.rsvpInfoModel?.numAttendees} with confirmed rsvp entry")
                // The insert runs in a coroutine on the main thread, and the continuation resumes
                // only after it returns. If the database or DAO is null, the insert is skipped but
                // true is still returned.
                GlobalScope.launch(Dispatchers.Main) {
                    val rsvpInfoModel = getViewModel().infoModel.rsvpInfoModel
                    if (rsvpInfoModel == null) {
                        continuation.resume(false)
                    } else {
                        YADatabase.getInstance(YAApplication.application)?.rsvpInfoDAO?.insertRsvpInfoModel(rsvpInfoModel)
                        continuation.resume(true)
                    }
                }
            }

            // Declining takes the same save path as confirming, so rsvpViewClicked also uploads a
            // declined answer.
            override fun onDeclined() {
                A35Log.v(getTag(), "User declined rsvp event")
                GlobalScope.launch(Dispatchers.Main) {
                    val rsvpInfoModel = getViewModel().infoModel.rsvpInfoModel
                    if (rsvpInfoModel == null) {
                        continuation.resume(false)
                    } else {
                        YADatabase.getInstance(YAApplication.application)?.rsvpInfoDAO?.insertRsvpInfoModel(rsvpInfoModel)
                        continuation.resume(true)
                    }
                }
            }
        })

        dialog.show(fragManager, this.getTag())
    }

    /**
     * Displays a calendar and prepopulates the start, end date as well as the title,
     * description and location
     **/
    fun eventDateClicked() {
        A35Log.v(getTag(), "eventDateClicked")

        val title = getViewModel().infoModel.title
        // The category name and details are joined by a newline, so "Sports" and "Game at 5"
        // become "Sports\nGame at 5".
        val description = getViewModel().infoModel.categoryName + "\n" + getViewModel().infoModel.details
        val startDate = getViewModel().infoModel.startDate
        val endDate = getViewModel().infoModel.endDate
        startCalendarAddImplicitActivity(
            title = title,
            description = description,
            location = getViewModel().infoModel.location,
            startMSSince1970 = startDate,
            // 0 means no end, which the calendar gets as no end time rather than 1970.
            endMSSince1970 = endDate.takeIf { it > 0 }
        )
    }

    /** Opens the dialer with the phone number of the category leader */
    fun eventLeaderPhoneViewClicked() {
        // With no category or no phone, an empty string is handed to the dialer.
        val number = getViewModel().infoModel.category?.leaderPhone ?: ""
        startDialerImplicitActivity(number)
    }


    /** Allows the user to send an email to the leader of the event*/
    fun eventLeaderEmailClicked() {
        // Missing category or email gives an empty recipient. The body puts a blank line between
        // the category name and the details.
        val email = getViewModel().infoModel.category?.leaderEmail ?: ""
        val subject = getViewModel().infoModel.title
        val message = getViewModel().infoModel.categoryName + "\n\n" + getViewModel().infoModel.details
        startEmailImplicitActivity(email, subject, message, null)
    }

     fun rsvpViewClicked() {
         lifecycleScope.launch {
             val success = getRSVPInfoFromDialog()
             // A canceled dialog or a missing model stops here, with no upload and rsvpUpdated
             // left unchanged.
             if (!success) return@launch

             // This is set before the upload, so a failed upload still reports RESULT_OK on back.
             rsvpUpdated = true

             // The result of this call picks between a snackbar and an error alert.
             val uploadSuccess = getViewModel().sendRsvpToServer()
             if (uploadSuccess) {
                 showSnackBarMessage(getString(R.string.rsvp_selection_updated), 2000, null, null, null)
             } else {
                 showAlertDialog(getString(R.string.error_message_title), getString(R.string.failed_to_send_rsvp_response),
                     getString(R.string.ok_button_text))
             }
         }
    }

    /** Allows the user to view the location of the event in a maps application*/
    fun eventLocationClicked() {
        A35Log.v(getTag(), "location_onClick")
        // Using coordinates 0,0 with a q parameter makes the maps app search for the location
        // text, encoded so that "#", "&" or "?" stay part of it.
        val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(getViewModel().infoModel.location))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Pinning the package limits the intent to that maps app. When it is not installed,
        // startActivity throws and the catch shows a snackbar instead.
        mapIntent.`package` = "com.google.android.apps.maps"
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            val message = getString(R.string.no_map_app_found)
            showSnackBarMessage(message, 2000, null, null, null)
        }
    }

    /**
     * Ensures the user sees the most recent information when going back by calling a finished
     * function
     **/
    override fun onBackPressed() {
        // There are three cases. A push-opened screen in a loaded app goes to the main activity,
        // and a push-opened screen in an app that is not loaded goes to the splash activity to
        // load from scratch. Otherwise the activity sets its result and finishes. The flag is
        // cleared in both push branches so a later back press takes the normal path.
        if(getViewModel().infoModel.wasOpenedFromPushNotification && YAApplication.appLoaded) {
            // Reset wasOpenedFromPushNotification
            getViewModel().infoModel.wasOpenedFromPushNotification = false

            // The application is already loaded, so just start the main activity
            startMainActivity()
        } else if(getViewModel().infoModel.wasOpenedFromPushNotification) {
            // Reset wasOpenedFromPushNotification
            getViewModel().infoModel.wasOpenedFromPushNotification = false
            // Open an intent to the splash activity as the application needs to be loaded from scratch
            startSplashActivity()
        } else {
            // Hands the original intent back with the result so the caller can tell whether an
            // RSVP was saved.
            if(rsvpUpdated)
                setResult(Activity.RESULT_OK, intent)
            else
                setResult(Activity.RESULT_CANCELED, intent)
            finishCurrentActivity()
        }
        // The slide transition is applied on all three branches.
        overridePendingTransition(R.anim.in_from_left_to_right, R.anim.out_to_right);
    }
}
