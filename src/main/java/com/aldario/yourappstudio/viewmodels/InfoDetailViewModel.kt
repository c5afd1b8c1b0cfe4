package com.aldario.yourappstudio.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.apis.retroApis.sendRSVPToServer
import com.aldario.yourappstudio.models.InfoModel

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class InfoDetailViewModel(application: Application):AndroidViewModel(application) {
    val classTag: String ="ya_" + this::class.java.simpleName
    lateinit var infoModel: InfoModel


    /**
     * infoModel must be assigned before this runs. The request is launched in viewModelScope, so
     * it is tied to the ViewModel's lifetime rather than the caller's; a cancelled caller stops
     * waiting for it. It is built on the IO dispatcher, as the device id it carries may come from
     * the advertising id, which must not be read on the main thread.
     */
    suspend fun sendRsvpToServer():Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch(Dispatchers.IO) {
            val response = sendRSVPToServer(infoModel)

            if(response.wasSuccessful){
                A35Log.v(classTag, "onSuccess loading business custom data")
            } else{
               A35Log.e(classTag, "onError loading business custom data: Response Code: ${response.statusCode}")
            }

            // Resumed exactly once with the success flag; the status code is only logged.
            continuation.resume(response.wasSuccessful)
        }
    }
}
