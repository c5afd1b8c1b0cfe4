/*
 * Keeps the media model to play across configuration changes; assign mediaModel before any read,
 * or the lateinit access throws.
 */
package com.aldario.yourappstudio.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.aldario.yourappstudio.models.MediaModel

class PlayMediaViewModel(app: Application) : AndroidViewModel(app) {
    private val logTag: String = "ya_" + PlayMediaViewModel::class.java.simpleName
    //Current media model to play
    lateinit var mediaModel: MediaModel

}
