/*
 * Loads business custom data in the view model's coroutine scope and exposes it through LiveData,
 * so observers update once the request returns.
 */
package com.aldario.yourappstudio.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldario.yourappstudio.apis.retroApis.getBusinessCustomData
import com.aldario.yourappstudio.models.BusinessCustomDataModel
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val logTag = "ya_" + MainViewModel::class.java.simpleName
    val businessCustomDataModel = MutableLiveData<BusinessCustomDataModel>()

    /**
     * Load the custom business data
     */
    fun loadBusinessData() = viewModelScope.launch {
        // When the response has no payload the value becomes null, so observers must handle null;
        // setting value directly works because viewModelScope runs on the main dispatcher.
        businessCustomDataModel.value = getBusinessCustomData().payload?.businessCustomDataModel
    }
}
