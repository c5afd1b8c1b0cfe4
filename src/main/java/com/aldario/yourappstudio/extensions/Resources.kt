/*
 * Reads a string resource and returns an empty string when the context is null.
 */
package com.aldario.yourappstudio.extensions

import android.content.Context

fun Context?.getStringOrEmpty(resourceId: Int) : String = (this?.getString(resourceId) ?: "")
