/*
 * Holds the app-wide category list as LiveData wrapping an ObservableArrayList; SplashViewModel
 * writes it through setCategoryList and others read categoryList.
 */
package com.aldario.yourappstudio.viewmodels

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldario.yourappstudio.models.CategoryModel

class YAApplicationViewModel(application: Application) : AndroidViewModel(application) {
    private val categoryListData = MutableLiveData<ObservableArrayList<CategoryModel>>()
    val categoryList: LiveData<ObservableArrayList<CategoryModel>>
        get() {
            if (categoryListData.value == null) {
                categoryListData.value = ObservableArrayList<CategoryModel>()
            }
            return categoryListData
        }

    /**
     * Null clears the current list in place, so only its list callbacks fire; a non-null list
     * replaces the instance and notifies LiveData observers.
     */
    fun setCategoryList(sourceList: ObservableArrayList<CategoryModel>?) {
        if (sourceList == null) {
            categoryListData.value?.clear()
        }
        else {
            categoryListData.value = sourceList
        }
    }
}
