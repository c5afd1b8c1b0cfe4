/*
 * Describes one navigation drawer entry: icon URLs, label, link, rank and id come from JSON, while
 * badge count, alignment and selection are transient UI state that Gson skips. Setters call
 * notifyPropertyChanged so bound views update. Each entry lazily gets a MenuItemDetailsFragment
 * unless another fragment is set first.
 */
package com.aldario.yourappstudio.models

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.aldario.yourappstudio.BR
import com.aldario.yourappstudio.fragments.BaseFragment
import com.aldario.yourappstudio.fragments.MenuItemDetailsFragment
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing the fields Gson fills by reflection.
 */
@Keep
class DrawerItemModel : BaseObservable() {

    @Bindable
    @SerializedName("iconSelectedUrl")
    private lateinit var iconSelectedUrl: String

    @Bindable
    @SerializedName("iconUnselectedUrl")
    private lateinit var iconUnselectedUrl: String

    fun getIconSelected(): String {
        return iconSelectedUrl
    }

    fun setIconSelected(value:String) {
        this.iconSelectedUrl = value
        // Notifies BR.iconSelectedUrl, the id generated for the annotated field.
        notifyPropertyChanged(BR.iconSelectedUrl)
    }

    fun getIconUnselected(): String {
        return iconUnselectedUrl
    }

    fun setIconUnselected(value:String) {
        this.iconUnselectedUrl = value
        notifyPropertyChanged(BR.iconUnselectedUrl)
    }

    @Bindable
    @SerializedName("linkUrl")
    var linkUrl: String = ""

    @Bindable
    @SerializedName("label")
    private lateinit var label: String

    fun getLabel(): String {
        return label
    }

    fun setLabel(value:String) {
        this.label = value
        notifyPropertyChanged(BR.label)
    }

    fun skipNavIcon(): Boolean {
        // True only when both URLs are empty strings; because both are lateinit, calling this
        // before either is assigned throws.
        return iconSelectedUrl.isEmpty() && iconUnselectedUrl.isEmpty()
    }

    /**
     * Transient keeps this out of both Gson parsing and serialization, so it always starts at 0.
     */
    @Transient
    @Bindable
    var notificationCount = 0
        set(value: Int) {
            field = value
            notifyPropertyChanged(BR.notificationCount)
        }

    @Transient
    @Bindable
    var useRightAlignText = false
        set(value: Boolean) {
            field = value
            notifyPropertyChanged(BR.useRightAlignText)
        }

    @Transient
    @Bindable
    @get:JvmName("getIsSelected")
    @set:JvmName("setIsSelected")
    var isSelected = false
        set(value: Boolean) {
            field = value
            notifyPropertyChanged(BR.isSelected)
        }

    @SerializedName("rank")
    var rank: Int = 0

    @SerializedName("drawerItemID")
    var drawerItemID: Int = 0

    /**
     * Transient so Gson never tries to build a fragment from JSON.
     */
    @Transient
    private lateinit var navigationFragment: BaseFragment

    fun getNavigationFragment(): BaseFragment {
        // Created once on first read and kept, so repeated calls return the same fragment instance
        // until setNavigationFragment replaces it.
        if (!this::navigationFragment.isInitialized) {
            navigationFragment = MenuItemDetailsFragment()
        }
        return navigationFragment
    }

    fun setNavigationFragment(value: BaseFragment) {
        navigationFragment = value
    }
}
