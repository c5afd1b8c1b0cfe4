package com.aldario.yourappstudio.firebase.interfaces

import androidx.annotation.MainThread
import com.aldario.yourappstudio.models.InfoModel

/**
 * Interface that must be implemented if your application wants to receive push messages
 */
interface IFirebaseMessageListener {

    /**
     * Method to be implemented by an activity to receive a push message while it is in the foreground
     * @param infoModel The info model received by the YAFirebaseMessagingService
     */
    @MainThread
    fun onFirebasePUSHInfoModelReceived(infoModel: InfoModel)
}
