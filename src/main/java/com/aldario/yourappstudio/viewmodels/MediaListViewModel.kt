package com.aldario.yourappstudio.viewmodels

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.apis.retroApis.getMediaItems
import com.aldario.yourappstudio.models.MediaModel
import kotlinx.coroutines.launch

/**
 * Keeps the full server list private and exposes only the subset matching the search term in
 * visibleMediaItemList.
 */
class MediaListViewModel(app: Application) : AndroidViewModel(app) {
    private val logTag: String = "ya_" + MediaListViewModel::class.java.simpleName
    private val mediaItemList = ObservableArrayList<MediaModel>()
    val visibleMediaItemList = ObservableArrayList<MediaModel>()
    val isRefreshing = ObservableBoolean(false)
    val searchTerm = ObservableField("")

    /**
     * Attempts to match a string with a MediaModel
     * Searches following options to find a match
     * - title
     * - details
     */
    private fun matchesSearchTerm(model: MediaModel): Boolean {
        // An empty term never matches, because callers treat a blank term as showing every item.
        val term = searchTerm.get() ?: ""
        if(term.isEmpty())
            return false
        if(model.title.contains(term, true) ||
            model.details.contains(term, true)
        )
            return true
        return false
    }

    /**
     * Retrieves the media list from the server
     */
    fun loadMediaItems() = viewModelScope.launch {
        isRefreshing.set(true)
        val apiResponse = getMediaItems()
        if(apiResponse.wasSuccessful) {
            // The list is cleared only on success, so a failed refresh keeps the previous items.
            // isRefreshing is reset either way.
            mediaItemList.clear()
            apiResponse.payload?.mediaModelList?.let {
                it.forEach { mediaModel ->
                    mediaItemList.add(mediaModel)
                }
            }
            updateFilteredItems()

        }
        isRefreshing.set(false)
    }

    /**
     * Loops through the mediaItemList and adds the items to the visibleMediaItemList that populates the
     * recycleView. Also checks if a search term is being used
     */
    fun updateFilteredItems() {
        A35Log.v(logTag, "updateFilteredItems")
        visibleMediaItemList.clear()
        mediaItemList.forEach { model ->
            if(((searchTerm.get()?.isBlank() == true) || matchesSearchTerm(model))) {
                visibleMediaItemList.add(model)
            }
        }
    }
}
