/*
 * Carries the minimum app versions and a message read from JSON; only androidMinimumVersion is
 * readable from outside, and the versions stay "0" when their keys are absent, since the
 * no-argument constructor sets those defaults.
 */
package com.aldario.yourappstudio.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataWithVersionModel : BaseObservable(), Serializable {

    @Bindable
    @SerializedName("iosMinimumVersion")
    private var iosMinimumVersion: String = "0"

    @Bindable
    @SerializedName("androidMinimumVersion")
    var androidMinimumVersion: String = "0"
        private set

    @Bindable
    @SerializedName("message")
    private var message: String = ""
}
