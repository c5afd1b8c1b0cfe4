/*
 * Holds one media item whose fields are filled by Gson through the @SerializedName keys; title and
 * videoUrl can be read directly, while the description and icon URL are reachable only through
 * details and thumbnailUrl.
 */
package com.aldario.yourappstudio.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MediaModel : BaseObservable(), Serializable {
    @SerializedName("id")
    private var id: Int = 0

    @Bindable
    @SerializedName("title")
    var title: String = ""
        private set

    @Bindable
    @SerializedName("length")
    private var length: String = ""

    @Bindable
    @SerializedName("description")
    private var description: String = ""

    @Bindable
    @SerializedName("iconUrl")
    private var iconUrl: String = ""

    @Bindable
    @SerializedName("videoUrl")
    var videoUrl: String = ""
        private set

    /**
     * details and thumbnailUrl are read-only views onto the private description and iconUrl
     * fields, so outside code can read these values but never change them.
     */
    val details: String
        get() = this.description

    val thumbnailUrl: String
        get() = this.iconUrl
}
