/*
 * Derives each category's subscription and filter flags from stored lists of excluded category
 * IDs, and writes those flags onto the category objects in the application view model's category
 * list. On the first launch every category is switched on and the stored values are reset. Later
 * launches parse the stored JSON arrays and switch off only the listed IDs.
 * getSubscribedCategoriesForRegistration clears the first-launch flag, so if it runs first,
 * updateCategoryFiltersForLastKnownValues takes its stored-list branch.
 */
package com.aldario.yourappstudio.extensions

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.helpers.YAJSONHelper
import com.aldario.yourappstudio.utils.getIsFirstTimeLaunch
import com.aldario.yourappstudio.utils.setIsFirstTimeLaunch
import com.aldario.yourappstudio.utils.getUserUnappliedFilterCategories
import com.aldario.yourappstudio.utils.getUserUnsubscribedCategories
import com.aldario.yourappstudio.utils.setUserUnappliedFilterCategories
import com.aldario.yourappstudio.utils.setUserUnsubscribedCategories
import com.google.gson.reflect.TypeToken

/**
 * Returns the subscribed category IDs. If the category list is null, no flags change and the
 * result is empty, but the first-launch branch still resets its stored values.
 */
fun getSubscribedCategoriesForRegistration() : ArrayList<Int>{
    A35Log.v("Categories.kt", "getSubscribedCategoriesForRegistration")
    val response = arrayListOf<Int>()

    if(getIsFirstTimeLaunch(true)){
        A35Log.v("Categories.kt", "initial use, set all categories to subscribed as true")
        (YAApplication.viewModel.categoryList.value)?.let {list ->
            list.forEach {
                response.add(it.categoryID)
                it.isSubscribed = true
                it.isFilterApplied = true
            }
        }

        // An empty string is what the later branch reads as no unsubscribed categories, so it
        // never reaches the JSON parser.
        setUserUnsubscribedCategories("")
        setIsFirstTimeLaunch(false)
    }else {
        val knownUnSubscribedCategories: ArrayList<Int> =
            if (getUserUnsubscribedCategories().isEmpty())
                arrayListOf()
            else
                YAJSONHelper.fromJson(
                    getUserUnsubscribedCategories(),
                    object : TypeToken<ArrayList<Int>>() {}.type
                ) as ArrayList<Int>
        A35Log.v("Categories.kt", "Loaded Unsubscribed Categories for $knownUnSubscribedCategories")
        (YAApplication.viewModel.categoryList.value)?.let { list ->
            list.forEach {
                // For example, with categories 1, 2 and 3 and a stored value of [2], category 2 is
                // marked unsubscribed and the function returns [1, 3].
                if (knownUnSubscribedCategories.contains(it.categoryID)) {
                    it.isSubscribed = false
                } else {
                    response.add(it.categoryID)
                    it.isSubscribed = true
                }
            }
        }
    }
    return response
}

fun updateCategoryFiltersForLastKnownValues(){
    A35Log.v("Categories.kt", "updateCategoryFiltersForLastKnownValues")

    if(getIsFirstTimeLaunch(true)){
        A35Log.v("Categories.kt", "First time launched, setting all filters as Applied")
        YAApplication.viewModel.categoryList.value?.let { list ->
            list.forEach {
                it.isFilterApplied = true
            }
        }
        setUserUnappliedFilterCategories("")
    }else {
        // An empty stored string means no unapplied filters. Every category missing from the
        // parsed list gets its filter applied again, which undoes any earlier false.
        val unAppliedFilters: ArrayList<Int> = if (getUserUnappliedFilterCategories().isEmpty())
            arrayListOf()
        else YAJSONHelper.fromJson(
            getUserUnappliedFilterCategories(),
            object : TypeToken<ArrayList<Int>>() {}.type
        ) as ArrayList<Int>

        A35Log.v("Categories.kt", "Loaded UnApplied Filters for $unAppliedFilters")
        YAApplication.viewModel.categoryList.value?.let { list ->
            list.forEach {
                if (unAppliedFilters.contains(it.categoryID)) {
                    it.isFilterApplied = false
                } else {
                    it.isFilterApplied = true
                }
            }
        }
    }
}
