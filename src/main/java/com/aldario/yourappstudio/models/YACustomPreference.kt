/*
 * Provides one lazily created observable object that binding layouts use to read theme colors as
 * hex strings. The primary colors are fetched through getSPPrimaryColorHex and
 * getSPPrimaryTextColorHex on each read, while black and white are constants.
 */
package com.aldario.yourappstudio.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.aldario.yourappstudio.utils.getSPPrimaryColorHex
import com.aldario.yourappstudio.utils.getSPPrimaryTextColorHex

class YACustomPreference private constructor() : BaseObservable() {
    companion object {
        val INSTANCE: YACustomPreference by lazy {
            YACustomPreference()
        }

        /**
         * A static getter for Java and binding-expression callers; it returns the same lazy
         * INSTANCE.
         */
        @JvmStatic
        val instance: YACustomPreference
            get() = INSTANCE
    }

    @get:Bindable
    val primaryColorHex: String
        get() = getSPPrimaryColorHex()

    @get:Bindable
    val primaryTextColorHex: String
        get() = getSPPrimaryTextColorHex()

    @get:Bindable
    val black: String
        get() = "#000000"

    @get:Bindable
    val white: String
        get() = "#FFFFFF"
}
