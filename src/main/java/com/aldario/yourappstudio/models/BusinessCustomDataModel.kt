/*
 * Gson target for a business's app customization: colors, a name, a logo URL, selected and
 * unselected icon strings, and drawer items. Each JSON key matches its field name. The strings
 * start empty, so a key that is missing from the JSON leaves them non-null.
 */
package com.aldario.yourappstudio.models

import com.google.gson.annotations.SerializedName

class BusinessCustomDataModel {
    @SerializedName("primaryAppColor")
    var primaryAppColor: String = ""

    @SerializedName("primaryFontColor")
    var primaryFontColor: String = ""

    @SerializedName("secondaryAppColor")
    var secondaryAppColor: String = ""

    @SerializedName("secondaryFontColor")
    var secondaryFontColor: String = ""

    @SerializedName("businessName")
    var businessName: String = ""

    @SerializedName("logoUrl")
    var logoUrl: String = ""

    @SerializedName("appInfoSelectedIcon")
    var appInfoSelectedIcon: String = ""

    @SerializedName("appInfoUnselectedIcon")
    var appInfoUnselectedIcon: String = ""

    @SerializedName("appPrefSelectedIcon")
    var appPrefSelectedIcon: String = ""

    @SerializedName("appPrefUnselectedIcon")
    var appPrefUnselectedIcon: String = ""

    @SerializedName("appPodcastsSelectedIcon")
    var appPodcastsSelectedIcon: String = ""

    @SerializedName("appPodcastsUnselectedIcon")
    var appPodcastsUnselectedIcon: String = ""

    /**
     * Kept as a string exactly as received rather than as a Boolean, so readers have to interpret
     * it.
     */
    @SerializedName("podcastVisible")
    var podcastVisible: String = ""

    /**
     * Unlike the string fields, this one stays null when the JSON has no drawerItemList.
     */
    @SerializedName("drawerItemList")
    var drawerItemList: ArrayList<DrawerItemModel>? = null
}
