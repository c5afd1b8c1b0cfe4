/*
 * Maps the body's data member to infoModel, which is null when the body lacks it.
 */
package com.aldario.yourappstudio.apis.responses

import com.aldario.yourappstudio.apis.models.A35BaseResponseModel
import com.aldario.yourappstudio.models.InfoModel
import com.google.gson.annotations.SerializedName

class GetInfoDetailByIDResponse : A35BaseResponseModel() {
    @SerializedName("data")
    var infoModel: InfoModel? = null
}
