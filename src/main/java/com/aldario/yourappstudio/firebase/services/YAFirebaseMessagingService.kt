package com.aldario.yourappstudio.firebase.services

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.apis.ApiResponse
import com.aldario.yourappstudio.apis.responses.GetInfoDetailByIDResponse
import com.aldario.yourappstudio.apis.retroApis.getInfoDetailsById
import com.aldario.yourappstudio.apis.retroApis.sendPushTokenToServer
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.asynctasks.SendNotificationAsyncTask
import com.aldario.yourappstudio.extensions.getSubscribedCategoriesForRegistration
import com.aldario.yourappstudio.firebase.interfaces.IFirebaseMessageListener
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.models.NotificationModel
import com.aldario.yourappstudio.utils.getHasDownloadedInitialCategories
import com.aldario.yourappstudio.utils.setFirebaseToken
import com.aldario.yourappstudio.utils.setHasGottenFirebasePushToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YAFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        A35Log.v("Firebase", "onMessageReceived: message data: " + message.data)
        // Any exception from parsing or handing off the payload is caught here and the message is
        // dropped. Failures inside the launched coroutine are caught by its own handler instead.
        try {
            // Create and validate a PUSH model
            val notificationModel = NotificationModel.createFromPushPayload(message)

            // Determine how best to handle PUSH
            if (notificationModel.forceNotifyInStatusBar && notificationModel.infoId <= 0) {

                // Asynchronously create and show a status bar notification and return immediately.
                // The payload references no info model to load
                notifyBackgroundOfMessage(notificationModel, null)
            } else {

                // Even if the PUSH has forceNotifyInStatusBar set to true, the payload may reference
                // an info model, in which case its detail needs to be retrieved from the server
                loadInfoModelForPushMessage(notificationModel)
            }
        } catch (e: Exception) {
            A35Log.e(tag, "Failed to hand off or parse message from PUSH payload")
        }
    }

    /**
     * Function used to load the info model for a PUSH message and either hand it to the foreground listener if the
     * app is in the foreground or render a status bar notification if the app is in the background or the PUSH
     * forces a status bar notification.
     * @param notificationModel  The notification model from a PUSH
     * @return The asynchronous job used to retrieve the info model and notify of it
     */
    private fun loadInfoModelForPushMessage(notificationModel: NotificationModel): Job {
        // No dispatcher is given, so this runs on Dispatchers.Default, off the main thread.
        // GlobalScope keeps the job running after onMessageReceived returns.
        return GlobalScope.launch {
            A35Log.v(tag, "loadInfoModelForPushMessage")
            try {
                // Attempt to load the info model referenced by the PUSH notification
                val apiResponse: ApiResponse<GetInfoDetailByIDResponse> =
                    getInfoDetailsById(notificationModel.infoId.toString())
                if (apiResponse.wasSuccessful) {
                    A35Log.v(tag, "onSuccess Load Info Model, responseCode: " + apiResponse.statusCode)
                    // A missing payload falls through to the null-model error below rather than
                    // throwing.
                    val infoModel = apiResponse.payload?.infoModel

                    if (infoModel != null) {

                        // Depending on what the app is currently doing, build and notify the user somehow
                        if (YAApplication.isInBackground || notificationModel.forceNotifyInStatusBar) {
                            // Set only on the status bar path, before the model is handed to the
                            // notification task.
                            infoModel.wasOpenedFromPushNotification = true
                            notifyBackgroundOfMessage(notificationModel, infoModel)
                        } else {
                            // This coroutine is not on the main thread; notifyForegroundOfMessage
                            // switches to Main before calling the listener.
                            notifyForegroundOfMessage(infoModel)
                        }
                    } else {
                        A35Log.e(tag, "Server returned null info model")
                    }
                } else {
                    A35Log.e(
                        tag,
                        "onError Load Info Model for Detail with responseCode: " + apiResponse.statusCode + ",  error: " + apiResponse.exception
                    )
                }
            } catch (ex: Exception) {
                A35Log.e(
                    tag,
                        "Exception occurred while retrieving info model for PUSH: " + ex.message
                )
            }
        }
    }

    /**
     * Notifies background that a message arrived. An alert is shown in the status bar and the user when opening the status
     * bar notification will complete a quick action related to that message.
     * @param infoModel The info model to parse when handling the status bar notification
     * @param notificationModel The notification model for the status bar notification
     */
    internal fun notifyBackgroundOfMessage(notificationModel: NotificationModel, infoModel: InfoModel?) {
        A35Log.v(tag, "notifyBackgroundOfMessage")
        // Passes a weak reference to the application context so the task does not hold the context
        // strongly.
        SendNotificationAsyncTask(
            WeakReference(applicationContext),
            notificationModel,
            infoModel
        )
            .execute()
    }

    /**
     * Notifies foreground that a message arrived. Informs the foreground listener and the listener can determine
     * how best to update its UI based on the business logic required.
     * @param infoModel The info model to relay to the foreground
     */
    internal fun notifyForegroundOfMessage(infoModel: InfoModel?): Job {
        // The listener expects to be called on the main thread
        return GlobalScope.launch(Dispatchers.Main) {
            A35Log.v(tag, "notifyForegroundOfMessage")
            // After stopListeningForMessages the listener is the no-op nullListener, not null, so
            // this branch still runs. The else branch is reached only before any listener is set
            // or when infoModel is null.
            if (messageListener != null && infoModel != null) {
                messageListener?.onFirebasePUSHInfoModelReceived(infoModel)
            } else {
                A35Log.e(
                    tag,
                        "Error, info model received, but no message listener was available to receive it or infoModel was null"
                )
            }
        }
    }

    /**
     * Called if InstanceID token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the InstanceID token
     * is initially generated so this is where you would retrieve the token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        A35Log.v(tag, "onTokenRefresh")
        // An empty token is still stored and broadcast, but with registrationSuccess set to false.
        val tokenValid = !TextUtils.isEmpty(token)
        setFirebaseToken(token)
        // A local broadcast reaches only receivers in this process that registered for
        // "action_registration_update".
        val registrationComplete = Intent("action_registration_update")
        registrationComplete.putExtra("registrationSuccess", tokenValid)
        registrationComplete.putExtra("key_token", token)
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete)
        // The token flag is set under the same lock as the registration check below, so it is
        // recorded before that check runs.
        synchronized(YAApplication.pushLock) {
            setHasGottenFirebasePushToken(true)
        }
        GlobalScope.launch(Dispatchers.Main) {
            var shouldSetupPushToken = false
            synchronized(YAApplication.pushLock) {

                // Register if the initial categories were downloaded and the push token
                // hasn't been registered with the server yet
                if (getHasDownloadedInitialCategories(false) && !YAApplication.hasRegisteredPushAtLeastOnce) {
                    // The check and the set happen under one lock, so only one caller claims the
                    // first registration. The flag stays true even when there are no subscriptions
                    // to send, so this path will not register again.
                    YAApplication.hasRegisteredPushAtLeastOnce = true
                    shouldSetupPushToken = true
                }
            }

            // Register all subscribed categories with the server if this call claimed the
            // first registration and there are subscriptions to send
            if (shouldSetupPushToken) {
                val subscribedCategories = getSubscribedCategoriesForRegistration()
                // An empty subscription list sends nothing to the server.
                if (subscribedCategories.size > 0) {
                    sendPushTokenToServer(subscribedCategories)
                }
            }
        }

    }

    companion object {

        // A 'lazy counting' of message hits since app started
        private var messageIdCounter = 0
        private val tag = "ya_" + YAFirebaseMessagingService::class.java.simpleName

        // This is the only way messages can be communicated to the UI: a UI activity has to register
        // itself as the listener before messages can reach it
        internal var messageListener: IFirebaseMessageListener? = null
        /**
         * Installed by stopListeningForMessages so pushes never reach an activity after it pauses;
         * it only logs.
         */
        private val nullListener: IFirebaseMessageListener = object : IFirebaseMessageListener {
            override fun onFirebasePUSHInfoModelReceived(infoModel: InfoModel) {
                A35Log.v(tag, "Error: onFirebasePUSHMessageReceived but default nullListener is attached to receive message")
            }
        }

        /**
         * Retrieve the next message ID
         * @return The ID in an incrementing sequence representative of status bar notification hits received since the app launched
         */
        fun getNextMessageID(): Int {
            // Incremented before returning, so the first ID is 1. The count lives in the companion
            // object and restarts at 0 with each new process.
            messageIdCounter++
            A35Log.v(tag, "getNextMessageID $messageIdCounter")
            return messageIdCounter
        }

        /**
         * Start listening for push messages received by this class for the duration the activity is currently in the foreground
         * and between its onResume() and onPause() states
         * @param listener The listener responsible for receiving push message events while this activity is in the foreground.
         */
        fun startListeningForMessages(listener: IFirebaseMessageListener) {
            A35Log.v(tag, "startListeningForMessages: " + listener::class.java.getSimpleName())
            // Overwrites any previous listener, so the most recently resumed activity receives
            // pushes.
            messageListener = listener
        }

        /**
         * Stops listening for push messages. Push messages will still be received by the YAFirebaseMessagingService,
         * however rather than handing them off to some activity for which they would be most appropriately reported to,
         * they are instead reported to a NULL listener and no activities (or library UI) will be updated.
         */
        fun stopListeningForMessages() {
            A35Log.v(tag, "stopListeningForMessages")
            messageListener = nullListener
        }
    }
}
