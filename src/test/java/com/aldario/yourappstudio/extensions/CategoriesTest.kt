/*
 * Checks how the category extension functions read stored preferences. A list of categories with
 * ids 1 to 3 is put into the shared application view model, and then the stored JSON lists of
 * unsubscribed and unapplied-filter ids are written one at a time. The view model and the stored
 * preferences are process-wide, so each check depends on the writes made before it.
 */
package com.aldario.yourappstudio.extensions

import androidx.databinding.ObservableArrayList
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.helpers.YAJSONHelper
import com.aldario.yourappstudio.models.CategoryModel
import com.aldario.yourappstudio.utils.getIsFirstTimeLaunch
import com.aldario.yourappstudio.utils.setUserUnappliedFilterCategories
import com.aldario.yourappstudio.utils.setUserUnsubscribedCategories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    /** The first launch subscribes to all; later the stored JSON id lists turn categories off. */
    @Test
    fun storedCategoryListsDecideSubscriptionsAndFilters() {
        val list = ObservableArrayList<CategoryModel>()
        (1..3).forEach { id -> list.add(YAJSONHelper.fromJson("{\"id\":$id}", CategoryModel::class.java) as CategoryModel) }
        YAApplication.viewModel.setCategoryList(list)

        assertEquals(listOf(1, 2, 3), getSubscribedCategoriesForRegistration())
        // The assertion expects the first-launch flag to be cleared by the time the registration
        // list has been read, so this check has to stay after that read.
        assertFalse(getIsFirstTimeLaunch(true))

        setUserUnsubscribedCategories(YAJSONHelper.toJson(arrayListOf(2)))
        assertEquals(listOf(1, 3), getSubscribedCategoriesForRegistration())
        // Only id 2 is in the stored list, so only the middle model flips and models 1 and 3 stay
        // subscribed.
        assertEquals(listOf(true, false, true), list.map { it.isSubscribed })

        setUserUnappliedFilterCategories(YAJSONHelper.toJson(arrayListOf(3)))
        // The filter list is written first and applied second; the assertion expects the update
        // call to copy the stored ids onto the models' isFilterApplied flags.
        updateCategoryFiltersForLastKnownValues()
        assertEquals(listOf(true, true, false), list.map { it.isFilterApplied })
    }
}
