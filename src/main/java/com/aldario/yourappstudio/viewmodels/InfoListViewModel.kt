package com.aldario.yourappstudio.viewmodels

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.apis.retroApis.getInfoItems
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.data.database.YADatabase
import com.aldario.yourappstudio.extensions.toArrayList
import com.aldario.yourappstudio.helpers.YAJSONHelper
import com.aldario.yourappstudio.models.CategoryModel
import com.aldario.yourappstudio.models.InfoModel
import com.aldario.yourappstudio.utils.setUserUnappliedFilterCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the full server list in infoItemList and exposes the subset that passes the category
 * filters and search term in visibleInfoItemList.
 */
class InfoListViewModel(app: Application) : AndroidViewModel(app) {
    private val logTag: String = "ya_" + InfoListViewModel::class.java.simpleName
    val infoItemList = ObservableArrayList<InfoModel>()
    val visibleInfoItemList = ObservableArrayList<InfoModel>()
    val isRefreshing = ObservableBoolean(false)
    val searchTerm = ObservableField("")

    /**
     * Attempts to match a string with an InfoModel
     * Searches following options to find a match
     * - title
     * - category title
     * - details
     * - leaders' name
     * - location
     */
    private fun matchesSearchTerm(model: InfoModel): Boolean {
        // Callers treat a blank term as showing everything, so an empty term counts as no match
        // here.
        val term = searchTerm.get() ?: ""
        if(term.isEmpty())
            return false
        if(
            model.title.contains(term, true) ||
            model.category?.categoryName?.contains(term, true) == true ||
            model.details.contains(term, true) == true ||
            model.leaderName?.contains(term, true) == true ||
            model.location?.contains(term, true) == true
            )
            return true
        return false
    }

    /**
     * Finds the category for the model from the category list stored in the application's view model
     */
    private fun findCategoryForModel(model: InfoModel) : CategoryModel? {
        A35Log.v(logTag, "getCategoryForModel")
        // If the category list is not loaded yet, every item gets a null category and stays
        // hidden. On duplicate IDs the first category wins.
        val categoryList = YAApplication.viewModel.categoryList.value
        categoryList?.forEach {
            if(it.categoryID == model.categoryID)
                return it
        }
        return null
    }

    /**
     * Pulls all stored rsvpInfoModels and loops through them to try and find matches in the info item list
     * if a match is found then attach the rsvp model to the matching info item
     * if no match, delete from the database
     */
    private fun attachRsvpInfo() = viewModelScope.launch(Dispatchers.IO) {
        // Without a database instance, no rsvp models are attached or pruned.
        val roomDB = YADatabase.getInstance(YAApplication.application) ?: return@launch
        val rsvpInfoModels = roomDB.rsvpInfoDAO?.getAllRsvpInfoModels()
        rsvpInfoModels?.toArrayList()?.let {
            it.forEach { rsvpInfo ->
                val match = infoItemList.firstOrNull {
                    rsvpInfo.infoID == it.id
                }
                if (match != null) {
                    match.rsvpInfoModel = rsvpInfo
                }
                else {
                    val dao = YADatabase.getInstance(YAApplication.application)?.rsvpInfoDAO
                    // Stored rsvp models whose info item is missing from the freshly loaded list
                    // are deleted.
                    dao?.deleteRsvpInfoModel(rsvpInfo)
                }
            }
        }
    }
    /**
     * Retrieves info list from server
     * Sets the category of each item to allow access to category information
     * Then attaches stored infoRsvp models to the matching items
     */
    fun loadInfoItems() = viewModelScope.launch {
        isRefreshing.set(true)
        val apiResponse = getInfoItems()
        if(apiResponse.wasSuccessful) {
            // The list is cleared only on success, so a failed refresh keeps the previous items.
            infoItemList.clear()
            apiResponse.payload?.infoModelList?.let {
                it.forEach { infoModel ->
                    infoItemList.add(infoModel)
                    infoModel.category = findCategoryForModel(infoModel)
                }
            }
            // This is launched and not awaited, so the visible list may be rebuilt before
            // attachment finishes. Both lists share the same InfoModel objects.
            attachRsvpInfo()
            updateFilteredAndSearchStringItems()

        }
        // This is reset on success and on failure alike.
        isRefreshing.set(false)
    }

    /**
     * Loops through the infoItemList and uses the category filters of the application's view model to add/remove
     * items to the visibleInfoItemList that populates the recycleView. Also checks if a search term is being used.
     * When the filter changed, the ids of the unapplied categories are stored in the shared preferences.
    */
    @Synchronized
    fun updateFilteredAndSearchStringItems(filterChanged: Boolean = false) {
        A35Log.v(logTag, "updateFilteredItems")
        visibleInfoItemList.clear()
        infoItemList.forEach { model ->
            model.category?.let {
                // Items with no resolved category are never shown. A whitespace-only term counts
                // as blank and shows every filtered item.
                if (model.category?.isFilterApplied == true &&
                ((searchTerm.get()?.isBlank() == true) || matchesSearchTerm(model))) {
                    visibleInfoItemList.add(model)
                }
            }
        }
        if(filterChanged) {
            val enabeledCat = ArrayList<Int>()
            val disabledCat = ArrayList<Int>()
            YAApplication.viewModel.categoryList.value?.forEach { model ->
                if(model.isFilterApplied)
                    enabeledCat.add(model.categoryID)
                else
                    disabledCat.add(model.categoryID)
            }
            // Only unapplied IDs are saved, as JSON such as [3, 7]. When every category is
            // applied, the saved value is cleared.
            if(disabledCat.size != 0)
                setUserUnappliedFilterCategories(YAJSONHelper.toJson(disabledCat))
            else
                setUserUnappliedFilterCategories("")

        }
    }
}
