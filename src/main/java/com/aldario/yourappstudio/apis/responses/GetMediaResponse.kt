/*
 * Holds the data array as an ObservableArrayList of MediaModel next to the fields inherited from
 * A35BaseResponseModel; it stays unset until Gson fills it.
 */
package com.aldario.yourappstudio.apis.responses

import androidx.databinding.ObservableArrayList
import com.aldario.yourappstudio.apis.models.A35BaseResponseModel
import com.aldario.yourappstudio.models.MediaModel
import com.google.gson.annotations.SerializedName

class GetMediaResponse : A35BaseResponseModel() {
    @SerializedName("data")
    lateinit var mediaModelList : ObservableArrayList<MediaModel>
}
