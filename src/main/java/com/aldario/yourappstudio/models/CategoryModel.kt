/*
 * Holds one category as read by Gson and exposed to data binding. Only isSubscribed and
 * isFilterApplied can be changed from outside, and each of their setters notifies its binding id
 * so bound views refresh; the other fields get their values from deserialization and keep private
 * setters.
 */
package com.aldario.yourappstudio.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.aldario.yourappstudio.BR
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryModel : BaseObservable(), Serializable {

    @Bindable
    @SerializedName("id")
    var categoryID = 0
        private set

    @Bindable
    @SerializedName("name")
    var categoryName: String = ""
        private set

    @Bindable
    @SerializedName("borderColor")
    private var borderColor: String = ""

    @Bindable
    @SerializedName("iconUrl")
    var imageUrl: String = ""
        private set

    @Bindable
    @SerializedName("leaderFullName")
    var leaderFullName: String? = null
        private set

    @Bindable
    @SerializedName("leaderEmail")
    var leaderEmail: String? = null
        private set

    @Bindable
    @SerializedName("leaderPhone")
    var leaderPhone: String? = null
        private set

    @Bindable
    @SerializedName("isSubscribed")
    @get:JvmName("getIsSubscribed")
    @set:JvmName("setIsSubscribed")
    var isSubscribed = false
        set(value: Boolean) {
            field = value
            notifyPropertyChanged(BR.isSubscribed)
        }

    @Bindable
    @SerializedName("isChecked")
    @get:JvmName("getIsFilterApplied")
    @set:JvmName("setIsFilterApplied")
    var isFilterApplied = false
        set(value: Boolean) {
            field = value
            notifyPropertyChanged(BR.isFilterApplied)
        }
}
