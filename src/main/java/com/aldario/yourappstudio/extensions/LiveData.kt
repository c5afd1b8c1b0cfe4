/*
 * Lifecycle-bound LiveData observers that skip null emissions, plus a boolean flip.
 */
package com.aldario.yourappstudio.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LifecycleOwner.observeNonNullUpdates(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observeNonNullUpdates(this, block)
}

fun MutableLiveData<Boolean>.toggle() {
    // A null value is left as it is; only a set value gets flipped.
    value?.let {
        value = !it
        postValue(value)
    }
}

fun <T> LiveData<T>.observeNonNullUpdates(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner) { it?.let(block) }
