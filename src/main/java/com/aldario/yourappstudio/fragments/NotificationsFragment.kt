/*
 * Lets the user switch push notifications on or off per category, and sends those choices to the
 * server when the screen is paused while visible. saveNotificationPreferences splits the shared
 * category list into subscribed and unsubscribed id lists and stores them in two fields. Later
 * coroutines read those fields: registerForPushNotifications sends the subscribed ids, and on
 * success it either goes on to unregisterForPushNotifications or records the result. Only
 * updateSharedPrefForSubscription stores the unsubscribed ids locally and confirms to the user.
 * Failures show a toast on the main thread.
 */
package com.aldario.yourappstudio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.adapters.BindingDefaultRecyclerViewAdapter
import com.aldario.yourappstudio.apis.retroApis.deletePushRegistrations
import com.aldario.yourappstudio.apis.retroApis.sendPushTokenToServer
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.databinding.FragmentNotificationsBinding
import com.aldario.yourappstudio.extensions.showSnackBarMessage
import com.aldario.yourappstudio.extensions.startDialerImplicitActivity
import com.aldario.yourappstudio.extensions.startEmailImplicitActivity
import com.aldario.yourappstudio.extensions.toastLong
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.helpers.YAJSONHelper
import com.aldario.yourappstudio.models.CategoryModel
import com.aldario.yourappstudio.utils.getFirebaseToken
import com.aldario.yourappstudio.utils.setUserUnsubscribedCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationsFragment : BaseFragment(), BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {

	private lateinit var binding: FragmentNotificationsBinding

	// category ids split by subscription state in saveNotificationPreferences
	private var subscribedCategoryIds = ArrayList<Int>()
	private var unsubscribedCategoryIds = ArrayList<Int>()

	override fun getTitleResourceId(): Int = R.string.title_fragment_notifications

	/**
	 * Returns the application-wide category list and assumes it has already been set, because of
	 * the non-null assertion.
	 */
	fun getCategoryModelList(): ObservableArrayList<CategoryModel> {
		return YAApplication.viewModel.categoryList.value!!
	}

	/**
	 * Only CategoryModel items are handled; any other object is ignored. A subscription toggle
	 * changes the model in memory only and reaches the server on the next visible pause. For
	 * example, a subscribed category tapped on its card becomes unsubscribed and is logged as
	 * "off".
	 */
	override fun onItemClick(obj: Any?, position: Int, view: View) {
		if (obj as? CategoryModel != null) {
			when (view.id) {
				R.id.cardViewAccountInfo -> {
					obj.isSubscribed = !obj.isSubscribed
					var changedTo = "off"
					if (obj.isSubscribed) {
						changedTo = "on"
					}	
					logGoogleAnalyticsEvent("Notify_Changed", obj.categoryName, changedTo)
					A35Log.v(this.logTag, "onItemClick ${obj.categoryName} Subscribe changed to $changedTo")
				}
				R.id.rlLeaderEmail -> {
					// A missing email becomes an empty address, and the category name serves as
					// both subject and intro.
					val email = obj.leaderEmail
					val subject = obj.categoryName
					val emailIntro = obj.categoryName
					activity?.let {
						it.startEmailImplicitActivity(email ?: "", subject, emailIntro, null)
					}
				}
				R.id.rlLeaderPhone -> {
					activity?.let {
						it.startDialerImplicitActivity(obj.leaderPhone ?: "")
					}
				}
				else -> A35Log.e(this.logTag, "Error null model clicked")
			}
		}
	}

	/**
	 * The success path returns early, so the toast below appears only for a blank token or a
	 * failed response. When unsubscribed ids exist, unregisterForPushNotifications takes over the
	 * local preference update.
	 */
	private fun registerForPushNotifications() = GlobalScope.launch {
		A35Log.v(this@NotificationsFragment.logTag, "registerForPushNotifications")
		if (getFirebaseToken().isNotBlank()) {
			// register the token to notifications!
			val response = sendPushTokenToServer(subscribedCategoryIds)

			if (response.wasSuccessful) {
				A35Log.v(this@NotificationsFragment.logTag, "onSuccess Register For Push Notification")
				if (unsubscribedCategoryIds.size != 0) {
					unregisterForPushNotifications()
				} else {
					updateSharedPrefForSubscription()
				}
				return@launch
			}
		}

		// blank token or failed registration
		lifecycleScope.launch(Dispatchers.Main) {
			activity?.toastLong(getString(R.string.unable_to_register_selected_notification_prefs))
		}
	}

	override fun onResume() {
		super.onResume()
		activity?.also {
			firebaseAnalytics.setCurrentScreen(it, it::class.java.simpleName, it::class.java.simpleName)
		}
	}

	override fun onPause() {
		super.onPause()
		// Preferences are sent only when leaving a screen the user could see.
		if (this.isVisible) {
			saveNotificationPreferences()
		}
	}

	/**
	 * The fields are replaced before they are refilled, so earlier results are discarded. Example:
	 * categories 1, 2 and 3 with 2 switched off give subscribed [1, 3] and unsubscribed [2]. That
	 * leads to registration, then deletion of 2. A null list leaves both lists empty and sends
	 * nothing.
	 */
	private fun saveNotificationPreferences() = GlobalScope.launch {
		A35Log.v(this@NotificationsFragment.logTag, "saveNotificationPreferences")

		subscribedCategoryIds = ArrayList()
		unsubscribedCategoryIds = ArrayList()

		(YAApplication.viewModel.categoryList.value ?: ArrayList<CategoryModel>()).forEach {
			if (it.isSubscribed) {
				subscribedCategoryIds.add(it.categoryID)
			} else {
				unsubscribedCategoryIds.add(it.categoryID)
			}
		}

		if (subscribedCategoryIds.size != 0) {
			registerForPushNotifications()
		} else if (unsubscribedCategoryIds.size != 0) {
			unregisterForPushNotifications()
		}
	}

	/**
	 * Reached either directly when nothing is subscribed, or after a successful registration. It
	 * reads whatever unsubscribedCategoryIds holds at that moment.
	 */
	private fun unregisterForPushNotifications() = GlobalScope.launch {
		A35Log.v(this@NotificationsFragment.logTag, "unregisterForPushNotifications")

		val response = deletePushRegistrations(unsubscribedCategoryIds)

		when (response.wasSuccessful) {
			true -> updateSharedPrefForSubscription()
			false -> {
				lifecycleScope.launch(Dispatchers.Main) {
					activity?.toastLong(getString(R.string.unable_to_register_selected_notifications_prefs))
				}
			}
		}
	}

	/**
	 * Stores the unsubscribed ids as JSON, or an empty string when there are none, then shows a
	 * two-second snackbar.
	 */
	private fun updateSharedPrefForSubscription() {
		A35Log.v(this@NotificationsFragment.logTag, "updateSharedPrefForSubscription")
		if (unsubscribedCategoryIds.size != 0) {
			setUserUnsubscribedCategories(YAJSONHelper.toJson(unsubscribedCategoryIds))
		} else {
			setUserUnsubscribedCategories("")
		}

		activity?.showSnackBarMessage(getString(R.string.preferences_updated), 2000, null, null, null)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
		// Exposes this fragment to the layout's binding expressions.
		binding.fragment = this
		return binding.root
	}
}
