/*
 * Extends A35BaseResponseModel with the data array deserialized as an ObservableArrayList of
 * InfoModel, which data-bound views can observe for changes.
 */
package com.aldario.yourappstudio.apis.responses

import androidx.databinding.ObservableArrayList
import com.aldario.yourappstudio.apis.models.A35BaseResponseModel
import com.aldario.yourappstudio.models.InfoModel
import com.google.gson.annotations.SerializedName

class GetInfoResponse : A35BaseResponseModel() {
    @SerializedName("data")
    lateinit var infoModelList : ObservableArrayList<InfoModel>
}
