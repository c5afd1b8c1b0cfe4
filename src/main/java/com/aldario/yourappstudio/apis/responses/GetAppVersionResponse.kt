/*
 * Gson response whose data object maps to a DataWithVersionModel; if data is absent, the lateinit
 * field stays unset and access throws.
 */
package com.aldario.yourappstudio.apis.responses

import com.aldario.yourappstudio.apis.models.A35BaseResponseModel
import com.aldario.yourappstudio.models.DataWithVersionModel
import com.google.gson.annotations.SerializedName

class GetAppVersionResponse : A35BaseResponseModel() {
    @SerializedName("data")
    lateinit var dataWithVersionModel : DataWithVersionModel
}
