/*
 * Copies a List into a new ArrayList, keeping element order.
 */
package com.aldario.yourappstudio.extensions

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}
