package com.aldario.yourappstudio.firebase.helpers

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.firebase.interfaces.IFirebaseMessageListener
import com.aldario.yourappstudio.firebase.services.YAFirebaseMessagingService

/**
 * Interface into YourAppStudio Firebase Messaging Service.
 * <br></br>
 * Used by non-library applications to enable or disable the receipt of push events within the activity currently in
 * progress.
 * <br></br>
 * Example: subclasses should call startListeningForPushMessages() in onResume() and
 * stopListeningForPushMessages() in onPause()
 * <br></br>
 * Your application must implement the listener interface IFirebaseMessageListener, in order to receive these push
 * messages.
 */
class FirebaseHelper private constructor() {
    /**
     * Prefix groups this helper's log lines with the other "ya_" library tags.
     */
    private val tag: String = "ya_" + FirebaseHelper::class.java.simpleName

    /**
     * Start listening for push messages received by the YAFirebaseMessagingService for the duration
     * the activity is currently in the foreground and between its onResume() and onPause() states. An application
     * implementing a library activity must implement the listener, IFirebaseMessageListener, in order to receive
     * push messages from YAFirebaseMessagingService as well.
     * @param listener The listener responsible for receiving push message events while this activity is in
     * the foreground.
     */
    fun startListeningForPushMessages(listener: IFirebaseMessageListener) {
        A35Log.v(tag, "startListeningForPushMessages")
        // Only one listener is held at a time, so this replaces any listener registered earlier.
        YAFirebaseMessagingService.startListeningForMessages(listener)
    }

    /**
     * Stops listening for push messages. Push messages will still be received by the YAFirebaseMessagingService,
     * however rather than handing them off to some activity for which they would be most appropriately reported to,
     * they are instead reported to a NULL listener and no activities (or library UI) will be updated.
     */
    fun stopListeningForPushMessages() {
        A35Log.v(tag, "stopListeningForPushMessages")
        // Installs a no-op listener rather than clearing it, so pushes that arrive while paused
        // are logged and dropped.
        YAFirebaseMessagingService.stopListeningForMessages()
    }

    companion object {
        // Singleton minimum
        private var instance: FirebaseHelper? = null
        /**
         * Synchronized so two threads calling at once cannot both see null and create separate
         * instances; with the private constructor this is the only way to get one.
         */
        @Synchronized
        fun getInstance(): FirebaseHelper {
            if (instance == null) {
                instance = FirebaseHelper()
            }
            return instance as FirebaseHelper
        }
    }
}
